/*
 * Immutable record of seven string fields, compared and hashed by value.
 */
package com.sydefen.core.entitiy

data class GoodsSellNature(
    val attribute_id: String,
    val volume: String,
    val title: String,
    val money: String,
    val price: String,
    val store: String,
    val img: String
)
