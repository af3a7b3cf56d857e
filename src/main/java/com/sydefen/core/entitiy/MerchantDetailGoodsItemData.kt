/*
 * Holds one read-only goods record. Money and price are stored as strings, not numeric types.
 */
package com.sydefen.core.entitiy

data class MerchantDetailGoodsItemData(
    val goods_caption: String,
    val goods_header_img: String,
    val goods_show_img: String,
    val goods_spec: String,
    val goods_subtitle: String,
    val id: Int,
    val money: String,
    val price: String,
    val recommended_type: Int
)
