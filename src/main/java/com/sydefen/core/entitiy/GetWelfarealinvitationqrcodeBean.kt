/*
 * Seven string fields hold one record, so counts and times arrive as text needing parsing.
 */
package com.sydefen.core.entitiy

data class GetWelfarealinvitationqrcodeBean(
    val co_addtime: String,
    val co_endtime: String,
    val id: String,
    val u_id: String,
    val user_count: String,
    val user_dateline_start: String,
    val user_qrcode: String
)
