/*
 * Immutable record of one goods attribute, pairing money and price text with an image, volume and
 * title.
 */
package com.sydefen.core.entitiy

/**
 * Only attrbute_store and attribute_id are Int; every other field, money and price included, is a
 * non-null String.
 */
data class GoodsMoney(
    val attrbute_img: String,
    val attrbute_money: String,
    val attrbute_price: String,
    val attrbute_store: Int,
    val attrbute_volume: String,
    val attribute_id: Int,
    val attribute_title: String,
    val goods_subtitle: String
)
