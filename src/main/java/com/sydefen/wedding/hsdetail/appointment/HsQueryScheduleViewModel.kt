/*
 * Sends a schedule query for one month on behalf of the signed-in user and reports success through
 * resultLiveData, which the fragment observes. getQuerySchedule reads the user id from
 * UserSession, fills a GetQueryScheduleRequest with the merchant, month and case fields, and runs
 * the repository call through launchOnlySuccessResult. Only the success callback posts a value.
 */
package com.sydefen.wedding.hsdetail.appointment

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetQueryScheduleRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsQueryScheduleViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    val resultLiveData = MediatorLiveData<Boolean>()

    fun getQuerySchedule(yearRequestMonth:String,bussinessId:String,case_title_name:String,caseId:String){
        // Read before the launch, so the request carries the user id from the moment of the tap.
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val getReloadRequest = GetQueryScheduleRequest()
            getReloadRequest.u_id = userId.toString()
            getReloadRequest.id = bussinessId
            getReloadRequest.qtime = yearRequestMonth
            getReloadRequest.platform = "platform_android"
            getReloadRequest.type = "1"
            getReloadRequest.casus_title = case_title_name
            getReloadRequest.casus_id = caseId
            repository.querySchedule(getReloadRequest)
        }, success = {
            resultLiveData.postValue(true)
        })
    }
}
