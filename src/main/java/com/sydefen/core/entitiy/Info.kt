/*
 * Immutable data class pairing a string id with a title, compared by value.
 */
package com.sydefen.core.entitiy

data class Info(val id: String, val title: String)
