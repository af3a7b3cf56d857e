/*
 * Holds ListsEntity items in a lists val, which cannot be reassigned.
 */
package com.sydefen.core.entitiy

data class HsWeddingHotelCaseEntity(
    val lists: List<ListsEntity>,
)
