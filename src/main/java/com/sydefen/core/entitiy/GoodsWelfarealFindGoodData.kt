package com.sydefen.core.entitiy

/**
 * use to 积分商品
 *
 */
data class GoodsWelfarealFindGoodData(
    val co_addtime: String,
    val co_dateline_end: String,
    val co_dateline_start: String,
    val co_deltime: Any,
    val co_depict: String,
    val co_endtime: Any,
    val co_title: String,
    val co_apply_integralgoodsid: String,
    val goods_cover_img: String,
    val goods_cover_imgall: String,
    val goods_deploy: String,
    val goods_deploy_name: String,
    val goods_detail: String,
    val goods_end_timing: String,
    val goods_endoff_timing: Any,
    val goods_integralprice: String,
    val goods_primary_amount: String,
    val goods_sort: String,
    val goods_status_timing: String,
    val goods_stock: String,
    val goods_title: String,
    val goods_toSales: String,
    val goods_vicetitle: String,
    val id: String,
    val status: String
)
