package com.sydefen.core.entitiy

/**
 * Mutable response pairing the grouped image lists with the tab bar entries.
 */
data class GetAddInvitationPageyResponse(
    var imglist: List<GetAddInvitationPageyImglist>,
    var tabbar: List<GetAddInvitationPagerTabbar>
)
