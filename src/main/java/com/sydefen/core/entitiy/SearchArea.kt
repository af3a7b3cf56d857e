/*
 * Serializable area option whose isSelect starts false and is the only mutable field.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class SearchArea(
    val id: String,
    val title: String,
    var isSelect: Boolean = false
) : Serializable
