/*
 * Serializable wrapper around a single integer position, usable with Java object serialization.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class PagePosition(val position: Int) : Serializable
