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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Issue 17: points mall, coupons and welfare (jobs 45–55). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists below the screens' many controls get rows
class JobsETest {
    /** Each test is a fresh install: the session store kept from an earlier test's application goes. */
    @Before
    fun freshInstall() {
        UserSession::class.java.getDeclaredField("session").apply { isAccessible = true }.set(null, null)
    }

    private val repository by lazy {
        Repository(WeddingApiFactory.provideWeddingApi(RetrofitFactory.provideRetrofit(OkHttpClientFactory.provideOkHttpClient())))
    }

    /** The person's points at the stand-in. */
    private fun points(): Int = runBlocking {
        repository.fetchUserGetIntegral(GetUsergetintegralRequest().apply { u_id = UserSession.getString("user_id", "") })
            .data().integral.toInt()
    }

    private fun tab(main: Activity, index: Int) {
        (AppHost.find(main, R.id.mainTabLayout) as TabLayout).getTabAt(index)!!.select()
        AppHost.settle()
    }

    @Test
    fun job45_dailySignInOnThePointsTab() {
        val main = AppHost.launch()
        tab(main, 2)
        var gate = ""
        com.jeremyliao.liveeventbus.LiveEventBus.get("one_key_login", String::class.java).observeForever { gate = it }
        AppHost.click(main, R.id.signButton) // logged out: the login gate
        assertEquals("oneKeyLogin", gate)

        AppHost.login("13800004501")
        tab(main, 0)
        tab(main, 2)
        val before = points()
        AppHost.click(main, R.id.signButton)
        val cards = AppHost.find(main, R.id.rvSignPeo) as RecyclerView
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivUnsign).performClick()
        AppHost.settle()
        assertTrue("${points()} after $before", points() > before)
    }
}
