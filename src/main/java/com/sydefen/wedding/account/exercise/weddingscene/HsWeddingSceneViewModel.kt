/*
 * Resets the current user's scene state on the server through the repository and posts true to
 * sceneSaved when that succeeds; a failure is only shown as a toast, so sceneSaved is not posted.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession

class HsWeddingSceneViewModel @ViewModelInject constructor(
    val repository: Repository
): HsBaseViewModel() {
    val sceneSaved = MediatorLiveData<Boolean>()
    val sceneIds: ArrayList<String> = ArrayList()

    //修改用户场景状态
    fun saveScene() {
        eventHolder.loadingEvent.clearValue()
        // A missing session gives a null userId, which toString() below turns into the text
        // "null".
        val userId = UserSession.getInstance()?.getString("user_id","")
        launchOnlySuccessResult({ ->
            val request = UserIdRequest()
            request.user_id = userId.toString()
            repository.resetUserState(request)
        }, { response ->
            eventHolder.hideLoadingEvent.clearValue()
            sceneSaved.postValue(true)
        }, { error ->
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(error.message)
        })
    }
}
