/*
 * Holds two read-only string fields; data class equality compares both values.
 */
package com.sydefen.core.entitiy

data class Newachievement(
 val friend_count:String,
 val friend_invitation:String
)
