/*
 * Immutable record pairing two integer ids with a string value.
 */
package com.sydefen.core.entitiy

data class Style (
        val list_attr_id:Int,
        val list_id:Int,
        val list_value:String
)
