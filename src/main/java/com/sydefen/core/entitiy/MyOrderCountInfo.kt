/*
 * Holds four order counts by status, each typed as a String.
 */
package com.sydefen.core.entitiy

data class MyOrderCountInfo(
    val after_num: String,
    val wait_deliver_num: String,
    val wait_pay_num: String,
    val wait_receive_num: String
) {
}
