/*
 * Holds one goods record as twenty-two constructor properties, mostly strings, and as a data class
 * it bases equality, hashing and copy on all of them.
 */
package com.sydefen.core.entitiy

/**
 * Only goods_stock and current_status are var, so they can be reassigned after construction; the
 * three Any fields need casting, and numeric-looking fields such as stock are strings that need
 * parsing.
 */
data class GetIntegralgoodsFindBean(
    val casus_sort: String,
    val co_addtime: String,
    val co_endtime: Any,
    val goods_addoff_timing: Any,
    val goods_apply_integraltypeid: String,
    val goods_cover_img: String,
    val goods_cover_imgall: String,
    val goods_deploy: String,
    val goods_detail: String,
    val goods_end_timing: String,
    val goods_endoff_timing: Any,
    val goods_integralprice: String,
    val goods_primary_amount: String,
    val goods_status_timing: String,
    var goods_stock: String,
    val goods_title: String,
    val goods_toSales: String,
    val goods_vicetitle: String,
    val id: String,
    val status: String,
    val goods_is_express: String,
    var current_status: String
)
