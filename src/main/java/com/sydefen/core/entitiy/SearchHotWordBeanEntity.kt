/*
 * Wraps a read-only list of HotWordInfo items in its info property.
 */
package com.sydefen.core.entitiy

data class SearchHotWordBeanEntity(
    val info: List<HotWordInfo>
)
