/*
 * Loads three kinds of guest-reply data through the repository and signals completion via LiveData
 * flags for observers. Shared-invitation results go into a list whose first slot is always an
 * empty placeholder entry. Blessings are paged with a `page` counter that advances after each
 * successful fetch and clears the list when it is 1. Blessing counts are also broadcast on a
 * LiveEventBus channel, and deletion reports success through `deleteSucceeded`.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.Count
import com.sydefen.core.entitiy.GetShareUserInvitationRequest
import com.sydefen.core.entitiy.GetShareUserInvitationResponse
import com.sydefen.core.entitiy.GetUserSelectBlessingInfo
import com.sydefen.core.entitiy.GetUserSelectBlessingRequest
import com.sydefen.core.entitiy.GetUserSelectBlessingResponse
import com.sydefen.core.error.ApiError
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus

class GuestReplyViewmodel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    /**
     * Read by observers once `shareLoaded` fires; its contents are replaced in place rather than
     * reassigned.
     */
    val shareUserInvitations = arrayListOf<GetShareUserInvitationResponse>()
    val shareLoaded = MediatorLiveData<Boolean>()
    fun getShareUserInvitation() {
        launchOnlySuccessResult(
            {
                repository.fetchShareUserInvitation(GetShareUserInvitationRequest().apply {
                    user_id = HsLoginUtilsKt.getHsAppUserId()
                    is_share = "1"
                })
            },
            success = {
                this.shareUserInvitations.apply {
                    clear()
                    // The blank entry always occupies index 0, so server items start at index 1
                    // and the list is never empty after a success.
                    add(GetShareUserInvitationResponse("", ""))
                    if (it != null && it.isNotEmpty()) {
                        addAll(it)
                    }
                }
                shareLoaded.postValue(true)
            },
            error = { it: ApiError ->
                if (this.shareUserInvitations.size == 0) {
                    this.shareUserInvitations.add(GetShareUserInvitationResponse("", ""))
                }
                shareLoaded.postValue(true)
            })

    }

    /**
     * Next page to request. Example: at 1 the fetch asks for "1" with limit "20", the success
     * handler clears `blessingInfos`, then `page` becomes 2, so the next call appends.
     */
    var page: Int = 1
    val blessingInfos = arrayListOf<GetUserSelectBlessingInfo>()
    val blessingLoaded = MediatorLiveData<Boolean>()

    fun getUserSelectBlessing(invitationType: String, templateId: String) {
        launchOnlySuccessResult(
            {
                repository.fetchUserSelectBlessing(
                    GetUserSelectBlessingRequest().apply {
                        // With an empty templateId, `template_id` is left at the request's
                        // default.
                        if (!templateId.isEmpty()) {
                            template_id = templateId
                        }
                        user_id = HsLoginUtilsKt.getHsAppUserId()
                        page = this@GuestReplyViewmodel.page.toString()
                        limit = "20"
                        type = invitationType
                    }
                )
            },
            success = { it: GetUserSelectBlessingResponse? ->
                if (page == 1) {
                    blessingInfos.clear()
                }
                if (it != null && !it.info.isNullOrEmpty()) {
                    blessingInfos.addAll(it.info)
                }
                if (it != null && it.count != null) {
                    // Posts the count on a shared event channel so other screens can observe it.
                    LiveEventBus.get(EventKeys.ChannelKeys.blessingCountKey, Count::class.java)
                        .post(it.count)
                }
                page = page + 1
                blessingLoaded.postValue(true)
            },
            error = {
                blessingLoaded.postValue(false)
                ToastUtils.show(it.msg())
            }
        )
    }


    val deleteSucceeded = MediatorLiveData<Boolean>()

    fun delBlessing(guestReplyId: String) {
        // A blank id sends no request, and `deleteSucceeded` is not posted.
        if (guestReplyId.isEmpty()) {
            return
        }
        launchOnlySuccessResult(
            {
                repository.submitStringPair(
                    HsLoginUtilsKt.getHsAppUserId(),
                    guestReplyId
                )
            },
            success = {
                ToastUtils.show("删除成功")
                deleteSucceeded.postValue(true)
            },
            showLoading = true
        )
    }

}
