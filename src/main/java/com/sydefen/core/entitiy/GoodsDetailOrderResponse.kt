/*
 * Wraps a single GoodsDetailOrderResponseInfo as the read-only info property, set only at
 * construction.
 */
package com.sydefen.core.entitiy

data class GoodsDetailOrderResponse (
    val info :GoodsDetailOrderResponseInfo
)
