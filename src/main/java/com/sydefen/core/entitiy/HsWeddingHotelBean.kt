/*
 * Wraps a list of ListsHotelBean items in a lists field.
 */
package com.sydefen.core.entitiy

data class HsWeddingHotelBean(
    var lists: List<ListsHotelBean>
)
