/*
 * Holds the signed-in user's editable profile as live values for the UI and keeps them in step
 * with the server. loadAccountInfo fetches the user bean by the stored user id, caches it as JSON
 * in the session, fills the field values and posts it on the event bus. It runs once at
 * construction and again after each successful upload or edit. Edits go through setEditType then
 * userPerfect, which sends only the selected field, so the type must be set before the call.
 */
package com.sydefen.wedding.account

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.UserBeanData
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.Logger
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.event.PreferenceKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class HsAccountInfoViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    /**
     * loadAccountInfo sets this to 1 for gender code 1 and to 0 for code 2; any other code leaves
     * it unchanged.
     */
    var genderIndex = 0
    private var editType = 0
    val gender = MediatorLiveData<String>()
    val username = MediatorLiveData<String>()
    val realName = MediatorLiveData<String>()
    val introduction = MediatorLiveData<String>()
    val marriageDate = MediatorLiveData<String>()
    val avatarPath = MediatorLiveData<String>()
    val userData = MediatorLiveData<UserBeanData>()
    val uploading = MediatorLiveData<Boolean>()

    init {
        loadAccountInfo()
        // This is shown until loadAccountInfo posts a gender label, and it stays for any
        // user_gender other than 1 or 2.
        gender.postValue("-")
    }

    fun updateHeader() {
        Logger.info("当前的头像路径" + avatarPath.value.toString())
        // avatarPath must hold a file path before this call; a null value turns into the string
        // "null" here.
        val file = File(avatarPath.value.toString())
        val requestFile =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The image is sent as a multipart part named file, keeping the local file name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        launchOnlySuccessResult({
            repository.uploadImage(body)
        }, {
            uploading.postValue(true)
            // The profile is reloaded even when the result is null; only a non-null result patches
            // its avatar URL into the held bean.
            loadAccountInfo()
            it ?: return@launchOnlySuccessResult
            // apply changes the current bean in place and reposts it; if userData is still empty,
            // null is posted.
            userData.postValue(userData.value?.apply { user_avatarurl = it.user_avatarurl })
        })
    }

    /**
     * Picks the profile field the next userPerfect submits.
     */
    fun setEditType(type: Int) {
        editType = type
    }

    /**
     * The form map always carries the stored user id; an editType outside 0 to 4 sends only that
     * id. The profile is reloaded only when the server reports success.
     */
    fun userPerfect() {
        launchResult({
            val map = hashMapOf<String, String>()
            map["user_id"] = UserSession.getInstance()?.getString("user_id", "").toString()
            // editType selects which profile field is submitted
            when (editType) {
                0 -> {
                    map["datatype"] = "username"
                    map["username"] = username.value.toString()
                }
                1 -> {
                    map["datatype"] = "name"
                    map["togetdata"] = realName.value.toString()
                }
                2 -> {
                    map["datatype"] = "gender"
                    map["gender"] = returnGender()
                }
                3 -> {
                    map["datatype"] = "2"
                    map["togetdata"] = introduction.value.toString()
                }
                4 -> {
                    map["datatype"] = "dates"
                    map["togetdata"] = marriageDate.value.toString()
                }
            }
            val result = repository.submitMap(map)
            if (result.isSuccess) {
                loadAccountInfo()
            }
        })
    }

    /**
     * This reverses loadAccountInfo's label mapping back to the numeric code as a string, so "男"
     * gives "1" and "女" gives "2". Any other label, including the "-" placeholder, gives "0".
     */
    private fun returnGender() = when (gender.value.toString()) {
        "女" -> 2
        "男" -> 1
        else -> 0
    }.toString()

    fun loadAccountInfo() {
        launchOnlyResult({
            // No profile request is made without a stored user id, as in HsAccountViewModel.
            val result =
                UserSession.getInstance()?.getString("user_id", "")?.takeIf { it.isNotBlank() }?.let { repository.fetchUserBean(it) }
            result?.let {
                // The whole bean is stored under the user info key before the UI values are
                // posted.
                UserSession.put(PreferenceKeys.getUserInfo(), Gson().toJson(it).toString())
                userData.postValue(it)
                when (it.user_gender) {
                    1 -> {
                        gender.postValue("男")
                        genderIndex = 1
                    }
                    2 -> {
                        gender.postValue("女")
                        genderIndex = 0
                    }
                }
                username.postValue(it.user_name)
                realName.postValue(it.user_names)
                marriageDate.postValue(it.user_marriage)
                // Every successful load sends the bean to all subscribers of
                // change_header_message.
                LiveEventBus.get("change_header_message", UserBeanData::class.java)
                    .post(it)
            }
        })
    }
}
