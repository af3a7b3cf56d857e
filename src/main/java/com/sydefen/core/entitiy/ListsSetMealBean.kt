package com.sydefen.core.entitiy

/**
 *  描述 套餐列表 bean
 * */
data class ListsSetMealBean(
        val goods_caption: String,
        val goods_city_id: Int,
        val goods_header_img: String,
        val goods_id: Int,
        val goods_mer_id: Int,
        val goods_money: List<GoodsMoney>,
        val goods_show_img: String,
        val goods_spec: String,
        val goods_subtitle: String,
        val id: Int,
        val mer_name: String,
        val recommended_type: Int,
        val type: Int,
        val min_presell_price: String,
        val presell_start_time: String,
        val presell_end_time: String,
        val time: String,
        val presell_status: String
)
