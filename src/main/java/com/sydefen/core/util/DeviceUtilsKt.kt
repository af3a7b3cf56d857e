@file:JvmName("DeviceUtilsKt")

package com.sydefen.core.util

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.sydefen.core.config.AppUrls
import java.util.UUID

/**
 * 获取设备的唯一号
 */
fun deviceSerial(context: Context): String {
    // The result always starts with "a", followed by a tag and a value: "imei", "sn" or "id".
    val sb = StringBuilder()
    sb.append("a")
    try {
        /**
         * 1、 sp 中的开关开启时，获取 imei 等标识
         * 2、 获取uuid标识
         */
        if (UserSession.getBoolean(AppUrls.getPhoneInfoKey(), false) != null) {
            if (UserSession.getBoolean(AppUrls.getPhoneInfoKey(), false) == true) {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val imei: String? = telephonyManager.deviceId
                if (!TextUtils.isEmpty(imei)) {
                    sb.append("imei")
                    sb.append(imei)
                    return sb.toString()
                }
                // The SIM serial is tried only when no IMEI is available.
                val sn: String? = telephonyManager.simSerialNumber
                if (!TextUtils.isEmpty(sn)) {
                    sb.append("sn")
                    sb.append(sn)
                    return sb.toString()
                }
            }
        }
        // This is reached when the switch is off or when neither telephony value is present.
        val uuid = uuid()
        if (!TextUtils.isEmpty(uuid)) {
            sb.append("id")
            sb.append(uuid)
            return sb.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, such as a SecurityException from the telephony calls, falls back to the
        // UUID form after the leading "a".
        sb.append("id").append(uuid())
    }
    // Reached only if the UUID came back empty, so the result is just "a".
    return sb.toString()
}

/**
 * 获取uuid标识
 */
fun uuid(): String? {
    val sp = UserSession
    // The UUID is created once and stored, so it stays the same across launches until the stored
    // value is cleared.
    if (TextUtils.isEmpty(sp.getString("uuid", ""))) {
        val uuid = UUID.randomUUID().toString()
        sp.putString("uuid", uuid)
        return uuid
    } else {
        return sp.getString("uuid", "")
    }
}

/**
 * 隐藏软键盘
 */
fun Activity?.hideKeyboard() {
    var imm: InputMethodManager? = null
    try {
        // With a null receiver or no focused view, this does nothing.
        this?.let {
            if (it.currentFocus != null) {
                imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.hideSoftInputFromWindow(
                    it.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
