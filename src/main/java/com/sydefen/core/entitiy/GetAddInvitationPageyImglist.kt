package com.sydefen.core.entitiy

/**
 * Mutable group that gathers a list of GetAddInvitationPage entries under an integer id and name.
 */
data class GetAddInvitationPageyImglist(
    var id: Int,
    var name: String,
    var page: List<GetAddInvitationPage>
)
