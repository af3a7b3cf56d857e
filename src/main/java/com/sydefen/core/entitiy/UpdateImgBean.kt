/*
 * Holds one avatar URL string, with the property named in snake_case.
 */
package com.sydefen.core.entitiy

data class UpdateImgBean(
    val user_avatarurl: String
)
