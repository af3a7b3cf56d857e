/*
 * Immutable record of one goods item: id, goods_mer_id and goods_sort are Int, while prices, times
 * and statuses stay strings.
 */
package com.sydefen.core.entitiy

data class Good(
    val goods_caption: String,
    val goods_classify: String,
    val goods_deploy: String,
    val goods_end_timing: String,
    val goods_mer_id: Int,
    val goods_sell_nature: String,
    val goods_show_img: String,
    val goods_sort: Int,
    val goods_status_timing: String,
    val id: Int,
    val mer_name: String,
    val money: String,
    val price: String,
    val mer_autotrophy: String,
    val min_presell_price: String,
    val presell_start_time: String,
    val presell_end_time: String,
    val time: String,
    val presell_status: String
)
