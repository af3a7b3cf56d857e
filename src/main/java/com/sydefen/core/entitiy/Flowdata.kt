/*
 * Pairs a list of Data items with a single DataX value.
 */
package com.sydefen.core.entitiy

data class Flowdata(
    val data: List<Data>,
    val data_: DataX
)
