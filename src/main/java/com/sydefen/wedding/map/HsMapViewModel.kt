/*
 * Backs the invitation editing flow. Each public method builds a request, sends it through
 * repository inside launchOnlySuccessResult, and reports the outcome by posting to
 * MediatorLiveData fields that the UI observes. getInvitationDetails loads a template's
 * invitation, and getUserInvitationInfo loads the user's own invitation, filling in music fields
 * from a given template. toCopy creates a user invitation from a template and publishes the new
 * id, while editUserInvitation updates an existing invitation. Results go through postValue, so
 * they can be set from a background thread and reach observers later on the main thread.
 */
package com.sydefen.wedding.map

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.EditUserInvitationChangeRequest
import com.sydefen.core.entitiy.EditUserInvitationRequest
import com.sydefen.core.entitiy.GetInvitationDetailsRequest
import com.sydefen.core.entitiy.Invitation
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty

class HsMapViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {
    var geoCodeResult: GeoCodeResult? = null

    var groomName = MediatorLiveData<String>()//新郎名字
    var brideName = MediatorLiveData<String>()//新娘名字
    var message = MediatorLiveData<String>()
    /**
     * Both fetch methods write this field, so it holds whichever result was posted last.
     */
    var invitation = MediatorLiveData<Invitation>()
    var finished = MediatorLiveData<Boolean>() //模版信息和用户信息已更新完毕
    var invitationId = MediatorLiveData<String>()//新建的邀请函的id值

    /**
     * Written by the result block of toCopy right after invitationId is posted; empty until then.
     */
    var templateType: String = ""
    /**
     * Carries back the invitationfrom argument of editUserInvitation once its request returns.
     */
    var invitationFrom = MediatorLiveData<String>()

    /**
     * finished becomes true even when the response or its invitation is null; in that case
     * invitation is left unchanged.
     */
    fun getInvitationDetails(templateId: String) {
        launchOnlySuccessResult({
            val request = GetInvitationDetailsRequest()
            request.setTemplate_id(templateId)
            request.setPlatform("app")
            repository.fetchInvitationDetails(request)

        }, {
            if (it != null && it.invitation != null) {
                invitation.postValue(it.invitation)
            }
            finished.postValue(true)
        })
    }

    /**
     * The parameter shadows the invitation field, so the LiveData is reached through
     * this@HsMapViewModel.
     */
    fun getUserInvitationInfo(invitation: Invitation?) {
        launchOnlySuccessResult({
            val request = UserIdRequest()
            request.setUser_id(HsLoginUtilsKt.getHsAppUserId())
            request.setPlatform("app")
            repository.fetchInvitation(request)

        }, {
            if (it != null) {
                if (invitation != null) {
                    // Each music field is copied only when the template has it and the user's copy
                    // is empty. For example, template music_id "12" with user music_id "" gives
                    // the user "12", while a user value "5" is kept.
                    if (!isEmpty(invitation.music) && isEmpty(it.music)) {
                        it.music = invitation.music
                    }
                    if (!isEmpty(invitation.music_id) && isEmpty(it.music_id)) {
                        it.music_id = invitation.music_id
                    }
                    if (!isEmpty(invitation.music_name) && isEmpty(
                            it.music_name
                        )
                    ) {
                        it.music_name = invitation.music_name
                    }
                }
                this@HsMapViewModel.invitation.postValue(it)
                finished.postValue(true)
            } else if (invitation != null) {
                this@HsMapViewModel.invitation.postValue(invitation)
            }
        })
    }

    /**
     * 一键复制传输用户新信息生成邀请函
     */
    fun toCopy(
        invitationId: String,
        groomName: String,
        brideName: String,
        marriageDate: String,
        marriageTime: String,
        currentAddr: String,
        displayAddr: String,
        invitationDetail: Invitation
    ) {
        // invitationId is sent as template_id, and this request uses platform "android" where the
        // other requests use "app". lat, lon, music and music_name come from invitationDetail.
        launchOnlySuccessResult({
            val copyRequest = EditUserInvitationRequest()
            copyRequest.setPlatform("android")
            copyRequest.setUser_id(HsLoginUtilsKt.getHsAppUserId())
            copyRequest.setGroom(groomName)
            copyRequest.setBride(brideName)
            copyRequest.setMarriage_date(marriageDate)
            copyRequest.setMarriage_time(marriageTime)
            copyRequest.setAddress(currentAddr) //详细地址
            copyRequest.setDisplay_addr(displayAddr) //定位地址
            copyRequest.setTemplate_id(invitationId)
            copyRequest.setLat(getStringNotNull(invitationDetail.lat, ""))
            copyRequest.setLon(getStringNotNull(invitationDetail.lon, ""))
            copyRequest.setMusic(getStringNotNull(invitationDetail.music, ""))
            copyRequest.setMusic_name(getStringNotNull(invitationDetail.music_name, ""))
            repository.editUserInvitation(copyRequest)

        }, {
            //发送模版类型和邀请函id
            if (it != null) {
                // A null response posts an empty string, so observers get a value either way;
                // templateType changes only on a non-null response.
                this@HsMapViewModel.invitationId.postValue(getStringNotNull(it.id, ""))
                templateType = getStringNotNull(it.template.template_type, "")
            } else {
                this@HsMapViewModel.invitationId.postValue("")
            }

        }, showLoading = false)

    }

    fun editUserInvitation(
        templateId: String,
        groomName: String,
        brideName: String,
        marriageDate: String,
        marriageTime: String,
        currentAddr: String,
        displayAddr: String,
        invitationDetail: Invitation,
        invitationfrom: String
    ) {
        // An empty id returns before any request is made, so invitationFrom is not posted.
        if (isEmpty(templateId)) return
        // templateId is sent as invitation_id; unlike toCopy, this request carries no music
        // fields.
        launchOnlySuccessResult({
            val editRequest = EditUserInvitationChangeRequest()
            editRequest.setInvitation_id(templateId)
            editRequest.setPlatform("app")
            editRequest.setGroom(groomName)
            editRequest.setBride(brideName)
            editRequest.setMarriage_date(marriageDate)
            editRequest.setMarriage_time(marriageTime)
            editRequest.setAddress(currentAddr) //详细地址
            editRequest.setDisplay_addr(displayAddr) //定位地址
            editRequest.setLat(getStringNotNull(invitationDetail.lat, ""))
            editRequest.setLon(getStringNotNull(invitationDetail.lon, ""))
            repository.changeUserInvitation(editRequest)

        }, {
            // Posts the caller's string whatever the response contains.
            invitationFrom.postValue(invitationfrom)
        }, showLoading = true)
    }


}
