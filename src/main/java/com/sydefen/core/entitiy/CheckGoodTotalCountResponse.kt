/*
 * Wraps a single total_money value, kept as a string rather than a number.
 */
package com.sydefen.core.entitiy

data class CheckGoodTotalCountResponse(
        var total_money: String
)
