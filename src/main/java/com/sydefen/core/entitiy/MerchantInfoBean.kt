/*
 * Wraps a list of MerchantInfo entries under a single info field.
 */
package com.sydefen.core.entitiy

data class MerchantInfoBean(
    val info: List<MerchantInfo>
)
