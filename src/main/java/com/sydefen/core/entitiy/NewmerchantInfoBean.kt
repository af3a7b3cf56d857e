/*
 * Wraps the list of NewmerchantInfo entries under one info field.
 */
package com.sydefen.core.entitiy

data class NewmerchantInfoBean(
    val info: List<NewmerchantInfo>
)
