/*
 * Loads the wedding list for the user id held in the session and collects it page by page into
 * weddingList, reporting each outcome through successLiveData. To start over, callers set page to
 * 1 before calling plannerWeddingList. Each success then replaces the list, advances page, and
 * lets later calls append.
 */
package com.sydefen.wedding.account.exercise.staffonly

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.PlannerWeddingListBean
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession

class HsWeddingLiveGameViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    /**
     * Posts true after weddingList has been updated and false after a failure.
     */
    var successLiveData = MediatorLiveData<Boolean>()
    var weddingList = arrayListOf<PlannerWeddingListBean>()
    /**
     * Set to 1 to make the next successful load replace the list instead of appending to it.
     */
    var page = 1
    private var keyword = ""
    private var searchText = ""
    var statusLiveData = MediatorLiveData<Boolean>()
    private var pageSize = "20"

    fun plannerWeddingList() {
        launchOnlySuccessResult({
            repository.fetchPlannerWeddingList(
                UserIdRequest().apply {
                    user_id = UserSession.instance()
                        ?.getString("user_id", "")
                        .toString()
                }
            )
        }, {
            // The list is cleared only on success, so a failed refresh keeps the old rows on
            // screen.
            if (page == 1) {
                weddingList.clear()
            }
            weddingList.addAll(it.orEmpty())
            successLiveData.postValue(true)
            page++
        }, {
            successLiveData.postValue(false)
            ToastUtils.show(it.message)
        })
    }
}
