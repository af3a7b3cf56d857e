/*
 * Immutable wrapper around a read-only list of GetBrandListBeanListsBean items.
 */
package com.sydefen.core.entitiy

data class GetBrandListBeanEntity(
    val lists: List<GetBrandListBeanListsBean>
)
