package com.sydefen.core.entitiy

//详情和推荐商品
data class CasusDetailrecommendBean(
        val area: String,
        val casus_details: String,
        val casus_drawing: String,
        val casus_end_time: Any,
        val casus_intro: String,
        val casus_mer_id: Int,
        val casus_show_img: String,
        val casus_start_time: Any,
        val casus_status: String,
        val casus_title: String,
        val city: String,
        val city_id: Int,
        val goods_id: Int,
        val goodsrecommend: List<GoodsrecommendBean>,
        val id: Int,
        val mer_address: String,
        val mer_autotrophy: String,
        val mer_intro: String,
        val mer_logo: String,
        val mer_name: String,
        val mer_opening_hours: String,
        val mer_phone: String,
        val merchant_id: Int,
        val type: Int

)
