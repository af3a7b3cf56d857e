/*
 * Pairs an Int count with a list of MyOrderListV2ResponseBean entries.
 */
package com.sydefen.core.entitiy

data class MyOrderListResponseBean(val count: Int, val lists: List<MyOrderListV2ResponseBean>) {
}
