/*
 * Pairs a title with a minimum price, both kept as mutable strings.
 */
package com.sydefen.core.entitiy

data class MinPresellAttribute(
  var title:String,
  var min_price:String
)
