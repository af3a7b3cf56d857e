/*
 * Holds an event id and text; equality compares both strings.
 */
package com.sydefen.wedding.bean

data class ChangeBasicAddpagerSuccessBean(
    var eventId:String,
    var eventStr:String
)
