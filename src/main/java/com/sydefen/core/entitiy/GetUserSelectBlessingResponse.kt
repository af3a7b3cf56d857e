/*
 * Pairs a Count value with a mutable list of blessing entries.
 */
package com.sydefen.core.entitiy

data class GetUserSelectBlessingResponse(
    var count: Count,
    var info: MutableList<GetUserSelectBlessingInfo>
)
