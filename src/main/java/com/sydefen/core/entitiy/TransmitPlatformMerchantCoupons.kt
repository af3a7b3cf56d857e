/*
 * Pairs a required platform coupon id with a merchant coupon id that may be null.
 */
package com.sydefen.core.entitiy

data class TransmitPlatformMerchantCoupons(
    var platformCouponsId: String,
    var merchantCouponsId: String?,
)
