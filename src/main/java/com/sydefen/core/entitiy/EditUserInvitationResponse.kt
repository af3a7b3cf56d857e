/*
 * Mutable record pairing a string id with a Template value.
 */
package com.sydefen.core.entitiy

data class EditUserInvitationResponse(
  var id: String,
  var template: Template
)
