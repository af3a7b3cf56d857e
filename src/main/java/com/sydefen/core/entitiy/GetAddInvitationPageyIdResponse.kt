/*
 * Mutable response holder carrying a single string id.
 */
package com.sydefen.core.entitiy

data class GetAddInvitationPageyIdResponse(
    var id: String
)
