/*
 * Wraps one code string and implements Serializable so instances can be serialized.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class WechatCodeBack(val code: String) : Serializable
