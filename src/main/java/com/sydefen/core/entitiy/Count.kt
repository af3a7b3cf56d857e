/*
 * Holds two mutable strings, blessing and related, with data-class equality and copying.
 */
package com.sydefen.core.entitiy

data class Count(
    var blessing:String,
    var related:String
)
