package com.sydefen.wedding.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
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
        val main = AppHost.launch()
        AppHost.login(phone)
        (AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(3)!!.select()
        AppHost.settle()
        AppHost.click(main, R.id.ll9)
        return main
    }

    private fun laidOut(rv: RecyclerView): RecyclerView = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    private fun clickItem(main: HsLaunchActivity, list: Int, position: Int, child: Int? = null) {
        val item = laidOut(AppHost.find(main, list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == null) item else item.findViewById(child)).performClick()
        AppHost.settle()
    }

    @Test
    fun job61_browseTemplatesByStyle() {
        val main = openInvitations("13861000061")
        assertEquals(R.id.hsWeddingElectronicInvitationFragment, AppHost.nav(main).currentDestination!!.id)
        laidOut(AppHost.find(main, R.id.rvtemplateBottomView) as RecyclerView)
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("星禾电子请帖", "中式", "简约")))
        // "全部" of the second style (简约) opens all its templates
        clickItem(main, R.id.rvtemplateBottomView, 1, R.id.llAllCheck)
        assertEquals(R.id.hsInvitationAllTemplateFragment, AppHost.nav(main).currentDestination!!.id)
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("简约"))
    }

    /** Taps a template of a style row on the template tab: its preview opens. */
    private fun openTemplate(main: HsLaunchActivity, style: Int, template: Int) {
        val row = laidOut(AppHost.find(main, R.id.rvtemplateBottomView) as RecyclerView).findViewHolderForAdapterPosition(style)!!.itemView
        laidOut(row.findViewById(R.id.rvInvitationView)).findViewHolderForAdapterPosition(template)!!.itemView.performClick()
        AppHost.settle()
    }

    private fun destination(main: HsLaunchActivity) = AppHost.nav(main).currentDestination!!.id

    /** Confirms the shown date or time picker (a plain dialog) with its "确定". */
    private fun pickFrom(main: HsLaunchActivity, field: Int) {
        AppHost.click(main, field)
        val bar = ShadowDialog.getLatestDialog().window!!.decorView
        val ok = ArrayList<View>().also { bar.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }
        ok.first().performClick()
        AppHost.settle()
    }

    @Test
    fun job63_infoFormChecksEachFieldInOrderThenCreates() {
        val main = openInvitations("13863000063")
        openTemplate(main, 0, 0)
        assertEquals(R.id.hsEditInvitationTemplateFragment, destination(main))
        AppHost.click(main, R.id.tvActionDo)
        assertEquals(R.id.hsInvitationInfoFragment, destination(main))
        val submit = {
            AppHost.click(main, R.id.tvSubmitInfo)
            ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请输入新郎姓名", submit())
        (AppHost.find(main, R.id.etGroomName) as EditText).setText("王五")
        assertEquals("请输入新娘姓名", submit())
        (AppHost.find(main, R.id.etBrideName) as EditText).setText("赵六")
        assertEquals("请输入婚礼日期", submit())
        pickFrom(main, R.id.tvWeddingDate)
        assertEquals("请输入婚礼时间", submit())
        pickFrom(main, R.id.tvWeddingTime)
        assertEquals("请输入定位地址", submit())
        AppHost.click(main, R.id.onlyShowLocation)
        assertEquals("请先填写定位地址", ShadowToast.getTextOfLatestToast())
        // the place the map picker hands back (the Baidu search stand-in finds none)
        LiveEventBus.get(EventKeys.getSelectPoiKey(), PoiInfo::class.java).post(PoiInfo().apply {
            city = "上海市"; area = "黄浦区"; name = "和平饭店"; location = LatLng(31.24, 121.49)
        })
        AppHost.settle()
        assertEquals("上海市黄浦区和平饭店", (AppHost.find(main, R.id.tvShowLocation) as TextView).text.toString())
        AppHost.click(main, R.id.tvSubmitInfo)
        assertEquals(R.id.hsEditInvitationDetailTemplateFragment, destination(main))
    }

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

    private fun myInvitations(main: HsLaunchActivity): RecyclerView {
        (AppHost.find(main, R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        AppHost.settle()
        return AppHost.find(main, R.id.rvtemplateView) as RecyclerView
    }

    private fun give(main: HsLaunchActivity, vararg phones: String) {
        clickItem(main, R.id.rvtemplateView, 0, R.id.tvzengyutaren)
        for (phone in phones) {
            (AppHost.find(main, R.id.etInputNumber) as EditText).setText(phone)
            AppHost.click(main, R.id.tvOk)
        }
    }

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
        AppHost.click(main, R.id.tvCancel) // 我知道了: the list reloads
        assertTrue(AppHost.texts(main).contains("已赠予13868000168"))
        // a second recipient needs confirming
        give(main, "13868000268")
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).any { it.startsWith("每个电子请帖限赠予一人") })
        AppHost.click(main, R.id.tvOk)
        AppHost.click(main, R.id.tvCancel)
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("已赠予13868000268"))
        clickItem(main, R.id.rvtemplateView, 1, R.id.ivClose)
        AppHost.click(main, R.id.tvOk)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows(main, R.id.rvtemplateView).size)
    }

    private fun rows(main: HsLaunchActivity, list: Int) = ((AppHost.find(main, list) as RecyclerView).adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun job62and71_collectFromThePreviewThenOpenItFromCollected() {
        val main = openInvitations("13862000062")
        openTemplate(main, 0, 0)
        val template = AppHost.nav(main).currentBackStackEntry!!.arguments!!.getString("invitation_id")
        AppHost.click(main, R.id.llCollect)
        AppHost.nav(main).popBackStack()
        AppHost.settle()
        myInvitations(main)
        AppHost.click(main, R.id.llInvitationCollect)
        assertEquals(R.id.hsInvitationCollectFragment, destination(main))
        assertEquals(1, rows(main, R.id.rvInvitationRecyclerView).size)
        clickItem(main, R.id.rvInvitationRecyclerView, 0)
        assertEquals(template, AppHost.nav(main).currentBackStackEntry!!.arguments!!.getString("invitation_id"))
        // collecting a collected template takes it back
        AppHost.click(main, R.id.llCollect)
        AppHost.nav(main).popBackStack()
        AppHost.settle()
        assertEquals(0, rows(main, R.id.rvInvitationRecyclerView).size)
    }

    @Test
    fun job66_invitationSettingsDeleteTheInvitation() {
        val main = openInvitations("13866000066")
        madeBefore("陈七" to "褚八", "卫九" to "蒋十")
        myInvitations(main)
        clickItem(main, R.id.rvtemplateView, 0, R.id.ivInvitationImage)
        assertEquals(R.id.hsEditInvitationDetailTemplateFragment, destination(main))
        AppHost.click(main, R.id.llSetting)
        assertEquals(R.id.hsInvitationInfoEditFragment, destination(main))
        AppHost.click(main, R.id.tvDeleteInvitation)
        AppHost.click(main, R.id.tvCancel)
        AppHost.click(main, R.id.tvDeleteInvitation)
        AppHost.click(main, R.id.tvOk)
        assertEquals(R.id.hsWeddingElectronicInvitationFragment, destination(main))
        myInvitations(main)
        assertEquals(1, rows(main, R.id.rvtemplateView).size)
    }

    @Test
    fun job72_guestRepliesOfASharedInvitation() {
        // the stand-in's second user shared invitation 941, which two guests answered (seed.json)
        val main = openInvitations("13900000000")
        myInvitations(main)
        AppHost.click(main, R.id.llGuestReply)
        assertEquals(R.id.hsguestReplyFragment, destination(main))
        val invitations = laidOut(AppHost.find(main, R.id.rvInvitationRecyclerView) as RecyclerView)
        invitations.scrollToPosition(1)
        laidOut(invitations).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.settle()
        val page = { tab: String ->
            AppHost.fragments(main.supportFragmentManager).first { it is HsGuestReplyDetailFragment && it.arguments?.getString("currentpostion") == tab }
                .requireView().findViewById<RecyclerView>(R.id.rvReplyRecyclerView)
        }
        val replies = { tab: String -> (page(tab).adapter as BaseQuickAdapter<*, *>).data.map { (it as GetUserSelectBlessingInfo).user + ":" + it.blessing + ":" + it.guest_sum } }
        assertEquals(listOf("小李:新婚快乐:2", "小王:百年好合:0"), replies("1"))
        assertEquals(listOf("小李:新婚快乐:2"), replies("2"))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(listOf("宾客祝福(2)", "赴宴详情(1)")))
        laidOut(page("1")).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.flDelete).performClick()
        AppHost.settle()
        AppHost.click(main, R.id.tvOk)
        assertEquals(listOf("小李:新婚快乐:2"), replies("1"))
    }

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
        assertEquals(R.id.hsWeedingChangeMusicFragment, destination(main))
        AppHost.click(main, R.id.tvSave)
        assertEquals("请选择音乐", ShadowToast.getTextOfLatestToast())
        val all = AppHost.fragments(main.supportFragmentManager)
            .first { it is HsWeedingMusicTypeFragment && it.arguments?.getString("currentPostion") == "0" }
            .requireView().findViewById<RecyclerView>(R.id.rvMusicRecyclerView)
        val row = (all.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as GetMusicData).name == "今天你要嫁给我" }
        laidOut(all).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        AppHost.settle()
        AppHost.click(main, R.id.tvSave)
        assertEquals(R.id.hsInvitationInfoEditFragment, destination(main))
        assertEquals("今天你要嫁给我", music())
    }
}
