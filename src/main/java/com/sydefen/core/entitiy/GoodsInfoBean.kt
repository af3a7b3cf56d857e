/*
 * Wraps a list of goods records as one serializable object.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class GoodsInfoBean(
    val info: List<GoodsInfo>
):Serializable
