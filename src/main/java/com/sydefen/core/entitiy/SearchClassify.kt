/*
 * Serializable, immutable id and title pair whose equality compares both strings.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class SearchClassify(
    val id: String,
    val title: String
) : Serializable
