/*
 * Fetches the current user's points records one page at a time. loadIntegralList builds a request
 * for ten items using the stored user id, the given key and the current page. It posts a non-empty
 * result to integralList and sets loadError for an empty result or an error.
 */
package com.sydefen.wedding.integal

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetUsergetintegrallistBean
import com.sydefen.core.entitiy.GetUsergetintegrallistRequest
import com.sydefen.core.repository.HsRepository
import com.sydefen.core.utils.PreferenceHelper

class HsIntergraPointViewModel @ViewModelInject constructor(
        private val repository: HsRepository
) : HsBaseViewModel() {
    val integralList: MediatorLiveData<List<GetUsergetintegrallistBean>> = MediatorLiveData()
    val integralItems = arrayListOf<GetUsergetintegrallistBean>()
    var page = 1
    val loadError = MediatorLiveData<Boolean>()

    fun loadIntegralList(requestId:String) {
        // Read before launch. A missing key gives "", and a missing PreferenceHelper instance
        // gives null, which toString turns into the text "null".
        val id = PreferenceHelper.getInstance()?.getString("user_id", "")
        launch(block = {
            val data = GetUsergetintegrallistRequest()
            data.limit = "10"
            data.u_id = id.toString()
            data.page = page
            data.key_ = requestId
            repository.getUsergetintegrallist(data)
        }, onSuccess = {
            if (it.isNullOrEmpty()) {
                loadError.postValue(true)
            } else {
                integralList.postValue(it)
            }
        }, onError = {
            loadError.postValue(true)
        })
    }
}
