/*
 * Bundles search results by kind (casus, goods, merchant) with a Key and a mutable page number
 * defaulting to 1.
 */
package com.sydefen.core.entitiy

data class SearchListData(
    val casus: List<Casu>,
    val goods: List<Good>,
    val key_: Key,
    val merchant: List<SearchMerchant>,
    var currentPager: Int = 1,
)
