package com.sydefen.wedding.jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sydefen.core.config.AppUrls
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.web2.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Issue 17, second part: my points, my coupons, the new-user gift and planting flowers (jobs 51–55). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists below the screens' controls get rows
class JobsE2Test {

    private fun mainTab(main: Activity, index: Int) {
        (AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(index)!!.select()
        AppHost.settle()
    }

    /** A tab of the shown page (points or coupons). */
    private fun pageTab(main: Activity, index: Int) {
        (AppHost.find(main, R.id.tabLayout) as TabLayout).getTabAt(index)!!.select()
        AppHost.settle()
    }

    private fun list(main: Activity) = AppHost.find(main, R.id.merchantInfoRc) as RecyclerView


    private fun texts(main: Activity) = AppHost.texts(main).map { it.trim() }

    /** The pull gestures of the list's refresh layout, run until its animation is over. */
    private fun pull(main: Activity, gesture: SmartRefreshLayout.() -> Boolean) {
        assertTrue((AppHost.find(main, R.id.refreshLayout) as SmartRefreshLayout).gesture())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppHost.settle()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    /** Clicks the clickable item around a shown text (the account menu grid). */

    @Test
    fun job51_myPointsBalanceListsRefreshAndLoadMore() {
        val main = AppHost.launch()
        AppHost.login("13800005101") // seed: 13 sign-ins of 10 points, then 20 points spent
        mainTab(main, 3)
        AppHost.click(main, R.id.ll7)
        assertEquals(R.id.myPointsFragment, AppHost.destination(main))
        var shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("110", "积分可兑换好礼，快去看看吧", "签到第13天", "积分总额：10")))
        assertEquals(10, list(main).adapter!!.itemCount)
        pull(main) { autoLoadMore() }
        assertEquals(11, list(main).adapter!!.itemCount) // the two oldest sign-ins paid for the 20 points
        pull(main) { autoRefresh() }
        assertEquals(10, list(main).adapter!!.itemCount)

        pageTab(main, 1) // used up
        shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("签到第2天", "签到第1天")) && "签到第3天" !in shown)
        pageTab(main, 3) // the record of points spent
        shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("兑换 喜糖礼盒", "\u201320")))

        AppHost.click(main, R.id.pointRule)
        assertTrue(texts(main).any { it.startsWith("1. 积分可在积分商城兑换商品和优惠券") })
        AppHost.click(main, R.id.tv_i_know_rule)
        assertEquals(null, AppHost.find(main, R.id.tv_i_know_rule))
    }

    @Test
    fun job52_myCouponsByStateAndACouponsDetail() {
        val main = AppHost.launch()
        AppHost.login("13800005201") // seed: two coupons to use, one used, one expired
        mainTab(main, 3)
        AppHost.click(main, R.id.ll8)
        assertEquals(R.id.myCouponFragment, AppHost.destination(main))
        assertTrue(texts(main).containsAll(listOf("婚宴满5000减500", "平台满1000减50")))
        pageTab(main, 1)
        assertTrue(texts(main).contains("婚品满200减20"))
        AppHost.tap(list(main).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lLcheckDetail))
        AppHost.settle()
        assertEquals(R.id.myCouponFragment, AppHost.destination(main)) // only a coupon still to use has a detail
        pageTab(main, 2)
        assertTrue(texts(main).contains("新人无门槛10元"))

        pageTab(main, 0)
        AppHost.tap(list(main).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lLcheckDetail))
        AppHost.settle()
        assertEquals(R.id.myCouponDetailFragment, AppHost.destination(main))
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("婚宴满5000减500", "500元", "HS5211", "适用商品:")))
        AppHost.click(main, R.id.tvCopyOrder)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("HS5211", clipboard.primaryClip!!.getItemAt(0).text.toString())

        AppHost.nav(main).popBackStack()
        AppHost.settle()
        AppHost.tap(list(main).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lLcheckDetail))
        AppHost.settle()
        assertTrue(texts(main).containsAll(listOf("平台满1000减50", "HS5212")))
        assertEquals(null, AppHost.find(main, R.id.llFitGood)) // a platform coupon names no goods
    }

    @Test
    fun job53_collectTheNewUserGiftPackageThenAgain() {
        val main = AppHost.launch()
        AppHost.login("13800005301")
        mainTab(main, 3)
        AppHost.click(main, R.id.ivFreshGif)
        assertEquals(R.id.myGiftPackageFragment, AppHost.destination(main))
        assertTrue(texts(main).containsAll(listOf("平台满1000减50", "新人无门槛10元")))
        AppHost.click(main, R.id.btnCollect)
        assertTrue(texts(main).containsAll(listOf("领取优惠券", "优惠券已放入您的账户，可在我的优惠券中查看")))
        AppHost.click(main, R.id.tvGosee)
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        assertEquals(null, AppHost.find(main, R.id.ivFreshGif)) // collected: the gift entry is gone
        assertEquals("2", (AppHost.find(main, R.id.tvNumberCoupon) as TextView).text.toString())

        // the gift page once more (as the entry offers it while the welfare data loads): already collected;
        // two taps within 600 ms ask once
        AppHost.nav(main).navigate(R.id.myGiftPackageFragment)
        AppHost.settle()
        AppHost.tap(AppHost.find(main, R.id.btnCollect)!!)
        AppHost.tap(AppHost.find(main, R.id.btnCollect)!!)
        AppHost.settle()
        assertTrue(texts(main).contains("您已领取过"))
        assertFalse(texts(main).contains("优惠券已放入您的账户，可在我的优惠券中查看"))
        assertEquals(1, AppHost.fragments(main.supportFragmentManager).count { it is DialogFragment && it.isAdded })
    }

    @Test
    fun job54_plantFlowersOpensTheFlowerPageAndItsShareSheet() {
        val main = AppHost.launch()
        AppHost.login("13800005401")
        mainTab(main, 3)
        val before = System.currentTimeMillis()
        AppHost.clickText(main, "种花得好礼")
        assertEquals(R.id.hsH5FragmentWebFragment, AppHost.destination(main))
        assertTrue(texts(main).contains("种花得好礼"))
        val web = AppHost.find(main, R.id.webMessage) as WebView
        val url = shadowOf(web).lastLoadedUrl
        val prefix = AppUrls.getFlowerHost() + "?id=" + UserSession.getString("user_id", "") + "&time="
        assertTrue(url, url.startsWith(prefix) && url.endsWith("&yaoxin_id="))
        assertTrue(url, url.removePrefix(prefix).removeSuffix("&yaoxin_id=").toLong() >= before)
        val bridge = shadowOf(web).getJavascriptInterface("android_js_bridge") as JsBridge

        // the page asks for a share without a mini-program page: nothing opens
        bridge.flowershareaction("""{"id":"71","page":"","yaoxin_id":""}""")
        AppHost.settle()
        assertEquals(null, AppHost.find(main, R.id.llWeiXin))
        // with one the share sheet opens over the page; WeChat is not installed here
        bridge.flowershareaction("""{"id":"71","page":"pages/flower/index","yaoxin_id":""}""")
        AppHost.settle()
        AppHost.click(main, R.id.llWeiXinMoments)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.hsH5FragmentWebFragment, AppHost.destination(main))

        // the sheet closed, back on main and on the page again: one sheet, not one a visit
        fun sheets() = AppHost.fragments(main.supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.isAdded }
        sheets().single().requireDialog().onBackPressed()
        AppHost.nav(main).popBackStack()
        AppHost.settle()
        AppHost.clickText(main, "种花得好礼")
        (shadowOf(AppHost.find(main, R.id.webMessage) as WebView).getJavascriptInterface("android_js_bridge") as JsBridge)
            .flowershareaction("""{"id":"71","page":"pages/flower/index","yaoxin_id":""}""")
        AppHost.settle()
        assertEquals(1, sheets().size)
    }

    @Test
    fun job55_weddingGiftPackagePage() {
        val main = AppHost.launch()
        AppHost.login("13800005501")
        mainTab(main, 3)
        AppHost.clickText(main, "新婚礼包")
        assertEquals(R.id.hsH5FragmentWebFragment, AppHost.destination(main))
        assertTrue(texts(main).contains("新婚礼包"))
        val url = shadowOf(AppHost.find(main, R.id.webMessage) as WebView).lastLoadedUrl
        assertEquals(AppUrls.getGiftHost() + "?id=" + UserSession.getString("user_id", "") + "&resource=android", url)
    }
}
