/*
 * Pairs a merchant and its banner list with city, position and sort values.
 */
package com.sydefen.core.entitiy

data class MerchantInfo(
    val city_id: Int,
    val merchant: Merchant,
    val merchant_banner: List<MerchantBanner>,
    val merchant_id: Int,
    val position_id: Int,
    val sort: Int
)
