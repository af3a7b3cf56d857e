/*
 * Holds four read-only string fields; co_amount is a string, so parse it before arithmetic.
 */
package com.sydefen.core.entitiy

data class Newcoupon(
    val co_amount: String,
    val co_title: String,
    val id: String,
    val type_name: String
)
