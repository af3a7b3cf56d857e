/*
 * Backs a screen listing the user's electronic invitations. It loads them page by page, selects
 * one, gifts it to a phone number, records a share, deletes one and replaces its share image. Each
 * action sends a repository call through launchOnlySuccessResult and publishes its outcome in a
 * MediatorLiveData field for the UI to observe. Image editing chains uploadImage, then
 * updateShareImage, then loadInvitation, which ends by posting to selectResult. The page counter
 * and the invitations list are shared state between paging and deletion.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData

import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.EditMusicRequest
import com.sydefen.core.entitiy.GetShareUserInvitationRequest
import com.sydefen.core.entitiy.HsMyInvitatiesponse
import com.sydefen.core.entitiy.HsMyInvitationInfoResponse
import com.sydefen.core.entitiy.InvitationGiftRequest
import com.sydefen.core.entitiy.InvitationGiftResponse
import com.sydefen.core.entitiy.SelectInvitationResponse
import com.sydefen.core.entitiy.UpdateShareImageRequest
import com.sydefen.core.error.ApiError
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.Logger
import com.sydefen.core.util.ToastUtils
import com.sydefen.wedding.adapter.HsInvitationMineAdapter
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

/**
 * Hilt supplies the Repository through the ViewModelInject constructor.
 */
class MyInvitationViewmodel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    /**
     * Posts true after a fetched page has been merged into invitations and false after a fetch
     * error.
     */
    val loadResult = MediatorLiveData<Boolean>()
    /**
     * Accumulates pages across calls and is cleared only when page 1 comes back. deleteInvitation
     * removes entries by position, so this list must stay index-aligned with the adapter.
     */
    val invitations = arrayListOf<HsMyInvitatiesponse>()

    fun fetchUserCover() {
        launchOnlySuccessResult(
            {
                repository.fetchMyInvitationInfo(HsLoginUtilsKt.getHsAppUserId(),"20",page.toString())
            },
            { it: HsMyInvitationInfoResponse? ->
                if (page == 1) invitations.clear()
                // A null response or an empty info list leaves the list unchanged.
                it?.let { if (!it.info.isNullOrEmpty()) invitations.addAll(it.info) }
                // The page advances even when nothing was added. For example, after page 1
                // succeeds, page becomes 2 and the next call requests page 2.
                page++
                loadResult.postValue(true)
            },
            { it: ApiError ->
                ToastUtils.show(it.msg())
                loadResult.postValue(false)
            })
    }

    /**
     * Receives true once a deletion succeeds.
     */
    val operationResult = MediatorLiveData<Boolean>()
    fun loadInvitation(invitationId: String) {
        launchOnlySuccessResult(
            {
                val request = EditMusicRequest()
                request.invitation_id = invitationId
                request.platform = "app"
                repository.selectInvitation(request)
            },
            {
                    // Only non-null responses reach selectResult. No error handler is passed, so a
                    // failure posts nothing here.
                    if (it != null) selectResult.postValue(it)
            }
        )
    }

    /**
     * 电子请柬赠送
     */
    val giftResult = MediatorLiveData<InvitationGiftResponse>()

    fun sendInvitationGift(invitation: HsMyInvitatiesponse?, phoneNumberStr: String, tag: String) {
        // A null invitation returns before any loading event or request.
        invitation?:return
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            {
                val request = InvitationGiftRequest()
                request.invitation_id = invitation.invitation_id
                request.phone = phoneNumberStr
                // The tag argument is forwarded unchanged as the request's replace field.
                request.replace = tag
                repository.fetchInvitationGift(request)
            },
            {
                // The success branch calls hideLoadingEvent, pairing with the loadingEvent call
                // made before the request.
                eventHolder.hideLoadingEvent.clearValue()
                if (it != null) giftResult.postValue(it)
            },
            {
                ToastUtils.show(it.msg())
                // The error branch also calls hideLoadingEvent, after showing the error message.
                eventHolder.hideLoadingEvent.clearValue()
            })
    }

    fun shareUserInvitation(invitationId: String) {
        launchOnlySuccessResult(
            {
                val request = GetShareUserInvitationRequest()
                request.invitation_id = invitationId
                request.is_share = "1"
                repository.submitShareUserInvitation(request)
            },
            {
                // Success is only logged, and the error handler is empty, so callers get no result
                // from this method.
                Logger.log("分享成功")
            },
            {

            })
    }

    fun updateShareImage(imageUrl: String,invitationId: String) {
        launchOnlySuccessResult(
            {
                val request = UpdateShareImageRequest()
                request.invitation_id = invitationId
                request.image = imageUrl
                request.platform = "app"
                repository.updateShareImage(request)
            },
            {
                // Reloading the selection makes selectResult emit the invitation with its new
                // share image.
                loadInvitation(invitationId)
            })
    }


    /**
     * 编辑图片信息
     */
    fun uploadImage(imagePath: String, invitationId: String) {
        val file = File(imagePath)
        // If the file does not exist, no request is made and no result is posted.
        if (file.exists()) {
            // The file is sent as the form field "image", using the file's own name.
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
            launchOnlySuccessResult(
                {
                    repository.uploadFileText(part)
                },
                {
                    // An empty upload result skips the update. Otherwise the returned value is
                    // used as the new share image URL.
                    if (!isEmpty(it)) {
                        Logger.log("修改的图片地址${it}上传的图片路径$imagePath")
                        updateShareImage(getStringNotNull(it,""),invitationId)
                    }
                }
            )
        }
    }

    fun deleteInvitation(invitationId: String, position: Int, adapter: HsInvitationMineAdapter?) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult({ repository.updatePair(HsLoginUtilsKt.getHsAppUserId(), invitationId) }, {
            eventHolder.hideLoadingEvent.clearValue()
            // The position must be valid in both invitations and the adapter. Removing it from
            // both keeps them aligned. For example, deleting position 2 of 5 leaves 4 items, and
            // items from index 2 onward are refreshed.
            invitations.removeAt(position)
            adapter?.removeAt(position)
            adapter?.notifyItemRangeChanged(position,invitations.size)
            operationResult.postValue(true)
        },
            { ToastUtils.show(it.msg());eventHolder.hideLoadingEvent.clearValue() }
        )
    }
    /**
     * The next page to request, starting at 1. Setting it back to 1 makes the next fetchUserCover
     * call clear the list before adding results.
     */
    var page = 1
    /**
     * 选择自己的请柬
     */
    val selectResult = MediatorLiveData<SelectInvitationResponse>()
}
