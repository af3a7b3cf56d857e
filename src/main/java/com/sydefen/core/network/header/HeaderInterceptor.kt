/*
 * Interceptor that copies each outgoing OkHttp request and adds five headers before passing it
 * down the chain. The headers carry the stored token, the OS release, the app version code, a
 * fixed platform value and the device serial. Every value is read again on each request, so
 * changes to the session or identifier apply to the next call without rebuilding the client.
 */
package com.sydefen.core.network.header

import com.sydefen.core.CoreApplication
import com.sydefen.core.util.UserSession
import com.sydefen.core.util.deviceSerial
import com.sydefen.core.util.systemRelease
import com.sydefen.core.util.versionCode
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Header 拦截器
 */
class HeaderInterceptor : Interceptor {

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
        return UserSession.getInstance()?.getString("token", "") as String
    }

    /**
     * 获取 serialNumber
     */
    private fun serialNumber(): String {
        // Normalises an empty serial to the empty string, so the serial header is always sent.
        var temp = deviceSerial(CoreApplication.getContext())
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
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // 在header中添加 token
        val token = token()
        // url
        val oldUrl = original.url.toString()
        // addHeader appends instead of replacing, so a header of the same name already on the
        // request is kept alongside the new one.
        val request = original.newBuilder()
            .addHeader("token", token)
            .addHeader("sysv", systemVersion())
            .addHeader("appv", versionCode())
            .addHeader("platform", "android")
            .addHeader("serial", serialNumber())
            .url(oldUrl)
            .build()
        return chain.proceed(request)
    }
}
