/*
 * Named node with an integer id that holds ChildrenX entries, giving two nesting levels.
 */
package com.sydefen.core.entitiy

data class Children(
    val children: List<ChildrenX>,
    val id: Int,
    val name: String
)
