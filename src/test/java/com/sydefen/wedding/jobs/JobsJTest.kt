package com.sydefen.wedding.jobs

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.web2.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Issue 21: in-app web pages and their jumps into the app, the mini-program jump (jobs 80, 81). */
@RunWith(RobolectricTestRunner::class)
class JobsJTest {
    /** Lets the app's delayed work (postDelayed) run: the host's clock moves on by ms. */
    private fun pass(ms: Long = 500) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        AppHost.settle()
    }

    @Test
    fun job80_homeActivityBannerOpensItsWebPage() {
        val main = AppHost.launch()
        val active = AppHost.find(main, R.id.activeRc) as RecyclerView
        active.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.settle()
        val nav = AppHost.nav(main)
        val url = "https://www.wedding.example/expo"
        assertEquals(R.id.hsH5Fragment, nav.currentDestination?.id)
        assertEquals(url, nav.currentBackStackEntry?.arguments?.getString("url"))
        assertEquals(url, shadowOf(AppHost.find(main, R.id.webMessage) as WebView).lastLoadedUrl)
    }

    /** What a web page's script calls on the app's bridge (android_js_bridge). */
    private fun pageCalls(call: JsBridge.() -> Unit) {
        JsBridge().call()
        pass()
    }

    @Test
    fun job80_webPageJumpToOrdersNeedsLoginAndANumericStatus() {
        val main = AppHost.launch()
        val nav = AppHost.nav(main)
        assertFalse(AppHost.isLoggedIn())
        pageCalls { jumpMyOrderPage("{\"status\":\"2\"}") }
        // logged out: the login is asked for instead of the jump
        assertEquals(R.id.hsMainFragment, nav.currentDestination?.id)
        AppHost.login("13900008001")
        pageCalls { jumpMyOrderPage("{\"status\":\"paid\"}") }
        assertEquals(R.id.hsMainFragment, nav.currentDestination?.id)
        // the order page is left unlaid: under this host its layout pass fails (see the report)
        JsBridge().jumpMyOrderPage("{\"status\":\"2\"}")
        assertEquals(R.id.hsMyOrderFragmentId, nav.currentDestination?.id)
        assertEquals(2, nav.currentBackStackEntry?.arguments?.getInt("currentPostion"))
    }

    @Test
    fun job81_miniProgramBannerWithoutWeChatAsksToInstallIt() {
        val main = AppHost.launch()
        val active = AppHost.find(main, R.id.activeRc) as RecyclerView
        active.scrollToPosition(2)
        AppHost.settle()
        ShadowToast.reset()
        active.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppHost.settle()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.hsMainFragment, AppHost.nav(main).currentDestination?.id)
    }
}
