/*
 * Immutable record of three strings: co_integralone, co_probabilityone and co_probabilitystatus.
 */
package com.sydefen.core.entitiy

data class AddWelfarealusersignprobabilityData(
    val co_integralone: String,
    val co_probabilityone: String,
    val co_probabilitystatus: String
)
