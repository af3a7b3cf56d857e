/*
 * Loads the data for the invitation screen from the repository: the user's integral name, the
 * welfare reward, the invitation QR code URL, and the invited-user list with its coupon and
 * achievement counts. Each load method reads the user id from UserSession and builds a request
 * inside the block passed to launchOnlySuccessResult. Its success callback returns early on a null
 * result and otherwise posts values to the MediatorLiveData fields or stores them in plain vars.
 * loadWelfareal chains into loadWelfarealFind using the returned id. qrcodeUrl, rewardIntegral,
 * qrcodeLoaded and hasFindResult are plain fields, so callers have to read them after the matching
 * request has succeeded.
 */
package com.sydefen.wedding.invitation

import android.text.TextUtils
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.GetUsergetintegralRequest
import com.sydefen.core.entitiy.GetWelfarealFindRequest
import com.sydefen.core.entitiy.GetWelfarealinvitationuserlistRequest
import com.sydefen.core.entitiy.Newcoupon
import com.sydefen.core.entitiy.NewgralBean
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsInvitationViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    /**
     * 二维码是否加载成功了
     */
    var qrcodeLoaded = false

    /**
     * 是否有福利结果
     */
    var hasFindResult = false

    /**
     * 数据集合
     */
    val coupons = ArrayList<Newcoupon>()
    val couponsLiveData = MediatorLiveData<List<Newcoupon>>()

    val gralList = ArrayList<NewgralBean>()
    val gralListLiveData = MediatorLiveData<List<NewgralBean>>()

    /**
     * Stays empty until loadInvitationQrcode succeeds, and is then set to the URL built in that
     * method.
     */
    var qrcodeUrl = ""

    /**
     * 朋友数
     */
    val friendCountLiveData = MediatorLiveData<String>()

    /**
     * 朋友邀请数
     */
    val friendInvitationLiveData = MediatorLiveData<String>()

    /**
     * 奖励数
     */
    val rewardLiveData = MediatorLiveData<String>()

    /**
     * 积分名称
     */
    val integralNameLiveData = MediatorLiveData<String>()
    /**
     * Set in loadWelfarealFind together with rewardLiveData, so it holds the same value as the
     * last posted reward; it is empty before that request succeeds.
     */
    var rewardIntegral = ""

    /**
     * Placeholder values are posted so observers can show "0" counts and an empty integral name
     * before any response arrives.
     */
    init {
        friendCountLiveData.postValue("0")
        friendInvitationLiveData.postValue("0")
        rewardLiveData.postValue("0")
        integralNameLiveData.postValue("")
    }


    /**
     * 获取用户的积分名称
     */
    fun loadUserIntegral() {
        // If there is no session instance, uId is null and the template "$uId" turns it into the
        // text "null"; if the key is absent, the default "" is sent.
        val uId = UserSession.getInstance()?.getString("user_id", "")

        launchOnlySuccessResult(
            block = {
                /**
                 * 准备请求
                 */
                val getUsergetintegralRequest = GetUsergetintegralRequest()
                getUsergetintegralRequest.u_id = "$uId"

                /**
                 * 准备网络
                 */
                repository.fetchUserGetIntegral(getUsergetintegralRequest)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                /**
                 * 数据返回
                 */
                integralNameLiveData.postValue(it.integral_name)
            },
            error = {})
    }


    /**
     * 获取福利信息
     */
    fun loadWelfareal() {
        // The id of the fetched welfare record is passed to loadWelfarealFind, so the reward
        // lookup starts only after this call succeeds with a non-null result.
        launchOnlySuccessResult(
            block = {
                /**
                 * 准备网络
                 */
                repository.fetchWelfareInfo()
            },
            success = {
                it ?: return@launchOnlySuccessResult
                loadWelfarealFind(it.id)
            })
    }

    /**
     * 查询福利详情
     */
    fun loadWelfarealFind(centerId: String) {
        val uId = UserSession.getInstance()?.getString("user_id", "")
        // On success, hasFindResult becomes true and co_new_reward_integral is both stored in
        // rewardIntegral and posted to rewardLiveData.
        launchOnlySuccessResult(
            block = {
                /**
                 * 准备请求
                 */
                val getWelfarealFindRequest = GetWelfarealFindRequest()
                getWelfarealFindRequest.u_id = "$uId"
                getWelfarealFindRequest.id = centerId
                getWelfarealFindRequest.goods_status = "2"

                /**
                 * 准备网络
                 */
                repository.findWelfareData(getWelfarealFindRequest)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                hasFindResult = true
                rewardIntegral = it.co_new_reward_integral
                rewardLiveData.postValue(it.co_new_reward_integral)
            })
    }

    /**
     * 获取邀请二维码
     */
    fun loadInvitationQrcode() {
        val uId = UserSession.getInstance()?.getString("user_id", "")
        // On success, qrcodeLoaded is set before the URL is normalised, and the result is stored
        // only in qrcodeUrl, not posted to any LiveData.
        launchOnlySuccessResult(
            block = {
                /**
                 * 准备请求
                 */
                val getWelfarealinvitationRequest = GetWelfarealinvitationuserlistRequest()
                getWelfarealinvitationRequest.u_id = "$uId"
                getWelfarealinvitationRequest.share_platform = "2"

                /**
                 * 准备网络
                 */
                repository.fetchWelfareInvitationQrCode(getWelfarealinvitationRequest)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                qrcodeLoaded = true
                /**
                 * 数据返回
                 */
                var invitationQrcodeUrl = it.user_qrcode
                if (TextUtils.isEmpty(invitationQrcodeUrl) || !invitationQrcodeUrl.startsWith("http")) {
                    // A relative value gets the API host put in front of it. For example,
                    // "/upload/qr.png" becomes the host followed by that path, and an empty
                    // user_qrcode gives just the host.
                    invitationQrcodeUrl =
                        AppUrls.getApiHost() + invitationQrcodeUrl
                }

                qrcodeUrl = invitationQrcodeUrl
            }
        )
    }

    /**
     * 列表数据
     */
    fun loadInvitationUserList() {
        val uId = UserSession.getInstance()?.getString("user_id", "")
        // A single response fills the coupon list, both friend counts and the integral list; the
        // friend counts replace the "0" placeholders posted in init.
        launchOnlySuccessResult(
            block = {
                /**
                 * 准备请求
                 */
                val getWelfarealinvitationRequest = GetWelfarealinvitationuserlistRequest()
                getWelfarealinvitationRequest.u_id = "$uId"

                /**
                 * 准备网络
                 */
                repository.fetchWelfareInvitation(getWelfarealinvitationRequest)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                /**
                 * 数据返回
                 */
                couponsLiveData.postValue(it.newcoupon)

                friendCountLiveData.postValue(it.newachievement.friend_count)
                friendInvitationLiveData.postValue(it.newachievement.friend_invitation)

                gralListLiveData.postValue(it.newgral)

            },
            error = {})
    }
}
