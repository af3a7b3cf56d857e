/*
 * Holds one blessing entry as mutable properties; all are strings except user_id, which is an Int.
 */
package com.sydefen.core.entitiy

data class GetUserSelectBlessingInfo(
    var add_time: String,
    var blessing: String,
    var create_id: String,
    var id: String,
    var invitation_id: String,
    var status: String,
    var user: String,
    var user_id: Int,
    var guest: String,
    var guest_sum: String,
    var addtime: String)
