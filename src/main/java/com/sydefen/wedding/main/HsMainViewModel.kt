/*
 * Main-screen view model that runs repository requests through the base class launch helpers and
 * publishes their results as LiveData for the screen to observe. The three login paths (one-key,
 * WeChat code, account replacement) write the user id, phone and login flag into UserSession and
 * post "isLoginSuccess" on the update_header bus channel. The city search feeds
 * loadActivityBanner, which tracks shown banner ids in Singleton.areaCityIds. matchCount and
 * autoSelectCity are plain fields that searchCurrentCity rewrites and callers can read or set.
 */
package com.sydefen.wedding.main

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.ActivityBannerRequest
import com.sydefen.core.entitiy.BannerInf
import com.sydefen.core.entitiy.OneKeyLogin
import com.sydefen.core.entitiy.SearchCity
import com.sydefen.core.entitiy.ShareFriendsFlower
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.VersionUpdateBean
import com.sydefen.core.entitiy.WeChatCode
import com.sydefen.core.entitiy.WeReplaceBean
import com.sydefen.core.event.SingleLiveEvent
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.account.ToastHelper
import com.jeremyliao.liveeventbus.LiveEventBus

class HsMainViewModel @ViewModelInject constructor(private val repository: Repository) : HsBaseViewModel() {
    /**
     * Number of returned cities whose title occurs in the current city string during the latest
     * search; reset to 0 before each scan.
     */
    private var matchCount = 0
    private val loggedIn = MediatorLiveData<Boolean>()
    private var phoneVerified = MediatorLiveData<Boolean>()
    /**
     * Posted true when either login call returns code "002".
     */
    private val phoneBindRequired = SingleLiveEvent<Boolean>()
    private var versionUpdate = MediatorLiveData<VersionUpdateBean>()
    /**
     * Starts true and turns false once a city search returns at least one city.
     */
    private var autoSelectCity = true
    private var banner = MediatorLiveData<BannerInf>()
    private var flowerImage = MediatorLiveData<String>()

    fun getVersionUpdate(): MediatorLiveData<VersionUpdateBean> {
        return versionUpdate
    }

    init {
        // Runs on every construction, so it overwrites whatever city the shared Singleton held
        // before.
        Singleton.getInstance().city = SearchCity("310100", "上海")
    }

    fun isAutoSelectCity(): Boolean {
        return autoSelectCity
    }

    fun loadFlowerImage(
        userId: String,
        yaoxinId: String,
        pageCurrent: String
    ) {
        // ShareFriendsFlower receives pageCurrent before yaoxinId, plus a fixed "2"; only a
        // successful result reaches flowerImage.
        launchOnlySuccessResult({
            repository.fetchShareFriendsFlower(
                ShareFriendsFlower(
                    userId,
                    pageCurrent,
                    yaoxinId,
                    "2"
                )
            )
        }, {
            flowerImage.postValue(it)
        })
    }

    fun getFlowerImage(): MediatorLiveData<String> {
        return flowerImage
    }

    fun getRepository(): Repository {
        return repository
    }

    fun getMatchCount(): Int {
        return matchCount
    }

    fun getBanner(): MediatorLiveData<BannerInf> {
        return banner
    }

    fun getPhoneBindRequired(): SingleLiveEvent<Boolean> {
        return phoneBindRequired
    }

    fun getLoggedIn(): MediatorLiveData<Boolean> {
        return loggedIn
    }

    fun getPhoneVerified(): MediatorLiveData<Boolean> {
        return phoneVerified
    }

    fun oneKeyLogin(token: String) {
        val oneKeyLogin = OneKeyLogin()
        oneKeyLogin.click_token = token
        oneKeyLogin.from = "click"
        launchOnlyResult({
            val result = repository.loginOneKey(oneKeyLogin)
            // "200" stores the session and notifies the header, "002" asks for phone binding, and
            // any other code shows the server message as a toast; loggedIn is not posted on this
            // path.
            when (result.code()) {
                "200" -> {
                    UserSession.instance()?.put("user_id", result.data().user_id.toString())
                    UserSession.instance()?.put("user_phone", result.data().user_phone.toString())
                    UserSession.instance()?.putBoolean("isLogin", true)
                    LiveEventBus.get("update_header", String::class.java).post("isLoginSuccess")
                }
                "002" -> phoneBindRequired.postValue(true)
                else -> {
                    ToastHelper.show(result.msg())
                }
            }

        })
    }

    fun searchCurrentCity(
        currentCity: String
    ) {
        // Example: currentCity "上海市" with titles ["北京", "上海"] matches only "上海", so matchCount
        // becomes 1 and that city's banner loads. Each match starts its own banner request, so two
        // matches mean two requests.
        launchOnlySuccessResult({
            repository.fetchSearchCity()
        }, {
            it ?: return@launchOnlySuccessResult
            if (it.info != null && it.info.isNotEmpty()) {
                if (it.info.size > 0) {
                    setMatchCount(0)
                    setAutoSelectCity(false)

                    for ((i, re) in it.info.withIndex()) {
                        if (currentCity.contains(re.title)) {
                            setMatchCount(getMatchCount() + 1)
                            loadActivityBanner(it.info[i].id,false)
                        }
                        // Checked on the last index so the fallback runs only after every city was
                        // compared. With no match, the first city's banner is loaded.
                        if (i + 1 == it.info.size) {
                            if (getMatchCount() == 0) {
                                loadActivityBanner(it.info[0].id.toString(),false)
                            }
                        }
                    }

                }
            }
        }, {})
    }

    fun setAutoSelectCity(autoSelectCity: Boolean) {
        this.autoSelectCity = autoSelectCity
    }

    fun setMatchCount(matchCount: Int) {
        this.matchCount = matchCount
    }

    fun weChatLogin(weChatCode: String) {
        launchOnlyResult({
            val wechatCode = WeChatCode()
            wechatCode.setCode(weChatCode)
            val result = repository.loginWithWeChatCode(wechatCode)
            // Same code handling as oneKeyLogin, but the request carries the WeChat authorization
            // code.
            when (result.code()) {
                "200" -> {
                    UserSession.instance()?.put("user_id", result.data().user_id.toString())
                    UserSession.instance()?.put("user_phone", result.data().user_phone.toString())
                    UserSession.instance()?.putBoolean("isLogin", true)
                    LiveEventBus.get("update_header", String::class.java).post("isLoginSuccess")
                }
                "002" -> phoneBindRequired.postValue(true)
                else -> ToastHelper.show(result.msg())
            }

        })

    }

    fun replaceWeChatAccount(bean: WeReplaceBean) {
        launchOnlySuccessResult({
            repository.loginWithReplace(bean)
        }, {
            // A null result returns before the session is touched.
            it ?: return@launchOnlySuccessResult
            UserSession.instance()?.put("user_id", it.user_id.toString())
            UserSession.instance()?.put("user_phone", it.user_phone.toString())
            UserSession.instance()?.putBoolean("isLogin", true)
            // Unlike the two login calls, this path also posts loggedIn and asks open screens to
            // close through close_activity before updating the header.
            loggedIn.postValue(true)
            LiveEventBus.get("close_activity", String::class.java).post("closActivity")
            LiveEventBus.get("update_header", String::class.java).post("isLoginSuccess")

        })
    }

    fun fetchAccessToken() {
        launchOnlySuccessResult({
            repository.fetchToken()
        }, {
            it ?: return@launchOnlySuccessResult
            // Stores the fetched token in the session under "token"; a null result leaves the old
            // value.
            UserSession.instance()?.put("token", it.token)

        })
    }

    fun loadActivityBanner(cuurentCityId :String ,isManualSelected:Boolean) {
        launchOnlySuccessResult({
            repository.fetchActivityBanner(
                ActivityBannerRequest().apply {
                    platform = "platform_android"
                    city_id = cuurentCityId
                }
            )
        }, {
            it ?: return@launchOnlySuccessResult
            // areaCityIds is created lazily here because it may still be null on the first banner
            // result.
            if (it.info != null) {
                if (Singleton.getInstance().areaCityIds == null) {
                    Singleton.getInstance().areaCityIds = ArrayList()
                }
                // Automatic loads, or an empty list, post the banner and append its id even if
                // already present. Manual selections go to the duplicate scan instead.
                if (!isManualSelected || Singleton.getInstance().areaCityIds.size == 0) {
                    banner.postValue(it.info)
                    Singleton.getInstance().areaCityIds.add(it.info.id.toString())
                } else {
                    // Only show the banner once per city id
                    var same = 0
                    val list = Singleton.getInstance().areaCityIds
                    // Example: list ["5"] and a manual result with id "5" gives same = 1, so
                    // nothing is posted. Id "7" reaches the last index with same = 0, so it is
                    // posted and "7" is appended.
                    for ((i, id) in list.withIndex()) {
                        if (id == it.info.id.toString()) {
                            same += 1
                        }
                        if (i + 1 == list.size && same <= 0) {
                            banner.postValue(it.info)
                            Singleton.getInstance().areaCityIds.add(it.info.id.toString())
                            // The list grew during iteration, so leaving the loop here avoids
                            // iterating a modified list.
                            break
                        }
                    }
                }
            }

        }, {})
    }

    fun deleteWeChatInfo() {
        // The result is discarded; only the request's side effect on the server matters here.
        launchOnlyResult({
            repository.submitDefaultAction()
        })
    }

    fun detectVersionUpdates() {
        launchOnlySuccessResult({
            // Queries updates for the "android" platform and posts the whole bean on success.
            repository.fetchVersionUpdate("android")
        }, {
            versionUpdate.postValue(it)
        })
    }
}
