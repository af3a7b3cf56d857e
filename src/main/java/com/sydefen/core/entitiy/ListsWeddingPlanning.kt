/*
 * Immutable holder pairing two lists, both typed as Style elements.
 */
package com.sydefen.core.entitiy

data class ListsWeddingPlanning(
    val style: List<com.sydefen.core.entitiy.Style>,
    val sex: List<com.sydefen.core.entitiy.Style>
)
