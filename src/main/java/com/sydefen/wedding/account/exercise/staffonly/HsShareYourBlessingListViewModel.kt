/*
 * Fetches pages of photo-like tasks for the session user and collects them in photoLikesList,
 * which the list fragment reads directly. Each call sends page, pageSize, user_id and the given
 * status. On success, page 1 clears the list, the rows are appended, loadingState posts true and
 * page advances. On error, loadingState posts false and the error message is shown as a toast.
 */
package com.sydefen.wedding.account.exercise.staffonly

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListData
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession

class HsShareYourBlessingListViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    /**
     * Posts true after a successful page and false after a failure; the fragment updates the list
     * only on true.
     */
    val loadingState = MediatorLiveData<Boolean>()

    /**
     * Next page to request. The fragment resets it to 1 to refresh, and each success advances it
     * even when the page comes back empty.
     */
    var page = 1
    val pageSize = "20"

    val photoLikesList  = arrayListOf<PhotoLikesTaskStatusListData>()

    private val refreshState = MediatorLiveData<Boolean>()

    /**
     * Not read or written in this class; the fragment sets and reads it.
     */
    var countdownMillis = 0L

    private var statusText : String = ""

    private var lastStatus : String = ""

    fun loadPhotoLikesList(currentStatus: String) {
        launchOnlySuccessResult(
            block = {
                val user_id = UserSession.getInstance()?.getString("user_id", "")
                repository.fetchPhotoLikesTaskStatus(
                    PhotoLikesTaskStatusListRequest().apply {
                        page = this@HsShareYourBlessingListViewModel.page.toString()
                        limit = pageSize
                        this.user_id = user_id.toString()
                        this.status = currentStatus
                    }
                )},
            success = { data ->
                if (page==1) {
                    photoLikesList.clear()
                }
                if (data != null && !data.data.isNullOrEmpty()) {
                    photoLikesList.addAll(data.data)
                }

                loadingState.postValue(true)

                page += 1
            },
            error = {
                loadingState.postValue(false)
                ToastUtils.show(it.msg())
            }
        )
    }

}
