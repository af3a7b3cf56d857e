/*
 * Wraps a read-only list of ListsSetMealBean entries in an immutable data class with value
 * equality.
 */
package com.sydefen.core.entitiy

data class HsWeddingHotelSetMealEntity(
    val lists: List<ListsSetMealBean>,

    )
{
}
