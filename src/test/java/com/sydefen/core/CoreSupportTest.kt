package com.sydefen.core

import com.sydefen.core.api.WeddingApi
import com.sydefen.core.calendarview.utils.CalendarUtil
import com.sydefen.core.entitiy.HsBaseResult
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.RemainDateUtils
import com.sydefen.core.util.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class CoreSupportTest {

    /** A WeddingApi whose every endpoint answers later on another thread, as Retrofit does. */
    private fun laterApi(answer: (String, Array<Any?>) -> Any?): WeddingApi =
        Proxy.newProxyInstance(WeddingApi::class.java.classLoader, arrayOf(WeddingApi::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            val continuation = args.last() as Continuation<Any?>
            thread { continuation.resume(answer(method.name, args)) }
            COROUTINE_SUSPENDED
        } as WeddingApi

    @Test
    fun repositoryHandsBackTheEndpointsEnvelope() = runBlocking {
        var called = ""
        val repository = Repository(laterApi { name, _ ->
            called = name
            HsBaseResult("ok", "200", "", "", "token-1")
        })
        val response = repository.fetchStringValue()
        assertEquals("getQiniuToken", called)
        assertTrue(response.isSuccess())
        assertEquals("token-1", response.data())
    }

    @Test
    fun userSessionStoresAndLogoutClearsOnlyTheUser() {
        CoreApplication.context = RuntimeEnvironment.getApplication()
        UserSession.getInstance()!!.put("user_id", "42")
        UserSession.put("isLogin", true)
        UserSession.put("uuid", "device")
        assertEquals("42", UserSession.instance()?.getString("user_id", ""))
        assertEquals(true, UserSession.get("isLogin", false))
        UserSession.logout()
        assertEquals("", UserSession.getString("user_id", ""))
        assertEquals(false, UserSession.getBoolean("isLogin", false))
        assertEquals("device", UserSession.getString("uuid", ""))
    }

    @Test
    fun lunarDayAndRemainingTime() {
        val newYear = CalendarUtil.getDateBean(2024, 2, 10)
        assertArrayEquals(arrayOf("正月", "初一"), newYear.lunar)
        val remain = RemainDateUtils.toRemainDate(90061)!!
        assertEquals(listOf("1", "01", "01", "01"), listOf(remain.day, remain.hour, remain.minute, remain.second))
        assertNull(RemainDateUtils.toRemainDate(0))
    }
}
