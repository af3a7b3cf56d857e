/*
 * Drives the add-page screen through the repository. getCarousel fetches the addable pages,
 * refills the tab and image lists and posts true on successLiveData. toAddPage asks the repository
 * to add a chosen page, and AddPageSuccessHandler then posts that page's id on the event bus. The
 * lists are shared mutable state that observers should read once successLiveData fires.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetAddInvitationPagerTabbar
import com.sydefen.core.entitiy.GetAddInvitationPageyImglist
import com.sydefen.core.entitiy.GetAddInvitationPageyRequest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.getStringNotNull

// Loads the pages that can be added to an invitation and adds the chosen one.
class InvitationAddpagerTemplateViewmodel @ViewModelInject constructor (val repository: Repository)  : HsBaseViewModel() {
    val imageList = arrayListOf<GetAddInvitationPageyImglist>()
    val successLiveData = MediatorLiveData<Boolean>()
    val pagerTabbars = arrayListOf<GetAddInvitationPagerTabbar>()


    fun toAddPage(invitationId : String,pageId:String?){
        launchOnlySuccessResult(
                { repository.fetchAddInvitationPageId(GetAddInvitationPageyRequest().apply {
            this.id = invitationId
            // pageId may be null, and getStringNotNull gets an empty string as its fallback.
            this.page_id = pageId.getStringNotNull("")
        })},
                AddPageSuccessHandler
        )
    }

    fun getCarousel(addPagerId : String){
        launchOnlySuccessResult(
            { repository.fetchAddInvitationPage(GetAddInvitationPageyRequest().apply { this.id = addPagerId })},
            {
                // The lists are cleared before refilling, so repeated calls replace them; a null
                // result leaves both empty but still posts true.
                pagerTabbars.clear()
                imageList.clear()
                it?.let {
                    pagerTabbars.addAll(it.tabbar)
                    // Only the first tab starts out chosen; with no tabs, none is marked.
                    if (pagerTabbars.size>0){
                        pagerTabbars[0].isChoose = true
                    }
                    imageList.addAll(it.imglist)

                }
                successLiveData.postValue(true)
            }
        )
    }
}
