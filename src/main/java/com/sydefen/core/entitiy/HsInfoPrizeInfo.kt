/*
 * Holds one prize entry's id, number, status and title as strings.
 */
package com.sydefen.core.entitiy

data class HsInfoPrizeInfo(
    var id: String,
    var number: String,
    var status: String,
    var title: String
)
