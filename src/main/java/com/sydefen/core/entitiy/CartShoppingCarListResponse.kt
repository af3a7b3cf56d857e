/*
 * Holds per-merchant cart groups, a count, and invalid items kept apart in InvalidLists.
 */
package com.sydefen.core.entitiy

data class CartShoppingCarListResponse(
    var cart_lists: List<CartLists>,
    var count: Int,
    var invalid_lists: List<InvalidLists>
)
