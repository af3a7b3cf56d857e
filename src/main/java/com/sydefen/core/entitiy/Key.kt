/*
 * Holds three immutable Int values; as a data class it compares and hashes by all three.
 */
package com.sydefen.core.entitiy

data class Key (
    val key1_:Int,
    val key2_:Int,
    val key3_:Int
)
