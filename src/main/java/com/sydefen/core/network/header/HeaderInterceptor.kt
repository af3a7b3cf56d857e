package com.sydefen.core.network.header

import com.sydefen.core.CoreApplication
import com.sydefen.core.util.UserSession
import com.sydefen.core.util.deviceSerial
import com.sydefen.core.util.systemRelease
import com.sydefen.core.util.versionCode
import j.d0
import j.w
import java.io.IOException

/**
 * Header 拦截器
 */
class HeaderInterceptor : w {

    /**
     * 获取appVersion
     */
    private fun versionCode(): String {
        return versionCode(CoreApplication.getContext())
    }

    /**
     * 获取token
     */
    private fun token(): String {
        // Throws when there is no session instance, because a null result cannot be cast to
        // String.
        return UserSession.getInstance()?.getString("token", "") as String
    }

    /**
     * 获取 serialNumber
     */
    private fun serialNumber(): String {
        var temp = deviceSerial(CoreApplication.getContext())
        // deviceSerial has a non-null return type, so this only turns a missing value into an
        // empty one and the serial header is always sent.
        if (temp.isNullOrEmpty()) {
            temp = ""
        }
        return temp
    }

    /**
     * 获取 systemVersion
     */
    private fun systemVersion(): String {
        return systemRelease()
    }

    @Throws(IOException::class)
    override fun intercept(chain: w.a): d0 {
        // The token and device values are read again for every request, so a new login applies
        // from the next call onward.
        val original = chain.S()
        // 在header中添加 token
        val token = token()
        // url
        val oldUrl = original.l().toString()
        // Each request carries token, sysv, appv, platform and serial headers, and keeps its URL
        // unchanged.
        val request = original.i()
            .a("token", token)
            .a("sysv", systemVersion())
            .a("appv", versionCode())
            .a("platform", "android")
            .a("serial", serialNumber())
            .m(oldUrl)
            .b()
        return chain.a(request)
    }
}
