/*
 * Fetches one page of recommended goods for a position and the current city, then posts it to
 * observers. The page counter, goodsList and countdownDuration are read and changed by the screen
 * that uses this ViewModel.
 */
package com.sydefen.wedding.weddingsupplies

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.WeddingGoodsRecommendGoodsInfoResponse
import com.sydefen.core.entitiy.WeddingGoodsRecommendGoodsRequest
import com.sydefen.core.repository.Repository

class HsIWeddingSuppliesListViewModel @ViewModelInject constructor(
    val repository: Repository) : HsBaseViewModel() {
    /**
     * All pages shown so far, in display order; the screen's adapter is built on this same list.
     */
    val goodsList: ArrayList<WeddingGoodsRecommendGoodsInfoResponse> = ArrayList()
    /**
     * 1-based page to request next; this class only reads it, and the observer of goodsLiveData
     * advances it.
     */
    var page = 1
    /**
     * Holds only the latest response and is reused on every call; this same list is posted to
     * goodsLiveData.
     */
    val recommendedGoods: ArrayList<WeddingGoodsRecommendGoodsInfoResponse> =
        ArrayList()
    val goodsLiveData: MediatorLiveData<MutableList<WeddingGoodsRecommendGoodsInfoResponse>?> =
        MediatorLiveData()
    val loadFailedLiveData = MediatorLiveData<Boolean>()
    /**
     * Length in ms for the countdown timer, set to the longest remaining time among the listed
     * items.
     */
    var countdownDuration: Long = 0
    fun weddingGoodsRecommend(positionId: String) {
        launchOnlySuccessResult({
            val request: WeddingGoodsRecommendGoodsRequest =
                WeddingGoodsRecommendGoodsRequest()
            // Page size is 20 items.
            request.setLimit("20")
            request.setPage(page.toString())
            request.setPosition_id(positionId)
            val singleton: Singleton = Singleton.getInstance()
            request.setCity_id(singleton.city.id)
            request.setPlatform("platform_android")
            repository.fetchWeddingGoodsRecommend(request)
        },
            { result ->
                recommendedGoods.clear()
                // A null result or an empty info list still posts the cleared list, so observers
                // see an empty page.
                if (result != null) {
                    if (result.info != null && !result.info.isEmpty()) {
                        recommendedGoods.addAll(result.info)
                    }
                }
                goodsLiveData.postValue(recommendedGoods)
            },
            { code -> },
            { loadFailedLiveData.postValue(true) })
    }
}
