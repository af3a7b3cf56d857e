/*
 * Holds the user's point totals and reward state. loadIntegral fills three LiveData fields from
 * the user's points. loadWelfareal chains two requests, passing the id from the first response to
 * loadWelfarealFind. That result lands in two plain vars that notify no observer, so callers must
 * read them after the request completes.
 */
package com.sydefen.wedding.integal

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetUsergetintegralRequest
import com.sydefen.core.entitiy.GetWelfarealFindRequest
import com.sydefen.core.repository.HsRepository
import com.sydefen.core.utils.PreferenceHelper

class HsMyPointViewModel @ViewModelInject internal constructor(
        private val repository: HsRepository
) : HsBaseViewModel(){

    val integral = MediatorLiveData<String>()

    val integralName = MediatorLiveData<String>()

    val invalidIntegral = MediatorLiveData<String>()

    var isRewardClaimed = false

    var newRewardIntegral = ""

    init {
        // Observers see "0" until loadIntegral's response arrives.
        integral.postValue("0")

    }



    fun loadIntegral() {
        // If no preferences instance exists, toString on null sends the text "null" as u_id.
        val loginStatus = PreferenceHelper.getInstance()?.getString("user_id", "")
        launchRequest({
            var request = GetUsergetintegralRequest()
            request.u_id = loginStatus.toString()
            return@launchRequest repository.getUsergetintegral(request)
        }, {
            run {
                integralName.postValue(it.integral_name)
                integral.postValue(it.integral)
                invalidIntegral.postValue(it.invalid_integral)
            }

        }, {
        })
    }

    fun loadWelfareal() {
        launchRequest({
            return@launchRequest repository.getWelfareal()
        }, {
            run {
                // The second request starts only after the first succeeds, using the id it
                // returned.
                loadWelfarealFind(it.id)
            }

        })
    }


    fun loadWelfarealFind(centerid : String) {
        val loginStatus = PreferenceHelper.getInstance()?.getString("user_id", "")
        launchRequest({
            var request = GetWelfarealFindRequest()
            request.u_id = loginStatus.toString()
            request.id = centerid
            return@launchRequest repository.getWelfarealFind(request)
        }, {
            run {
                // Set true on any successful find response, whatever it contains; nothing here
                // resets it.
                isRewardClaimed = true
                newRewardIntegral = it.co_new_reward_integral
            }

        })
    }


}
