/*
 * Wraps a list of banner entries under a single info property.
 */
package com.sydefen.core.entitiy

data class WeddingBannerGoodseResponse(
        var info: List<WeddingBannerGoodseInfo>
)
