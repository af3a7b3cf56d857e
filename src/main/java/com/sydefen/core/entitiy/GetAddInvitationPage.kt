/*
 * Mutable data holder describing one page entry: cover image, url, type, ids and sort order.
 */
package com.sydefen.core.entitiy

data class GetAddInvitationPage(
    var cover_image: String,
    var id: String,
    var mb_id: Int,
    var mb_sort: Int,
    var type: String,
    var url: String
)
