/*
 * Immutable data holder wrapping one Share value, compared by value as a data class.
 */
package com.sydefen.core.entitiy

data class Flowsdatagral(
    val share: Share
)
