/*
 * Holds one merchant entry for search results; every field besides id is a String.
 */
package com.sydefen.core.entitiy

data class SearchMerchant(
    val id: Int,
    val mer_address: String,
    val mer_autotrophy: String,
    val mer_logo: String,
    val mer_name: String,
    val mer_opening_hours: String
)
