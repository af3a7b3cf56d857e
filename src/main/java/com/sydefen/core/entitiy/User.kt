/*
 * Holds a user's id, name, openId and timestamp strings, and is Serializable so Java object
 * serialization can store it.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class User(
    val createdAt: String,
    val id: Int,
    val name: String,
    val openId: String,
    val updatedAt: String
) : Serializable
