/*
 * Robolectric tests drive the launched main activity through the points tab: daily sign-in,
 * sharing and inviting for points, browsing goods by category, opening an item, and confirming
 * points orders. Each test launches the app through AppHost, logs in under its own phone number,
 * taps views by id or by shown text, and then checks the screen and the server. Server state is
 * read through a Repository built from the app's own network factories, which report points and
 * orders for whichever user UserSession currently holds. freshInstall clears that session before
 * every test, so each test starts logged out. The helpers fix the navigation order the screens
 * need: the points tab is selected before a category, and a category before an item row can be
 * found.
 */
package com.sydefen.wedding.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sydefen.core.entitiy.GetUsergetintegralRequest
import com.sydefen.core.network.OkHttpClientFactory
import com.sydefen.core.network.RetrofitFactory
import com.sydefen.core.network.WeddingApiFactory
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.pointsmall.HsIntegralFragment
import kotlinx.coroutines.runBlocking
import android.view.ViewGroup
import android.widget.TextView
import com.sydefen.core.entitiy.MyOrderListRequest
import com.sydefen.core.entitiy.PushAddressRequest
import com.sydefen.core.entitiy.GetWelfarealuserinvitationRequest
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Issue 17: points mall, coupons and welfare (jobs 45–55). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists below the screens' many controls get rows
class JobsETest {
    /** Each test is a fresh install: the session store kept from an earlier test's application goes. */
    @Before
    fun freshInstall() {
        // The static `session` field is private, so it is made accessible before being set to
        // null. Without this, a login from an earlier test would still be active and the
        // logged-out gate checks would not see the gate.
        UserSession::class.java.getDeclaredField("session").apply { isAccessible = true }.set(null, null)
    }

    /**
     * This is lazy, so the Retrofit chain is built only by tests that query the server. It is
     * built from the same factories the app uses, so its reads see what the app's own requests
     * changed.
     */
    private val repository by lazy {
        Repository(WeddingApiFactory.provideWeddingApi(RetrofitFactory.provideRetrofit(OkHttpClientFactory.provideOkHttpClient())))
    }

    /** The person's points at the stand-in. */
    private fun points(): Int = runBlocking {
        // The user id is read at call time, so the result belongs to whoever AppHost last logged
        // in; with no id the request carries "". The integral arrives as text, and toInt throws on
        // anything that is not a whole number.
        repository.fetchUserGetIntegral(GetUsergetintegralRequest().apply { u_id = UserSession.getString("user_id", "") })
            .data().integral.toInt()
    }

    /**
     * The index selects a tab of the main activity's TabLayout; the tests use 2 for the points
     * screen and 0 to step away from it. settle runs after each select, before any view of the new
     * tab is looked up.
     */
    private fun tab(main: Activity, index: Int) {
        (AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(index)!!.select()
        AppHost.settle()
    }

    /**
     * While logged out, the sign button must post "oneKeyLogin" on the bus instead of signing.
     * After login, the test leaves the tab and comes back so the points screen loads as a
     * logged-in user. Tapping the first card's unsigned icon must then raise the server's points.
     */
    @Test
    fun job45_dailySignInOnThePointsTab() {
        val main = AppHost.launch()
        tab(main, 2)
        var gate = ""
        // observeForever needs no lifecycle owner, so this observer stays for the whole test and
        // `gate` holds the last value posted.
        com.jeremyliao.liveeventbus.LiveEventBus.get("one_key_login", String::class.java).observeForever { gate = it }
        AppHost.click(main, R.id.signButton) // logged out: the login gate
        assertEquals("oneKeyLogin", gate)

        AppHost.login("13800004501")
        // Moving to tab 0 and back to 2 makes the points screen load again now that a user is
        // logged in; the sign controls it shows depend on that.
        tab(main, 0)
        tab(main, 2)
        val before = points()
        AppHost.click(main, R.id.signButton)
        val cards = AppHost.find(main, R.id.rvSignPeo) as RecyclerView
        // The `!!` fails the test if position 0 of the sign cards has no bound view holder, for
        // example when the list was not laid out.
        AppHost.tap(cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivUnsign))
        AppHost.settle()
        assertTrue("${points()} after $before", points() > before)
    }

    /** Records what the app posts on the login gate. */
    private fun loginGate(): () -> String {
        var gate = ""
        com.jeremyliao.liveeventbus.LiveEventBus.get("one_key_login", String::class.java).observeForever { gate = it }
        return { gate }
    }

    /**
     * When the share's send step is tapped, the app toasts that its share client is missing, yet
     * after 4 s of looper time the server must show exactly 10 more points. Closing the dialog and
     * opening the sign dialog then checks that the share line reports the maximum.
     */
    @Test
    fun job46_shareForPointsThroughTheAppsNoWeChatPath() {
        val main = AppHost.launch()
        tab(main, 2)
        val gate = loginGate()
        AppHost.click(main, R.id.btnHelp) // logged out: the login gate
        assertEquals("oneKeyLogin", gate())

        AppHost.login("13800004601")
        val before = points()
        AppHost.click(main, R.id.btnHelp)
        // The rule text must appear among the shown texts after the help button opens its dialog;
        // the message prints all texts to help find a mismatch.
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("每分享给10位好友可得10积分，每日可分享2次，最多可得10积分"))
        AppHost.click(main, R.id.tvShareSuccess)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS) // the help is recorded 4 s after the tap
        AppHost.settle()
        assertEquals(before + 10, points())

        // the sign dialog's share line: friendsintegral 10 x co_share_sharing 2
        AppHost.click(main, R.id.ivColose)
        AppHost.click(main, R.id.signButton)
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("分享给10位好友，最高可得20积分"))
    }

    /**
     * The default category (index 0) shows the first group of goods with their prices and not the
     * second group's item. Opening an item and pressing back must bring the same goods back, and
     * category 1 must then show the other group.
     */
    @Test
    fun job47_exchangeableGoodsByCategory() {
        val main = AppHost.launch()
        tab(main, 2)
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("热门兑换", "婚品好物", "结婚登记纪念册", "婚礼跟拍券", "100积分")))
        assertFalse(texts.toString(), texts.contains("喜字贴一套"))
        // back from an item, each category shows its goods again
        AppHost.clickText(main, "结婚登记纪念册")
        assertEquals(R.id.exchangeDetailsFragment, AppHost.destination(main))
        // After onBackPressed, one second of looper time lets the delayed work of the return run
        // before settle and the text read.
        main.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppHost.settle()
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("热门兑换", "婚品好物", "结婚登记纪念册", "婚礼跟拍券")))
        category(main, 1)
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("喜字贴一套", "50积分")))
    }

    /** Selects a goods category on the points tab. */
    private fun category(main: HsLaunchActivity, index: Int) {
        // The points screen's own TabLayout (R.id.tabLayout) is a different view from the main
        // mainTabLayout. `first` throws NoSuchElementException if no HsIntegralFragment is
        // attached, so the points tab must already be open.
        val points = AppHost.fragments(main.supportFragmentManager).first { it is HsIntegralFragment }
        points.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        AppHost.settle()
    }

    /** A new user who came through [inviter]'s code collects the new-user gift (the mini program's part). */
    private fun joinThrough(phone: String, inviter: String) {
        // Logging in as the new user replaces the session, and the invitation request names the
        // inviter as b_u_id and the new user as u_id. The new user stays logged in afterwards, so
        // callers log the inviter back in before reading the inviter's points.
        AppHost.login(phone)
        runBlocking {
            repository.fetchWelfareUserInvitation(GetWelfarealuserinvitationRequest().apply {
                b_u_id = inviter; u_id = UserSession.getString("user_id", "")!!; user_deploy = "4"; platform = "2"
            })
        }
    }

    /**
     * While logged out, the invite button posts the login gate. Two new users joining through the
     * inviter's id must add 100 points in total, that is 50 each. The invite screen then shows a
     * count of 2, a total of 100 and a reward of 50, and lists both new users. The rule dialog
     * closes on its button, and the invite button brings up the QR code.
     */
    @Test
    fun job50_inviteNewUsersForPoints() {
        val main = AppHost.launch()
        tab(main, 2)
        val gate = loginGate()
        AppHost.click(main, R.id.btnInvite) // logged out: the login gate
        assertEquals("oneKeyLogin", gate())

        AppHost.login("13800005001")
        // The inviter's id is kept before joinThrough switches the session to the new users.
        val inviter = UserSession.getString("user_id", "")!!
        val before = points()
        joinThrough("13800005002", inviter)
        joinThrough("13800005003", inviter)
        AppHost.login("13800005001")
        assertEquals(before + 100, points())

        // Thread.sleep waits in real time, not looper time, before the invite button is clicked
        // again.
        Thread.sleep(600)
        AppHost.click(main, R.id.btnInvite)
        assertEquals(R.id.inviteNewPeopleFragment, AppHost.destination(main))
        val texts = AppHost.texts(main)
        assertEquals("2", (AppHost.find(main, R.id.tvFriendCount) as TextView).text.toString())
        assertEquals("100", (AppHost.find(main, R.id.tvFriendInvitation) as TextView).text.toString())
        assertEquals("50", (AppHost.find(main, R.id.tvReward) as TextView).text.toString())
        assertTrue(texts.toString(), texts.containsAll(listOf("用户5002", "用户5003")))

        AppHost.click(main, R.id.tvRule)
        AppHost.click(main, R.id.tv_i_know_rule)
        // After its button is tapped, the rule dialog's view can no longer be found.
        assertNull(AppHost.find(main, R.id.tv_i_know_rule))
        AppHost.click(main, R.id.tvInvite)
        assertTrue(AppHost.find(main, R.id.ivQrcode) != null)
    }

    /**
     * The search is depth-first and returns the first matching TextView in child order. A subtree
     * that AppHost.seen rejects is skipped whole, so a hidden parent hides every child beneath it.
     */
    private fun shownText(v: View, text: String): View? = when {
        !AppHost.seen(v) -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownText(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row of the points list that shows [title]. */
    private fun openPointsItem(main: Activity, title: String) {
        // The climb stops at the view whose parent is a RecyclerView, which is the row's item
        // view. A text outside any list climbs to the decor view, whose parent is not a View, so
        // the cast fails.
        var row = shownText(main.window.decorView, title) ?: error("no row $title")
        while (row.parent !is RecyclerView) row = row.parent as View
        AppHost.tap(row)
        AppHost.settle()
    }

    /**
     * This is the text of the latest toast Robolectric recorded, or null if none was shown since
     * the toasts were reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The first item has no stock, so exchanging it toasts. Share toasts that the share client
     * must be installed, consult opens the H5 page, and back returns to the item. Popping the item
     * and opening the second item offers pickup or mail. Pickup leads to the confirm page with no
     * address row.
     */
    @Test
    fun job48_pointsItemDetailAndExchange() {
        val main = AppHost.launch()
        tab(main, 2)
        openPointsItem(main, "婚礼跟拍券")
        assertEquals(R.id.exchangeDetailsFragment, AppHost.destination(main))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("兑换详情", "500积分")))
        val gate = loginGate()
        AppHost.click(main, R.id.tvExchange) // logged out: the login gate
        assertEquals("oneKeyLogin", gate())
        AppHost.login("13800004801")
        AppHost.click(main, R.id.tvExchange) // stock 0
        assertEquals("商品库存不足", toast())
        AppHost.clickText(main, "分享") // no WeChat here
        assertEquals(main.getString(R.string.hs_need_install_wx), toast())
        AppHost.clickText(main, "咨询")
        assertEquals(R.id.hsH5Fragment, AppHost.destination(main))
        // back comes to the item again
        main.onBackPressed()
        AppHost.settle()
        assertEquals(R.id.exchangeDetailsFragment, AppHost.destination(main))

        // Popping the detail off the back stack comes before selecting tab 2; otherwise
        // openPointsItem would search the detail screen for the row.
        AppHost.nav(main).popBackStack()
        AppHost.settle()
        tab(main, 2)
        openPointsItem(main, "结婚登记纪念册")
        AppHost.click(main, R.id.tvExchange) // pickup or mail: the person chooses
        AppHost.click(main, R.id.tvPickTheStore)
        assertEquals(R.id.hsIntegralConfirmOrderFragmentFragmentId, AppHost.destination(main))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("结婚登记纪念册", "100积分")))
        assertNull(AppHost.find(main, R.id.rlReceivingAddressItem)) // store pickup needs no address
    }

    /**
     * The list is limited to 20 orders of the current user, keyed by order_id. associate keeps the
     * last pair if an id repeats.
     */
    private fun orders(): Map<String, String> = runBlocking {
        repository.fetchMyOrderList(MyOrderListRequest().apply { limit = "20"; user_id = UserSession.getString("user_id", "")!!; order_status = "" })
            .data().lists.associate { it.order_id to it.order_status }
    }

    /** From the points tab: the category [kind], the item [title], exchange, and (when it asks) the delivery [choice]. */
    private fun exchange(main: HsLaunchActivity, kind: Int, title: String, choice: Int? = null) {
        tab(main, 2)
        category(main, kind)
        openPointsItem(main, title)
        AppHost.click(main, R.id.tvExchange)
        if (choice != null) AppHost.click(main, choice)
        assertEquals(R.id.hsIntegralConfirmOrderFragmentFragmentId, AppHost.destination(main))
    }

    /**
     * Paying for mail delivery without an address toasts and creates no order. Two addresses are
     * added through the API, and the non-default one is picked from the list. Paying then needs no
     * money, so it succeeds at once: points drop by the item's 100 to 400, and a single order has
     * status "2". After one second of looper time, the main screen shows tab 3.
     */
    @Test
    fun job49_confirmAPointsOrderByMailFreeOfMoney() {
        val main = AppHost.launch()
        AppHost.login("13800004901")
        exchange(main, 0, "结婚登记纪念册", R.id.llMail)
        AppHost.click(main, R.id.tvPay) // mail without an address
        assertEquals("请选择收货地址", toast())
        assertEquals(emptyMap<String, String>(), orders())

        for ((name, default) in listOf("赵六" to "1", "钱七" to "0")) runBlocking {
            // check throws IllegalStateException unless the server answers "200", so a failed
            // address insert stops the test here instead of at the list.
            check(repository.pushAddress(PushAddressRequest().apply {
                user_id = UserSession.getString("user_id", "")!!; user_name = name; user_phone = "13800004901"
                province = "上海市"; city = "上海市"; area = "黄浦区"; address = "人民大道1号"; isdefault = default; address_id = ""; is_wechat = "0"
            }).code() == "200")
        }
        AppHost.click(main, R.id.rlReceivingAddressItem)
        val list = AppHost.find(main, R.id.recyclerView) as RecyclerView
        // Only the children the list has laid out are scanned; `as?` skips children without a name
        // view, and `first` throws if no row shows that name.
        AppHost.tap((0 until list.childCount).map { list.getChildAt(it) }.first { (it.findViewById<View>(R.id.tvCusttomName) as? TextView)?.text == "钱七" }
            .findViewById<View>(R.id.shareContent))
        AppHost.settle()
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("钱七"))

        Thread.sleep(600)
        AppHost.click(main, R.id.tvPay) // no money to pay: no WeChat
        assertEquals("支付成功", toast())
        assertEquals(400, points())
        assertEquals(listOf("2"), orders().values.toList())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(3, (AppHost.find(main, R.id.mainTabLayout) as TabLayout).selectedTabPosition)
    }

    /**
     * This user has 50 points, and the item costs points plus a 6-yuan mail fee. The first pay
     * stops at the install toast, but the order already exists with status "1" and the points are
     * already 0. A second attempt toasts too few points and adds no order, so the count stays 1.
     */
    @Test
    fun job49_pointsOrderWithMoneyStaysUnpaidAndTooFewPointsStop() {
        val main = AppHost.launch()
        AppHost.login("13800004902") // 50 points
        exchange(main, 1, "喜字贴一套") // mail 6 yuan
        AppHost.click(main, R.id.tvPay)
        assertEquals("请先安装微信客户端", toast())
        assertEquals(listOf("1"), orders().values.toList())
        assertEquals(0, points())

        // One second of looper time passes before the second exchange so that the first attempt's
        // delayed work finishes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        exchange(main, 1, "喜字贴一套")
        AppHost.click(main, R.id.tvPay)
        assertEquals("积分不足", toast())
        assertEquals(1, orders().size)
    }
}
