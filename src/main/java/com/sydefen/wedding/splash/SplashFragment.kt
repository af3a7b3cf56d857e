/*
 * Decides at startup whether the user has already accepted the agreement. If they have, it runs
 * SDK setup and starts a 2-second countdown that opens the launch activity and finishes the host
 * activity. If not, it shows an agreement dialog: accepting stores the flag, runs the same setup
 * and launches; declining finishes the activity and exits the process; the other two actions open
 * the privacy policy and user agreement pages. initAnalytics is the single entry point for all SDK
 * setup. The countdown timer is kept in a field so onDestroyView can cancel it.
 */
package com.sydefen.wedding.splash

import android.content.Context
import android.os.CountDownTimer
import android.os.Vibrator
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.sydefen.core.config.AppUrls
import com.sydefen.core.util.Logger
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsActivitySplashBinding
import com.sydefen.wedding.HsApplication
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.map.locationclient.LocationClientManager
import com.sydefen.wedding.utils.showAgreementDialog
import com.sydefen.wedding.web.HsWebH5Activity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.shop.callback.PageActionListener
import dagger.hilt.android.AndroidEntryPoint
import thirdparty.core.sdk.CoreSdk
import thirdparty.core.sdk.callback.InitResultCallback
import thirdparty.helper.sdk.HelperSdk

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<HsActivitySplashBinding>(R.layout.hs_activity_splash) {
    /**
     * Assigned in initMapSdk only when the application context is non-null, so it can stay null.
     */
    private var vibrator: Vibrator? = null
    /**
     * Created lazily in initViews; cancelled and cleared in onDestroyView so onFinish cannot fire
     * after the view is gone.
     */
    private var skipTimer: SplashCountDownTimer? = null
    override fun onDestroyView() {
        skipTimer?.cancel()
        skipTimer = null
        super.onDestroyView()
    }

    override fun initViews() {
        // A stored false falls through to the dialog the same way a missing value does.
        if (UserSession.get(AppUrls.getAgreementKey(), false) != null) {
            val agreed = UserSession.get(AppUrls.getAgreementKey(), false) as Boolean?
            if (agreed!!) {
                if (skipTimer == null) {
                    // 2000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish has
                    // any effect.
                    skipTimer = SplashCountDownTimer(2000, 1000)
                }
                // SDK setup runs before the countdown starts, so it overlaps the 2-second wait.
                initAnalytics()
                skipTimer?.start()
                return
            }
        }
        showAgreementDialog(childFragmentManager, object : PageActionListener {
            override fun onPageStart() {
                if (activity == null) return
                initAnalytics()
                // The flag is written only after setup has run, so later launches take the timer
                // path above.
                UserSession.put(AppUrls.getAgreementKey(), true)
                HsLaunchActivity.Companion.start(this@SplashFragment.requireActivity())
                activity?.finish()
            }

            override fun onPageStop() {
                if (activity == null) return
                activity?.finish()
                System.exit(0)
            }

            override fun onPageRefresh() {
                HsWebH5Activity.starter.start(
                    requireActivity(),
                    "隐私政策", AppUrls.getPrivacyAgreementUrl()
                )
            }

            override fun onPageError() {
                HsWebH5Activity.starter.start(
                    requireActivity(),
                    "用户服务协议", AppUrls.getUserAgreementUrl()
                )
            }

        })

    }

    /**
     * 初始化地图sdk
     */
    private fun initMapSdk() {
        val appContext: Context? = HsApplication.getAppContext()
        // With no application context, the map manager, vibrator and map SDK are all left
        // uninitialized.
        if (appContext != null) {
            // 地图定位mapHelper
            mapHelper = LocationClientManager(appContext)
            vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            SDKInitializer.initialize(appContext)
            // Set after initialize, so map coordinates use BD09LL.
            SDKInitializer.setCoordType(CoordType.BD09LL)
        }
    }

    /**
     * 初始化Helper sdk
     */
    private fun initHelperSdk() {
        HelperSdk.initialize(requireContext())
    }

    /**
     * 初始化Core sdk
     */
    private fun initCoreSdk(context: Context) {
        CoreSdk.getInstance().initialize(context, "YOUR_CORE_SDK_APP_KEY", InitLogCallback)
    }


    /**
     * 初始化埋点第三SDK
     */
    private fun initAnalytics() {
        UMConfigure.init(
            activity, "YOUR_UMENG_APP_KEY",
            AppUrls.getCachedValue(), UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        //设置场景类型,页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true) //支持多进程打点

        // Order after the analytics config is helper, then map, then core; the helper and core
        // calls use requireContext, which throws if the fragment is detached.
        initHelperSdk()
        initMapSdk()

        initCoreSdk(requireContext())
    }

    private inner class SplashCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // The timer can finish after the fragment has left its activity; in that case nothing
            // is launched.
            if (activity == null) return
            HsLaunchActivity.Companion.start(this@SplashFragment.requireActivity())
            activity?.finish()
        }

    }

    companion object {
        /**
         * Because it lives in the companion object, it outlives each fragment instance, and every
         * initMapSdk call replaces it.
         */
        private var mapHelper: LocationClientManager? = null
    }

    private object InitLogCallback : InitResultCallback {
        override fun onResult(i: Int, s: String?) {
            // Only logs the result code and message; nothing else depends on the result.
            Logger.log("VVV初始化： code==$i   result==$s")
        }
    }
}
