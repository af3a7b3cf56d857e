/*
 * Groups an invitation id with the remind and replace String values in a mutable data class.
 */
package com.sydefen.core.entitiy

data class InvitationGiftResponse (
    var invitation_id: String,
    var remind: String,
    var replace: String,
)
