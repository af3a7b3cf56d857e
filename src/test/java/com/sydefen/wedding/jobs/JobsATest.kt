package com.sydefen.wedding.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.sydefen.core.config.AppUrls
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.hongsiapp.wxapi.WXEntryActivity
import com.sydefen.wedding.AppHost
import com.sydefen.wedding.login.HsChangeNumActivity
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.splash.HsSplashActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Issue 13: jobs 1–12 of shared/surveys/jobs.md (consent, login and account), driven from the launcher. */
@RunWith(RobolectricTestRunner::class)
class JobsATest {

    private fun tab(main: HsLaunchActivity, index: Int) {
        (AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(index)!!.view.performClick()
        AppHost.settle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        (AppHost.find(activity, id) as EditText).setText(text)
        AppHost.settle(2)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Clicks the clickable row or item around a shown text (menu grid items). */
    private fun clickText(activity: Activity, text: String) {
        var v: View = findText(activity.window.decorView, text) ?: error("no $text")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        AppHost.settle()
    }

    private fun findText(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** The host's part of job 6: WeChat's answer to the auth request, delivered to WXEntryActivity as WeChat does. */
    private fun weChatAnswers(code: String) {
        val content = "weixin://sendresp"
        val extras = Bundle().also { SendAuth.Resp().apply { this.code = code; state = "wechat_sdk_demo" }.toBundle(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 1)
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        AppHost.settle()
    }

    private fun startedActivities(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun job01_consentIsStoredAndLaterLaunchesWaitTwoSeconds() {
        AppHost.launch()
        assertEquals(true, UserSession.get(AppUrls.getAgreementKey(), false))
        val splash = Robolectric.buildActivity(HsSplashActivity::class.java).setup().get()
        AppHost.settle(2)
        assertEquals(null, AppHost.find(splash, R.id.tvOk))
        assertFalse(HsLaunchActivity::class.java.name in startedActivities(splash))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(HsLaunchActivity::class.java.name in startedActivities(splash))
    }

    @Test
    fun job05_smsLoginStoresTheSession() {
        AppHost.launch()
        val login = Robolectric.buildActivity(HsChangeNumActivity::class.java).setup().get()
        AppHost.settle()
        AppHost.click(login, R.id.tvLogin)
        assertEquals(login.getString(R.string.hs_should_read_agreement_rule), toast())
        AppHost.click(login, R.id.cbBox)
        AppHost.click(login, R.id.tvCode)
        assertEquals("请先输入手机号", toast())
        type(login, R.id.etPhone, "2380000505")
        AppHost.click(login, R.id.tvCode)
        assertEquals("输入手机号有误", toast())
        type(login, R.id.etPhone, "13800005005")
        AppHost.click(login, R.id.tvCode)
        assertEquals("验证码已发送", toast())
        val code = AppHost.find(login, R.id.tvCode) as TextView
        assertFalse(code.isEnabled)
        assertTrue(code.text.toString(), code.text.endsWith(login.getString(R.string.hs_get_code_again)))
        type(login, R.id.etCode, AppHost.SMS_CODE)
        AppHost.click(login, R.id.tvLogin)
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
        assertEquals(main.getString(R.string.hs_need_install_wx), toast())
        weChatAnswers("job06")
        assertTrue(login.isFinishing)
        assertEquals("需要先绑定手机号", toast())
        assertEquals(R.id.hsBindPhoneFragment, AppHost.nav(main).currentDestination!!.id)
    }

    @Test
    fun job10_accountTabShowsMySummary() {
        val main = AppHost.launch()
        AppHost.login("13800001010")
        tab(main, 3)
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("用户1010", "13800001010")))
        assertFalse(texts.contains(main.getString(R.string.hs_staff_only)))
        AppHost.click(main, R.id.llFootprint)
        assertEquals(main.getString(R.string.hs_account_coming_soon), toast())
        AppHost.login("13800000000")
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("婚礼策划师小红", "13800000000", "200", main.getString(R.string.hs_staff_only))))
    }

    @Test
    fun job11_editMyProfile() {
        val main = AppHost.launch()
        AppHost.login("13800001111")
        tab(main, 3)
        AppHost.click(main, R.id.userNameLogin)
        assertEquals(R.id.hsAccountInfoFragment, AppHost.nav(main).currentDestination!!.id)
        AppHost.click(main, R.id.llNickname)
        AppHost.click(main, R.id.tvOk)
        assertEquals("用户1111", (AppHost.find(main, R.id.tvNickname) as TextView).text.toString())
        AppHost.click(main, R.id.llNickname)
        (AppHost.find(main, R.id.edtText) as EditText).setText("小明")
        AppHost.click(main, R.id.tvOk)
        AppHost.click(main, R.id.llGender)
        AppHost.click(main, R.id.tvSure)
        assertEquals("小明", (AppHost.find(main, R.id.tvNickname) as TextView).text.toString())
        assertEquals("女", (AppHost.find(main, R.id.tvGender) as TextView).text.toString())
    }

    @Test
    fun job12_settingsLogOutThenCancelTheAccount() {
        val main = AppHost.launch()
        AppHost.login("13800001212")
        tab(main, 3)
        clickText(main, main.getString(R.string.hs_set))
        AppHost.click(main, R.id.tvExit)
        AppHost.click(main, R.id.tvOk)
        assertEquals(main.getString(R.string.hs_exit_success), toast())
        assertFalse(AppHost.isLoggedIn())
        AppHost.login("13800001213")
        AppHost.click(main, R.id.tvCancelAccountExit)
        val confirm = AppHost.find(main, R.id.tvCancel)!!
        assertFalse(confirm.isEnabled)
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(confirm.isEnabled)
        AppHost.click(main, R.id.tvCancel)
        assertEquals("注销成功", toast())
        assertFalse(AppHost.isLoggedIn())
    }
}
