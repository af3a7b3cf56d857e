/*
 * Pairs an id type with content text, both mutable and compared by value.
 */
package com.sydefen.wedding.bean

data class ShareFriendsFlowerEvent(var idType: String, var contentStr: String)
