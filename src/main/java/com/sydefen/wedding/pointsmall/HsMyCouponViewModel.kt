/*
 * Holds the session user's points balance and its display name as text, fetching both through the
 * repository. integralLiveData starts at "0" so observers have a value before the request returns.
 * A null result leaves all three values untouched, countLiveData is only ever set to "0", and an
 * empty error callback swallows failures.
 */
package com.sydefen.wedding.pointsmall

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetUsergetintegralBean
import com.sydefen.core.entitiy.GetUsergetintegralRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsMyCouponViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    val integralLiveData = MediatorLiveData<String>()
    val nameLiveData = MediatorLiveData<String>()
    val countLiveData = MediatorLiveData<String>()

    init {
        integralLiveData.postValue("0")
    }

    fun getUsergetintegral() {
        val userId = UserSession.getInstance()?.getString("user_id", "")


        launchOnlySuccessResult(

            block = {

                val request = GetUsergetintegralRequest()
                request.u_id = userId.toString()
                repository.fetchUserGetIntegral(request)
            },

            success = { data: GetUsergetintegralBean? ->
                data ?: return@launchOnlySuccessResult
                nameLiveData.postValue(data.integral_name)
                integralLiveData.postValue(data.integral)
                countLiveData.postValue("0")
            },
            error = { }
        )
    }
}
