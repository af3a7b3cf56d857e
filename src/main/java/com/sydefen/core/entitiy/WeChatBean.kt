/*
 * Pairs a token with a User; writing it through Java serialization also writes user, which fails
 * unless User is Serializable.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class WeChatBean(
    val token: String,
    val user: User
):Serializable
