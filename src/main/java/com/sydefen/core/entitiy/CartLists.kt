/*
 * Groups one merchant's cart goods; isSelect starts false unless a value is supplied.
 */
package com.sydefen.core.entitiy

data class CartLists(
    var goods_lists: List<GoodsLists>,
    var merchant_id: Int,
    var merchant_name: String,
    var isSelect:Boolean=false
)
