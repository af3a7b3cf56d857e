/*
 * Wraps a list of EntranceInfo entries so they serialize as one object.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class EntranceInfoData(val info: List<EntranceInfo>):Serializable
