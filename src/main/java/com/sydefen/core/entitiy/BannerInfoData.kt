package com.sydefen.core.entitiy

import java.io.Serializable

/**
 * 轮播图info
 */
data class BannerInfoData(
    val info: List<BannerInf>
) : Serializable
