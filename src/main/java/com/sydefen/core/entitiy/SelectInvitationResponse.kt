/*
 * Carries marriage invitation details; every property is a mutable String, is_share included.
 */
package com.sydefen.core.entitiy

data class SelectInvitationResponse(
    var bride: String,
    var groom: String,
    var marriage_date: String,
    var marriage_info: String,
    var marriage_msg: String,
    var share_image: String,
    var template_type: String,
    var is_share:String
)
