/*
 * Loads the welfare invitation list and the current user's invitation status from the repository
 * and publishes the results through LiveData for observers. Each load runs through
 * launchOnlySuccessResult, and only its success callback posts values; the error callbacks are
 * empty, so failures post nothing. The two loads share no state and can be called in any order.
 */
package com.sydefen.wedding.account.freshpackage

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetWelfarealinvitationlistBean
import com.sydefen.core.entitiy.GetWelfarealuserinvitationRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsMyGiftFreshViewModel @ViewModelInject constructor(
    val repository: Repository
): HsBaseViewModel() {

    var inviteStatus = MediatorLiveData<Boolean>()
    var message = MediatorLiveData<String>()
    var invitationItems = arrayListOf<GetWelfarealinvitationlistBean>()
    var invitationListData = MediatorLiveData<List<GetWelfarealinvitationlistBean>>()
    fun loadInvitationList() {
        // postValue lets the result be set from a background thread; observers receive it on the
        // main thread.
        this.launchOnlySuccessResult(
            block = { this@HsMyGiftFreshViewModel.repository.fetchWelfareInvitationList() },
            success = { invitationItems ->
                invitationListData.postValue(invitationItems)
            },
            error = {}
        )
    }

    fun loadUserInvitation() {
        // If UserSession.instance is null, b_u_id is null and toString() below sends the text
        // "null".
        val b_u_id = UserSession.instance?.getString(
            "user_id",
            ""
        )
        this.launchOnlySuccessResult(
            block = {
                val request = GetWelfarealuserinvitationRequest().apply {
                    this.b_u_id = b_u_id.toString()
                    this.user_deploy = "4"
                    this.platform = "2"
                }
                this@HsMyGiftFreshViewModel.repository.fetchWelfareUserInvitation(
                    request
                )
            },
            success = {
                it ?: return@launchOnlySuccessResult
                if ("0".equals(it.pid)) {
                    // A null result returns before anything is posted. A pid of "0" posts true and
                    // "1" posts false; any other pid leaves inviteStatus unchanged, while message
                    // is still posted.
                    inviteStatus.postValue(true)
                } else if ("1".equals(it.pid)){
                    inviteStatus.postValue(false)
                }
                message.postValue(it.msg)
            },
            error = {}
        )
    }
}
