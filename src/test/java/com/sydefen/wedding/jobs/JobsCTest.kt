package com.sydefen.wedding.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.adapter.HsRecommendedCasesQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Issue 15: merchant, case and goods (jobs 23–34 of shared/surveys/jobs.md). */
@RunWith(RobolectricTestRunner::class)
class JobsCTest {

    /** The shown views of the activity and of the latest plain dialog (the SKU picker is one). */
    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /** Clicks the shown text; [inList]: the list row that holds it. */
    private fun clickText(activity: Activity, text: String, inList: Boolean = false) {
        fun find(v: View): View? = when {
            !AppHost.seen(v) -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        val view = roots(activity).asReversed().firstNotNullOfOrNull { find(it) } ?: error("no \"$text\" in ${AppHost.texts(activity)}")
        var target = view
        while (inList && target.parent !is RecyclerView) target = target.parent as View
        AppHost.tap(target)
        AppHost.settle()
    }

    private fun shown(activity: Activity, vararg expected: String) {
        val texts = AppHost.texts(activity)
        expected.forEach { assertTrue("$it not in $texts", texts.any { t -> t.contains(it) }) }
    }

    /** Issue 30: the controls' words are shown and their pictures drawn. */
    private fun labelled(activity: Activity, words: List<String>, vararg pictures: Int) {
        val texts = AppHost.texts(activity)
        words.forEach { assertTrue("$it not in $texts", it in texts) }
        pictures.forEach { assertNotNull(activity.resources.getResourceEntryName(it), (AppHost.find(activity, it) as ImageView).drawable) }
    }

    @Test
    @Config(qualifiers = "h1600dp") // the cart's rows lie below its header
    fun job31_goodsDetailSkuChosenAndAddedToTheCart() {
        val main = AppHost.launch()
        // the bar ends as the goods are sold: 201 is only reserved (店铺), 303 goes through the cart
        val ends = { AppHost.texts(main).filter { it in listOf("加入购物车", "立即购买", "店铺") } }
        AppHost.nav(main).navigate(R.id.hsProductDetailsFragment, bundleOf("order_id" to "201"))
        AppHost.settle()
        assertEquals(listOf("店铺"), ends())
        AppHost.nav(main).navigate(R.id.hsProductDetailsFragment, bundleOf("order_id" to "303"))
        AppHost.settle()
        shown(main, "手捧花束")
        assertEquals(listOf("加入购物车", "立即购买"), ends())
        labelled(main, listOf("电话", "咨询", "立即购买", "分享"), R.id.ivSecondAction, R.id.ivThirdAction)
        // with the related goods of its kind (listed at the end of the detail) and no error toast
        val list = AppHost.find(main, R.id.recyclerView) as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle(1)
        shown(main, "同心结挂饰")
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // logged out: add to cart goes to the login gate (one-key login, job 4, signs the carrier's number in)
        clickText(main, "加入购物车")
        assertTrue(AppHost.isLoggedIn())
        AppHost.login("13800031001")
        // add to cart opens the SKU picker (goods with two specs); pick the second one, three of it, and confirm
        clickText(main, "加入购物车")
        clickText(main, "红玫瑰")
        clickText(main, "+")
        clickText(main, "+")
        AppHost.tap(roots(main).last().findViewById<View>(R.id.btn_submit)!!)
        AppHost.settle()
        shown(main, "已选", "红玫瑰")
        // the chosen spec's bar opens the picker again
        AppHost.click(main, R.id.flSelectType)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        clickText(main, "关闭")
        // the cart at the stand-in, through the app's cart screen
        AppHost.click(main, R.id.rlShopCar)
        assertEquals(R.id.hsWeddingShoppingCarFragment, AppHost.nav(main).currentDestination?.id)
        shown(main, "共1件商品")
        assertEquals("3", (AppHost.find(main, R.id.et_sku_quantity_input) as TextView).text.toString())
    }

    @Test
    fun job23_merchantDetail() {
        val main = AppHost.launch()
        // reached from the merchant entry of one of its goods
        AppHost.nav(main).navigate(R.id.hsProductDetailsFragment, bundleOf("order_id" to "201"))
        AppHost.settle()
        AppHost.click(main, R.id.llMerchant)
        assertEquals(R.id.hsDetailsFragment, AppHost.destination(main))
        shown(main, "外滩花园酒店", "中山东一路1号", "自营", "江景", "停车方便")
        labelled(main, listOf("电话", "分享", "咨询", "门店预约"), R.id.collectIcon, R.id.actionIcon)
        // the intro unfolds under 查看更多详情
        assertTrue("江景婚宴厅" !in AppHost.texts(main))
        AppHost.click(main, R.id.ivMoreClick)
        shown(main, "江景婚宴厅")
        // the section tabs bring the case and goods sections (under the coupon's) to the top of the list
        listOf(1 to "江景浪漫婚礼", 2 to "江景婚宴套餐").forEach { (i, name) ->
            openSection(main, i)
            val list = AppHost.find(main, R.id.rvBusinessContent) as RecyclerView
            assertEquals(i, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            shown(main, name)
        }
    }

    /** Taps the merchant detail's section tab [i] (rv_buiness_top), which scrolls the list to that section. */
    private fun openSection(main: Activity, i: Int) {
        val tab = (AppHost.find(main, R.id.rv_buiness_top) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
        assertTrue("tab $i shows no word", tab.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty()) // a person taps it by its word
        AppHost.tap(tab)
        AppHost.settle()
    }

    /** Merchant 103 (nine cases, seven goods): a section's "查看更多", the cases first. */
    private fun seeMore(main: Activity, section: Int) {
        AppHost.nav(main).navigate(R.id.hsDetailsFragment, bundleOf("id" to "103"))
        AppHost.settle()
        openSection(main, section)
        shown(main, "查看更多")
        val row = (AppHost.find(main, R.id.rvBusinessContent) as RecyclerView).findViewHolderForAdapterPosition(section)!!.itemView
        var more: View = AppHost.findText(row, "查看更多")!!
        while (!more.hasOnClickListeners()) more = more.parent as View
        AppHost.tap(more)
        AppHost.settle()
    }

    @Test
    fun job30_caseDetail() {
        val main = AppHost.launch()
        // the case's row in its merchant's detail
        AppHost.nav(main).navigate(R.id.hsDetailsFragment, bundleOf("id" to "103"))
        AppHost.settle()
        AppHost.clickText(main, "森系草坪婚礼")
        assertEquals(R.id.hsCaseDetailsFragment, AppHost.destination(main))
        shown(main, "森系草坪婚礼", "囍悦婚礼策划")
        labelled(main, listOf("电话", "咨询", "门店预约", "分享"), R.id.backView, R.id.shareView)
        // recommended: the cases of the merchant's category (the id the page sends), less the one shown
        val ids = (main.findViewById<RecyclerView>(R.id.rvRecommandCaseView).adapter as HsRecommendedCasesQuickAdapter).data.map { it.id }
        assertTrue(ids.toString(), 403 in ids && 402 !in ids)
        // no WeChat on this phone: sharing the case only toasts
        AppHost.click(main, R.id.collectView)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job26_callAndShareAMerchant() {
        val main = AppHost.launch()
        AppHost.nav(main).navigate(R.id.hsDetailsFragment, bundleOf("id" to "101"))
        AppHost.settle()
        AppHost.click(main, R.id.actionText)
        assertEquals("021-60000001", (AppHost.find(main, R.id.tvPhone) as TextView).text.toString())
        // the dial button, the call permission granted: the phone is asked to call the number shown
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        clickText(main, "拨打电话")
        assertEquals("tel:021-60000001", shadowOf(main.application).nextStartedActivity.dataString)
        // no WeChat on this phone: a toast, nothing shared
        AppHost.click(main, R.id.optionText)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job27_merchantsMoreCases() {
        val main = AppHost.launch()
        seeMore(main, 0)
        assertEquals(R.id.hsMoreCasesFragment, AppHost.destination(main))
        shown(main, "森系草坪婚礼", "中式传统婚礼")
        // a case's row opens its detail
        var row: View = AppHost.findText(main.window.decorView, "中式传统婚礼")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        AppHost.tap(row.findViewById(R.id.llItemCase))
        AppHost.settle()
        assertEquals(R.id.hsCaseDetailsFragment, AppHost.destination(main))
        shown(main, "中式传统婚礼")
    }

    @Test
    fun job28_merchantsMorePackages() {
        val main = AppHost.launch()
        seeMore(main, 1)
        assertEquals(R.id.hsMorePackagesFragment, AppHost.destination(main))
        shown(main, "更多套餐", "草坪婚礼策划")
    }

    @Test
    fun job29_merchantsScheduleForACase() {
        val main = AppHost.launch()
        AppHost.login("13800029001")
        // a hotel's case row offers 查询档期
        AppHost.nav(main).navigate(R.id.hsDetailsFragment, bundleOf("id" to "101"))
        AppHost.settle()
        openSection(main, 1)
        AppHost.clickText(main, "查询档期")
        assertEquals(R.id.hsQueryScheduleFragmentId, AppHost.destination(main))
        // no month chosen yet
        AppHost.click(main, R.id.queryButton)
        assertEquals("请选择月份", ShadowToast.getTextOfLatestToast())
        clickText(main, "${Calendar.getInstance().get(Calendar.MONTH) + 1}月", inList = true)
        AppHost.click(main, R.id.queryButton)
        clickText(main, "我知道了")
    }

    @Test
    fun job32_buyNowAndPayADepositOpenTheConfirmOrder() {
        val main = AppHost.launch()
        val nav = AppHost.nav(main)
        // logged out: 立即购买 goes to the login gate (one-key login, job 4, signs the carrier's number in), no order opens
        nav.navigate(R.id.hsProductDetailsFragment, bundleOf("order_id" to "203"))
        AppHost.settle()
        AppHost.click(main, R.id.teOrderBussiness)
        assertTrue(AppHost.isLoggedIn())
        assertEquals(R.id.hsProductDetailsFragment, nav.currentDestination?.id)
        AppHost.login("13800032001")
        // 203 is bought at once, 202 takes a deposit equal to its price
        for ((goods, type) in listOf("203" to 1, "202" to 2)) {
            nav.navigate(R.id.hsProductDetailsFragment, bundleOf("order_id" to goods))
            AppHost.settle()
            shown(main, "立即购买")
            AppHost.click(main, R.id.teOrderBussiness)
            assertEquals(R.id.hsGoodConfirmOrderFragmentFragment, nav.currentDestination?.id)
            assertEquals(type, nav.currentBackStackEntry?.arguments?.getInt("good_type"))
            shown(main, "确认订单", "提交订单")
        }
    }

    @Test
    fun job25_bookAnInStoreAppointmentFromAMerchant() {
        val main = AppHost.launch()
        AppHost.login("13800025001")
        // booked from a case of the merchant, then from the merchant itself, reached by the case's merchant entry
        AppHost.nav(main).navigate(R.id.hsCaseDetailsFragment, bundleOf("goods_id" to "404", "merchant_id" to "104"))
        AppHost.settle()
        AppHost.click(main, R.id.merView)
        clickText(main, "我知道了")
        AppHost.click(main, R.id.merchantEntry)
        assertEquals(R.id.hsDetailsFragment, AppHost.destination(main))
        AppHost.click(main, R.id.messageText)
        clickText(main, "我知道了")
        AppHost.nav(main).navigate(R.id.hsMyAppointmentFragment)
        AppHost.settle()
        shown(main, "锦衣汉服馆")
    }

    @Test
    fun job33_collectAndUncollectBehindTheLoginGate_job34_myCollections() {
        val main = AppHost.launch()
        AppHost.nav(main).navigate(R.id.hsDetailsFragment, bundleOf("id" to "102"))
        AppHost.settle()
        // logged out: the tap opens the login screen
        AppHost.click(main, R.id.ivCollectioned)
        // logged out: the tap goes to the login gate (one-key login, job 4, signs the carrier's number in) and collects nothing (the counts below)
        assertTrue(AppHost.isLoggedIn())
        AppHost.login("13800033001")
        AppHost.click(main, R.id.ivCollectioned)
        // a case collected, then uncollected again
        AppHost.nav(main).navigate(R.id.hsCaseDetailsFragment, bundleOf("goods_id" to "403", "merchant_id" to "103"))
        AppHost.settle()
        AppHost.click(main, R.id.ivCollectioned)
        AppHost.nav(main).navigate(R.id.hsMyCollectionContainerFragment)
        AppHost.settle()
        shown(main, "共2个收藏")
        AppHost.nav(main).popBackStack()
        AppHost.settle()
        AppHost.click(main, R.id.ivCollectioned)
        AppHost.nav(main).navigate(R.id.hsMyCollectionContainerFragment)
        AppHost.settle()
        val texts = AppHost.texts(main)
        assertEquals(texts.toString(), listOf("商家", "1", "案例", "0"), texts.subList(1, 5))
        shown(main, "共1个收藏")
        // the merchant's row opens it; in 管理, 全选 and 删除 uncollect it, and the empty page's 去逛逛 goes home
        AppHost.click(main, R.id.main)
        assertEquals(R.id.hsDetailsFragment, AppHost.destination(main))
        AppHost.nav(main).popBackStack()
        AppHost.settle()
        AppHost.click(main, R.id.tvAdmin)
        AppHost.click(main, R.id.tvAllSelect)
        AppHost.click(main, R.id.tvDelete)
        AppHost.click(main, R.id.tvOk)
        shown(main, "暂无收藏内容")
        AppHost.clickText(main, "去逛逛")
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
    }

    @Test
    fun job33_goodsCollectBehindTheLoginGate() {
        val main = AppHost.launch()
        AppHost.nav(main).navigate(R.id.hsProductDetailsFragment, bundleOf("order_id" to "304"))
        AppHost.settle()
        // logged out: the heart goes to the login gate (one-key login, job 4, signs the carrier's number in)
        AppHost.click(main, R.id.ivCollectioned)
        assertTrue(AppHost.isLoggedIn())
    }

    @Test
    fun job24_receiveAMerchantCoupon() {
        val main = AppHost.launch()
        var gate = ""
        com.jeremyliao.liveeventbus.LiveEventBus.get("one_key_login", String::class.java).observeForever { gate = it }
        AppHost.nav(main).navigate(R.id.hsDetailsFragment, bundleOf("id" to "107"))
        AppHost.settle()
        shown(main, "婚品满200减20", "立即领取")
        // logged out: the login gate, nothing received
        clickText(main, "立即领取")
        assertEquals("oneKeyLogin", gate)
        AppHost.login("13800024001")
        Thread.sleep(900) // the button drops taps within 800 ms
        clickText(main, "立即领取")
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        shown(main, "已领取")
        // received: it is among my coupons
        AppHost.nav(main).navigate(R.id.myCouponFragment)
        AppHost.settle()
        shown(main, "婚品满200减20")
    }
}
