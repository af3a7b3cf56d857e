/*
 * Fetches the logged-in user's points and exposes them as LiveData. The user id is read from
 * preferences and the repository call runs through launchRequest. The success callback then posts
 * the point name and amount.
 */
package com.sydefen.wedding.integal

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetUsergetintegralRequest
import com.sydefen.core.repository.HsRepository
import com.sydefen.core.utils.PreferenceHelper

class HsMyCouponViewModel @ViewModelInject internal constructor(
        private val repository: HsRepository
) : HsBaseViewModel(){

    val integral = MediatorLiveData<String>()
    val integralName = MediatorLiveData<String>()
    val invalidIntegral = MediatorLiveData<String>()



    fun loadIntegral() {
        val loginStatus = PreferenceHelper.getInstance()?.getString("user_id", "")
        launchRequest({
            var request = GetUsergetintegralRequest()
            request.u_id = loginStatus.toString()
            return@launchRequest repository.getUsergetintegral(request)
        }, {
            run {
                integralName.postValue(it.integral_name)
                integral.postValue(it.integral)
                // Always posts "0" here, not a value from the response.
                invalidIntegral.postValue("0")
            }

        }, {
        })
    }

    /**
     * Observers see "0" before any response, and the empty failure callback leaves it in place on
     * error.
     */
    init {
        integral.postValue("0")

    }




}
