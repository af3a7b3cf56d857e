/*
 * Robolectric tests cover the electronic invitation screens: template browsing and collecting, the
 * info form with its map search, the editor's web page and page list, settings and music, giving
 * away, deleting, sharing, guest replies and video invitations. Each test opens the invitation
 * screen logged in under its own phone number. Many tests first create invitations through the
 * Repository (madeBefore, editUserInvitation), which writes for the logged-in user, and then open
 * them from the second tab. Lists pass through laidOut before rows are looked up, because
 * findViewHolderForAdapterPosition finds only rows that are bound. The editor tests act as the web
 * page: they call the JsBridge the app registered as "android" and read back the javascript the
 * app evaluated through the WebView shadow, while popups are found among the shown dialogs.
 */
package com.sydefen.wedding.jobs

import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.HsEditInvitationDetailTemplateFragment
import com.sydefen.wedding.adapter.HsEditInvitationDetailMAdapter
import com.sydefen.wedding.web2.JsBridge
import com.sydefen.core.entitiy.HsMyInvitatiesponse
import com.sydefen.core.entitiy.GetAddInvitationPageyRequest
import com.sydefen.wedding.map.HsMapActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sydefen.core.entitiy.EditUserInvitationRequest
import com.sydefen.core.entitiy.GetMusicData
import com.sydefen.core.entitiy.GetUserSelectBlessingInfo
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic.HsWeedingMusicTypeFragment
import com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply.HsGuestReplyDetailFragment
import com.sydefen.core.network.OkHttpClientFactory
import com.sydefen.core.network.RetrofitFactory
import com.sydefen.core.network.WeddingApiFactory
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.event.EventKeys
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.main.HsLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Issue 19: electronic invitations (jobs 61–72 of shared/surveys/jobs.md). */
@RunWith(RobolectricTestRunner::class)
class JobsHTest {
    /** Launch, log in, account tab, "电子请帖" (ll9): the invitation screen on its template tab. */
    private fun openInvitations(phone: String): HsLaunchActivity {
        // AppHost.launch returns the main activity that the rest of the test drives.
        val main = AppHost.launch()
        // Login comes before the account tab is opened, so the screen behind ll9 loads for a
        // logged-in user.
        AppHost.login(phone)
        (AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(3)!!.select()
        AppHost.settle()
        AppHost.click(main, R.id.ll9)
        return main
    }

    /**
     * The list is measured at exactly 1080 px wide and at most 4000 px high, then placed at that
     * size. Rows within that height get view holders, and rows further down stay unbound. The same
     * list is returned so calls can chain.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The row at [position] of a list as the screen lays it out (null when it lies off the list). */
    private fun row(list: View, position: Int) = (list as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

    /**
     * The list is laid out first so the row at `position` is bound. The `!!` fails when the row
     * lies beyond the measured height. With `child`, the tap lands on that view inside the row
     * instead of on the row itself.
     */
    private fun clickItem(main: HsLaunchActivity, list: Int, position: Int, child: Int? = null) {
        val item = laidOut(AppHost.find(main, list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        AppHost.tap(if (child == null) item else item.findViewById(child))
        AppHost.settle()
    }

    /**
     * The template tab shows the style names. Tapping the second style tab selects it alone and
     * scrolls the list so that style's row is first. Its "全部" opens all templates of that style,
     * and the first of them opens the template preview.
     */
    @Test
    fun job61_browseTemplatesByStyle() {
        val main = openInvitations("13861000061")
        assertEquals(R.id.hsWeddingElectronicInvitationFragment, AppHost.destination(main))
        laidOut(AppHost.find(main, R.id.rvtemplateBottomView) as RecyclerView)
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("星禾电子请帖", "中式", "简约")))
        // the style tabs stand above the list: 简约 takes the list to its row and shows chosen
        val tabs = AppHost.find(main, R.id.rvtemplateTopView)!!
        // row() does not lay the tab list out, so it relies on the screen having already bound its
        // rows.
        AppHost.tap(row(tabs, 1)!!)
        AppHost.settle()
        assertTrue(row(tabs, 1)!!.findViewById<View>(R.id.ll_Title).isSelected && !row(tabs, 0)!!.findViewById<View>(R.id.ll_Title).isSelected)
        // findFirstVisibleItemPosition equal to 1 shows that tapping tab 1 scrolled the bottom
        // list to its second style row.
        assertEquals(1, ((AppHost.find(main, R.id.rvtemplateBottomView) as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // "全部" of the second style (简约) opens all its templates
        clickItem(main, R.id.rvtemplateBottomView, 1, R.id.llAllCheck)
        assertEquals(R.id.hsInvitationAllTemplateFragment, AppHost.destination(main))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("简约"))
        AppHost.tap(row(AppHost.find(main, R.id.rvInvitationRecyclerView)!!, 0)!!)
        AppHost.settle()
        assertEquals(R.id.hsEditInvitationTemplateFragment, AppHost.destination(main))
    }

    /**
     * Opening the invitation screen from the home icon must not replace the logged-in user:
     * user_id is compared before and after.
     */
    @Test
    fun job61_rules_theHomeInvitationIconKeepsTheSession() {
        val main = AppHost.launch()
        AppHost.login("13861000062")
        val userId = UserSession.getString("user_id", "")
        AppHost.click(main, R.id.imageButton)
        assertEquals(R.id.hsWeddingElectronicInvitationFragment, AppHost.destination(main))
        assertEquals(userId, UserSession.getString("user_id", ""))
    }

    /** Taps a template of a style row on the template tab: its preview opens. */
    private fun openTemplate(main: HsLaunchActivity, style: Int, template: Int) {
        // The lookup goes from the style row of the bottom list, to that row's nested template
        // list, to the template row inside it. Neither list passes through laidOut here, so both
        // rows must already be bound on screen.
        AppHost.tap(row(row(AppHost.find(main, R.id.rvtemplateBottomView)!!, style)!!.findViewById(R.id.rvInvitationView), template)!!)
        AppHost.settle()
    }

    /**
     * Each submit toasts about the first empty field, in a fixed order: groom, bride, date, time,
     * then location. Filling one field moves the toast on to the next. The show-location switch is
     * refused while there is no address. The map page searches, picks and saves a place, and the
     * form keeps what was typed. A full form then opens the editor.
     */
    @Test
    fun job63_infoFormChecksEachFieldInOrderThenCreates() {
        val main = openInvitations("13863000063")
        openTemplate(main, 0, 0)
        assertEquals(R.id.hsEditInvitationTemplateFragment, AppHost.destination(main))
        AppHost.clickText(main, "去制作")
        assertEquals(R.id.hsInvitationInfoFragment, AppHost.destination(main))
        // The lambda returns the latest recorded toast. Toasts are never reset in this test, so
        // each expected text must differ from the one before it for the check to prove that a new
        // toast was shown.
        val submit = {
            AppHost.click(main, R.id.tvSubmitInfo)
            ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请输入新郎姓名", submit())
        (AppHost.find(main, R.id.etGroomName) as EditText).setText("王五")
        assertEquals("请输入新娘姓名", submit())
        (AppHost.find(main, R.id.etBrideName) as EditText).setText("赵六")
        assertEquals("请输入婚礼日期", submit())
        AppHost.pickFrom(main, R.id.tvWeddingDateRight)
        assertEquals("请输入婚礼时间", submit())
        AppHost.pickFrom(main, R.id.tvWeddingTimeRight)
        assertEquals("请输入定位地址", submit())
        AppHost.click(main, R.id.onlyShowLocation)
        assertEquals("请先填写定位地址", ShadowToast.getTextOfLatestToast())
        // The four filled values are captured before the map page opens, so they can be compared
        // on return.
        val form = listOf(R.id.etGroomName, R.id.etBrideName, R.id.tvWeddingDate, R.id.tvWeddingTime)
        val filled = form.map { (AppHost.find(main, it) as TextView).text.toString() }
        // the map page: the place is searched by its name, picked from the list and saved
        AppHost.click(main, R.id.ivLoactionAdress)
        assertEquals(R.id.hsInvitationInfoMapfragment, AppHost.destination(main))
        (AppHost.find(main, R.id.etSerchAdress) as EditText).setText("外滩花园酒店")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the page's buttons take no tap within 0.5 s of the last
        AppHost.click(main, R.id.tvSerachPoi)
        assertEquals(1, (AppHost.find(main, R.id.rvPoiRecyclerView) as RecyclerView).adapter!!.itemCount)
        clickItem(main, R.id.rvPoiRecyclerView, 0)
        // The same one-second wait separates the row tap from the save click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppHost.click(main, R.id.tvSaveAdress)
        // back on the form: what was filled in stays, with the picked place
        assertEquals(R.id.hsInvitationInfoFragment, AppHost.destination(main))
        assertEquals(filled, form.map { (AppHost.find(main, it) as TextView).text.toString() })
        assertEquals("上海市黄浦区外滩花园酒店", (AppHost.find(main, R.id.tvShowLocation) as TextView).text.toString())
        AppHost.click(main, R.id.tvSubmitInfo)
        assertEquals(R.id.hsEditInvitationDetailTemplateFragment, AppHost.destination(main))
    }

    /**
     * This is built lazily from the app's network factories, so only tests that seed or read data
     * build it.
     */
    private val repository by lazy {
        Repository(WeddingApiFactory.provideWeddingApi(RetrofitFactory.provideRetrofit(OkHttpClientFactory.provideOkHttpClient())))
    }

    /** Invitations the logged-in user has made before (job 63 makes one through its screen). */
    private fun madeBefore(vararg couples: Pair<String, String>) = runBlocking {
        couples.forEachIndexed { i, (groom, bride) ->
            repository.editUserInvitation(EditUserInvitationRequest().apply {
                user_id = UserSession.getString("user_id", ""); platform = "android"; template_id = if (i % 2 == 0) "701" else "702"
                this.groom = groom; this.bride = bride; marriage_date = "2027-10-01"; marriage_time = "18时00分"
                address = "上海市黄浦区和平饭店"; display_addr = "和平饭店"
            })
        }
    }

    /**
     * This selects tab 1 of the invitation screen's own tabLayout, not the main one, and returns
     * the list of the user's invitations.
     */
    private fun myInvitations(main: HsLaunchActivity): RecyclerView {
        (AppHost.find(main, R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        AppHost.settle()
        return AppHost.find(main, R.id.rvtemplateView) as RecyclerView
    }

    /**
     * The list is laid out first so the first row's give-away text is bound for clickText. Each
     * number is typed and confirmed in turn. A rejected number leaves the dialog open, which is
     * why the test can type into it again.
     */
    private fun give(main: HsLaunchActivity, vararg phones: String) {
        laidOut(AppHost.find(main, R.id.rvtemplateView) as RecyclerView)
        AppHost.clickText(main, "赠予他人") // the first row's
        for (phone in phones) {
            (AppHost.find(main, R.id.etInputNumber) as EditText).setText(phone)
            AppHost.click(main, R.id.tvOk)
        }
    }

    /**
     * Two invitations are made first. A seven-digit number is refused with a format toast, and a
     * valid one gives the first invitation away. A second recipient needs an extra confirmation,
     * and the new recipient then shows on the row. Deleting the second row leaves one.
     */
    @Test
    fun job68_myInvitationsListGiveAwayAndDelete() {
        val main = openInvitations("13868000068")
        madeBefore("周一" to "吴二", "郑三" to "冯四")
        myInvitations(main)
        assertEquals(2, rows(main, R.id.rvtemplateView).size)
        give(main, "2386800")
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        (AppHost.find(main, R.id.etInputNumber) as EditText).setText("13868000168")
        AppHost.click(main, R.id.tvOk)
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).any { it.startsWith("赠送成功") })
        // Once the dialog is closed, the row must show the recipient's number, read from the
        // reloaded list.
        AppHost.click(main, R.id.tvCancel) // 我知道了: the list reloads
        assertTrue(AppHost.texts(main).contains("已赠予13868000168"))
        // a second recipient needs confirming
        give(main, "13868000268")
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).any { it.startsWith("每个电子请帖限赠予一人") })
        AppHost.click(main, R.id.tvOk)
        AppHost.click(main, R.id.tvCancel)
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("已赠予13868000268"))
        // The close icon of row 1 asks for confirmation; tvOk confirms the delete.
        clickItem(main, R.id.rvtemplateView, 1, R.id.ivClose)
        AppHost.click(main, R.id.tvOk)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows(main, R.id.rvtemplateView).size)
    }

    /**
     * This returns the adapter's data list, not the laid-out rows, so items below the visible area
     * are counted too.
     */
    private fun rows(main: HsLaunchActivity, list: Int) = ((AppHost.find(main, list) as RecyclerView).adapter as BaseQuickAdapter<*, *>).data

    /**
     * Collecting from the preview and going back makes the template appear once in the collected
     * list. Opening it from there must carry the same invitation_id and show it as collected.
     * Collecting again uncollects it, and on return the collected list is empty.
     */
    @Test
    fun job62and71_collectFromThePreviewThenOpenItFromCollected() {
        val main = openInvitations("13862000062")
        openTemplate(main, 0, 0)
        // the preview's page covers come by the template's id
        assertTrue(!ShadowToast.showedToast("请帖不存在"))
        // The preview's back-stack arguments hold the template id; the later open from the
        // collected list is checked against this value.
        val template = AppHost.nav(main).currentBackStackEntry!!.arguments!!.getString("invitation_id")
        val collect = { (AppHost.find(main, R.id.tvCollect) as TextView).text.toString() }
        assertEquals("收藏", collect())
        AppHost.click(main, R.id.llCollect)
        AppHost.nav(main).popBackStack()
        AppHost.settle()
        myInvitations(main)
        AppHost.click(main, R.id.llInvitationCollect)
        assertEquals(R.id.hsInvitationCollectFragment, AppHost.destination(main))
        assertEquals(1, rows(main, R.id.rvInvitationRecyclerView).size)
        AppHost.tap(row(AppHost.find(main, R.id.rvInvitationRecyclerView)!!, 0)!!)
        AppHost.settle()
        assertEquals(template, AppHost.nav(main).currentBackStackEntry!!.arguments!!.getString("invitation_id"))
        // collecting a collected template takes it back
        assertEquals("已收藏", collect())
        AppHost.click(main, R.id.llCollect)
        assertEquals("收藏", collect())
        AppHost.nav(main).popBackStack()
        AppHost.settle()
        // The collected list reloads on return from the preview, so its data drops to 0 after the
        // uncollect.
        assertEquals(0, rows(main, R.id.rvInvitationRecyclerView).size)
    }

    /**
     * The second template of the second style row is a video template with id "703". Its preview
     * shows the couple, the date and the venue. A tap on the map starts HsMapActivity with the
     * geocoded address and the venue name as extras.
     */
    @Test
    fun job62_videoTemplatePreviewShowsItsWeddingAndItsMapOpensTheVenue() {
        val main = openInvitations("13862100062")
        ShadowToast.reset()
        // 视频请帖 (703), the second template of 简约 (its tab takes the list there)
        AppHost.tap(row(AppHost.find(main, R.id.rvtemplateTopView)!!, 1)!!)
        AppHost.settle()
        openTemplate(main, 1, 1)
        assertEquals("703", AppHost.nav(main).currentBackStackEntry!!.arguments!!.getString("invitation_id"))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("陈先生&林小姐", "2027-10-01 18:00", "浦东丽晶酒店")))
        // the geocoder finds the venue's address
        assertTrue(!ShadowToast.showedToast("抱歉，未能找到结果"))
        AppHost.click(main, R.id.baiduMapView)
        // The shadow records the next intent passed to startActivity. The activity itself is not
        // run, so only the intent's component and extras are checked.
        val map = shadowOf(main).nextStartedActivity
        assertEquals(HsMapActivity::class.java.name, map.component!!.className)
        assertEquals(listOf("上海市浦东新区滨江大道88号", "浦东丽晶酒店"), listOf("key_address", "detailaddress").map { map.getStringExtra(it) })
    }

    /**
     * In the settings, one tap each turns the barrage, ad and page-turn switches off. After going
     * back and reopening, all three read false from the server. Cancelling the delete keeps the
     * invitation; confirming it returns to the invitation screen with one of the two invitations
     * left.
     */
    @Test
    fun job66_invitationSettingsDeleteTheInvitation() {
        val main = openInvitations("13866000066")
        madeBefore("陈七" to "褚八", "卫九" to "蒋十")
        myInvitations(main)
        clickItem(main, R.id.rvtemplateView, 0, R.id.ivInvitationImage)
        assertEquals(R.id.hsEditInvitationDetailTemplateFragment, AppHost.destination(main))
        AppHost.click(main, R.id.llSetting)
        assertEquals(R.id.hsInvitationInfoEditFragment, AppHost.destination(main))
        // barrage, ads and page turning start on; a tap turns each off, and the server keeps it for the next visit
        val switches = listOf(R.id.btnBarrage, R.id.btnShowAd, R.id.btnPage)
        switches.forEach { AppHost.click(main, it) }
        // Back goes through the OnBackPressedDispatcher, so fragment callbacks registered there
        // run before the pop.
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        AppHost.click(main, R.id.llSetting)
        assertEquals(listOf(false, false, false), switches.map { (AppHost.find(main, it) as CompoundButton).isChecked })
        AppHost.click(main, R.id.tvDeleteInvitation)
        AppHost.click(main, R.id.tvCancel)
        AppHost.click(main, R.id.tvDeleteInvitation)
        AppHost.click(main, R.id.tvOk)
        assertEquals(R.id.hsWeddingElectronicInvitationFragment, AppHost.destination(main))
        myInvitations(main)
        assertEquals(1, rows(main, R.id.rvtemplateView).size)
    }

    /**
     * The user with this number already has a shared invitation with two guest replies. Each tab
     * page of the reply screen is found by its "currentpostion" argument. Tab "1" lists both
     * replies, and tab "2" lists only the reply whose guest_sum is 2. Deleting the second reply on
     * tab "1" and confirming leaves one.
     */
    @Test
    fun job72_guestRepliesOfASharedInvitation() {
        // the stand-in's second user shared invitation 941, which two guests answered (seed.json)
        val main = openInvitations("13900000000")
        myInvitations(main)
        AppHost.click(main, R.id.llGuestReply)
        assertEquals(R.id.hsguestReplyFragment, AppHost.destination(main))
        val page = { tab: String ->
            AppHost.fragments(main.supportFragmentManager).first { it is HsGuestReplyDetailFragment && it.arguments?.getString("currentpostion") == tab }
                .requireView().findViewById<RecyclerView>(R.id.rvReplyRecyclerView)
        }
        // Each reply is flattened to "user:blessing:guest_sum" so a whole page can be compared as
        // one list. The cast fails if the adapter holds another type.
        val replies = { tab: String -> (page(tab).adapter as BaseQuickAdapter<*, *>).data.map { (it as GetUserSelectBlessingInfo).user + ":" + it.blessing + ":" + it.guest_sum } }
        // 全部, the chooser's first entry: the replies to all the user's invitations
        AppHost.tap(row(AppHost.find(main, R.id.rvInvitationRecyclerView)!!, 0)!!)
        AppHost.settle()
        assertTrue(!ShadowToast.showedToast("请帖不存在"))
        assertEquals(listOf("小李:新婚快乐:2", "小王:百年好合:0"), replies("1"))
        // Picking the chooser's second entry, the single shared invitation, gives the same replies
        // as the first entry, since all replies belong to that invitation.
        AppHost.tap(row(AppHost.find(main, R.id.rvInvitationRecyclerView)!!, 1)!!)
        AppHost.settle()
        assertEquals(listOf("小李:新婚快乐:2", "小王:百年好合:0"), replies("1"))
        assertEquals(listOf("小李:新婚快乐:2"), replies("2"))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("宾客祝福(2)", "赴宴详情(1)")))
        // The page is laid out so row 1's delete button is bound; the tvOk click that follows
        // confirms the delete.
        AppHost.tap(laidOut(page("1")).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.flDelete))
        AppHost.settle()
        AppHost.click(main, R.id.tvOk)
        assertEquals(listOf("小李:新婚快乐:2"), replies("1"))
    }

    /**
     * The invitation starts with its default music. Saving with nothing picked toasts. The song is
     * then picked from the music type page whose "currentPostion" is "0", and saving returns to
     * the settings, which show the new title.
     */
    @Test
    fun job67_changeTheInvitationMusic() {
        val main = openInvitations("13867000067")
        madeBefore("沈一" to "韩二")
        myInvitations(main)
        clickItem(main, R.id.rvtemplateView, 0, R.id.ivInvitationImage)
        AppHost.click(main, R.id.llSetting)
        val music = { (AppHost.find(main, R.id.tvBgMusic) as TextView).text.toString() }
        assertEquals("婚礼进行曲", music())
        AppHost.click(main, R.id.llmusicchange)
        assertEquals(R.id.hsWeedingChangeMusicFragment, AppHost.destination(main))
        AppHost.click(main, R.id.tvSave)
        assertEquals("请选择音乐", ShadowToast.getTextOfLatestToast())
        val all = AppHost.fragments(main.supportFragmentManager)
            .first { it is HsWeedingMusicTypeFragment && it.arguments?.getString("currentPostion") == "0" }
            .requireView().findViewById<RecyclerView>(R.id.rvMusicRecyclerView)
        // indexOfFirst gives -1 when no song has that name; the lookup for -1 then finds no holder
        // and the `!!` fails.
        val row = (all.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as GetMusicData).name == "今天你要嫁给我" }
        AppHost.tap(laidOut(all).findViewHolderForAdapterPosition(row)!!.itemView)
        AppHost.settle()
        AppHost.click(main, R.id.tvSave)
        assertEquals(R.id.hsInvitationInfoEditFragment, AppHost.destination(main))
        assertEquals("今天你要嫁给我", music())
    }

    /** The editor's web view and the bridge the app gave its page ("android"): the test plays the page. */
    private fun editorPage(main: HsLaunchActivity): Pair<WebView, JsBridge> {
        val editor = AppHost.fragments(main.supportFragmentManager).first { it is HsEditInvitationDetailTemplateFragment }
        val web = generateSequence(listOf(editor.requireView())) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().first { it is WebView } as WebView
        return web to shadowOf(web).getJavascriptInterface("android") as JsBridge
    }

    /** A shown view of the editor's popups (sheets the app shows over the screen). */
    private fun popup(id: Int): View = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.first { AppHost.seen(it) }

    private fun tapPopup(id: Int) {
        AppHost.tap(popup(id))
        AppHost.settle()
    }

    /** The page list of the editor (its bottom sheet), as the app shows it. */
    private fun pageList(main: HsLaunchActivity) = laidOut(popup(R.id.rvInvitationRecyclerView) as RecyclerView)

    /**
     * The ids come from the adapter's data in its current order, so they show the page order after
     * drags and deletes.
     */
    private fun pageIds(main: HsLaunchActivity) = (pageList(main).adapter as HsEditInvitationDetailMAdapter).getData().map { it.id }

    /** A long press on one page of the list, then the finger moves onto another and lifts. */
    private fun drag(from: Int, to: Int) {
        val list = laidOut(popup(R.id.rvInvitationRecyclerView) as RecyclerView)
        val start = SystemClock.uptimeMillis()
        val a = list.findViewHolderForAdapterPosition(from)!!.itemView
        val b = list.findViewHolderForAdapterPosition(to)!!.itemView
        val (x0, y0) = a.left + a.width / 2f to a.top + a.height / 2f
        // a little past the other page's middle, as a finger does
        val (x1, y1) = b.left + b.width * (if (to > from) 0.8f else 0.2f) to b.top + b.height / 2f
        // Every event shares `start` as its down time, so the list treats DOWN, MOVE and UP as a
        // single gesture.
        val at = { action: Int, x: Float, y: Float -> MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0) }
        list.dispatchTouchEvent(at(MotionEvent.ACTION_DOWN, x0, y0))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        for (step in 1..10) {
            list.dispatchTouchEvent(at(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10))
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        list.dispatchTouchEvent(at(MotionEvent.ACTION_UP, x1, y1))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppHost.settle()
    }

    /**
     * A fourth page is added to the made invitation, giving 4 pages. Through the bridge, the page
     * changes the second text of its second page and asks for a new picture, and the app answers
     * with javascript calls. Three drags must swap only the two middle pages. Finishing toasts
     * success, and preview hides and then shows the edit buttons. Choosing the last page and
     * tapping it again deletes it on confirm. Closing the list keeps the order, and send opens the
     * share page.
     */
    @Test
    fun job64_editorChangesAPageTextItsPictureAndThePageOrder() {
        val main = openInvitations("13864000064")
        madeBefore("钱一" to "孙二")
        myInvitations(main)
        // made before with a fourth page: 4 pages, the first and the last of which stay in place
        runBlocking {
            repository.fetchAddInvitationPageId(GetAddInvitationPageyRequest().apply {
                // The new page is attached to the first row's invitation, the one madeBefore just
                // made, by its invitation_id.
                id = (rows(main, R.id.rvtemplateView)[0] as HsMyInvitatiesponse).invitation_id; page_id = "803"
            })
        }
        clickItem(main, R.id.rvtemplateView, 0, R.id.ivInvitationImage)
        assertEquals(R.id.hsEditInvitationDetailTemplateFragment, AppHost.destination(main))
        val (web, page) = editorPage(main)
        val pages = pageIds(main)
        // the page asks to change the second text of its second page
        page.textInfoChange("""{"page_id":"${pages[1]}","url_index":1,"index":1,"text":[{"text":"钱一","time":""},{"text":"孙二","time":""}]}""")
        AppHost.settle()
        (popup(R.id.etChange) as EditText).setText("孙小二")
        tapPopup(R.id.tvEnsure)
        assertEquals("javascript:editTextApp('1','text','孙小二')", shadowOf(web).lastEvaluatedJavascript)
        // the page asks for a new picture; the person picks one, the app uploads it and hands the page its address
        page.imgChange("""{"delimg":"","image_id":"5","status":"1","url_index":1,"image_attr_id":"2","need_screenshot":"0","img_wid":"300","img_hei":"400"}""")
        AppHost.settle()
        AppHost.pickInGallery(byteArrayOf(1, 2, 3, 4))
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:imgChangeApp('2','https://") && js.contains("/uploads/invitation/") && js.endsWith("','0')"))
        // the two middle pages swap; the first page neither moves nor takes another page's place
        drag(1, 2)
        // Dragging the first page onto the second, and the second onto the first, must leave the
        // order unchanged, because the first page stays fixed.
        drag(0, 1)
        drag(1, 0)
        // After drag(1, 2) the order is p0, p2, p1, p3, and the two later drags keep it.
        val sorted = listOf(pages[0], pages[2], pages[1], pages[3])
        assertEquals(sorted, pageIds(main))
        tapPopup(R.id.flFinish)
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast())
        // the preview hides the page's edit buttons, 退出预览 shows them again
        AppHost.click(main, R.id.llPreView)
        assertEquals("javascript:hideEditBtn(1)", shadowOf(web).lastEvaluatedJavascript)
        AppHost.click(main, R.id.tvPreview)
        assertEquals("javascript:showEditBtn(1)", shadowOf(web).lastEvaluatedJavascript)
        AppHost.click(main, R.id.llEditTextPage)
        assertEquals(sorted, pageIds(main))
        // the last page, chosen and tapped again, is deleted on 确定
        repeat(2) { AppHost.tap(pageList(main).findViewHolderForAdapterPosition(3)!!.itemView); AppHost.settle() }
        tapPopup(R.id.tvOk)
        assertEquals(sorted.take(3), pageIds(main))
        // the list's close keeps the order; 发送 opens the share page
        tapPopup(R.id.flClick)
        AppHost.click(main, R.id.llSend)
        assertEquals(R.id.hsInvitationShareFragment, AppHost.destination(main))
    }

    /**
     * The template's three page covers come in order. With page 2 chosen, adding a page opens the
     * page templates, and the first template of the second row is picked. Going back to the
     * editor, the new cover stands right after the chosen page, at index 2.
     */
    @Test
    fun job65_pageAddedFromThePageTemplates() {
        val main = openInvitations("13865000065")
        madeBefore("朱一" to "秦二")
        myInvitations(main)
        clickItem(main, R.id.rvtemplateView, 0, R.id.ivInvitationImage)
        val covers = { (pageList(main).adapter as HsEditInvitationDetailMAdapter).getData().map { it.cover_img } }
        assertEquals(listOf("img/t701p1.jpg", "img/t701p2.jpg", "img/t701p3.jpg"), covers())
        // page 2 is chosen: the page added stands after it
        AppHost.tap(pageList(main).findViewHolderForAdapterPosition(1)!!.itemView)
        AppHost.settle()
        tapPopup(R.id.tvAddPager)
        assertEquals(R.id.hsInvitationAddPagerFragment, AppHost.destination(main))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("封面", "相册")))
        // the first page of the "相册" page templates
        AppHost.tap(row(row(AppHost.find(main, R.id.rvtemplateBottomView)!!, 1)!!.findViewById(R.id.rvInvitationView), 0)!!)
        AppHost.settle()
        main.onBackPressed()
        AppHost.settle()
        assertEquals(R.id.hsEditInvitationDetailTemplateFragment, AppHost.destination(main))
        assertEquals(listOf("img/t701p1.jpg", "img/t701p2.jpg", "img/pt802.jpg", "img/t701p3.jpg"), covers())
    }

    /**
     * The share page titles come from the couple's names. A new photo is uploaded. Both share
     * buttons toast that the share client must be installed. The first link returns to the
     * invitation screen on tab 1 with the uploaded picture on the invitation. The second, reached
     * from the share page again, returns to the main screen on tab 0.
     */
    @Test
    fun job69_shareAnInvitationWithANewPictureThenLeave() {
        val main = openInvitations("13869000069")
        madeBefore("蒋三" to "沈四")
        myInvitations(main)
        clickItem(main, R.id.rvtemplateView, 0, R.id.llShareOther)
        assertEquals(R.id.hsInvitationShareFragment, AppHost.destination(main))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("蒋三&沈四的婚礼邀请函", "蒋三&沈四的婚礼邀请")))
        AppHost.click(main, R.id.llChangePhoto)
        AppHost.pickInGallery(byteArrayOf(6, 9))
        // no WeChat on this phone: the app asks for it and shares nothing
        AppHost.click(main, R.id.llFriendShare)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        // Resetting between the two share clicks makes the second assertion prove that a toast
        // came from the second click. Otherwise the first toast, with the same text, would still
        // be read.
        ShadowToast.reset()
        AppHost.click(main, R.id.llFriendCommentShare)
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        // "my invitation": the invitation screen on its second tab, the new picture on the invitation
        AppHost.click(main, R.id.tvJoinMyInvitation)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(R.id.hsWeddingElectronicInvitationFragment, AppHost.destination(main))
        assertEquals(1, (AppHost.find(main, R.id.tabLayout) as TabLayout).selectedTabPosition)
        // single() fails unless exactly one invitation is listed, which is the one made at the
        // start of this test.
        val mine = rows(main, R.id.rvtemplateView).single() as HsMyInvitatiesponse
        assertTrue(mine.images, mine.images.startsWith("uploads/photos/"))
        // "go home": the main screen on its first tab
        clickItem(main, R.id.rvtemplateView, 0, R.id.llShareOther)
        AppHost.click(main, R.id.tvGoHome)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        assertEquals(0, (AppHost.find(main, R.id.mainTabLayout) as TabLayout).selectedTabPosition)
    }

    /**
     * A new video invitation on template 703 is made in addition to one whose video is already
     * made. Row 0, the one just made, only toasts a wait message and stays on the list. Row 1
     * opens the video editor with the couple, date and venue. The map tap starts HsMapActivity
     * with address, latitude, longitude and city extras, and share opens the share page.
     */
    @Test
    fun job70_videoInvitationShownWhenItsVideoIsMade() {
        // seed.json: this phone's video invitation (template 703) is made; a new one is still being made
        val main = openInvitations("13870000070")
        runBlocking {
            repository.editUserInvitation(EditUserInvitationRequest().apply {
                user_id = UserSession.getString("user_id", ""); platform = "android"; template_id = "703"
                groom = "蒋一"; bride = "沈二"; marriage_date = "2027-09-09"; marriage_time = "18时00分"; address = "上海市徐汇区衡山路10号"; display_addr = "徐汇花园宴会厅"
            })
        }
        myInvitations(main)
        clickItem(main, R.id.rvtemplateView, 0, R.id.ivInvitationImage)
        assertEquals("请耐心等待", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.hsWeddingElectronicInvitationFragment, AppHost.destination(main))
        clickItem(main, R.id.rvtemplateView, 1, R.id.ivInvitationImage)
        assertEquals(R.id.hsEditInvitationVideoTemplateFragment, AppHost.destination(main))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("蒋一&沈二", "2027-09-09 18:00", "徐汇花园宴会厅")))
        // a tap on the map opens the map screen at the wedding's place
        AppHost.click(main, R.id.a)
        val map = shadowOf(main).nextStartedActivity
        assertEquals(HsMapActivity::class.java.name, map.component!!.className)
        // Latitude and longitude are passed as string extras, so getStringExtra reads them with
        // four decimals as sent.
        assertEquals(listOf("上海市徐汇区衡山路10号", "31.2000", "121.4400", "上海"), listOf("key_address", "Key_lat", "Key_lon", "key_city").map { map.getStringExtra(it) })
        AppHost.clickText(main, "分享")
        assertEquals(R.id.hsInvitationShareFragment, AppHost.destination(main))
    }
}

