/*
 * Hilt application class that also supplies Coil's image loader. onCreate runs setup only in the
 * main process, where the process name equals the package name. That setup stores the static
 * context, reads the channel id, caches it in AppUrls and pre-initialises the analytics SDK with
 * it. It then initialises UIString and the crash monitor, registers a foreground/background
 * listener and selects the system video player manager. newImageLoader builds an OkHttp client
 * with a disk cache, 30-second timeouts, the SSL factory from HttpsUtils and the platform hostname
 * check.
 */
package com.sydefen.wedding

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import coil.util.CoilUtils
import com.sydefen.core.config.AppUrls
import com.sydefen.core.api.HttpsUtils
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.wedding.utils.AppFrontBackHelper
import com.sydefen.wedding.utils.getStringNotNull
import coil.ImageLoader
import coil.ImageLoaderFactory
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

@HiltAndroidApp
class HsApplication() : Hilt_HsApplication(), ImageLoaderFactory {

    companion object {

        /**
         * Holds the Application instance, not an Activity, so it lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null

        /**
         * Null until onCreate runs in the main process; it stays null in any other process.
         */
        fun getAppContext(): Context? = appContext
    }


    /**
     * Reads HS_CHANNEL_ID from the manifest meta-data. A missing or empty value, or any exception,
     * yields "hongsiapp".
     */
    private fun getChannelId(): String? {
        return try {
            val appInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            if (TextUtils.isEmpty(appInfo?.metaData?.getString("HS_CHANNEL_ID", ""))) {
                "hongsiapp"
            } else {
                appInfo?.metaData?.getString("HS_CHANNEL_ID", "")
            }
        } catch (e: Exception) {
            "hongsiapp"
        }
    }

    private fun registerAppStatusListener() {
        // Both callbacks are empty, so registering only attaches the listener.
        AppFrontBackHelper().register(this, object : AppFrontBackHelper.OnAppStatusListener {
            override fun onFront() {
                // App 切到前台
            }

            override fun onBack() {
                // App 切到后台
            }
        })
    }

    private fun initLibrary(context: Context) {
        com.maning.librarycrashmonitor.MCrashMonitor.init(
            context,
            false,
            object : com.maning.librarycrashmonitor.listener.CrashCallBack {
                // Crash files are passed here but not handled.
                override fun onCrash(file: File) {
                }
            })
    }

    private fun initUmeng() {
        val channelId = getChannelId()
        // The channel must be cached before preInit, because preInit reads it back from AppUrls.
        AppUrls.setCachedValue(getStringNotNull(channelId))
        com.umeng.commonsdk.UMConfigure.preInit(
            this,
            "YOUR_UMENG_APPKEY",
            AppUrls.getCachedValue()
        )
        Logger.log("当前的渠道版本" + AppUrls.getCachedValue())
    }

    override fun onCreate() {
        super.onCreate()
        // Secondary processes, whose name differs from the package name, skip all the setup below.
        if (getStringNotNull(com.sydefen.core.util.processName(this), "") == getStringNotNull(
                com.sydefen.core.util.packageName(this),
                ""
            )
        ) {
            appContext = this
            initUmeng()
            UIString.init(this)
            initLibrary(this)
            registerAppStatusListener()
            //注入自定义的播放核心
            com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(com.shuyu.gsyvideoplayer.player.SystemPlayerManager::class.java)
        }
    }

    override fun newImageLoader(): ImageLoader {
        val sslParams = HttpsUtils.getSslSocketFactory()
        val sslSocketFactory = sslParams.sSLSocketFactory
        val trustManager = sslParams.trustManager
        return ImageLoader.Builder(
            applicationContext
        )
            .crossfade(true)
            .okHttpClient { // 初始化网络请求相关的配置信息接口实现
                // Retries failed connections and caches responses on disk in Coil's default cache
                // directory. Connect, read and write each time out after 30 seconds.
                okhttp3.OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .cache(CoilUtils.createDefaultCache(this@HsApplication))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .hostnameVerifier(DefaultHostnameVerifier)
                    .build()
            }
            .build()
    }


    /**
     * Delegates each check to the platform's default HttpsURLConnection hostname verifier.
     */
    object DefaultHostnameVerifier : HostnameVerifier {
        override fun verify(hostName: String, sslSession: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession)
        }
    }
}
