/*
 * Holds a banner's image, name and id in mutable, non-null properties.
 */
package com.sydefen.core.entitiy

/**
 * Reassigning any var changes the generated equals and hashCode results.
 */
data class MerchantBannerHotelBean(
    var banner_img: String,
    var banner_name: String,
    var id: Int
)
