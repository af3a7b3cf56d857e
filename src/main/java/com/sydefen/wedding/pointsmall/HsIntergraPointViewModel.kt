/*
 * Fetches one page of ten records for the session user and a caller-given key through the
 * repository, then posts the returned list to listLiveData, or posts true to errorLiveData on
 * failure. The page counter is read when the request is built but never incremented here, so
 * whoever consumes listLiveData must advance it; the error path only steps it back.
 */
package com.sydefen.wedding.pointsmall

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetUsergetintegrallistBean
import com.sydefen.core.entitiy.GetUsergetintegrallistRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsIntergraPointViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    val listLiveData = MediatorLiveData<List<GetUsergetintegrallistBean>>()
    val items: ArrayList<GetUsergetintegrallistBean> = arrayListOf()
    /**
     * Starts at 1; a failure while on page 1 leaves it at 1.
     */
    var page = 1
    val errorLiveData = MediatorLiveData<Boolean>()

    fun getUsergetintegrallist(requestId: String) {
        // If there is no session, userId is null and u_id is sent empty.
        val userId = UserSession.getInstance()?.getString("user_id", "")


        launchOnlySuccessResult(
            block = {

                val request = GetUsergetintegrallistRequest()
                request.limit = "10"
                request.u_id = userId ?: ""
                request.page = page
                request.key_ = requestId
                repository.fetchUserGetIntegralList(request)

            },
            success = { list ->
                listLiveData.postValue(list)
            },
            error = {
                // A failed load-more moves the page back, so the next one asks for it again.
                if (page > 1) page--
                errorLiveData.postValue(true)
            }
        )

    }
}
