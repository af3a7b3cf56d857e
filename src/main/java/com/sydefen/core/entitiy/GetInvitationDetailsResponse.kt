/*
 * Pairs an Invitation with a TemplateBean; both are var, so either can be replaced.
 */
package com.sydefen.core.entitiy

data class GetInvitationDetailsResponse(
    var invitation: Invitation,
    var template: TemplateBean
)
