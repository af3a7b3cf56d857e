package com.sydefen.wedding.jobs

import android.content.pm.PackageInfo
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sydefen.backend.BackendServer
import com.sydefen.core.util.UserSession
import org.junit.Assert.assertTrue
import java.net.URL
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
        AppHost.tap(active.findViewHolderForAdapterPosition(0)!!.itemView)
        AppHost.settle()
        val nav = AppHost.nav(main)
        val url = "https://www.wedding.example/expo"
        assertEquals(R.id.hsH5Fragment, nav.currentDestination?.id)
        assertEquals(url, nav.currentBackStackEntry?.arguments?.getString("url"))
        assertEquals(url, shadowOf(AppHost.find(main, R.id.webMessage) as WebView).lastLoadedUrl)
        // the page's jumps back into the app: opened on 首页, "main page" shows 我的; opened on 我的, "home page" shows 首页
        val tab = { (AppHost.find(main, R.id.mainTabLayout) as TabLayout).selectedTabPosition }
        pageCalls { jumpMainPage("1") }
        pass(1000)
        assertEquals(R.id.hsMainFragment, nav.currentDestination?.id)
        assertEquals(3, tab())
        nav.navigate(R.id.hsH5Fragment, bundleOf("url" to url))
        AppHost.settle()
        pageCalls { jumpHomePage("1") }
        pass(1000)
        assertEquals(R.id.hsMainFragment, nav.currentDestination?.id)
        assertEquals(0, tab())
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
        AppHost.tap(active.findViewHolderForAdapterPosition(2)!!.itemView)
        AppHost.settle()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.hsMainFragment, AppHost.nav(main).currentDestination?.id)
    }

    /** What the backend stand-in recorded of the app's logging (table "behaviors" or "shares"). */
    private fun logged(table: String): List<JsonObject> =
        JsonParser.parseString(URL(System.getProperty(BackendServer.URL_PROPERTY) + "backend/logged?table=$table").readText())
            .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    @Test
    fun job82_pageVisitsAndSharesAreLoggedWithTheUser() {
        val main = AppHost.launch()
        AppHost.login("13982000082")
        val user = UserSession.getString("user_id", "")
        val visits = { logged("behaviors").filter { it["u_id"].asString == user } }
        val tabs = AppHost.find(main, R.id.mainTabLayout) as TabLayout
        for (tab in listOf(3, 2, 1, 0)) {
            tabs.getTabAt(tab)!!.select()
            AppHost.settle()
        }
        // tab 1 (the supplies tab) is not logged
        assertEquals(listOf("我的", "福利中心", "首页"), visits().map { it["module"].asString })
        visits().forEach {
            assertEquals("2", it["type"].asString)
            assertEquals(user, it["s_userid"].asString)
            assertTrue(it["visitor_uuid"].asString.isNotEmpty())
        }
        AppHost.nav(main).navigate(R.id.hsDetailsFragment, bundleOf("id" to "101"))
        AppHost.settle()
        assertEquals("商家详情", visits().last()["module"].asString)
        assertEquals("商家名:外滩花园酒店", visits().last()["browse_notes"].asString)
        // a share is logged only when it goes out: not without WeChat, but once WeChat is on the phone
        val mine = { logged("shares").filter { it["user_id"].asString == user }.map { it["share_page"].asString + "/" + it["share_type"].asString + "/" + it["share_platform"].asString } }
        AppHost.click(main, R.id.optionText)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), mine())
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        pass(1000)
        AppHost.click(main, R.id.optionText)
        assertEquals(listOf("商家详情/1/2"), mine())
    }
}

