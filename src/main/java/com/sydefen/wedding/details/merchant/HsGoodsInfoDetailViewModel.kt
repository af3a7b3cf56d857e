/*
 * Builds one merchant's goods list page by page and publishes the accumulated list plus a load
 * outcome.
 */
package com.sydefen.wedding.details.merchant

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.repository.HsRepository
import com.sydefen.core.entitiy.MerchantDetailGoodsItemData

class HsGoodsInfoDetailViewModel @ViewModelInject constructor(
    private val repository: HsRepository
) : HsBaseViewModel() {
    val goodsList = MediatorLiveData<List<MerchantDetailGoodsItemData>>()
    /**
     * Must be assigned before loadGoodsData runs, or reading it throws.
     */
    lateinit var merchantId: String
    val goodsItems = ArrayList<MerchantDetailGoodsItemData>()
    var firstGoodsId = ""
    var page = 1
    val loadState = MediatorLiveData<Boolean>()
    fun loadGoodsData() {
        launchRequest({
            repository.getMerchantGoods(merchantId, page)
        }, {
            // Page 1 replaces the list and later pages append. For example, page 2 after 10 items
            // leaves 10 plus the new ones.
            if (page == 1) {
                goodsItems.clear()
            }
            goodsItems.addAll(it)
            // The same list instance is posted on every load.
            goodsList.postValue(goodsItems)
            loadState.postValue(true)
        }, {
            loadState.postValue(false)
        })
    }
}
