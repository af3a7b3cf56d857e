/*
 * Mutable record of string ids, an Int sort value, cover image and URL.
 */
package com.sydefen.core.entitiy

data class GetCoverImgResponse(
    var invitation_id: String,
    var id: String,
    var user_mb_sort: Int,
    var user_mb_id: String,
    var cover_img: String,
    var url: String
)
