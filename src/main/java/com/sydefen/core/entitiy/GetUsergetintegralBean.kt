/*
 * Holds four read-only strings, fixed at construction because each is a val.
 */
package com.sydefen.core.entitiy

data class GetUsergetintegralBean(
    val integral: String,
    val integral_name: String,
    val integral_url: String,
    val invalid_integral: String
)
