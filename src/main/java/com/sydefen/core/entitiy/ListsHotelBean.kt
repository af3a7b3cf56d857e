package com.sydefen.core.entitiy

/**
 *  酒店列表 bean
 * */
data class ListsHotelBean(
        var id: Int,
        var mer_address: String,
        var mer_area_id: String,
        var mer_autotrophy: String,
        var mer_city_id: Int,
        var mer_intro: String,
        var mer_logo: String,  //商家logo
        var mer_name: String,  //商户
        var merchant_banner: List<MerchantBannerHotelBean>, //轮播图
        var position_id: Int,
        var juli: String,  //距离
        var sort: Int,
        var title: String,  //酒店名
        var name: String, //城市名
        var casus_info: List<CasusInfoEntityBean>,
        var goods_info: GoodsInfoEntityBean,
        var grade: GradeBean  //评分内容
)
