/*
 * Wraps a single OrderDetailInfoHsInfo in a mutable, non-null info property.
 */
package com.sydefen.core.entitiy

data class OrderDetailInfoHsResponse(
        var info: OrderDetailInfoHsInfo
)
