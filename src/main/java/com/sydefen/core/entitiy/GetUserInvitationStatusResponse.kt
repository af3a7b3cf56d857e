/*
 * Holds one invitation status record as ten mutable strings, compared and copied by value.
 */
package com.sydefen.core.entitiy

data class GetUserInvitationStatusResponse(
    var create_id: String,
    var id: String,
    var is_page: String,
    var music: String,
    var music_id: String,
    var music_name: String,
    var show_ad: String,
    var status: String,
    var template_type: String,
    var user_id: String)
