/*
 * Innermost entry under Children, with only an integer id and a name.
 */
package com.sydefen.core.entitiy

data class ChildrenX(
    val id: Int,
    val name: String
)
