/*
 * End-to-end Robolectric tests drive the launched app through AppHost, asserting navigation
 * destinations, toast texts and adapter data for the wedding scene pages and the staff-only tools.
 * Every test enters through accountTab, which launches, logs in with a phone number and selects
 * the account tab. From there, clickItem walks menus by row index. Several tests also act outside
 * the UI, either by calling the Repository directly or by opening a WebSocket to the scene, and
 * then check that the UI reflects or emits the change. Lists are re-read through lambdas so each
 * assertion sees the adapter's current data rather than a stale copy.
 */
package com.sydefen.wedding.jobs

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sydefen.hongsiapp.R
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.network.OkHttpClientFactory
import com.sydefen.core.network.RetrofitFactory
import com.sydefen.core.network.WeddingApiFactory
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import kotlinx.coroutines.runBlocking
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.main.HsLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertFalse
import com.sydefen.core.entitiy.HsInfoPrizeInfo
import com.sydefen.core.entitiy.BlessingInfo
import com.sydefen.wedding.account.exercise.weddingscene.HsAwardManagementFragment
import com.sydefen.wedding.account.exercise.weddingscene.HsBlessingManagementFragment
import com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneFragment
import com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneViewModel
import androidx.lifecycle.ViewModelProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.google.gson.JsonParser
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListData
import com.sydefen.wedding.account.exercise.staffonly.HsShareYourBlessingListFragment

/** Issue 20: the live wedding scene and the staff tools (jobs 73–79 of shared/surveys/jobs.md). */
@RunWith(RobolectricTestRunner::class)
class JobsITest {
    /** Launch, log in and show the account tab. */
    private fun accountTab(phone: String): HsLaunchActivity {
        // The activity is launched first so that login and the tab selection act on a running
        // activity.
        val main = AppHost.launch()
        AppHost.login(phone)
        (AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(3)!!.select()
        // Settling after the tab selection lets the account fragment attach before callers look up
        // its views.
        AppHost.settle()
        return main
    }

    /** Taps the row of a shown list, laid out first as the screen would. */
    private fun clickItem(main: HsLaunchActivity, list: Int, position: Int) {
        val rv = AppHost.find(main, list) as RecyclerView
        // Robolectric does not lay views out by itself, so without this measure and layout no view
        // holders are bound and the !! below throws. The width is exactly 1080 and the height at
        // most 4000, so only rows whose tops fall inside 4000 px get holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // The settle after the tap lets the resulting navigation finish before a caller reads
        // AppHost.destination.
        AppHost.tap(rv.findViewHolderForAdapterPosition(position)!!.itemView)
        AppHost.settle()
    }


    @Test
    fun job73and74_openMySceneWithoutOneThenCreateIt() {
        // Uses a guest number rather than staffPhone, so the account menu lacks the staff entry
        // and row 1 is the wedding scene item.
        val main = accountTab("13873000073")
        assertFalse(AppHost.texts(main).contains("员工专属")) // job 77: no staff entry for a guest
        // menu: plantingflowers, weddingscene, ...
        clickItem(main, R.id.hsMineSettingRecycler, 1)
        // With no scene yet, row 1 lands on the scene intro page rather than the scene editor.
        assertEquals(R.id.hsWeddingSceneFragment, AppHost.destination(main))
        // back returns to the account tab, and the menu opens the scene page again
        main.onBackPressed()
        AppHost.settle()
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        clickItem(main, R.id.hsMineSettingRecycler, 1)
        // rows returns the adapter's data list, so this equality holds only if the items are these
        // exact strings in this order.
        assertEquals(listOf("宾客祝福弹幕", "幸运抽奖", "摇一摇赛马", "疯狂数钱", "打地鼠"), rows(main, R.id.recyclerView))
        AppHost.click(main, R.id.btnSave)
        assertEquals(R.id.hsEstablishWeddingSceneFragment, AppHost.destination(main))
    }

    @Test
    fun job74_aSceneCreatedMeanwhileIsRefusedWithTheServersText() {
        val main = accountTab("13874000074")
        clickItem(main, R.id.hsMineSettingRecycler, 1)
        assertEquals(R.id.hsWeddingSceneFragment, AppHost.destination(main))
        // the same person creates the scene on another phone meanwhile: this save is refused
        runBlocking {
            // Builds the same factory chain the app uses and resets the logged-in user's state on
            // the server. The user_id comes from UserSession, with an empty string if it is
            // absent. The page opened before this call, so its state is now out of date.
            Repository(WeddingApiFactory.provideWeddingApi(RetrofitFactory.provideRetrofit(OkHttpClientFactory.provideOkHttpClient())))
                .resetUserState(UserIdRequest().apply { user_id = UserSession.getString("user_id", "") })
        }
        AppHost.click(main, R.id.btnSave)
        // The refusal is shown as the server's toast text, and the destination must stay on the
        // intro page.
        assertEquals("婚礼现场已创建", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.hsWeddingSceneFragment, AppHost.destination(main))
    }

    /** The stand-in's staff member (seed.json, user_person_type "5"). */
    private val staffPhone = "13800000000"

    /**
     * Casts the list's adapter to BaseQuickAdapter and returns its data list, which callers
     * compare or count.
     */
    private fun rows(main: HsLaunchActivity, list: Int) = ((AppHost.find(main, list) as RecyclerView).adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun job77_staffHubShowsForStaffOnly() {
        val main = accountTab(staffPhone)
        // For the staff account the staff entry appears, and it sits at menu row 2.
        assertTrue(AppHost.texts(main).contains("员工专属"))
        clickItem(main, R.id.hsMineSettingRecycler, 2)
        assertEquals(R.id.hsStaffOnlyFragment, AppHost.destination(main))
        // Row 1 of the staff hub opens the live games list that job 79 also uses.
        clickItem(main, R.id.recyclerView, 1)
        assertEquals(R.id.hsWeddingLiveGamesFragment, AppHost.destination(main))
    }

    @Test
    fun job79_plannerCreatesWeddingsFieldsCheckedInOrder() {
        val main = accountTab(staffPhone)
        clickItem(main, R.id.hsMineSettingRecycler, 2)
        clickItem(main, R.id.recyclerView, 1)
        // Counted before any creation, so the final check can expect exactly two more rows.
        val before = rows(main, R.id.recyclerView).size
        AppHost.click(main, R.id.textView)
        assertEquals(R.id.hsNewWeddingLiveGameFragment, AppHost.destination(main))
        // submit returns the latest toast, which may be left over from an earlier tap. The success
        // paths therefore call it without asserting on its result.
        val submit = {
            AppHost.click(main, R.id.tvWeddingSessions)
            ShadowToast.getTextOfLatestToast()
        }
        // Sets text straight on the EditText, with no focus or key events, which is enough for the
        // form to read it on save.
        val type = { id: Int, text: String -> (AppHost.find(main, id) as EditText).setText(text) }
        // The checks run in a fixed order: groom name, bride name, empty phone, then phone format.
        // Example: the ten-digit number fails format, while the eleven-digit one starting with 1
        // passes.
        assertEquals("新郎姓名不能为空", submit())
        type(R.id.etBridegroomName, "孙一")
        assertEquals("新娘姓名不能为空", submit())
        type(R.id.etBrideName, "李二")
        assertEquals("手机号不能为空", submit())
        type(R.id.etPhoneNumber, "2387900007")
        assertEquals("输入有误，请重新输入", submit())
        type(R.id.etPhoneNumber, "13879000079")
        submit()
        assertEquals(R.id.hsWeddingLiveGamesFragment, AppHost.destination(main))
        // the same couple's phone again: the server asks, the planner confirms
        AppHost.click(main, R.id.textView)
        type(R.id.etBridegroomName, "孙一")
        type(R.id.etBrideName, "李二")
        type(R.id.etPhoneNumber, "13879000079")
        submit()
        // The whole text list is the failure message, so a mismatch shows what the screen holds.
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("该手机号已创建过婚礼，是否继续创建？"))
        // Confirming creates a second wedding for the same phone, which is why the count ends at
        // before + 2.
        AppHost.click(main, R.id.tvOk)
        assertEquals(R.id.hsWeddingLiveGamesFragment, AppHost.destination(main))
        assertEquals(before + 2, rows(main, R.id.recyclerView).size)
    }

    @Test
    fun job75_prizesAddedToMySceneAfterTheFormChecks() {
        val main = accountTab("13875000075")
        clickItem(main, R.id.hsMineSettingRecycler, 1)
        AppHost.click(main, R.id.btnSave)
        assertEquals(R.id.hsEstablishWeddingSceneFragment, AppHost.destination(main))
        // the loaded scene's address shows, and its copy control copies it
        val url = (AppHost.find(main, R.id.tvSceneUrl) as TextView).text.toString()
        assertTrue(url, url.contains("/scene/"))
        // clickText finds the copy control by its label, not by id.
        AppHost.clickText(main, "复制")
        assertEquals(url, (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
        // Finds the award fragment among all attached fragments and renders each prize as "title
        // xN" for easy comparison.
        val prizes = {
            val awards = AppHost.fragments(main.supportFragmentManager).first { it is HsAwardManagementFragment }
            ((awards.requireView().findViewById<RecyclerView>(R.id.merchantInfoRc)).adapter as BaseQuickAdapter<*, *>).data
                .map { (it as HsInfoPrizeInfo).title + " x" + it.number }
        }
        assertEquals(emptyList<String>(), prizes())
        // a listener in the scene's room (its websocket, which the live screen joins) hears each saved prize
        val scene = AppHost.fragments(main.supportFragmentManager).first { it is HsEstablishWeddingSceneFragment }
        // OkHttp calls onMessage on its own thread while the test reads on the main thread, hence
        // a concurrent list.
        val heard = CopyOnWriteArrayList<String>()
        // The room address is the scene_url held in the scene fragment's
        // HsEstablishWeddingSceneViewModel. The listener records every text frame it receives.
        val room = OkHttpClient().newWebSocket(Request.Builder().url(ViewModelProvider(scene)[HsEstablishWeddingSceneViewModel::class.java].sceneResult.value!!.scene_url).build(),
            object : WebSocketListener() { override fun onMessage(webSocket: WebSocket, text: String) { heard += text } })
        // Each prize goes through the same checks: an empty name is refused first, then a missing
        // winner count.
        for (title in listOf("三等奖 抱枕", "四等奖 红包")) {
            AppHost.click(main, R.id.llNewAwards)
            assertEquals(R.id.hsNewAwardsFragment, AppHost.destination(main))
            AppHost.click(main, R.id.tvSaveNewAwards)
            assertEquals("请输入奖项名称", ShadowToast.getTextOfLatestToast())
            (AppHost.find(main, R.id.etName) as EditText).setText(title)
            AppHost.click(main, R.id.tvSaveNewAwards)
            assertEquals("请选择中奖人数", ShadowToast.getTextOfLatestToast())
            AppHost.click(main, R.id.tvSelectNumber)
            // The winner-count picker is a dialog. Its confirm button is found by text in the
            // dialog's decor view and tapped with the default count, which gives the x1 asserted
            // later.
            val bar = ShadowDialog.getLatestDialog().window!!.decorView
            AppHost.tap(ArrayList<View>().also { bar.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.first())
            AppHost.click(main, R.id.tvSaveNewAwards)
            assertEquals(R.id.hsEstablishWeddingSceneFragment, AppHost.destination(main))
        }
        // Sorted, because only the set of prizes matters here and not their order.
        assertEquals(listOf("三等奖 抱枕 x1", "四等奖 红包 x1"), prizes().sorted())
        // One add_prize frame is expected per saved prize, so two prizes give 2.
        assertEquals(2, heard.count { it.contains("\"type\":\"add_prize\"") })
        // Code 1000 is the WebSocket normal closure.
        room.close(1000, null)
    }

    @Test
    fun job76_blessingsOnTheLiveSceneShieldAndDelete() {
        // job 73 with a scene: the staff member's scene (seed.json), which holds two guests' blessings, opens at once
        val main = accountTab(staffPhone)
        // The staff account already has a scene, so the same menu row opens the editor directly.
        clickItem(main, R.id.hsMineSettingRecycler, 1)
        assertEquals(R.id.hsEstablishWeddingSceneFragment, AppHost.destination(main))
        (AppHost.find(main, R.id.homeTabs) as TabLayout).getTabAt(1)!!.select()
        AppHost.settle()
        // Re-finds and re-lays out the list on every call, so rows rebound after a change still
        // get view holders.
        val list = {
            AppHost.fragments(main.supportFragmentManager).first { it is HsBlessingManagementFragment }
                .requireView().findViewById<RecyclerView>(R.id.merchantInfoRc).apply {
                    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                    layout(0, 0, 1080, measuredHeight)
                }
        }
        // Renders each blessing as greetings/operating. In this data, shielding moves operating
        // from 1 to 2.
        val blessings = { (list().adapter as BaseQuickAdapter<*, *>).data.map { (it as BlessingInfo).greetings + "/" + it.operating } }
        val tap = { row: Int, child: Int ->
            AppHost.tap(list().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(child))
            AppHost.settle()
        }
        assertEquals(listOf("百年好合/1", "早生贵子/1"), blessings())
        // Shielding row 0 changes only its operating value and leaves the list length unchanged.
        tap(0, R.id.tvItemShieldIt)
        assertEquals(listOf("百年好合/2", "早生贵子/1"), blessings())
        // Delete asks first. Cancelling keeps both rows, while confirming removes row 1 and leaves
        // only the first.
        tap(1, R.id.tvDelect)
        AppHost.click(main, R.id.tvCancel)
        assertEquals(2, blessings().size)
        tap(1, R.id.tvDelect)
        AppHost.click(main, R.id.tvOk)
        assertEquals(listOf("百年好合/2"), blessings())
    }

    /** The task rows of the staff member's "进行中" list: "groom & bride / phones". */
    private fun tasks(main: HsLaunchActivity) =
        (AppHost.fragments(main.supportFragmentManager).first { it is HsShareYourBlessingListFragment && it.arguments?.getString("currentState") == "0" }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data
            .map { (it as PhotoLikesTaskStatusListData).run { "$bridegroom_name & $bride_name / $bridegroom_phone & $bride_phone / $brand / " + JsonParser.parseString(photo_url).asJsonArray.size() } }

    @Test
    fun job78_photoLikeTaskCreatedWithTwoUploadedPicturesThenEdited() {
        val main = accountTab(staffPhone)
        clickItem(main, R.id.hsMineSettingRecycler, 2)
        clickItem(main, R.id.recyclerView, 0)
        assertEquals(R.id.hsShareYourBlessingsFragment, AppHost.destination(main))
        // A snapshot of the ongoing task rows. Later checks expect it unchanged with one new
        // string appended at the end.
        val before = tasks(main)
        AppHost.click(main, R.id.textView)
        assertEquals(R.id.hsNewEditorGatherBlessingsFragment, AppHost.destination(main))
        // Idling the main looper for a second before every tap clears the save button's tap
        // window, including the first tap.
        val submit = {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the save button takes one tap in 800 ms
            AppHost.click(main, R.id.tvWeddingSessions)
            ShadowToast.getTextOfLatestToast()
        }
        val type = { id: Int, text: String -> (AppHost.find(main, id) as EditText).setText(text) }
        // The order of checks here is groom name, groom phone format, channel, photos present,
        // then at least two photos.
        assertEquals("新郎姓名不能为空", submit())
        type(R.id.etBridegroomName, "周七")
        type(R.id.etBridegroomPhoneInput, "2387800078")
        assertEquals("输入有误，请重新输入", submit())
        type(R.id.etBridegroomPhoneInput, "13878000078")
        type(R.id.etBrideName, "吴八")
        type(R.id.eTbridePhone, "13878000178")
        assertEquals("请选择渠道", submit())
        // The LK option shows up as brand "LK" in the task row, and rbHs later gives "HS".
        AppHost.click(main, R.id.rbLK)
        assertEquals("请上传新人照片", submit())
        AppHost.click(main, R.id.ivAddPicture)
        // Each pick uploads a tiny byte array as a picture. One picture is not enough, so the next
        // submit asks for a second.
        AppHost.pickInGallery(byteArrayOf(1, 2, 3))
        assertEquals("请至少上传两张新人照片", submit())
        // Idled between the two picks so the first picture's upload and display finish before the
        // second is added.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppHost.click(main, R.id.ivAddPicture)
        AppHost.pickInGallery(byteArrayOf(4, 5, 6))
        // an uploaded picture (shown 1 s after its upload) opens the preview; its remove asks first: cancelled, both stay
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Returns a child view of the first photo row, looked up fresh on each call.
        val photo = { child: Int -> (AppHost.find(main, R.id.rvPhotoRecyclerView) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(child) }
        AppHost.tap(photo(R.id.rlPicture))
        // Tapping the picture opens a preview dialog, which must be showing and is then dismissed.
        ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }.dismiss()
        AppHost.tap(photo(R.id.iv_del))
        AppHost.settle()
        // Cancelling the remove keeps both pictures, which is why the row ends in "/ 2", the
        // length of the photo_url JSON array.
        AppHost.click(main, R.id.tvCancel)
        submit()
        assertEquals(R.id.hsShareYourBlessingsFragment, AppHost.destination(main))
        assertEquals(before + "周七 & 吴八 / 13878000078 & 13878000178 / LK / 2", tasks(main))
        // edit it: the bride's name and the channel
        val list = AppHost.fragments(main.supportFragmentManager).first { it is HsShareYourBlessingListFragment && it.arguments?.getString("currentState") == "0" }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The new task was appended, so it sits at index before.size. Its edit control opens the
        // form prefilled, as the groom-name check confirms.
        AppHost.tap(list.findViewHolderForAdapterPosition(before.size)!!.itemView.findViewById<View>(R.id.llNextEditText))
        AppHost.settle()
        assertEquals("周七", (AppHost.find(main, R.id.etBridegroomName) as EditText).text.toString())
        type(R.id.etBrideName, "吴小八")
        AppHost.click(main, R.id.rbHs)
        submit()
        assertEquals(R.id.hsShareYourBlessingsFragment, AppHost.destination(main))
        // The edit replaces that row in place, so the list keeps the same length with only the
        // bride's name and the channel changed.
        assertEquals(before + "周七 & 吴小八 / 13878000078 & 13878000178 / HS / 2", tasks(main))
    }
}

