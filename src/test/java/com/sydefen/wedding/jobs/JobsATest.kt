/*
 * Drives the app's consent, login and account screens under Robolectric and checks what a person
 * would see: toasts, texts, dialogs and the current navigation destination. Each test starts with
 * AppHost.launch(), which returns the main HsLaunchActivity, and then logs in through
 * AppHost.login or the WeChat helpers here. UserSession holds the agreement flag, token and phone
 * between steps, so later checks read what earlier steps stored. The WeChat helpers register
 * WeChat's package with the shadow package manager and hand its auth answer to WXEntryActivity, so
 * the app's WeChat login path runs without WeChat. The backend's answers depend on which phone a
 * test logs in with, as the update tests show.
 */
package com.sydefen.wedding.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sydefen.core.config.AppUrls
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.hongsiapp.wxapi.WXEntryActivity
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.login.HsChangeNumActivity
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.splash.HsSplashActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** Issue 13: jobs 1–12 of shared/surveys/jobs.md (consent, login and account), driven from the launcher. */
@RunWith(RobolectricTestRunner::class)
class JobsATest {

    /**
     * Tab index 3 is the account tab the tests read. The !! fails at once if the tab bar has fewer
     * tabs.
     */
    private fun tab(main: HsLaunchActivity, index: Int) {
        AppHost.tap((AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(index)!!.view)
        AppHost.settle()
    }

    /**
     * setText runs the field's text watchers but sends no key events. The settle afterwards lets
     * the screen react before the next click.
     */
    private fun type(activity: Activity, id: Int, text: String) {
        (AppHost.find(activity, id) as EditText).setText(text)
        AppHost.settle(2)
    }

    /**
     * Returns the text of the newest toast in this test, or null. A click that shows no toast
     * leaves the older text in place, so each assertion reads whatever was raised last.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Clicks the clickable row or item around a shown text (menu grid items). */

    /** The host's part of job 6: WeChat's answer to an auth request, delivered to WXEntryActivity as WeChat does. */
    private fun weChatAnswers(code: String, state: String) {
        val content = "weixin://sendresp"
        // SendAuth.Resp writes its fields, including the given code and state, into the bundle
        // that becomes the intent's extras. The state is passed through unchanged, so callers pass
        // the one read from the app's own request.
        val extras = Bundle().also { SendAuth.Resp().apply { this.code = code; this.state = state }.toBundle(it) }
        // The content string put in the extras is the same one the checksum extra is derived from,
        // together with the same version and package name.
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 1)
        // setup() runs the entry activity through create and resume, which is where it handles the
        // intent. The controller is not kept, because only the app's reaction is checked.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        AppHost.settle()
    }

    /**
     * Job 6 with WeChat installed: the login screen's WeChat button sends the auth request to WeChat, which
     * answers it with the request's state. Gives that state.
     */
    private fun weChatLogin(code: String): String {
        // Once this package is registered, the app finds WeChat installed. job06 presses the
        // button once before this, to get the install hint instead.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val login = Robolectric.buildActivity(HsChangeNumActivity::class.java).setup().get()
        // The agreement box is ticked first, because job05 shows that without it the buttons only
        // toast the reminder.
        AppHost.click(login, R.id.cbBox)
        AppHost.click(login, R.id.ivWeChatLogin)
        // nextStartedActivity removes and returns the oldest queued intent, and returns null when
        // the queue is empty, which ends the sequence. last keeps the final intent aimed at
        // WeChat's package and throws if the click sent none.
        val request = generateSequence { shadowOf(login).nextStartedActivity }.last { it.component?.packageName == "com.tencent.mm" }
        // The !! fails here if the request carries no state.
        val state = request.getStringExtra("_wxapi_sendauth_req_state")!!
        weChatAnswers(code, state)
        // The login screen must close once the answer is handled. The returned state lets job06
        // resend the very same answer.
        assertTrue(login.isFinishing)
        return state
    }

    /** The toolbar's back arrow (its navigation button) as a person sees it. */
    private fun backArrow(activity: Activity): View {
        val toolbar = AppHost.find(activity, R.id.toolbar) as Toolbar
        // single demands exactly one shown ImageButton with a drawable among the toolbar's direct
        // children. Calling this without using the result therefore asserts that the arrow is
        // visible, and throws if there are none or two.
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton && it.isShown && it.drawable != null }
    }

    /**
     * Drains the queue of started intents into class names and skips intents with no component.
     * Because the queue is drained, a later call sees only activities started since the previous
     * call.
     */
    private fun startedActivities(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun job01_consentIsStoredAndLaterLaunchesWaitTwoSeconds() {
        AppHost.launch()
        // The first launch accepted consent, so the flag is true, and the splash built next reads
        // it.
        assertEquals(true, UserSession.get(AppUrls.getAgreementKey(), false))
        val splash = Robolectric.buildActivity(HsSplashActivity::class.java).setup().get()
        AppHost.settle(2)
        // With consent stored, no dialog is shown and no OK button exists.
        assertEquals(null, AppHost.find(splash, R.id.tvOk))
        assertFalse(HsLaunchActivity::class.java.name in startedActivities(splash))
        // This advances the paused main looper by two seconds. The check just before already
        // drained the queue, so the main activity must be started by this wait and not before it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(HsLaunchActivity::class.java.name in startedActivities(splash))
    }

    @Test
    fun job05_smsLoginStoresTheSession() {
        AppHost.launch()
        val login = Robolectric.buildActivity(HsChangeNumActivity::class.java).setup().get()
        AppHost.settle()
        // Used only as an assertion that the toolbar shows its back arrow.
        backArrow(login)
        assertEquals("登录", (AppHost.find(login, R.id.tvLogin) as TextView).text.toString())
        assertEquals(login.getString(R.string.hs_get_code), (AppHost.find(login, R.id.tvCode) as TextView).text.toString())
        assertNotNull((AppHost.find(login, R.id.ivWeChatLogin) as ImageView).drawable)
        // Before the box is ticked, login only raises the agreement toast.
        AppHost.click(login, R.id.tvLogin)
        assertEquals(login.getString(R.string.hs_should_read_agreement_rule), toast())
        AppHost.click(login, R.id.cbBox)
        AppHost.click(login, R.id.tvCode)
        assertEquals("请先输入手机号", toast())
        // A ten-digit number is rejected as wrong. The eleven-digit number 13800005005 below gets
        // the code sent.
        type(login, R.id.etPhone, "2380000505")
        AppHost.click(login, R.id.tvCode)
        assertEquals("输入手机号有误", toast())
        type(login, R.id.etPhone, "13800005005")
        AppHost.click(login, R.id.tvCode)
        assertEquals("验证码已发送", toast())
        val code = AppHost.find(login, R.id.tvCode) as TextView
        assertFalse(code.isEnabled)
        // After a send, the button is disabled and its text ends with the resend text. What comes
        // before that text is not checked, and a failure message shows the actual text.
        assertTrue(code.text.toString(), code.text.endsWith(login.getString(R.string.hs_get_code_again)))
        type(login, R.id.etCode, AppHost.SMS_CODE)
        AppHost.click(login, R.id.tvLogin)
        // The right code logs in, stores the phone under user_phone and closes the login screen.
        assertTrue(AppHost.isLoggedIn())
        assertEquals("13800005005", UserSession.getString("user_phone", ""))
        assertTrue(login.isFinishing)
    }

    @Test
    fun job06_weChatLoginWithoutWeChatThenWithItsAnswer() {
        val main = AppHost.launch()
        val login = Robolectric.buildActivity(HsChangeNumActivity::class.java).setup().get()
        AppHost.click(login, R.id.cbBox)
        AppHost.click(login, R.id.ivWeChatLogin)
        // WeChat's package is not registered yet in this test, so the press only toasts the
        // install hint.
        assertEquals(main.getString(R.string.hs_need_install_wx), toast())
        val state = weChatLogin("job06")
        // This answer's account has no phone, so the app toasts the bind request and the main
        // activity shows bind-phone.
        assertEquals("需要先绑定手机号", toast())
        assertEquals(R.id.hsBindPhoneFragment, AppHost.destination(main))
        // the same answer once more (WeChat's entry recreated with its intent) logs in no second time
        AppHost.tap(backArrow(main))
        AppHost.settle()
        // The same code and state, delivered again after leaving bind-phone, must leave the main
        // page in place.
        weChatAnswers("job06", state)
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
    }

    @Test
    fun job10_accountTabShowsMySummary() {
        val main = AppHost.launch()
        // Index 3 is the account tab.
        tab(main, 3)
        // before any login the points show "-", as the other counts do
        assertEquals("-", (AppHost.find(main, R.id.tvNumberIntegral) as TextView).text.toString())
        // logged out, an entry that needs the account asks for the login first
        var gate = ""
        // observeForever needs no lifecycle owner. The observer lives for the rest of the test and
        // records the last value posted on the one_key_login channel.
        LiveEventBus.get("one_key_login", String::class.java).observeForever { gate = it }
        AppHost.clickText(main, "门店预约")
        assertEquals("oneKeyLogin", gate)
        // After login, the tab is selected again so it shows the new session. The shown name ends
        // with the phone's last four digits, 1010 for 13800001010.
        AppHost.login("13800001010")
        tab(main, 3)
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("用户1010", "13800001010")))
        // This user does not get the staff-only entry, while the 13800000000 login further down
        // shows it.
        assertFalse(texts.contains(main.getString(R.string.hs_staff_only)))
        AppHost.click(main, R.id.llFootprint)
        assertEquals(main.getString(R.string.hs_account_coming_soon), toast())
        AppHost.clickText(main, "我的评价")
        assertEquals("评价功能升级中，敬请期待!", toast())
        // the entries open their screens: my appointments, the registry offices
        AppHost.click(main, R.id.ll6)
        assertEquals(R.id.hsMyAppointmentFragment, AppHost.destination(main))
        // Back from a pushed screen returns to main. The account tab is selected again before the
        // next entry is clicked.
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        tab(main, 3)
        AppHost.click(main, R.id.hsWeddingRegistration)
        assertEquals(R.id.hsWeddingRegistrationFragment, AppHost.destination(main))
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        tab(main, 3)
        // A login while the tab is already shown is read straight away, without selecting the tab
        // again.
        AppHost.login("13800000000")
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("婚礼策划师小红", "13800000000", "200", main.getString(R.string.hs_staff_only))))
        // logged out in the settings: back on the tab, no staff item
        AppHost.clickText(main, main.getString(R.string.hs_set))
        // Exit and then OK in the confirm dialog log out. Back then leaves settings, and the staff
        // entry must be gone.
        AppHost.click(main, R.id.tvExit)
        AppHost.click(main, R.id.tvOk)
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        assertFalse(AppHost.texts(main).contains(main.getString(R.string.hs_staff_only)))
    }

    @Test
    fun job11_editMyProfile() {
        val main = AppHost.launch()
        AppHost.login("13800001111")
        tab(main, 3)
        // When logged in, tapping the name opens the account info page instead of a login.
        AppHost.click(main, R.id.userNameLogin)
        assertEquals(R.id.hsAccountInfoFragment, AppHost.destination(main))
        AppHost.click(main, R.id.llNickname)
        // Confirming the dialog untouched keeps the nickname, which ends with 1111 for
        // 13800001111.
        AppHost.click(main, R.id.tvOk)
        assertEquals("用户1111", (AppHost.find(main, R.id.tvNickname) as TextView).text.toString())
        AppHost.click(main, R.id.llNickname)
        (AppHost.find(main, R.id.edtText) as EditText).setText("小明")
        AppHost.click(main, R.id.tvOk)
        AppHost.click(main, R.id.llGender)
        // Confirming the gender picker without turning it sets the value checked below.
        AppHost.click(main, R.id.tvSure)
        assertEquals("小明", (AppHost.find(main, R.id.tvNickname) as TextView).text.toString())
        assertEquals("女", (AppHost.find(main, R.id.tvGender) as TextView).text.toString())
        AppHost.clickText(main, "真实姓名")
        (AppHost.find(main, R.id.edtText) as EditText).setText("王小明")
        AppHost.click(main, R.id.tvOk)
        assertEquals("王小明", (AppHost.find(main, R.id.tvRealName) as TextView).text.toString())
        // the wedding date, picked through its row (the wheel starts at today), stays after the reload
        AppHost.pickFrom(main, R.id.llMarriageDate)
        // Today's date here uses the JVM's default time zone, in yyyy-MM-dd form.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), (AppHost.find(main, R.id.tvMarriageDate) as TextView).text.toString())
        AppHost.tap(backArrow(main))
        AppHost.settle()
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
    }

    @Test
    fun job12_settingsLogOutThenCancelTheAccount() {
        val main = AppHost.launch()
        AppHost.login("13800001212")
        tab(main, 3)
        AppHost.clickText(main, main.getString(R.string.hs_set))
        val texts = AppHost.texts(main)
        // The cache row's text starts with its prefix followed by a size that the test does not
        // pin.
        assertTrue(texts.toString(), texts.containsAll(listOf("注销账号", "清理缓存", "退出登录", "隐私政策", "用户服务协议")))
        assertTrue(texts.toString(), texts.any { it.startsWith("缓存:") })
        // the policy page and the settings go back with their toolbars' arrows
        AppHost.clickText(main, "隐私政策")
        assertEquals(R.id.hsH5Fragment, AppHost.destination(main))
        // Two arrows in a row: the first goes from the policy page to settings, the second from
        // settings to main.
        AppHost.tap(backArrow(main))
        AppHost.settle()
        AppHost.tap(backArrow(main))
        AppHost.settle()
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        tab(main, 3)
        AppHost.clickText(main, main.getString(R.string.hs_set))
        AppHost.click(main, R.id.tvExit)
        AppHost.click(main, R.id.tvOk)
        // A confirmed exit toasts success and leaves no session.
        assertEquals(main.getString(R.string.hs_exit_success), toast())
        assertFalse(AppHost.isLoggedIn())
        AppHost.login("13800001213")
        // A fresh login, then the cancel-account entry, whose confirm button starts disabled.
        AppHost.click(main, R.id.tvCancelAccountExit)
        val confirm = AppHost.find(main, R.id.tvCancel)!!
        assertFalse(confirm.isEnabled)
        // After 61 seconds of looper time the button must be enabled and labeled. Any wait it
        // imposes is therefore at most that long.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(confirm.isEnabled)
        assertEquals("注销", (confirm as TextView).text.toString())
        AppHost.click(main, R.id.tvCancel)
        assertEquals("注销成功", toast())
        assertFalse(AppHost.isLoggedIn())
    }


    /** The bind-phone form (shown after a WeChat answer that needs a phone): agreement, phone, code, bind. */
    private fun bindPhone(main: Activity, phone: String) {
        // The order is agreement first, since job07 shows that without it the buttons only toast.
        // The code is requested before it is typed and submitted, as in job05.
        AppHost.click(main, R.id.cbBox)
        type(main, R.id.etPhone, phone)
        AppHost.click(main, R.id.tvCode)
        type(main, R.id.etCode, AppHost.SMS_CODE)
        AppHost.click(main, R.id.tvLogin)
    }

    @Test
    fun job02_newerServerVersionPromptsTheUpdate() {
        // This first launch goes through consent. Since the backend's release matches the
        // installed one, no dialog is remembered.
        AppHost.launch()
        // the stand-in's current release is the installed versionCode 1: no prompt
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // two users the stand-in offers release 2 first: one marked mandatory, one not
        AppHost.login("13800000202")
        // For user 0202, the update dialog has its message, no negative button and cannot be
        // cancelled, so it cannot be skipped.
        AppHost.launch()
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("重要安全更新\n请升级后使用", shadowOf(dialog).message.toString())
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
        // User 0203's update is optional, so the negative button stays visible.
        AppHost.login("13800000203")
        AppHost.launch()
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("新增婚礼清单", shadowOf(dialog).message.toString())
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun job03_cityActivityPopsUpOnHome() {
        val main = AppHost.launch()
        // Before the location request is answered, there is no popup.
        assertNull(AppHost.find(main, R.id.ivImageView))
        // no location: home falls back to its city (上海), whose activity (seed banner 5, an H5 page) pops up
        AppHost.denyLocation(main)
        // Once location is refused, the cold-start time is stored as a positive value and the
        // popup appears.
        assertTrue(UserSession.getLong(PreferenceKeys.getStartAppColdTime(), 0L) > 0L)
        // Tapping the popup opens its H5 page and removes the popup.
        AppHost.click(main, R.id.ivImageView)
        assertEquals(R.id.hsH5Fragment, AppHost.destination(main))
        assertNull(AppHost.find(main, R.id.ivImageView))
    }

    @Test
    fun job04_oneKeyLoginFromTheAccountTab() {
        val main = AppHost.launch()
        tab(main, 3)
        // While logged out, the name on the account tab starts the one-key login, which logs in at
        // once as 13800000001.
        AppHost.click(main, R.id.userNameLogin)
        // the carrier stand-in signs in its number (seed one_key_phone); the app logs in with the token
        assertTrue(AppHost.isLoggedIn())
        assertEquals("13800000001", UserSession.getString("user_phone", ""))
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("13800000001"))
    }

    @Test
    fun job07_bindAPhoneToAWeChatLogin() {
        val main = AppHost.launch()
        weChatLogin("job07")
        assertEquals(R.id.hsBindPhoneFragment, AppHost.destination(main))
        backArrow(main)
        assertEquals(main.getString(R.string.hs_get_code), (AppHost.find(main, R.id.tvCode) as TextView).text.toString())
        // A ten-digit phone is rejected, and login without the ticked box gives the agreement
        // toast.
        type(main, R.id.etPhone, "2380000707")
        AppHost.click(main, R.id.tvCode)
        assertEquals("输入手机号有误", toast())
        AppHost.click(main, R.id.tvLogin)
        assertEquals(main.getString(R.string.hs_should_read_agreement_rule), toast())
        bindPhone(main, "13800000707")
        assertTrue(AppHost.isLoggedIn())
        assertEquals("13800000707", UserSession.getString("user_phone", ""))
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        // the stand-in keeps the binding: the same WeChat now logs straight in as that phone
        UserSession.putString("user_phone", "")
        // With the stored phone cleared, the later check proves that this second WeChat login
        // wrote the phone again.
        weChatLogin("job07")
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        assertEquals("13800000707", UserSession.getString("user_phone", ""))
    }

    @Test
    fun job08_replaceTheAccountBoundToWeChat() {
        // (a fresh start before each WeChat answer: back on the main screen its bus observers are registered twice)
        var main = AppHost.launch()
        // job08a's account gets 13800000808 bound first, so job08b then asks for a phone that is
        // already bound.
        weChatLogin("job08a")
        bindPhone(main, "13800000808")
        // another WeChat asks for the same phone: the app offers to replace the binding; cancel leaves it
        main = AppHost.launch()
        weChatLogin("job08b")
        bindPhone(main, "13800000808")
        // Cancelling the replace dialog returns to main without logging in as that phone.
        AppHost.click(main, R.id.tvCancel)
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        main = AppHost.launch()
        weChatLogin("job08b")
        bindPhone(main, "13800000808")
        // Choosing OK replaces the binding and logs in as 13800000808.
        AppHost.click(main, R.id.tvOk)
        assertTrue(AppHost.isLoggedIn())
        assertEquals("13800000808", UserSession.getString("user_phone", ""))
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        // the first WeChat lost the phone: it has to bind one again
        main = AppHost.launch()
        weChatLogin("job08a")
        // job08a lost its phone to the replacement, so its answer lands on bind-phone again.
        assertEquals(R.id.hsBindPhoneFragment, AppHost.destination(main))
    }

    @Test
    fun job09_expiredTokenEndsTheSessionAndFetchesANewOne() {
        val main = AppHost.launch()
        AppHost.login("13800000909")
        tab(main, 3)
        AppHost.click(main, R.id.userNameLogin)
        assertEquals(R.id.hsAccountInfoFragment, AppHost.destination(main))
        // the session's token expires at the server (the stand-in never issued this one)
        UserSession.putString("token", "job09-expired")
        // Saving the nickname is the next request made with the replaced token. When it is
        // rejected, the app returns to main, logs out and stores a new non-empty token.
        AppHost.click(main, R.id.llNickname)
        (AppHost.find(main, R.id.edtText) as EditText).setText("小九")
        AppHost.click(main, R.id.tvOk)
        assertEquals(R.id.hsMainFragment, AppHost.destination(main))
        assertFalse(AppHost.isLoggedIn())
        assertNotEquals("job09-expired", UserSession.getString("token", ""))
        assertTrue(UserSession.getString("token", "")!!.isNotEmpty())
    }

    @Test
    fun job02_03_aPendingForcedUpdateHoldsBackTheCityActivity() {
        // forced (mandatory, newer): the city activity is not shown
        AppHost.launch()
        // User 0202's mandatory newer release is pending at the launch below, and refusing
        // location still brings no popup.
        AppHost.login("13800000202")
        var main = AppHost.launch()
        AppHost.denyLocation(main)
        assertNull(AppHost.find(main, R.id.ivImageView))
        // mandatory but not newer than the installed version: no prompt, nothing forced, the activity shows
        AppHost.login("13800000204")
        // reset clears the dialog remembered from the earlier launch, so the null check covers
        // only this launch.
        ShadowAlertDialog.reset()
        main = AppHost.launch()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        AppHost.denyLocation(main)
        // The !! fails if the popup is missing. isShown also needs the popup's parents to be
        // visible.
        assertTrue(AppHost.find(main, R.id.ivImageView)!!.isShown)
    }
}
