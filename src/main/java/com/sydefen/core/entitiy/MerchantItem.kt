/*
 * Holds one merchant's address, coordinates, contact details, tags, score, grade and coupons; all
 * fields are read-only except the coordinates, collection flag and status.
 */
package com.sydefen.core.entitiy

/**
 * The generated equals and hashCode cover the var fields too.
 */
data class MerchantItem (
    val id: Int,
    val mer_address:String,
    var mer_lat:String,
    var mer_lon:String,
    val mer_area_id:String,
    val mer_autotrophy:String,
    val mer_city_id:String,
    val mer_goods_category:String,
    val mer_intro: String,
    val mer_name:String,
    val mer_opening_hours:String,
    val mer_phone:String,
    val key_:String,
    val merchant_tag:List<String>,
    val merchant_score:String,
    val merchant_grade:GradeBean,
    val merchant_coupon:List<MerchantCouponListBean>,
    var is_collection:String,
    var current_status:String
)
