/*
 * Requests a page of recommended merchants with a limit of 20, for the current city and the
 * coordinates held in Singleton. The response is posted to merchantInfoLiveData, and a failure
 * posts true to errorLiveData.
 */
package com.sydefen.wedding.homepage.recomandcustomer.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.NewmerchantInfo
import com.sydefen.core.entitiy.NewmerchantInfoBean
import com.sydefen.core.entitiy.NewmerchantInfoRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsHomeRecomandViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {
    val merchantInfoLiveData = MediatorLiveData<NewmerchantInfoBean>()
    val merchantInfoList: ArrayList<NewmerchantInfo> = arrayListOf()
    var page: Int = 1
    val errorLiveData = MediatorLiveData<Boolean>()
    fun loadMerchantInfo() {
        launchOnlyPhotoUpdateSuccessResult({
            val params = NewmerchantInfoRequest().apply {
                city_id = (Singleton.getInstance().city.id)
                platform = "platform_android"
                limit = "20"
                // City and coordinates are read from Singleton each time a request is built, so a
                // later change only takes effect on the next load.
                mer_lon = (Singleton.getInstance().mer_lon)
                mer_lat = (Singleton.getInstance().mer_lat)
                // The label is needed because inside apply, page alone would refer to the
                // request's own field.
                page = this@HsHomeRecomandViewModel.page
            }
            repository.fetchNewMerchantInfo(params)
        }, {
            merchantInfoLiveData.postValue(it)
        }, {
            errorLiveData.postValue(true)
        })
    }
}
