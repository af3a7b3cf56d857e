/*
 * Immutable pair of strings, title and type; the trailing constructor comma is legal.
 */
package com.sydefen.core.entitiy

data class DisplayTitleEntityBean(
  val title: String,
  val type: String,

)
