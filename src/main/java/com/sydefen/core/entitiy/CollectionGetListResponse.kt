/*
 * Pairs a list of collection items with its count fields, all held as strings.
 */
package com.sydefen.core.entitiy

data class CollectionGetListResponse(
    var all_count: String,
    var mer_count: String,
    var case_count: String,
    var goods_count: String,
    var list : List<CollectionGetListItemResponse>
)
