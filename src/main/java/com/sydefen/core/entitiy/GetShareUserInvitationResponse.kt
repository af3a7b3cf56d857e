/*
 * Mutable pair of two non-null strings: images and invitation_id.
 */
package com.sydefen.core.entitiy

data class GetShareUserInvitationResponse(
        var images:String,
        var invitation_id:String
)
