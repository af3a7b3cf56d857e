/*
 * Holds the data behind the invitation template screens in four lists, each refilled by a
 * repository call run through launchOnlySuccessResult. Every success handler clears its list, adds
 * whatever came back, and posts true on loadingState, which observers use only as a signal to read
 * the lists again. The getters return the same ArrayList instances, so adapters built on them see
 * refills in place. getCarousel fills the tabs and images together, which keeps the two lists
 * index-aligned for the screen that pairs them.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.AddCollectResponse
import com.sydefen.core.entitiy.Detail
import com.sydefen.core.entitiy.GetTypeTemplateRequest
import com.sydefen.core.entitiy.Imglist
import com.sydefen.core.entitiy.Tabbar
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.HsLoginUtilsKt

class InvitationTemplateViewmodel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {
    private val _tabs = arrayListOf<Tabbar>()
    val tabs: ArrayList<Tabbar>
        get() = _tabs

    private val _images = arrayListOf<Imglist>()
    val images: ArrayList<Imglist> get() = _images

    //loading
    val loadingState = MediatorLiveData<Boolean>()

    private val _details = arrayListOf<Detail>()
    val details: ArrayList<Detail>
        get() = _details

    private val _collects = arrayListOf<AddCollectResponse>()
    val collects: ArrayList<AddCollectResponse>
        get() = _collects

    /**
     * 按样式获取请柬模板
     *
     * @param invitationStyle
     */
    fun getTypeTemplate(invitationStyle: String) {
        // On a null or empty result the list is still cleared, so the screen shows nothing rather
        // than old entries.
        launchOnlySuccessResult(block = {
            repository.fetchTypeTemplates(GetTypeTemplateRequest().apply {
                this.style = invitationStyle
            })
        }, success = {
            _details.clear()
            if (!it.isNullOrEmpty())
                _details.addAll(it)
            loadingState.postValue(true)
        })
    }

    fun getUserInvitationCollect() {
        launchOnlySuccessResult(block = {
            repository.fetchCollectList(UserIdRequest().apply {
                // The request is made for the user id supplied by the login helper.
                this.user_id = HsLoginUtilsKt.getHsAppUserId()
            })
        }, success = {
            _collects.clear()
            if (!it.isNullOrEmpty())
                _collects.addAll(it)
            loadingState.postValue(true)
        })
    }

    fun getCarousel() {
        launchOnlySuccessResult(block = {
            repository.fetchCarousel()
        }, success = {
            _tabs.clear()
            _images.clear()
            if (it != null) {
                _tabs.addAll(it.tabbar)
                // The guard keeps an empty tab list from being indexed.
                if (_tabs.size > 0) {
                    // Marks only the first tab as selected; the other tabs are left as they
                    // arrived.
                    _tabs[0].isChoose = true
                }
                _images.addAll(it.imglist)
            }
            loadingState.postValue(true)
        })
    }
}
