/*
 * Wraps the greetings list of BlessingInfo; unlike the banner classes, it is not Serializable.
 */
package com.sydefen.core.entitiy

data class BlessingInfoResponse(
    var greetings: List<BlessingInfo>
)
