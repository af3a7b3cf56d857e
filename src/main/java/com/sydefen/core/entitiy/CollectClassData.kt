/*
 * Serializable holder of a reassignable EntranceInfo list; a non-empty list serializes only if
 * EntranceInfo is serializable too.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class CollectClassData(
    var lists: List<EntranceInfo>
) : Serializable
