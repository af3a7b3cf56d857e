/*
 * Fetches a page of twenty recommended goods for a given id and posts them to goodsList. page is
 * sent as callers set it and is not advanced here.
 */
package com.sydefen.wedding.integal

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetWelfarealFindGoodListRequest
import com.sydefen.core.entitiy.GoodsWelfarealFindGoodData
import com.sydefen.core.repository.HsRepository

class HsIntergraRecommandInfoViewModel @ViewModelInject constructor(
        private val repository: HsRepository
) : HsBaseViewModel() {
    val goodsList: MediatorLiveData<List<GoodsWelfarealFindGoodData>> = MediatorLiveData()
    val goods = arrayListOf<GoodsWelfarealFindGoodData>()
    var page = 1
    val loadError = MediatorLiveData<Boolean>()



    /**
     * loadError is set only from onComplete, never from onError, so the flag does not by itself
     * mean the request failed.
     */
    fun loadRecommandGoods(requestId:String) {
        launch(block = {
            val data = GetWelfarealFindGoodListRequest()
            data.limit = "20"
            data.id = requestId
            data.page = page
            repository.merchantInfo(data)
        }, onSuccess = {
            goodsList.postValue(it)
        }, onError = {
        }, onComplete = {
            loadError.postValue(true)
        })
    }
}
