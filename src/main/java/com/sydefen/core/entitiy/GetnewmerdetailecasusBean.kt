/*
 * Pairs a list of Lists items with an integer count and title strings.
 */
package com.sydefen.core.entitiy

data class GetnewmerdetailecasusBean(
    val count: Int,
    val lists: List<Lists>,
    val see_key: Int,
    val see_more: String,
    val title: String,
    val title_name: String
)
