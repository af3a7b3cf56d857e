/*
 * Holds one ListsWeddingPlanning value; the field lists is not a collection.
 */
package com.sydefen.core.entitiy

data class FixedScreenEntity(val lists: ListsWeddingPlanning
)
