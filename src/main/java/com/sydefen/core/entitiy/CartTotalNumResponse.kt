/*
 * Holds the cart total as a String, so numeric use needs parsing first.
 */
package com.sydefen.core.entitiy

data class CartTotalNumResponse(
    var count:String
)
