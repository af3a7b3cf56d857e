/*
 * Pairs a list of AddWelfarealusersignprobabilityData rows with one DataX value, data_.
 */
package com.sydefen.core.entitiy

data class AddWelfarealusersignprobabilityBean(
    val `data`: List<AddWelfarealusersignprobabilityData>,
    val data_: DataX
)
