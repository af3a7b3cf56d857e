/*
 * Drives Repository against the test backend over HTTP, using the same OkHttp, Retrofit and API
 * factories as the app. Each test starts logged out. The login helper fetches a token, asks for an
 * SMS code and logs in, and it writes the session keys only when the login answer is "200". One
 * test checks that adding a line to the cart shows in the next cart list and in the cart total.
 * The other checks that a wrong code leaves no session, so the cart request is refused.
 */
package com.sydefen.core.repository

import com.sydefen.backend.BackendServer
import com.sydefen.core.CoreApplication
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.LoginBean
import com.sydefen.core.entitiy.PushCartRequest
import com.sydefen.core.entitiy.RegisterSms
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.network.OkHttpClientFactory
import com.sydefen.core.network.RetrofitFactory
import com.sydefen.core.network.WeddingApiFactory
import com.sydefen.core.util.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Issue 11: the Repository, on the network stack DaggerHsApplicationComponent builds, talks to the
 * backend stand-in (started by the test run, StartBackend) through Retrofit once the setting points
 * AppUrls at it.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest {

    companion object {
        private const val PHONE = "13800000000"
    }

    private lateinit var repository: Repository

    @Before
    fun setUp() {
        // The context is set before UserSession is used, since the session is kept through the
        // app's context.
        CoreApplication.context = RuntimeEnvironment.getApplication()
        // Clears any session a previous test left, so cartRequest sees an empty user_id until
        // login succeeds.
        UserSession.logout()
        // as DaggerHsApplicationComponent: apiService() on retrofit() on the OkHttp client
        repository = Repository(WeddingApiFactory.provideWeddingApi(
            RetrofitFactory.provideRetrofit(OkHttpClientFactory.provideOkHttpClient())))
    }

    /** The app's start (a token when none is stored) and the SMS login of its view models. */
    private suspend fun login(code: String): Boolean {
        // The token is stored before the SMS and login calls, as the app does on start.
        UserSession.putString("token", repository.fetchToken().data().token)
        val sms = repository.registerSms(RegisterSms().apply { phone = PHONE })
        // The server's msg is the failure message, so a rejected SMS request shows the backend's
        // reason.
        assertEquals(sms.msg(), "200", sms.code())
        val login = repository.loginUser(LoginBean().apply {
            phone = PHONE
            this.code = code
            from = "sms"
        })
        // A failed login returns before writing any session key, which is what
        // wrongSmsCodeLogsNoOneIn relies on.
        if (login.code() != "200") {
            return false
        }
        UserSession.putString("user_id", "${login.data().user_id}")
        UserSession.putString("user_phone", login.data().user_phone)
        UserSession.putBoolean("isLogin", true)
        return true
    }

    private fun cartRequest() = UserIdRequest().apply {
        // An absent user_id becomes an empty string, not null, in the request.
        user_id = UserSession.getString("user_id", "").toString()
        city_id = "1"
        platform = "platform_android"
    }

    @Test
    fun addedCartItemIsInTheNextCartList() = runBlocking {
        // Fails early unless the app's API host is the backend URL that the test run publishes as
        // a system property.
        assertEquals(System.getProperty(BackendServer.URL_PROPERTY), AppUrls.UrlConfig.getApiHost())
        assertTrue(login("123456"))
        val before = repository.fetchCartShoppingList(cartRequest()).data()

        val added = repository.pushCart(PushCartRequest().apply {
            user_id = UserSession.getString("user_id", "").toString()
            goods_id = "201"
            sku_id = "2011"
            pay_num = "2"
            goods_type = "1"
        })
        assertTrue(added.msg(), added.isSuccess())

        val after = repository.fetchCartShoppingList(cartRequest()).data()
        // One new goods line raises the count by one. For example, 0 lines before and 1 after.
        assertEquals(before.count + 1, after.count)
        // single fails if goods 201 appears on no line or on more than one line, so the added
        // goods must form exactly one line.
        val line = after.cart_lists.flatMap { it.goods_lists }.single { it.goods_id == "201" }
        assertEquals(listOf("2011", "2"), listOf(line.sku_id, line.pay_num))
        // The total endpoint returns its count as a string, so the list count is formatted before
        // comparing.
        assertEquals("${after.count}", repository.fetchCartTotalNum(cartRequest()).data().count)
    }

    @Test
    fun wrongSmsCodeLogsNoOneIn() = runBlocking {
        // The code is refused, so the helper stops before setting isLogin.
        assertFalse(login("000000"))
        assertFalse(UserSession.getBoolean("isLogin", false))
        val cart = repository.fetchCartShoppingList(cartRequest())
        // Without a logged-in user_id, the cart request must not succeed.
        assertNotEquals("200", cart.code())
    }
}
