/*
 * Immutable record of one registry entry: ids, address, name, phone and working-hours strings.
 */
package com.sydefen.core.entitiy

data class MarriageListData(
    val id: Int,
    val registry__id: Int,
    val registry_address: String,
    val registry_name: String,
    val registry_phone: String,
    val registry_working_hours: List<String>
)
