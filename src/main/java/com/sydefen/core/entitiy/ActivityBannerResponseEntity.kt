/*
 * Immutable, Serializable holder for a single BannerInf value named info.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class ActivityBannerResponseEntity(val info: BannerInf) : Serializable
