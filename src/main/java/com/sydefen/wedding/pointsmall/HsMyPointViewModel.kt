/*
 * Holds the state for the user's points screen. One repository call fills LiveData with the
 * balance, its name and the soon-to-expire amount. A second chain fetches the welfare center, then
 * passes its id to loadWelfareFind, which flags a reward. The reward flag changes only through
 * that chain or setRewardGranted, and callers read it with isRewardGranted.
 */
package com.sydefen.wedding.pointsmall

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetUsergetintegralRequest
import com.sydefen.core.entitiy.GetWelfarealFindRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsMyPointViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    // 是否发放了新的奖励积分
    private var rewardGranted = false

    // 如果发放了新的积分,新的积分值为
    private var newRewardIntegral = ""

    // 积分余额
    val integral = MediatorLiveData<String>()

    // 积分名称
    val integralName = MediatorLiveData<String>()

    // 即将过期的积分剩余
    val invalidIntegral = MediatorLiveData<String>()

    init {
        // Seeds the balance with "0" so an observer has text before loadUserIntegral answers;
        // postValue delivers it to observers on the main thread later.
        integral.postValue("0")
    }

    // 获取用户积分相关的信息
    fun loadUserIntegral() {
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult(
            {
                repository.fetchUserGetIntegral(
                    GetUsergetintegralRequest().apply {
                        // If no session instance exists, toString on the null id sends the text
                        // "null" as u_id.
                        u_id = userId.toString()
                    })
            },
            { data ->
                data ?: return@launchOnlySuccessResult
                integralName.postValue(data.integral_name)
                integral.postValue(data.integral)
                invalidIntegral.postValue(data.invalid_integral)
            },
            { }
        )
    }

    fun loadWelfare() {
        launchOnlySuccessResult(
            {
                repository.fetchWelfareInfo()
            },
            { data ->
                data ?: return@launchOnlySuccessResult
                loadWelfareFind(data.id)
            }
        )
    }

    fun loadWelfareFind(centerid: String) {
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult(
            {
                repository.findWelfareData(
                    GetWelfarealFindRequest().apply {
                        u_id = userId.toString()
                        id = centerid
                        goods_status = "2"
                    })
            },
            { data ->
                data ?: return@launchOnlySuccessResult
                // Any non-null find result marks the reward as granted and stores its new point
                // value.
                setRewardGranted(true)
                setNewRewardIntegral(data.co_new_reward_integral)
            }
        )
    }


    fun isRewardGranted() = rewardGranted

    fun setRewardGranted(granted: Boolean) {
        this.rewardGranted = granted
    }

    fun setNewRewardIntegral(value: String) {
        this.newRewardIntegral = value
    }
}
