/*
 * Sends the wedding-creation request for the fragment and turns the outcome into a result string.
 * "0" means success, and "1" means the failure code was "520". message keeps the failure text so
 * the fragment can show it; any other failure is only toasted.
 */
package com.sydefen.wedding.account.exercise.staffonly

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.PlannerCreatedWeddingRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession

class HsNewWeddingLiveGameViewModel @ViewModelInject constructor(val repository: Repository) : HsBaseViewModel() {

    /**
     * Only ever posted "0" or "1". postValue lets the callbacks set it from any thread.
     */
    val resultLiveData = MediatorLiveData<String>()

    /**
     * Overwritten on every failure, including ones that are only toasted.
     */
    public var message:String=""

    fun plannerCreatedWedding(bridegroomName:String,brideName:String,phoneNumber:String,flag:Boolean = false){
        eventHolder.loadingEvent.clearValue()
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val weddingRequest = PlannerCreatedWeddingRequest()
            weddingRequest.user_id=userId.toString()
            weddingRequest.bridegroom_name=bridegroomName
            weddingRequest.bride_name=brideName
            weddingRequest.phone=phoneNumber
            // flag only adds confirm = "1". When it is false, confirm keeps the request class's
            // default.
            if (flag){
                weddingRequest.confirm="1"
            }
            repository.createPlannerWedding(weddingRequest)
        },{
            // Calls clearValue on hideLoadingEvent, the event the fragment observes to dismiss its
            // loading dialog, before posting the result.
            eventHolder.hideLoadingEvent.clearValue()
            resultLiveData.postValue("0")
        },{
            eventHolder.hideLoadingEvent.clearValue()
            // Set before the "1" is posted, so the fragment's observer reads this failure's text.
            message=it.msg()
            //"需要追问的情况 code 520"
            if ("520"==it.code){
                resultLiveData.postValue("1")
            }else{
                ToastUtils.show(it.msg())
            }
        })
    }
}
