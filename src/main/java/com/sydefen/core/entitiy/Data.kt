/*
 * Groups three read-only strings; data-class equality and hashing compare all three.
 */
package com.sydefen.core.entitiy

data class Data(
    val co_integralone: String,
    val co_probabilityone: String,
    val co_probabilitystatus: String
)
