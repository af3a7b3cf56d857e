/*
 * Bundles one Addhelp, Addinvitation and Addreward into a single immutable value.
 */
package com.sydefen.core.entitiy

data class Task(
    val addhelp: Addhelp,
    val addinvitation: Addinvitation,
    val addreward: Addreward
)
