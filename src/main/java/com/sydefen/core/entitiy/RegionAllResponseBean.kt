/*
 * Holds a region's id, name and child list, shown as its name.
 */
package com.sydefen.core.entitiy

data class RegionAllResponseBean(
    val children: List<Children>,
    val id: Int,
    val name: String
) {
    /**
     * Only the name is returned, so any text built from toString shows the region label rather
     * than every field.
     */
    override fun toString(): String = name
}
