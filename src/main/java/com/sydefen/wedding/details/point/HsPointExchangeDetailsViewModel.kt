/*
 * Fetches one points-exchange goods record by id and key. On success it spreads the record's
 * fields into observable values and plain fields for the detail screen. goodsDetail, loadSuccess,
 * title and subtitle are posted. images and casusSort are plain fields, filled in the same success
 * callback.
 */
package com.sydefen.wedding.details.point

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.data.HsRepository
import com.sydefen.core.entitiy.GetIntegralgoodsFindBean
import com.sydefen.core.entitiy.GetIntegralgoodsFindRequest
import com.sydefen.wedding.utils.InterceptUtils

class HsPointExchangeDetailsViewModel @ViewModelInject constructor(
    private val repository: HsRepository
) : HsBaseViewModel() {
    val goodsDetail = MediatorLiveData<GetIntegralgoodsFindBean>()
    val imageIndex = MediatorLiveData<Int>()
    var id = ""
    var key = ""
    val loadSuccess = MediatorLiveData<Boolean>()

    val detailText = MediatorLiveData<String>()
    val title = MediatorLiveData<String>()
    val subtitle = MediatorLiveData<String>()
    val images = ArrayList<String>()
    val collected = MediatorLiveData<Boolean>()
    val extraInfo = ""
    var casusSort = ""

    /**
     * postValue lets this be called from any thread; observers receive the value on the main
     * thread.
     */
    fun postImageIndex(index: Int) {
        imageIndex.postValue(index)
    }

    fun loadGoodsDetail() {
        // The request carries id and key, with key sent in key_.
        launchRequest({
            val request = GetIntegralgoodsFindRequest()
            request.id = id.toString()
            request.key_ = key.toString()
            repository.getIntegralgoodsFind(request)
        }, {
            goodsDetail.postValue(it)
            loadSuccess.postValue(true)
            // Clearing first keeps repeated loads from duplicating images.
            images.clear()
            images.addAll(InterceptUtils.intercept(it.goods_cover_imgall))
            title.postValue(it.goods_title)
            subtitle.postValue(it.goods_vicetitle)
            casusSort = it.casus_sort
        })
    }
}
