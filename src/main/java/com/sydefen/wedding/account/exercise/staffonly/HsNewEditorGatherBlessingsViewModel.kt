/*
 * A Hilt-injected view model for a staff screen that creates or edits a photo-likes task (groom
 * and bride names, phones, brand, photo URLs), fetches a Qiniu token and batch-deletes Qiniu
 * pictures. Each request goes through launchOnlySuccessResult with three blocks: the repository
 * call, a success block and a failure block. Outcomes reach the screen through three LiveData
 * fields: tokenResult, deleteResult and saveResult. The public lists are screen state that none of
 * these methods read or write.
 */
package com.sydefen.wedding.account.exercise.staffonly

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.EditPhotoLikesTaskRequest
import com.sydefen.core.entitiy.QiniuBatchDeleteRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.bean.LocalMediaCustom

class HsNewEditorGatherBlessingsViewModel @ViewModelInject constructor(
    val repository: Repository,

    ) : HsBaseViewModel() {


    /**
     * Shared by save and edit: true on success, false on failure. An observer can't tell which of
     * the two calls produced the value.
     */
    val saveResult: MediatorLiveData<Boolean> = MediatorLiveData()


    val localMedia = ArrayList<LocalMediaCustom>()


    val photoKeys = ArrayList<String>()
    val uploadedKeys = ArrayList<String>()

    val pictureUrls = ArrayList<String>()


    var qiniuToken = ""
    val tokenResult: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * tokenResult carries isOrder, not success: the default call posts false. The failure block is
     * empty, so a failed fetch posts nothing and qiniuToken keeps its previous value.
     */
    fun getQiniuToken(isOrder: Boolean = false) {

        launchOnlySuccessResult({
            return@launchOnlySuccessResult repository.fetchStringValue(
                )

        }, {
            // A null response is stored as "" rather than null.
            qiniuToken = it ?: ""
            if (isOrder) {
                tokenResult.postValue(true)
            } else {
                tokenResult.postValue(false)
            }
        }, {
        })
    }

    val deleteResult: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Keys are sent unchanged as imglink, and an empty list is sent as is. deleteResult gets true
     * on success and false on failure.
     */
    fun qiniuDelete(pictureKey: List<String>) {

        launchOnlySuccessResult({
            var qiniuParams = QiniuBatchDeleteRequest()
            qiniuParams.imglink = pictureKey
            repository.deleteQiniuBatch(qiniuParams)
        }, {
            deleteResult.postValue(true)
        }, {
            deleteResult.postValue(false)
        })
    }

    /**
     * Reads user_id and user_phone before launching. With no current session both are null, and
     * toString() turns them into the text "null" in the request.
     */
    fun savePhotoLikesTask(
        bridegroomName: String,
        brideName: String,
        etBridegroomPhoneInput: String,
        eTbridePhone: String,
        brandStr: String,
        pictureUrl: List<String>
    ) {
        eventHolder.loadingEvent.clearValue()
        var myUser = UserSession.current()
        val userId = myUser?.getString("user_id", "")
        val phone = myUser?.getString("user_phone", "")
        launchOnlySuccessResult({
            var params = EditPhotoLikesTaskRequest()
            params.admin_id = "0"
            params.bridegroom_name = bridegroomName
            params.bride_name = brideName
            params.bridegroom_phone = etBridegroomPhoneInput
            params.bride_phone = eTbridePhone
            params.brand = brandStr
            params.photo_url = pictureUrl
            params.source = "platform_android"
            params.user_id = userId.toString()
            params.user_phone = phone.toString()
            repository.submitPhotoLikesTask(params)

        }, {
            eventHolder.hideLoadingEvent.clearValue()
            saveResult.postValue(true)
        }, {
            eventHolder.hideLoadingEvent.clearValue()
            // The error message is shown as a toast before false is posted.
            ToastUtils.show(it.message)
            saveResult.postValue(false)
        })
    }

    /**
     * Same request as save plus id, but user_id and user_phone are left unset.
     */
    fun editPhotoLikesTask(
        bridegroomName: String,
        brideName: String,
        etBridegroomPhoneInput: String,
        eTbridePhone: String,
        brandStr: String,
        pictureUrl: List<String>,
        currentActivityIdStr: String
    ) {
        eventHolder.loadingEvent.clearValue()

        launchOnlySuccessResult({
            var params = EditPhotoLikesTaskRequest()
            params.id = currentActivityIdStr
            params.admin_id = "0"
            params.bridegroom_name = bridegroomName
            params.bride_name = brideName
            params.bridegroom_phone = etBridegroomPhoneInput
            params.bride_phone = eTbridePhone
            params.brand = brandStr
            params.photo_url = pictureUrl
            params.source = "platform_android"

            repository.editPhotoLikesTask(params)

        }, {
            eventHolder.hideLoadingEvent.clearValue()
            saveResult.postValue(true)
        }, {
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(it.message)
            saveResult.postValue(false)
        })
    }


    val selectedPictures = ArrayList<String>()

    private var enabled = true


}
