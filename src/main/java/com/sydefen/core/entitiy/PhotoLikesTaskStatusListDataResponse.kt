/*
 * Wraps one page of task records with paging counts; per_page is text while the other counts are
 * Int.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class PhotoLikesTaskStatusListDataResponse(
    var current_page: Int,
    var data: List<PhotoLikesTaskStatusListData>,
    var last_page: Int,
    var per_page: String,
    var total: Int
) : Serializable {
}
