/*
 * Wraps one read-only list of Info; equality compares the whole list element by element.
 */
package com.sydefen.core.entitiy

data class NewgoodsinfoBean(
    val info: List<Info>
)
