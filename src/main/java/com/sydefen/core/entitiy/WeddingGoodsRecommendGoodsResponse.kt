/*
 * Pairs a count string with the list of recommended goods items.
 */
package com.sydefen.core.entitiy

data class WeddingGoodsRecommendGoodsResponse(var count: String, var info: List<WeddingGoodsRecommendGoodsInfoResponse>)
