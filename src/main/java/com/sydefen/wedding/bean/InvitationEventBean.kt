/*
 * Carries an event's origin, id and text; equality compares all three strings.
 */
package com.sydefen.wedding.bean

data class InvitationEventBean(
    var eventOrigin:String,
    var eventId:String,
    var eventStr:String
)
