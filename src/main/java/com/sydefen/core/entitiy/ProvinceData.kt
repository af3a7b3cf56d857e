/*
 * Immutable pair of an integer id and a registry_name string.
 */
package com.sydefen.core.entitiy

data class ProvinceData (
    val id: Int,
    val registry_name: String
)
