/*
 * Holds one immutable goods record, with integer ids and every other field a String.
 */
package com.sydefen.core.entitiy

data class HsCustomBeanEntity(
    val attrbute_money: String,
    val attrbute_price: String,
    val goods_caption: String,
    val goods_id: Int,
    val mer_name: String,
    val mer_phone: String,
    val merchant_id: Int
)
