/*
 * Wraps a list of prize entries in a single info field.
 */
package com.sydefen.core.entitiy

data class HsInfoPrizeReponseBean(
    var info: List<HsInfoPrizeInfo>
)
