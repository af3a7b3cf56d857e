/*
 * Carries a msg and key_ string pair, both read-only and non-null.
 */
package com.sydefen.core.entitiy

data class GetIntegralgoodsexchangeBean(
    val msg: String,
    val key_: String
)
