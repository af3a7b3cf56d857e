/*
 * Wraps the per-status order counts in a single info field.
 */
package com.sydefen.core.entitiy

data class MyOrderCount(val info: MyOrderCountInfo) {
}
