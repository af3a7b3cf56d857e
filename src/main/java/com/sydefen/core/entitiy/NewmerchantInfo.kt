/*
 * Pairs a MerchantBean and its banner list with integer city, position and sort values.
 */
package com.sydefen.core.entitiy

data class NewmerchantInfo(
    val city_id: Int,
    val merchant: MerchantBean,
    val merchant_banner: List<MerchantBannerBean>,
    val merchant_id: Int,
    val position_id: Int,
    val sort: Int
)
