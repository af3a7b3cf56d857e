/*
 * Models one entry of a collection list as a data class; its merchant, case and goods fields are
 * all strings, apart from the tag list and the selection flag.
 */
package com.sydefen.core.entitiy

/**
 * Only isSelect has a default value (false), so callers may omit it when constructing.
 */
data class CollectionGetListItemResponse(
    var status: String,
    var mer_status: String,
    var banner_img: String,
    var city: String,
    var id: String,
    var mer_goods_category: String,
    var mer_name: String,
    var merchant_id: String,
    var merchant_score: String,
    var merchant_tag: List<String>,
    var name: String,
    var referral: String,
    var casus_drawing: String,
    var casus_id: String,
    var casus_intro: String,
    var casus_title: String,
    var attrbute_money : String,
    var goods_caption: String,
    var goods_header_img: String,
    var goods_id: String,
    var goods_show_img: String,
    var goods_subtitle: String,
    var isSelect : Boolean = false
)
