/*
 * Holds one goods record with its merchant, price and presale window; all money and time values
 * are kept as strings and never parsed here.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

/**
 * Implements Serializable so whole records can be Java-serialized; only price, time and
 * presell_status can be reassigned after construction.
 */
data class GoodsInfo(
    val city_id: Int,
    val classify: String,
    val end_time: String,
    val goods_caption: String,
    val goods_header_img: String,
    val goods_id: Int,
    val id: Int,
    val mer_autotrophy: String,
    val mer_logo: String,
    val mer_name: String,
    val merchant_id: Int,
    val money: String,
    var price: String,
    val position_id: Int,
    val recommended_type: String,
    val sort: String,
    val starting_time: String,
    val type: String,
    val min_presell_price:String,  //预售商品的最小价格
    val presell_start_time:String,  //预售开始时间
    val presell_end_time:String,  //预售结束时间
    var time:String,
    var presell_status:String
):Serializable
