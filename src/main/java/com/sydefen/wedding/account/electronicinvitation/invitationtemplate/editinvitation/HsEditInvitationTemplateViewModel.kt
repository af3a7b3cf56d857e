/*
 * Backs the screen that edits an invitation shown in an AgentWeb page. Each server call goes
 * through launchOnlySuccessResult or launchOnlyPhotoSuccessResult: a block sends a request through
 * the repository, and a success callback handles the reply. Results reach observers through
 * MediatorLiveData.postValue. Text and image edits reach the page only after the server accepts
 * them, through evaluateJavascript calls to editTextApp and imgChangeApp. Adding, deleting or
 * uploading a page reloads the details afterwards, and that reload can chain a cover-image load.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation

import android.graphics.Bitmap
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.AddCollectRequest
import com.sydefen.core.entitiy.GetCoverImgResponse
import com.sydefen.core.entitiy.GetInvitationDetailsRequest
import com.sydefen.core.entitiy.GetInvitationDetailsResponse
import com.sydefen.core.entitiy.Invitation
import com.sydefen.core.entitiy.NewinvitationToarrayRequest
import com.sydefen.core.entitiy.TemplateBean
import com.sydefen.core.entitiy.TemplateText
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.Logger
import com.sydefen.core.util.ToastUtils
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.HsEditInvitationDetailDialog
import com.sydefen.wedding.adapter.HsEditInvitationDetailMAdapter
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.just.agentweb.AgentWeb
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File

class HsEditInvitationTemplateViewModel @ViewModelInject constructor(val repository: Repository) : HsBaseViewModel() {
    val invitation: MediatorLiveData<Invitation> = MediatorLiveData()
    val collectSuccess: MediatorLiveData<Boolean> = MediatorLiveData()
    val editSuccess: MediatorLiveData<Boolean> = MediatorLiveData()
    val detailLoaded: MediatorLiveData<Boolean> = MediatorLiveData()
    val count = MediatorLiveData<String>()
    /**
     * This is a plain list, not LiveData, so observers learn that it changed only through
     * coverImagesLoaded. loadCoverImages clears and refills it on every successful load.
     */
    val coverImages = ArrayList<GetCoverImgResponse>()
    val coverImagesLoaded: MediatorLiveData<Boolean> = MediatorLiveData()
    val template = MediatorLiveData<TemplateBean>()
    val invitationDetail = MediatorLiveData<Invitation>()
    val templateInvitation = MediatorLiveData<Invitation>()
    /**
     * This is read only in loadInvitationDetails. While it is empty, every load of a template type
     * other than "3" posts invitationDetail. Once it is non-empty, only loads with refresh set do.
     */
    var currentId = ""
    fun updateText(pageId: String, textStr: List<TemplateText>, index: Int, imageAttrId: String, imageAttrUrl: String, web: AgentWeb?, newValue: String, hours: String = "") {
        launchOnlySuccessResult(
            {
                val newInvitationToarrayRequest = NewinvitationToarrayRequest()
                newInvitationToarrayRequest.page_id = pageId
                // The server receives the list's toString form, built from each TemplateText's own
                // toString, for example "[a, b]" for two elements.
                newInvitationToarrayRequest.text = textStr.toString()
                repository.submitNewInvitation(newInvitationToarrayRequest)
            },
            {
                Logger.log("修改成功 我调用了吗")
                // The suffix is added only for a "time" attribute with non-empty hours. Hours are
                // parsed as a double and truncated, so "12" and "12.9" give PM, while "11.9" gives
                // AM. Hours that fail to parse fall back to the plain value.
                var result: String = if (imageAttrUrl.equals("time") && !hours.isEmpty()) {
                    try {
                        if (hours.toDouble().toInt() >= 12) {
                            newValue + "PM"
                        } else {
                            newValue + "AM"
                        }
                    } catch (e: Exception) {
                        newValue
                    }

                } else {
                    newValue
                }
                // The new text reaches the page only after the submit succeeds, so the page never
                // shows an unsaved edit. imageAttrUrl is sent as the attribute name, for example
                // "time".
                runEditText(imageAttrId, imageAttrUrl, result, web)
            },
        )
    }

    /**
     * A non-zero position is handled as a deletion of that adapter row; the default of 0 is
     * handled as an edit. For position 3, row 3 is removed, the details are reloaded, and the
     * cover images are refilled into the adapter with coverImagesLoaded left unposted. For
     * position 0, the dialog is dismissed and editSuccess is posted.
     */
    fun deleteInvitation(sortId: String, invitationId: String = "", position: Int = 0, adapter: HsEditInvitationDetailMAdapter? = null, dialog: HsEditInvitationDetailDialog? = null) {
        launchOnlySuccessResult(
            block = {
                val newInvitationToarrayRequest = NewinvitationToarrayRequest()
                newInvitationToarrayRequest.sort = sortId
                newInvitationToarrayRequest.invitation_id = invitationId
                newInvitationToarrayRequest.platform = "app"
                repository.submitInvitationArray(newInvitationToarrayRequest)
            },
            success = {
                if (position != 0) {
                    ToastUtils.show("删除成功")
                    adapter?.removeItem(position)
                    loadInvitationDetails(invitationId, true)
                    loadCoverImages(invitationId, false, adapter)
                } else {
                    ToastUtils.show("编辑成功")
                    dialog?.dismiss()
                    loadInvitationDetails(invitationId, true)
                    editSuccess.postValue(true)
                }
                count.postValue(adapter?.getSelectedPosition()?.toString() ?: "0")
            },
            error = {},
        )
    }

    /**
     * 获取详情
     * @param templateId 模板id
     */
    fun loadInvitationDetails(templateId: String, type: Boolean, load: Boolean = false, refresh: Boolean = false) {
        // When type is false, the current user's id is added to the request; when it is true, the
        // request has no user. Callers in this class always pass true. Template type "3" fills
        // template and templateInvitation. Other types fill invitation, and also invitationDetail
        // when refresh is set or currentId is empty.
        launchOnlySuccessResult(
            block = {
                val request = GetInvitationDetailsRequest()
                if (!type) {
                    request.user_id = HsLoginUtilsKt.getHsAppUserId()
                }
                request.template_id = templateId
                request.platform = "app"
                repository.fetchInvitationDetails(request)
            },
            success = {
                it?.invitation?.run {
                    if ("3" == getStringNotNull(it.invitation?.template_type, "")) {
                        // With a null template, this returns from the success lambda, so nothing
                        // is posted for this reply.
                        it.template ?: return@launchOnlySuccessResult
                        // The template takes its collect flag from the invitation. When the
                        // invitation has none, "2" is used.
                        it.template?.is_collect = if (it.invitation?.is_collect != null) it.invitation?.is_collect else "2"
                        template.postValue(it.template)
                        templateInvitation.postValue(it.invitation)
                    } else {
                        invitation.postValue(it.invitation)
                        if (load) {
                            // The template id is passed on as the invitation id for the cover
                            // request, and detailLoaded is posted without waiting for that
                            // request.
                            loadCoverImages(templateId, true)
                            detailLoaded.postValue(true)
                        }
                        if (refresh || currentId.isEmpty()) {
                            invitationDetail.postValue(it.invitation)
                        }
                    }
                }
            },
        )
    }

    /** 转义拼入 js 单引号字符串的内容 */
    private fun escapeJs(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    /**
     * Each argument is escaped before it goes inside a single-quoted JS string, so a value such as
     * It's is sent as It\'s and cannot end the string early. The safe-call chain skips the call
     * when web or its WebView is null. The log line that follows shows the raw values.
     */
    private fun runEditText(imgChangeAttrIdString: String, imgUrlString: String, newValue: String, web: AgentWeb?) {
        web?.webCreator?.webView?.evaluateJavascript("javascript:editTextApp('${escapeJs(imgChangeAttrIdString)}','${escapeJs(imgUrlString)}','" + escapeJs(newValue) + "'" + ")") {
        }
        Logger.log("imgChangeApp用户更新的图片javascript:editTextApp($imgChangeAttrIdString,$imgUrlString)")
    }

    /**
     * The third argument to imgChangeApp comes from the needScreenshot value in uploadImage.
     */
    private fun runImgChange(imgChangeAttrIdString: String, newValue: String, web: AgentWeb?, solt: String) {
        web?.webCreator?.webView?.evaluateJavascript("javascript:imgChangeApp('${escapeJs(imgChangeAttrIdString)}','" + escapeJs(newValue) + "'" + ",'${escapeJs(solt)}')") {
        }
        Logger.log("javascript:imgChangeApp('$imgChangeAttrIdString','" + newValue + "'" + ",'$solt')")
    }

    /**
     * A path that does not exist returns without a request or any callback. The file is sent as
     * the "image" part, named img.jpeg, next to the delimg, image_id and status fields.
     */
    fun uploadImage(imageAttrId: String, invitationId: String, imagePath: String, delimg: String, imageId: String, currentState: String, imgIndex: Int, web: AgentWeb?, needScreenshot: String) {
        val file = File(imagePath)
        if (!file.exists()) {
            return
        }
        val image = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("delimg", getStringNotNull(delimg, "")).addFormDataPart("image_id", getStringNotNull(imageId, "")).addFormDataPart("status", currentState)
        body.addFormDataPart("image", "img.jpeg", image)
        launchOnlyPhotoSuccessResult(
            block = {
                repository.submitRequestBody(body.build())
            },
            success = {
                runImgChange(imageAttrId, getStringNotNull(it, ""), web, needScreenshot)
            },
        )
    }

    /**
     * A null bitmap returns without a request. The bitmap is encoded as PNG; PNG is lossless, so
     * the quality value of 100 has no effect. After a successful upload, the invitation details
     * are reloaded.
     */
    fun uploadUserPage(bitmap: Bitmap?, delimg: String, userPageId: String, invitationId: String, currentState: String) {
        if (bitmap == null) {
            return
        }
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val imageByte: ByteArray = stream.toByteArray()
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageByte)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("delimg", getStringNotNull(delimg, "")).addFormDataPart("user_page_id", getStringNotNull(userPageId, "")).addFormDataPart("status", currentState)
        body.addFormDataPart("image", "img.jpeg", requestFile)
        launchOnlyPhotoSuccessResult(
            block = {
                repository.submitRequestBodyText(body.build())
            },
            success = {
                loadInvitationDetails(invitationId, true)
                Logger.log("用户上传的bitmap是什么呢111111111111${it}")
            },
            error = {
                Logger.log("用户上传的bitmap是什么呢22222222222${it.msg()}")
            },
        )
    }

    /**
     * A null or empty reply leaves coverImages empty, because the list is cleared before the
     * check. The adapter is given the raw reply, even when it is null. skedt decides whether
     * coverImagesLoaded is posted.
     */
    fun loadCoverImages(invitationId: String, skedt: Boolean = true, adapter: HsEditInvitationDetailMAdapter? = null) {
        launchOnlySuccessResult(
            block = {
                repository.fetchCoverImages(invitationId, "app")
            },
            success = {
                coverImages.clear()
                it?.let {
                    if (it.isNotEmpty()) {
                        coverImages.addAll(it)
                    }
                }
                if (skedt) {
                    coverImagesLoaded.postValue(true)
                }
                adapter?.setData(it)
                adapter?.notifyDataSetChanged()
            },
        )
    }

    /**
     * The collect request is sent for the logged-in user with a loading indicator shown. Only
     * success posts collectSuccess.
     */
    fun addCollect(mId: String) {
        launchOnlySuccessResult(
            block = {
                val addCollectRequest = AddCollectRequest()
                addCollectRequest.user_id = HsLoginUtilsKt.getHsAppUserId()
                addCollectRequest.m_id = mId
                repository.addCollect(addCollectRequest)
            },
            success = {
                collectSuccess.postValue(true)
            },
            showLoading = true,
        )
    }

    /**
     * On success, details are reloaded with load set, which also refills coverImages and posts
     * detailLoaded. refresh stays false, so invitationDetail changes only while currentId is
     * empty.
     */
    fun addPage(sortId: String, invitationId: String, pageId: String) {
        launchOnlySuccessResult(
            block = {
                val newInvitationToarrayRequest = NewinvitationToarrayRequest()
                newInvitationToarrayRequest.sort = sortId
                newInvitationToarrayRequest.id = invitationId
                newInvitationToarrayRequest.page_id = pageId
                repository.submitNewInvitationArray(newInvitationToarrayRequest)
            },
            success = {
                loadInvitationDetails(invitationId, true, true)
            },
            error = {},
        )
    }
}
