/*
 * Wraps a count together with a list of MyAfterListResponseListsBean entries.
 */
package com.sydefen.core.entitiy

data class MyAfterListResponseBean(
    val count:Int,
    val lists:List<MyAfterListResponseListsBean>
)
