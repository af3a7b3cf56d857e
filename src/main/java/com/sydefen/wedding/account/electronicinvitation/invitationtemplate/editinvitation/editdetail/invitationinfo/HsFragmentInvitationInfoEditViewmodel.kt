package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.EditUserInvitationChangeRequest
import com.sydefen.core.entitiy.GetUserInvitationStatusRequest
import com.sydefen.core.entitiy.GetUserInvitationStatusResponse
import com.sydefen.core.error.ApiError
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.view.SwitchIosNeedChangeButton

/**
 * Hilt supplies the repository through the ViewModelInject constructor; each method reads the
 * current user id from HsLoginUtilsKt when it builds a request, not when the view model is
 * created.
 */
class HsFragmentInvitationInfoEditViewmodel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    /** 템플릿 상태 정보 */
    private val invitationStatus = MediatorLiveData<GetUserInvitationStatusResponse>()

    /**
     * Returns the MediatorLiveData itself rather than a read-only LiveData, so observers get the
     * latest status that fetchInvitationStatus posted.
     */
    fun getInvitationStatus() = invitationStatus

    /**
     * 사용자 청첩장 상태 조회
     *
     * @param templateId = 청첩장 템플릿 pk id
     */
    fun fetchInvitationStatus(templateId: String) {
        // templateId 가 empty 이면 상태 정보 호출하지 않음
        if (isEmpty(templateId)) return

        launchOnlySuccessResult(block = {
            repository.fetchUserInvitationStatus(
                GetUserInvitationStatusRequest().apply {
                    user_id = HsLoginUtilsKt.getHsAppUserId()
                    id = templateId
                }
            )
        }, success = { result ->
            result?.let {
                // A null result is skipped, so observers keep the previously posted status.
                // postValue can be called off the main thread, and if several values are posted
                // before delivery, only the last one arrives.
                invitationStatus.postValue(result)
            }
        })
    }

    /** 설문조사/광고 설정 변경 완료 여부 */
    private val refreshRequired = MediatorLiveData<Boolean>()

    fun getRefreshRequired() = refreshRequired

    /**
     * 청첩장 편집 변경
     * where : "0" = status 변경
     * where : "1" = set_page 변경, "2" = show_ad 변경
     */
    fun editUserInvitation(
        where: String, templateId: String, statusFlag: Boolean = false, pageFlag: Boolean = false,
        adFlag: Boolean = false,
        button: SwitchIosNeedChangeButton?
    ) {
        // templateId 가 empty 이면 호출하지 않음
        if (isEmpty(templateId)) return

        // The success lambda runs only after changeUserInvitation succeeds, so the switch and
        // refreshRequired change only once the server has accepted the edit.
        launchOnlySuccessResult(
            block = {
                repository.changeUserInvitation(
                    EditUserInvitationChangeRequest().apply {
                        invitation_id = templateId
                        platform = "app"

                        // Only one field is set per call, chosen by where. A where other than "0",
                        // "1" or "2" still sends a request that carries only invitation_id and
                        // platform.
                        if ("0" == where) {
                            if (statusFlag)
                                status = "2"
                            else
                                status = "1"
                        } else if ("1" == where) {
                            if (pageFlag)
                                is_page = "2"
                            else
                                is_page = "1"
                        } else if ("2" == where) {
                            // show_ad => 1,0 (0 = 광고 비활성 상태)
                            if (adFlag)
                                // This mapping is inverted compared with status and is_page, where
                                // a true flag sends "2": here adFlag true sends "0" and false
                                // sends "1".
                                show_ad = "0"
                            else
                                show_ad = "1"
                        }

                    }
                )
            },
            success = {
                // 스위치를 요청 시 전달한 flag 와 반대 상태로 변경한다.
                button?.setChecked(
                    when (where) {
                        "0" -> !statusFlag
                        "1" -> !pageFlag
                        else -> {
                            where == "2" && !adFlag
                        }
                    },
                    false
                )

                // 설문조사, 광고 설정 변경 완료 알림
                if (where == "1" || where == "2") {
                    // Editing the status (where "0") does not post a refresh; only page and ad
                    // changes do.
                    refreshRequired.postValue(true)
                }
            },
            showToast = true
        )
    }

    /** 청첩장 삭제 완료 여부 */
    private val deleteCompleted = MediatorLiveData<Boolean>()

    fun getDeleteCompleted() = deleteCompleted
    /**
     * Sends the current user id and invitationId to repository.updatePair. Only on success does
     * deleteCompleted receive true; on error the ApiError message is shown as a toast instead.
     */
    fun deleteAllInvitations(invitationId: String) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(block = {
            repository.updatePair(HsLoginUtilsKt.getHsAppUserId(), invitationId)
        }, success = {
            eventHolder.hideLoadingEvent.clearValue()
            deleteCompleted.postValue(true)
        }, error = { error: ApiError ->
            ToastUtils.show(error.msg())
            eventHolder.hideLoadingEvent.clearValue()
        }, showToast = true)
    }
}
