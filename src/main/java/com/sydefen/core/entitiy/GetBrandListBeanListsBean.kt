/*
 * Immutable record of one list entry, compared field by field through generated equals.
 */
package com.sydefen.core.entitiy

data class GetBrandListBeanListsBean(
    val flag: Boolean,
    val image: String,
    val list_attr_id: Int,
    val list_id: Int,
    val list_value: String
)
