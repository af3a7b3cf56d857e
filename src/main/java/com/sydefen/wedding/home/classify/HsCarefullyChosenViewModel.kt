/*
 * Requests one page of recommended goods for the current city and publishes the response or an
 * error flag through LiveData. It holds the page number and goods list that the fragment reads and
 * advances; this class never changes page itself.
 */
package com.sydefen.wedding.home.classify

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GoodsInfo
import com.sydefen.core.entitiy.GoodsInfoBean
import com.sydefen.core.entitiy.MerchantInfoRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.HsRepository

/**
 * Describe:精选
 */
class HsCarefullyChosenViewModel @ViewModelInject
constructor(private val repository: HsRepository) : HsBaseViewModel() {
    var page = 1

    val goodsList = arrayListOf<GoodsInfo>()

    val goodsInfoLiveData = MediatorLiveData<GoodsInfoBean>()
    val errorLiveData = MediatorLiveData<Boolean>()

    fun loadGoodsInfo() {
        // The request carries the city id from Singleton, a fixed platform string and the current
        // page; postValue lets the result or the error flag be delivered from a background thread.
        launchRequest({
            repository.getGoodsInfo(MerchantInfoRequest().apply {
                this.city_id = Singleton.getInstance().city.id
                this.platform = "platform_android"
                this.page = this@HsCarefullyChosenViewModel.page
            })
        }, {
            goodsInfoLiveData.postValue(it)
        }, {
            errorLiveData.postValue(true)
        })
    }
}
