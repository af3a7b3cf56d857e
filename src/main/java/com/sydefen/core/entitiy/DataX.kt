/*
 * Immutable holder of three strings, with data-class equality, hashing and copy.
 */
package com.sydefen.core.entitiy

data class DataX(
  val co_integralone: String,
  val co_probabilityone: String,
  val co_probabilitystatus: String
)
