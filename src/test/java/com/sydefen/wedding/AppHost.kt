package com.sydefen.wedding

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import com.hjq.permissions.PermissionFragment
import org.robolectric.util.ReflectionHelpers
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import com.sydefen.core.entitiy.LoginBean
import com.sydefen.core.entitiy.RegisterSms
import com.sydefen.core.network.OkHttpClientFactory
import com.sydefen.core.network.RetrofitFactory
import com.sydefen.core.network.WeddingApiFactory
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.entitiy.Singleton
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import kotlinx.coroutines.runBlocking
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.splash.HsSplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part for the job tests (Robolectric is this phone app's host here): the app opened from its
 * launcher activity as a person opens it, against the backend stand-in that the test run starts
 * (StartBackend). Everything else runs through the app's own screens.
 */
object AppHost {
    /** The stand-in's SMS code (stubs/.../backend/seed.json). */
    const val SMS_CODE = "123456"

    /** Opens the launcher activity, accepts the consent dialog and lands on HsLaunchActivity. */
    fun launch(): HsLaunchActivity {
        // A launch is a new process: nothing an earlier test in this JVM left in the app's statics (the
        // cached session, the shared city holder, the tap throttle) or on the event bus.
        UserSession::class.java.getDeclaredField("session").apply { isAccessible = true }.set(null, null)
        Singleton.setInstance(null)
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        val splash = Robolectric.buildActivity(HsSplashActivity::class.java).setup().get()
        settle()
        if (!clickInDialog(splash.supportFragmentManager, R.id.tvOk)) {
            // Consent already given earlier in this test (a relaunch): the splash goes on after its 2 s timer.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        }
        val next = checkNotNull(shadowOf(splash).nextStartedActivity) { "no consent dialog and no start" }
        val main = Robolectric.buildActivity(HsLaunchActivity::class.java, next).setup().get()
        settle()
        return main
    }

    /** Lets the app's requests to the stand-in come back and their answers reach the screen. */
    fun settle(rounds: Int = 15) {
        repeat(rounds) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
    }

    fun nav(activity: Activity): NavController =
        Navigation.findNavController(activity, R.id.fragmentContainerView)

    fun destination(activity: Activity) = nav(activity).currentDestination!!.id

    /** The person refuses the location request shown last (the host's permission dialog), then closes the app's notice. */
    fun denyLocation(activity: Activity) {
        val request = activity.fragmentManager.fragments.filterIsInstance<PermissionFragment>().last()
        val asked = ReflectionHelpers.getField<Array<String>>(request, "permissions")
        request.onRequestPermissionsResult(ReflectionHelpers.getStaticField(PermissionFragment::class.java, "REQUEST_CODE"),
            asked, IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        settle()
        click(activity, R.id.tvCancel)
    }

    fun isLoggedIn() = UserSession.getBoolean("isLogin", false)

    /**
     * Logs a phone in at the stand-in as the SMS login screen does (job 5 has its own test through that
     * screen): asks for the code, logs in with it and keeps the session keys HsChangePhoneViewModel keeps.
     */
    fun login(phone: String = "13800000001") = runBlocking {
        val repository = Repository(WeddingApiFactory.provideWeddingApi(
            RetrofitFactory.provideRetrofit(OkHttpClientFactory.provideOkHttpClient())))
        if (UserSession.getString("token", "").isNullOrEmpty()) {
            UserSession.putString("token", repository.fetchToken().data().token)
        }
        repository.registerSms(RegisterSms().apply { this.phone = phone })
        val login = repository.loginUser(LoginBean().apply {
            this.phone = phone
            code = SMS_CODE
            from = "sms"
        })
        check(login.code() == "200") { login.msg() }
        UserSession.putString("user_id", "${login.data().user_id}")
        UserSession.putString("user_phone", login.data().user_phone.toString())
        UserSession.putBoolean("isLogin", true)
        LiveEventBus.get("update_header", String::class.java).post("isLoginSuccess")
        settle()
    }

    /** Clicks the first shown view with this id in the activity or in a shown dialog. */
    fun click(activity: Activity, id: Int) {
        tap(find(activity, id) ?: error("no view ${activity.resources.getResourceEntryName(id)}"))
        settle()
    }

    /** Shown as a person sees it: shown, and with a width and a height. */
    fun seen(v: View) = v.isShown && v.width > 0 && v.height > 0

    /**
     * Taps [v] as a finger does: it fails, naming the view, when the view or a view around it has no width
     * or no height, when the view is not a TextView and is 1 or 2 px wide or high (words may measure narrow
     * on this host), or when it is a TextView that shows no word (text or hint) and no picture (a compound
     * drawable, or a check box's or radio button's own box).
     */
    fun tap(v: View) {
        val name = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)
        generateSequence(v) { it.parent as? View }.forEach {
            val least = if (it === v && v !is TextView) 3 else 1
            check(it.width >= least && it.height >= least) { "$name can't be tapped: ${if (it === v) "it" else "a view around it"} is ${it.width}x${it.height}" }
        }
        check(v !is TextView || v.text.isNotEmpty() || !v.hint.isNullOrEmpty() || v.compoundDrawables.any { it != null } ||
            (v is CompoundButton && v.buttonDrawable != null)) { "$name shows no word and no picture" }
        v.performClick()
    }

    /** The first shown view in [v] whose text is [text]. */
    fun findText(v: View, text: String): View? = when {
        !seen(v) -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps [field], which opens a date or time picker (a plain dialog), and confirms it with its "确定". */
    fun pickFrom(activity: Activity, field: Int) {
        click(activity, field)
        val bar = ShadowDialog.getLatestDialog().window!!.decorView
        val ok = ArrayList<View>().also { bar.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }
        tap(ok.first())
        settle()
    }

    /** Clicks the shown text: the nearest view around it that takes clicks. */
    fun clickText(activity: Activity, text: String) {
        var v: View = findText(activity.window.decorView, text) ?: error("no $text")
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
        settle()
    }

    fun find(activity: Activity, id: Int): View? =
        roots(activity).mapNotNull { it.findViewById<View>(id) }.firstOrNull { it.isShown }

    /** The shown texts of the activity and its dialogs. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { texts(it) }

    private fun texts(v: View): List<String> = when {
        !seen(v) -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + dialogs((activity as androidx.fragment.app.FragmentActivity)
            .supportFragmentManager).mapNotNull { it.window?.decorView }

    private fun dialogs(fm: FragmentManager): List<Dialog> = fm.fragments.flatMap { f ->
        val own = (f as? DialogFragment)?.dialog?.takeIf { it.isShowing }
        listOfNotNull(own) + (if (f.isAdded) dialogs(f.childFragmentManager) else emptyList())
    }

    private fun clickInDialog(fm: FragmentManager, id: Int): Boolean {
        val v = dialogs(fm).mapNotNull { it.findViewById<View>(id) }.firstOrNull() ?: return false
        tap(v)
        ShadowLooper.idleMainLooper()
        return true
    }

    /**
     * The person picks pictures (these bytes, one file each) in the gallery the app opened: PictureSelector's
     * own activity, which this host does not show, hands them to the app's result listener.
     */
    fun pickInGallery(vararg pictures: ByteArray) {
        PictureSelectionConfig.listener.onResult(pictures.map { bytes ->
            LocalMedia().apply { realPath = File.createTempFile("picked", ".jpg").apply { writeBytes(bytes) }.path }
        })
        settle()
    }

    fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }
}
