/*
 * Holds four mutable non-null String fields, all required at construction.
 */
package com.sydefen.core.entitiy

data class ShareFriendsFlower(
    var id: String,
    var page: String,
    var yaoxin_id: String,
    var share_platform: String
)
