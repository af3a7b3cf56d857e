/*
 * Fetches the wedding scene for a customer and posts it to sceneResult. The loading event is
 * cleared before the request starts, and the hide-loading event is cleared in both the result and
 * the third callback.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.entitiy.WeddingSceneResponseEntity
import com.sydefen.core.repository.Repository

class HsEstablishWeddingSceneViewModel @ViewModelInject constructor(val repository: Repository) : HsBaseViewModel() {

    private val sceneIdLiveData=MediatorLiveData<String>()
    private val loadingStatus=MediatorLiveData<Boolean>()

    val gameList=ArrayList<String>()

    /**
     * Public read but private write, so only this model posts scene results.
     */
    var sceneResult=MediatorLiveData<WeddingSceneResponseEntity>()
        private set

    fun loadWeddingScene( cusstomerUserid: String){
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult({
            val userIdRequest = UserIdRequest()
            userIdRequest.user_id=cusstomerUserid
            repository.fetchWeddingScene(userIdRequest)
        },{
            // Cleared before posting the result, matching the third callback.
            eventHolder.hideLoadingEvent.clearValue()

            sceneResult.postValue(it)
        },{
            eventHolder.hideLoadingEvent.clearValue()
        })

    }
}
