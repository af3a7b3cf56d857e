/*
 * Loads one page of goods for the current city through the repository. A successful response is
 * posted to goodsInfoLiveData, and a failure posts true to errorLiveData. Set page before calling
 * loadGoodsInfo, because the request copies it when it is built.
 */
package com.sydefen.wedding.homepage.recomandcustomer.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GoodsInfo
import com.sydefen.core.entitiy.GoodsInfoBean
import com.sydefen.core.entitiy.MerchantInfoRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsCarefullyChosenViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {
    val goodsInfoList = arrayListOf<GoodsInfo>()
    val goodsInfoLiveData = MediatorLiveData<GoodsInfoBean>()
    var page: Int = 1
    val errorLiveData = MediatorLiveData<Boolean>()
    fun loadGoodsInfo() {
        launchOnlyPhotoUpdateSuccessResult({
            val params = MerchantInfoRequest().apply {
                city_id = (Singleton.getInstance().city.id)
                platform = "platform_android"
                // The label is required: inside apply, a bare page would name the request's own
                // field.
                page = this@HsCarefullyChosenViewModel.page
            }
            repository.fetchMerchantInfo(params)
        }, {
            goodsInfoLiveData.postValue(it)
        }, {
            errorLiveData.postValue(true)
        })
    }
}
