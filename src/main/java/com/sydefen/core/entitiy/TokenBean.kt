/*
 * Wraps one read-only token string; equality and hashing compare that value.
 */
package com.sydefen.core.entitiy

data class TokenBean(
    val token: String
)
