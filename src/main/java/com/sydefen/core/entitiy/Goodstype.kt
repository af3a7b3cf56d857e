/*
 * Immutable record whose fields, dates and id included, are all strings.
 */
package com.sydefen.core.entitiy

data class Goodstype(
    val co_addtime: String,
    val co_dateline_end: String,
    val co_dateline_start: String,
    val co_title: String,
    val id: String,
    val status: String,
    val status_key: String
)
