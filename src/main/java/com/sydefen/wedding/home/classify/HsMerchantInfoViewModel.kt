/*
 * Requests one page of merchant information for the current city and posts the response to
 * merchantInfoLiveData. It reads page for the request but does not advance it or fill
 * merchantList, so both are left to callers.
 */
package com.sydefen.wedding.home.classify

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.MerchantInfo
import com.sydefen.core.entitiy.MerchantInfoBean
import com.sydefen.core.entitiy.MerchantInfoRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.HsRepository

/**
 * Describe: 商家
 */
class HsMerchantInfoViewModel @ViewModelInject
constructor(private val repository: HsRepository) : HsBaseViewModel() {
    val merchantInfoLiveData = MediatorLiveData<MerchantInfoBean>()
    val merchantList = arrayListOf<MerchantInfo>()
    var page = 1

    fun loadMerchantInfo() {
        // Only a success handler is passed to launchRequest, so this class posts nothing when the
        // request fails.
        launchRequest({
            repository.getMerchantInfo(MerchantInfoRequest().apply {
                this.city_id = Singleton.getInstance().city.id
                this.platform = "platform_android"
                this.page = this@HsMerchantInfoViewModel.page
            })
        }, {
            merchantInfoLiveData.postValue(it)
        })
    }
}
