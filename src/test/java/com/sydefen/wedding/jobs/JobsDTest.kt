/*
 * Robolectric tests that drive the app's cart, checkout, coupon, address, order, after-sales and
 * appointment screens through AppHost and check each outcome twice: in the shown views or toasts,
 * and in the server's data read back through a Repository. Each test launches the app, logs in
 * with its own number so accounts don't share carts or orders, and seeds data either through the
 * UI or directly with repository calls. The private helpers turn repository answers into small
 * maps (goods to quantity, name to default flag, order to status) so assertions compare plain
 * values. After every tap or navigation the tests call AppHost.settle before reading views, and
 * some wait on timers or the main looper where the app delays work.
 */
package com.sydefen.wedding.jobs

import com.sydefen.core.entitiy.PushCartRequest
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.network.OkHttpClientFactory
import com.sydefen.core.network.RetrofitFactory
import com.sydefen.core.network.WeddingApiFactory
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydefen.core.entitiy.AddressListRequest
import com.sydefen.core.entitiy.PushAddressRequest
import com.sydefen.core.entitiy.MyOrderListRequest
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.sydefen.core.entitiy.AddCouponMerRequest
import com.sydefen.core.entitiy.EnsureOrderGoodsLists
import com.sydefen.core.entitiy.EnsureOrderLists
import com.sydefen.core.entitiy.HsSendOrderRequest
import com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeListFragment
import com.sydefen.wedding.account.order.usecoupon.HsUseCouponListFragment

/** Issue 16: cart, orders, payment, addresses (jobs 35–44). */
@RunWith(RobolectricTestRunner::class)
class JobsDTest {
    /**
     * Built on first use from the OkHttp, Retrofit and API factories; JUnit makes a new instance
     * per test, so each test gets its own.
     */
    private val repository by lazy {
        Repository(WeddingApiFactory.provideWeddingApi(RetrofitFactory.provideRetrofit(OkHttpClientFactory.provideOkHttpClient())))
    }

    /**
     * Read on every call, not cached, so it follows the latest AppHost.login; before any login it
     * yields the default "".
     */
    private fun userId() = UserSession.getString("user_id", "")

    /** The cart at the stand-in: goods id to quantity. */
    private fun cart(): Map<String, String> = runBlocking {
        // Merchants with null goods lists add nothing; if one goods id appears in two rows,
        // associate keeps the last row's quantity.
        repository.fetchCartShoppingList(UserIdRequest().apply { user_id = userId() }).data().cart_lists
            .orEmpty().flatMap { it.goods_lists.orEmpty() }.associate { it.goods_id to it.pay_num }
    }

    private fun pushCart(goods: String, sku: String, num: String) = runBlocking {
        // Throws IllegalStateException unless the server answers "200", so a failed seed stops the
        // test at its cause.
        check(repository.pushCart(PushCartRequest().apply {
            user_id = userId(); goods_id = goods; sku_id = sku; pay_num = num; goods_type = "1"; send_time = ""
        }).code() == "200")
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the cart's second merchant lies below the first one's rows
    fun job35_cartSelectQuantityAndDelete() {
        val main = AppHost.launch()
        // logged out, the goods page's cart icon goes to the login gate (one-key login, job 4, signs the carrier's number in), then on to the cart
        AppHost.nav(main).navigate(R.id.hsProductDetailsFragment, bundleOf("order_id" to "203"))
        AppHost.settle()
        // Taps the cart icon while still logged out.
        AppHost.click(main, R.id.rlShopCar)
        assertEquals(R.id.hsWeddingShoppingCarFragment, AppHost.destination(main))
        // Inclusive pop: drops the goods page and everything above it before logging in.
        AppHost.nav(main).popBackStack(R.id.hsProductDetailsFragment, true)
        AppHost.login("13800003501")
        pushCart("203", "2031", "1")
        pushCart("301", "3011", "2")
        AppHost.nav(main).navigate(R.id.hsWeddingShoppingCarFragment)
        AppHost.settle()
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("明制汉服婚服", "喜糖礼盒")))

        // job 36's rule: nothing selected, no checkout
        AppHost.click(main, R.id.tvSettlement)
        // Tapping settlement before any selection only shows this toast and leaves the cart
        // screen.
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast())

        AppHost.click(main, R.id.tvAllSelect)
        // Two rows selected, so the button's count reads 2.
        assertTrue(AppHost.texts(main).contains("结算(2)"))

        assertTrue(AppHost.find(main, R.id.rlSkuQuantityInput)!!.height > 0) // a plus a person can tap
        AppHost.click(main, R.id.rlSkuQuantityInput) // plus on the first row
        // Goods 203 went from 1 to 2; 301 stays at its pushed 2.
        assertEquals(mapOf("203" to "2", "301" to "2"), cart())

        AppHost.click(main, R.id.tvAdmin) // edit mode keeps the selection
        AppHost.click(main, R.id.tvInDelect)
        AppHost.click(main, R.id.tvOk)
        // Deleting with all selected empties the server cart, and the empty-cart view takes the
        // list's place.
        assertEquals(emptyMap<String, String>(), cart())
        assertTrue(AppHost.find(main, R.id.tvGoCollect) != null)

        // a row's spec changed on the spec sheet: 金色款 (219) for 红色款, one of it
        pushCart("301", "3011", "2")
        reopen(main, R.id.hsWeddingShoppingCarFragment)
        // Walks up from the spec text to the ancestor whose parent is the RecyclerView, the row's
        // item view; if the text isn't shown, first() throws NoSuchElementException.
        val row = generateSequence(AppHost.findText(main.window.decorView, "红色款：红色款")) { it.parent as? View }.first { it.parent is RecyclerView }
        AppHost.tap(row.findViewById<View>(R.id.tvNeedSelectAgain))
        AppHost.settle()
        // The spec sheet is the latest dialog, opened by the tap above.
        val sheet = ShadowDialog.getLatestDialog()
        AppHost.tap(AppHost.findText(sheet.window!!.decorView, "金色款")!!)
        AppHost.tap(sheet.findViewById<View>(R.id.btn_submit))
        AppHost.settle()
        // The old spec's two units are replaced by one unit of the new spec, so 301 maps to "1".
        assertEquals(mapOf("301" to "1"), cart())
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("金色款：金色款", "¥219")))
        // the row's 移入收藏, confirmed: the goods leave the cart for the collection
        AppHost.clickText(main, "移入收藏")
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("确定将这1个商品移入收藏吗？"))
        AppHost.click(main, R.id.tvOk)
        assertEquals(emptyMap<String, String>(), cart())
    }

    /** The person's addresses at the stand-in: name to isdefault. */
    private fun addresses(): Map<String, String> = runBlocking {
        // Only one page of up to 10 is read, and two addresses with the same name would collapse
        // into one key.
        repository.fetchAddressLists(AddressListRequest().apply { limit = "10"; user_id = userId() }).data().lists
            .associate { it.user_name to it.isdefault }
    }

    /**
     * Sets the text directly, with no key events, so input filters or listeners that react to
     * typing may not run.
     */
    private fun type(activity: Activity, id: Int, text: String) {
        (AppHost.find(activity, id) as TextView).text = text
    }

    /** Clicks a view inside row [row] of the shown list [list]. */
    private fun clickInRow(activity: Activity, list: Int, row: Int, id: Int) {
        val rv = AppHost.find(activity, list) as RecyclerView
        // findViewHolderForAdapterPosition is null for a row not laid out, and the !! then fails;
        // rows must be on screen.
        AppHost.tap(rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id))
        AppHost.settle()
    }

    /** Fills the address form (region: the picker's first entry) and saves it. */
    private fun saveAddress(activity: Activity, name: String, phone: String, detail: String) {
        type(activity, R.id.b, name)
        type(activity, R.id.c, phone)
        AppHost.click(activity, R.id.f)
        // The picker is taken as the latest dialog, so it must be the one opened by the click
        // above.
        val picker = ShadowDialog.getLatestDialog()
        AppHost.tap(AppHost.findText(picker.window!!.decorView, "确定")!!)
        type(activity, R.id.a, detail)
        Thread.sleep(900) // the save button drops taps within 800 ms
        AppHost.click(activity, R.id.k)
    }

    /** Leaves the list and opens it again: it shows what the stand-in now holds. */
    private fun reopen(activity: Activity, destination: Int) {
        // Popping and navigating again recreates the fragment, so it fetches anew; this assumes
        // the list is on top of the back stack.
        AppHost.nav(activity).popBackStack()
        AppHost.nav(activity).navigate(destination)
        AppHost.settle()
    }

    @Test
    fun job39and40_addTwoAddressesEditSetDefaultAndDelete() {
        val main = AppHost.launch()
        AppHost.login("13800003502")
        val nav = AppHost.nav(main)
        nav.navigate(R.id.hsMyShippingAddressFragmentId)
        AppHost.settle()

        AppHost.click(main, R.id.addAddress)
        type(main, R.id.b, "王一")
        type(main, R.id.c, "2380000350") // a harmless mistake: not a phone number
        // Saving with that number shows the phone-format toast and keeps the form open.
        AppHost.click(main, R.id.k)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        saveAddress(main, "王一", "13800003502", "南京东路1号")
        // A valid save returns to the address list.
        assertEquals(R.id.hsMyShippingAddressFragmentId, nav.currentDestination!!.id)
        // back on the list, the saved address is listed, its region by name
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("王一", "上海市上海市黄浦区南京东路1号")))

        AppHost.click(main, R.id.addAddress)
        saveAddress(main, "李二", "13800003503", "淮海路2号")
        // The server now holds both addresses.
        assertEquals(setOf("王一", "李二"), addresses().keys)
        reopen(main, R.id.hsMyShippingAddressFragmentId)
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("王一", "李二")))

        // edit the first row: its form comes back filled, the new name is saved
        clickInRow(main, R.id.recyclerView, 0, R.id.llEditext)
        // The form is read back to learn which name the first row held, since the list order isn't
        // asserted.
        val first = (AppHost.find(main, R.id.b) as TextView).text.toString()
        // The same 800 ms guard on the save button as in saveAddress: the last save tap was
        // recent.
        Thread.sleep(900)
        type(main, R.id.b, first + "改")
        AppHost.click(main, R.id.k)
        assertTrue(addresses().toString(), addresses().containsKey(first + "改"))
        reopen(main, R.id.hsMyShippingAddressFragmentId)

        // set the other one default, then delete the default: the one left becomes default
        val before = addresses()
        // Exactly one of the two is default ("1"); this picks the other and throws if none is
        // non-default.
        val other = before.entries.first { it.value != "1" }.key
        val list = AppHost.find(main, R.id.recyclerView) as RecyclerView
        // Searches both laid-out rows for the non-default name; assumes the list has exactly two
        // rows.
        val row = (0..1).first { AppHost.findText(list.findViewHolderForAdapterPosition(it)!!.itemView, other) != null }
        AppHost.tap(AppHost.findText(list.findViewHolderForAdapterPosition(row)!!.itemView, "默认地址")!!)
        AppHost.settle()
        // The server now marks the picked address default.
        assertEquals("1", addresses()[other])
        clickInRow(main, R.id.recyclerView, row, R.id.tvDelect)
        AppHost.click(main, R.id.tvOk)
        val after = addresses()
        assertEquals(1, after.size)
        // With one address left, it carries "1" even though the default was deleted.
        assertEquals("1", after.values.single())
    }

    @Test
    fun job39_pickAnAddressForAGoodsOrder() {
        val main = AppHost.launch()
        AppHost.login("13800003901")
        // Seeds two addresses straight through the repository, the first as default, with an empty
        // address_id for new entries.
        for ((name, default) in listOf("周一" to "1", "吴二" to "0")) runBlocking {
            check(repository.pushAddress(PushAddressRequest().apply {
                user_id = userId(); user_name = name; user_phone = "13800003901"; province = "310000"; city = "310100"
                area = "310101"; address = name + "路1号"; isdefault = default; address_id = ""; is_wechat = "0"
            }).code() == "200")
        }
        pushCart("301", "3011", "1") // mailed goods
        AppHost.nav(main).navigate(R.id.hsWeddingShoppingCarFragment)
        AppHost.settle()
        AppHost.click(main, R.id.tvAllSelect)
        AppHost.click(main, R.id.tvSettlement)
        // The confirm page starts with the seeded default address.
        assertEquals("周一", (AppHost.find(main, R.id.tvCusttomName) as TextView).text.toString())

        AppHost.click(main, R.id.rlReceivingAddressItem)
        val list = AppHost.find(main, R.id.recyclerView) as RecyclerView
        // Only laid-out children are searched, so the address must be on screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.findText(it, "吴二") != null }
        AppHost.tap(row.findViewById<View>(R.id.shareContent))
        AppHost.settle()
        // Picking an address returns to the confirm page with it filled in.
        assertEquals(R.id.hsGoodConfirmOrderFragmentFragment, AppHost.destination(main))
        assertEquals("吴二", (AppHost.find(main, R.id.tvCusttomName) as TextView).text.toString())
        // the order made goes by mail to the picked address, its region by name
        AppHost.click(main, R.id.tvPay)
        // single() asserts this account has exactly one order.
        orderDetail(main, orders().keys.single(), "")
        shown(main, "地址:上海市上海市黄浦区吴二路1号")
    }

    /** The person's orders at the stand-in: order id to status. */
    private fun orders(): Map<String, String> = runBlocking {
        // Up to 20 orders are read.
        repository.fetchMyOrderList(MyOrderListRequest().apply { limit = "20"; user_id = userId(); order_status = "" }).data().lists
            .associate { it.order_id to it.order_status }
    }

    /** Two goods in the cart, all selected, checked out and paid: the WeChat stand-in answers cancelled. */
    private fun orderThroughTheCart(main: Activity) {
        pushCart("201", "2011", "1")
        pushCart("204", "2041", "1")
        AppHost.nav(main).navigate(R.id.hsWeddingShoppingCarFragment)
        AppHost.settle()
        AppHost.click(main, R.id.tvAllSelect)
        AppHost.click(main, R.id.tvSettlement)
        assertEquals(R.id.hsGoodConfirmOrderFragmentFragment, AppHost.destination(main))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("¥7688.00")) // 5888 + 1800
        // The payment step needs WeChat; Robolectric has none installed, so the order stays
        // unpaid.
        AppHost.click(main, R.id.tvPay)
    }

    @Test
    fun job37_confirmOrderAndPayLeavesItUnpaid() {
        val main = AppHost.launch()
        AppHost.login("13800003503")
        orderThroughTheCart(main)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        // Every order made by the checkout has status "1"; distinct allows for more than one
        // order.
        assertEquals(listOf("1"), orders().values.distinct())
        // Creating the order removes the checked-out goods from the server cart.
        assertEquals(emptyMap<String, String>(), cart())
    }

    @Test
    fun job41_myOrdersCancelAnUnpaidOrder() {
        val main = AppHost.launch()
        AppHost.login("13800003504")
        orderThroughTheCart(main)
        // The checkout flow is settled further before the order list is opened.
        AppHost.settle(10)
        // The bundle's currentPostion picks the order list's tab at index 1.
        AppHost.nav(main).navigate(R.id.hsMyOrderFragmentId, android.os.Bundle().apply { putInt("currentPostion", 1) })
        AppHost.settle()
        val before = orders()
        AppHost.click(main, R.id.tvCancelOrder)
        AppHost.click(main, R.id.tvOk)
        val after = orders()
        assertEquals(before.size, after.size)
        // Two orders came from the checkout: the cancelled one now has "7", the other keeps "1";
        // the equal sizes show cancelling keeps the order.
        assertEquals(listOf("1", "7"), after.values.sorted())
    }

    @Test
    fun job36_checkOutTheCartShortStockShowsTheInventoryDialog() {
        val main = AppHost.launch()
        AppHost.login("13800003602")
        // The first login only captures the other buyer's id; the second makes the tests' buyer
        // current.
        val otherBuyer = userId()
        AppHost.login("13800003601")
        pushCart("304", "3041", "1") // the last one in stock
        pushCart("301", "3011", "2")
        pushCart("201", "2011", "1")
        AppHost.nav(main).navigate(R.id.hsWeddingShoppingCarFragment)
        AppHost.settle()
        // Everything is selected while goods 304 still has stock.
        AppHost.click(main, R.id.tvAllSelect)
        // meanwhile someone else orders the last one
        runBlocking {
            // Ordered as the other user, so this buyer's selection now holds goods that are sold
            // out.
            check(repository.sendOrder(HsSendOrderRequest().apply {
                user_id = otherBuyer
                goods_is_express = "N"
                order_list = listOf(EnsureOrderLists(listOf(EnsureOrderGoodsLists("0", "304", "N", "1", "同心结挂饰", "0", "0", "1", "5", "1",
                    "", "3041", "", "39", "红色", "1", "红色", "")), "107", "", "良缘婚庆用品", "", ""))
            }).code() == "200")
        }
        AppHost.click(main, R.id.tvSettlement)
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("商品已售罄", "同心结挂饰")))
        // The sold-out dialog keeps the person on the cart.
        assertEquals(R.id.hsWeddingShoppingCarFragment, AppHost.destination(main))
        AppHost.click(main, R.id.tvEnsure)

        // the sold-out one can no longer be chosen; the other two go to the confirm order, a row a merchant
        reopen(main, R.id.hsWeddingShoppingCarFragment)
        // After reopening, select-all skips the sold-out row, so only the other two goods check
        // out.
        AppHost.click(main, R.id.tvAllSelect)
        AppHost.click(main, R.id.tvSettlement)
        assertEquals(R.id.hsGoodConfirmOrderFragmentFragment, AppHost.destination(main))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf(
            "商户名称:良缘婚庆用品", "喜糖礼盒", "商户名称:外滩花园酒店", "江景婚宴套餐")))
    }

    /** The row of the list that shows [text]. */
    private fun rowOf(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.findText(it, text) != null }

    /** Clicks the row of the list that shows [text]. */
    private fun clickRow(list: RecyclerView, text: String) {
        AppHost.tap(rowOf(list, text))
        AppHost.settle()
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the coupon page's rows lie below its tabs
    fun job38_chooseAPlatformAndAMerchantCouponForAnOrder() {
        val main = AppHost.launch()
        AppHost.login("13800003801")
        runBlocking {
            for (coupon in listOf("502", "503", "504")) { // 良缘 200-20, platform 1000-50, platform 10 off
                // Grants the three coupons to this user; any non-"200" answer stops the test.
                check(repository.addCouponMer(AddCouponMerRequest().apply { u_id = userId(); c_id = coupon }).code() == "200")
            }
        }
        pushCart("301", "3011", "2") // 398 at 良缘婚庆用品
        AppHost.nav(main).navigate(R.id.hsWeddingShoppingCarFragment)
        AppHost.settle()
        AppHost.click(main, R.id.tvAllSelect)
        AppHost.click(main, R.id.tvSettlement)
        AppHost.click(main, R.id.llOrderCoupon)
        assertEquals(R.id.hsUserCouponFragmentId, AppHost.destination(main))
        // Goods total 398: it meets the 200 threshold of 502 and has no threshold for 504, but is
        // below 1000 for 503, so two usable and one not.
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("(2)", "(1)")))

        // The list fragment whose coupon_status argument is "Y" holds the two coupons picked next;
        // requireView throws if it has no view yet.
        val usable = AppHost.fragments(main.supportFragmentManager).filterIsInstance<HsUseCouponListFragment>()
            .first { it.arguments?.getString("coupon_status") == "Y" }.requireView()
        clickRow(usable.findViewById(R.id.merchantInfoRc), "新人无门槛10元")
        clickRow(usable.findViewById(R.id.merchantInfoRc), "婚品满200减20")
        AppHost.tap(usable.findViewById<View>(R.id.tvEnsure))
        AppHost.settle()
        assertEquals(R.id.hsGoodConfirmOrderFragmentFragment, AppHost.destination(main))
        // 20 off from 502 plus 10 from 504 makes the shown -¥30.00.
        assertEquals("-¥30.00", (AppHost.find(main, R.id.tvOnlyCouponMoney) as TextView).text.toString())
    }

    private fun orderDetail(activity: Activity, order: String, roll: String) {
        // roll_postion names the section the detail page scrolls to; "" asks for none.
        AppHost.nav(activity).navigate(R.id.hsOrderStateDetailFragmentId, bundleOf("order_id" to order, "roll_postion" to roll))
        AppHost.settle()
    }

    /**
     * On failure the message lists every shown text.
     */
    private fun shown(activity: Activity, vararg expected: String) =
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).containsAll(expected.toList()))

    @Test
    fun job42_orderDetailLogisticsAfterSalesConfirmReceiptAndCouponCodes() {
        val main = AppHost.launch()
        AppHost.login("13800004200") // seed: a shipped order 9421 and a paid one with two coupon codes, 9422
        orderDetail(main, "9421", "viewlogistics")
        shown(main, "物流公司：京东物流", "物流单号：JD4200000001", "烫金请柬")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the page scrolls to the logistics after 600 ms
        val logistics = AppHost.find(main, R.id.llLogisticsInformation)!!
        // The grandparent scrolls the page: its scrollY equals the section's top once the delayed
        // scroll has run.
        assertEquals(logistics.top, (logistics.parent.parent as View).scrollY)
        AppHost.click(main, R.id.llCopyLogisticsOrderId)
        assertEquals("物流单号已复制", ShadowToast.getTextOfLatestToast())

        // after-sales: the reason is required, and once is all
        AppHost.click(main, R.id.tvApplyForAfterSales)
        // Submitting with no reason only shows a toast.
        AppHost.click(main, R.id.tvSure)
        assertEquals("请选择售后原因", ShadowToast.getTextOfLatestToast())
        type(main, R.id.etNote, "请柬印错了")
        AppHost.click(main, R.id.tvSure)
        assertEquals("售后申请提交成功", ShadowToast.getTextOfLatestToast())
        // A second application is refused with a notice dialog.
        AppHost.click(main, R.id.tvApplyForAfterSales)
        shown(main, "售后申请已提交，请勿重复提交")
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel))

        AppHost.click(main, R.id.tvGoToPay) // 确认收货
        AppHost.click(main, R.id.tvOk)
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast())
        // Confirming receipt moves order 9421 to status "6" on the server.
        assertEquals("6", orders()["9421"])

        orderDetail(main, "9422", "couponcode")
        shown(main, "QJ42220001", "QJ42220002")
    }

    @Test
    fun job42_unpaidOrderDetailPayLeavesItUnpaidThenCancel() {
        val main = AppHost.launch()
        AppHost.login("13800004201")
        orderThroughTheCart(main)
        AppHost.settle(10)
        // first() takes one of the orders the checkout made; the test follows only that one.
        val order = orders().keys.first()
        orderDetail(main, order, "")
        AppHost.click(main, R.id.tvGoToPayWill)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        // The WeChat-less payment leaves the order at "1".
        assertEquals("1", orders()[order])
        AppHost.click(main, R.id.tvCancel)
        AppHost.click(main, R.id.tvOk)
        // Cancelling from the detail page sets "7", the same status a cancel gives in the order
        // list.
        assertEquals("7", orders()[order])
    }

    private fun tab(activity: Activity, index: Int) {
        // Taps the tab's own view, where pageTab-style code calls select(); a tap runs the tab's
        // click handling.
        AppHost.tap((AppHost.find(activity, R.id.mainTabLayout) as TabLayout).getTabAt(index)!!.view)
        AppHost.settle()
    }

    @Test
    fun job43_returnsAndAfterSalesLists() {
        val main = AppHost.launch()
        AppHost.login("13800004300") // seed: one after-sale being handled (9431), one handled (9432)
        AppHost.nav(main).navigate(R.id.hsReturnExchangeFragmentId) // as the account tab's fifth order entry does
        AppHost.settle()
        shown(main, "售后中", "已处理")
        // Finds the list fragment by its order_status argument; requireView throws if that page
        // hasn't been created.
        fun page(status: String) = AppHost.fragments(main.supportFragmentManager).filterIsInstance<HsReturnExchangeListFragment>()
            .first { it.arguments?.getString("order_status") == status }.requireView()
        assertTrue(AppHost.findText(page("UNTREATED"), "明制汉服婚服") != null)
        (AppHost.find(main, R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        AppHost.settle()
        val done = page("TREATED")
        // Each page shows only its own after-sale: the handled one has one goods and not the
        // other's.
        assertTrue(AppHost.findText(done, "喜糖礼盒") != null && AppHost.findText(done, "明制汉服婚服") == null)
        // a row's goods picture opens its order
        AppHost.tap(rowOf(done.findViewById(R.id.recyclerView), "喜糖礼盒").findViewById<RecyclerView>(R.id.rvGoodView).getChildAt(0))
        AppHost.settle()
        assertEquals(R.id.hsOrderStateDetailFragmentId, AppHost.destination(main))
        shown(main, "HS202612019432")
    }

    @Test
    fun job44_myStoreAppointments() {
        val main = AppHost.launch()
        AppHost.login("13800004400")
        // Books at each merchant in turn, dismisses the confirmation dialog and goes back, so 106
        // is booked last.
        for (merchant in listOf("102", "106")) {
            AppHost.nav(main).navigate(R.id.hsDetailsFragment, bundleOf("id" to merchant))
            AppHost.settle()
            AppHost.click(main, R.id.messageText)
            AppHost.tap(AppHost.findText(ShadowDialog.getLatestDialog().window!!.decorView, "我知道了")!!)
            AppHost.settle()
            AppHost.nav(main).popBackStack()
            AppHost.settle()
        }
        // The main tab at index 3 holds the entry to the appointments list.
        tab(main, 3)
        AppHost.click(main, R.id.ll6)
        assertEquals(R.id.hsMyAppointmentFragment, AppHost.destination(main))
        shown(main, "徐汇花园宴会厅", "西湖婚礼会所")
        // the newest first; a merchant booking opens its merchant
        AppHost.tap((AppHost.find(main, R.id.recyclerView) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        AppHost.settle()
        assertEquals(R.id.hsDetailsFragment, AppHost.destination(main))
        // The merchant page opened with the booked merchant's id as its argument.
        assertEquals("106", AppHost.nav(main).currentBackStackEntry!!.arguments!!.getString("id"))
    }
}
