/*
 * Fetches a page of goods for one id in the current city, sending a limit of 20. The result is
 * posted to goodsInfoLiveData, and a failure posts true to errorLiveData. Set id and page before
 * calling loadGoodsInfo, because the request copies both when it is built.
 */
package com.sydefen.wedding.homepage.recomandcustomer.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GoodsInfo
import com.sydefen.core.entitiy.GoodsInfoBean
import com.sydefen.core.entitiy.NewgoodsinfolistRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsFratureTypeListViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {
    val goodsInfoList = arrayListOf<GoodsInfo>()
    val goodsInfoLiveData = MediatorLiveData<GoodsInfoBean>()
    var page: Int = 1
    /**
     * Empty until a caller assigns it, and sent unchanged as the request id.
     */
    var id: String = ""
    val errorLiveData = MediatorLiveData<Boolean>()
    fun loadGoodsInfo() {
        launchOnlyPhotoUpdateSuccessResult({
            val params = NewgoodsinfolistRequest().apply {
                city_id = (Singleton.getInstance().city.id)
                // The labels pick the view model's id and page rather than the request fields with
                // the same names.
                id = this@HsFratureTypeListViewModel.id
                limit = "20"
                platform = "platform_android"
                page = this@HsFratureTypeListViewModel.page
            }
            repository.fetchNewGoodsInfoList(params)
        }, {
            goodsInfoLiveData.postValue(it)
        }, {
            errorLiveData.postValue(true)
        })
    }
}
