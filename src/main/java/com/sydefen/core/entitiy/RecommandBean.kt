package com.sydefen.core.entitiy

// 店铺列表
data class RecommandBean(
    val id: Int,
    val juli: String,
    val mer_address: String,
    val mer_area_id: String,
    val mer_autotrophy: String,
    val mer_city_id: String,
    val mer_goods_category: String,
    val mer_intro: String,
    val mer_juli_gl: String,
    val mer_lat: String,
    val mer_lon: String,
    val mer_name: String,
    val mer_opening_hours: String,
    val mer_phone: String,
    val merchant_banner: List<MerchantBanner>,
    val merchant_id: String,
    val type_title: String,
    val grade: GradeBean,

)
