/*
 * Groups five lists for one merchant view. Every property is var, so each list can be replaced
 * after construction.
 */
package com.sydefen.core.entitiy

data class MerchantDetail(
    var banner: List<Banner>,
    var hotspot: List<Hotspot>,
    var merchant: List<MerchantItem>,
    var merchant_recommend: List<RecommandBean>,
    var merchant_header: List<MerchantHeadBean>
)
