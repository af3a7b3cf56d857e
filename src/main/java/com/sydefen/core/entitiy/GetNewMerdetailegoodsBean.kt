/*
 * Immutable holder for a titled list of ListsBean entries, with count and see-more fields.
 */
package com.sydefen.core.entitiy

data class GetNewMerdetailegoodsBean(
    val count: Int,
    val lists: List<ListsBean>,
    val see_key: Int,
    val see_more: String,
    val title: String,
    val title_name: String
)
