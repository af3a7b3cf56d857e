/*
 * Wraps a list of invitation records in a single info field.
 */
package com.sydefen.core.entitiy

data class HsMyInvitationInfoResponse(
    var info: List<HsMyInvitatiesponse>
)
