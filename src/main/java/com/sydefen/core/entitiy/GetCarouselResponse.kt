package com.sydefen.core.entitiy

/**
 * 轮播图、选项图集合数据类
 */
data class GetCarouselResponse(
    var imglist: List<Imglist>,
    var tabbar: List<Tabbar>
)
