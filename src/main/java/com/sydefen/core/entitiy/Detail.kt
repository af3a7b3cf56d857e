/*
 * Mutable record of ten strings and one Int, m_sort; every property is reassignable.
 */
package com.sydefen.core.entitiy

data class Detail(
  var id: String,
  var image: String,
  var is_hot: String,
  var is_new: String,
  var m_sort: Int,
  var music: String,
  var music_name: String,
  var recom: String,
  var style: String,
  var template_name: String,
  var template_type: String
)
