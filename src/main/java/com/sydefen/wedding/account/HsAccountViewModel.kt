/*
 * Backs the account tab by fetching the signed-in user's profile, appointment, order, coupon and
 * collection figures from the repository and posting each into its own LiveData. refreshSelected
 * checks login once and then starts whichever loads the caller selects; init seeds placeholder
 * text and runs a full refresh. The coupon lookup needs a center id, so loadWelfareal fetches it,
 * caches it in centerId and chains into loadCouponInfo. Each load reads the user id at call time,
 * and loadAccountInfo writes the fetched profile back into UserSession and Singleton.
 */
package com.sydefen.wedding.account

import android.text.TextUtils
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.AppointmentRequest
import com.sydefen.core.entitiy.GetWelfarealFindRequest
import com.sydefen.core.entitiy.MyOrderCountInfo
import com.sydefen.core.entitiy.MyOrderRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.event.EventKeys
import com.sydefen.core.event.SingleLiveEvent
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.bean.MoreSettingBean
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.jeremyliao.liveeventbus.LiveEventBus

class HsAccountViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    val appointmentCount = MediatorLiveData<String>()
    val integral = MediatorLiveData<String>()

    val allCollectCount = MediatorLiveData<String>() //所有的收藏
    val couponCount = MediatorLiveData<String>() //优惠券
    val phone = MediatorLiveData<String>() //电话号码
    val userName = MediatorLiveData<String>() //用户名
    val avatarUrl = MediatorLiveData<String>() //头像
    val loggedIn = MediatorLiveData<Boolean>() //登录

    val appointmentSource = MediatorLiveData<String>()


    val hasCoupon = MediatorLiveData<Boolean>() //优惠券

    val weddingSceneStatus = SingleLiveEvent<Boolean>() //场景: delivered once, so the account tab back from the scene pages does not open them again

    /**
     * Stays empty until loadWelfareal gets a non-null result. After that it is reused, so later
     * refreshes skip the center request.
     */
    var centerId = "" //中心ID


    val orderCountInfo = MediatorLiveData<MyOrderCountInfo>()

    /**
     * True after a successful order-count fetch and false after a failure. On failure,
     * orderCountInfo keeps its previous value.
     */
    val orderLoaded = MediatorLiveData<Boolean>()

    val moreSettings = ArrayList<MoreSettingBean>()


    val specialPerson = MediatorLiveData<Boolean>() //用户类型是否为 5

    val tabIndex = MediatorLiveData<Int>()

    /**
     * The "-" placeholders stay visible until each count arrives, or for good if the user is not
     * logged in.
     */
    init {
        couponCount.postValue("-") //优惠券
        appointmentCount.postValue("-") //预约数
        integral.postValue("-") //积分
        phone.postValue("")
        allCollectCount.postValue("") //收藏
        refreshSelected()
    }

    fun refreshSelected(
        accountInfo: Boolean = true,
        appointment: Boolean = true,
        myOrder: Boolean = true,
        welfare: Boolean = true,
        allCollect: Boolean = true,
    ) {
        // Comparing with true treats a null login state as logged out. In that case nothing loads
        // and every field keeps its current value.
        if (isLoggedIn() == true) {
            if (accountInfo) loadAccountInfo()
            if (appointment) loadAppointment()
            if (myOrder) loadMyOrder()
            if (welfare) {
                // Example: the first refresh sees an empty centerId and calls loadWelfareal, which
                // stores the id. The next refresh then goes straight to loadCouponInfo with that
                // id.
                if (centerId.isEmpty()) loadWelfareal() else loadCouponInfo(centerId)
            }
            if (allCollect) {
                loadAllCollectCount()
            }
        }
    }


    fun loadWelfareal() {
        //获取中心id后查询优惠券
        launchOnlySuccessResult({
            repository.fetchWelfareInfo()
        }, {
            // A null payload leaves centerId empty, so the next welfare refresh requests the
            // center again.
            it ?: return@launchOnlySuccessResult
            centerId = it.id
            loadCouponInfo(it.id)
        })
    }

    fun loadCouponInfo(centerid: String) {
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            repository.findWelfareData(GetWelfarealFindRequest().apply {
                u_id = userId.toString()
                id = centerid
                goods_status = "2"
            })
        }, {
            // A yes_coupon of "0" sets hasCoupon to true. Any other value, or a null payload, sets
            // it to false.
            if ("0" == it?.yes_coupon) {
                hasCoupon.postValue(true)
            } else {
                hasCoupon.postValue(false)
            }
            // A null payload posts null here, which replaces the "-" placeholder.
            couponCount.postValue(it?.coucount)
        }, {
            // A failed request clears hasCoupon but leaves couponCount as it was.
            hasCoupon.postValue(false)
        })
    }


    //我的订单数量
    fun loadMyOrder() {
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            repository.fetchMyOrderCount(MyOrderRequest().apply {
                user_id = userId.toString()
            })
        }, {
            orderCountInfo.postValue(it?.info)
            orderLoaded.postValue(true)
        }, {
            orderLoaded.postValue(false)
        })
    }

    // 切换 tab
    fun setTabIndex(index: Int) {
        tabIndex.postValue(index)
    }

    /**
     * 获取婚礼场景状态
     */
    fun loadWeddingScene() {
        eventHolder.loadingEvent.clearValue()
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult(
            {
                repository.fetchWeddingScene(UserIdRequest().apply {
                    user_id = userId.toString()
                })
            },
            {
                // Both outcome handlers clear hideLoadingEvent before they publish anything.
                eventHolder.hideLoadingEvent.clearValue()
                weddingSceneStatus.postValue(true)
            },
            {
                eventHolder.hideLoadingEvent.clearValue()
                // Codes "1000" and "1001" count as a definite answer and post false. Any other
                // failure only shows the server message as a toast, so observers get no event.
                if ("1000" == it.code || "1001" == it.code) {
                    weddingSceneStatus.postValue(false)
                } else {
                    ToastUtils.show(it.message)
                }
            }
        )
    }


    //在我的页面加载用户资料
    fun loadAccountInfo() {
        val userId = UserSession.getInstance()?.getString("user_id", "")
        // A missing or blank id returns before any request, so every profile field keeps its old
        // value.
        if (userId.isNullOrBlank()) return

        launchOnlyResult({
            val userBean = repository.fetchUserBean(userId)
            if (userBean != null) {
                // The profile is cached as JSON before the id check, so it is stored even when the
                // id turns out empty.
                UserSession.put(PreferenceKeys.getUserInfo(), Gson().toJson(userBean).toString())
                if (!TextUtils.isEmpty(userBean.id)) {
                    loggedIn.postValue(true)
                    Singleton.getInstance().userBean = userBean
                    // A null or empty integral shows as "0" instead of the "-" placeholder.
                    if (userBean.user_integral.isNullOrEmpty()) {
                        integral.postValue("0") //积分
                    } else {
                        integral.postValue(userBean.user_integral)
                    }
                    userName.postValue(userBean.user_name)
                    if (TextUtils.isEmpty(userBean.user_phone)) {
                        phone.postValue("") //电话号码
                    } else {
                        phone.postValue(userBean.user_phone) //电话号码

                    }
                    //头像
                    avatarUrl.postValue(userBean.user_avatarurl)
                    UserSession.getInstance()?.putString(
                        "user_avatarurl",
                        userBean.user_avatarurl
                    )

                    // True only when the person type is exactly "5". For example, "05" or an empty
                    // value gives false.
                    specialPerson.postValue(
                        !TextUtils.isEmpty(userBean.user_person_type) && "5" == userBean.user_person_type
                    )

                } else { //用户 id 为空，退出登录
                    // An empty id is treated as a lost session: logout and token-expired events go
                    // out on LiveEventBus. loggedIn and the other fields are left unchanged.
                    LiveEventBus.get(EventKeys.exitLogout, String::class.java).post("")//退出登录
                    LiveEventBus.get(EventKeys.tokenGetAgain, String::class.java)
                        .post("Token失效")//token失效
                    specialPerson.postValue(false)
                }
            }
        })
    }


    /**
     * 获取我的预约数量
     */
    fun loadAppointment() {
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            // The request asks for page "1" with limit "20", and only the response's count field
            // is used.
            repository.fetchAppointment(AppointmentRequest().apply {
                this.user_id = userId.toString()
                this.page = "1"
                this.limit = "20"
            })
        }, {
            // A null payload leaves appointmentCount at its previous text.
            it ?: return@launchOnlySuccessResult
            appointmentCount.postValue(it.count.toString())
        })
    }

    // 获取收藏数量
    fun loadAllCollectCount() {
        launchOnlySuccessResult(
            {
                // The user id here comes from HsLoginUtilsKt, not from UserSession as in the other
                // loads.
                repository.fetchCollectionList(UserIdRequest().apply { user_id = HsLoginUtilsKt.getHsAppUserId() })
            },
            {
                // Login is checked again when the result arrives. If the user is logged out or the
                // payload is null, an empty string is posted; the empty failure handler keeps the
                // previous text.
                if (HsLoginUtilsKt.isLoginHs() && it != null) {
                    // all_count goes through getStringNotNull with an empty default and is written
                    // back onto the response before posting.
                    it.all_count = getStringNotNull(it.all_count, "")
                    allCollectCount.postValue(it.all_count)
                } else {
                    allCollectCount.postValue("")
                }
            },
            { }
        )
    }
}
