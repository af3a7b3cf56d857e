/*
 * Holds one goods type as an id string and its referral text.
 */
package com.sydefen.core.entitiy

data class WeddingGoodsTypeResponse(
    var id: String,
    var referral: String
)
