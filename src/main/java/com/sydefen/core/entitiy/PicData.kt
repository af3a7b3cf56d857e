/*
 * Pairs a picture id with its url; it is Serializable for Java serialization.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class PicData(
    val id: Int,
    val url: String
) : Serializable
