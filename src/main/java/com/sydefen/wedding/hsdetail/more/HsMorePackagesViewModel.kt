/*
 * Fetches a paged goods list, filter attributes and search areas for the current city through the
 * repository, and publishes each result on LiveData. loadGoods builds its request from the mutable
 * fields (page, key, price bounds, itemId, categoryId, listId), so callers set these before
 * calling it. loadScreenAttr also uses categoryId. loadAreas stores the fetched areas in the
 * shared Singleton as well as in areaList.
 */
package com.sydefen.wedding.hsdetail.more

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetNewMerdetailegoodscasusRequest
import com.sydefen.core.entitiy.GoodListBean
import com.sydefen.core.entitiy.HsScreenAttrEntity
import com.sydefen.core.entitiy.HsScreenAttrRequest
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.SearchAreaRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsMorePackagesViewModel @ViewModelInject constructor(val repository: Repository) : HsBaseViewModel() {
    val goods = arrayListOf<GoodListBean>()
    /**
     * goods holds every page loaded so far, but this LiveData receives only the latest page's
     * items, so observers get the newest batch rather than the full list.
     */
    val goodsLiveData = MediatorLiveData<List<GoodListBean>>()
    /**
     * One-based; setting it back to 1 makes the next successful load clear goods before adding
     * results.
     */
    var page: Int = 1
    val areaId: String = "*"
    val limit: String = "10"
    var itemId: String = ""
    var categoryId: String = ""
    val areaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
    val areaList = arrayListOf<SearchArea>()
    /**
     * Only loadGoods posts to this on failure.
     */
    val errorState = MediatorLiveData<Boolean>()
    val hasDataLiveData = MediatorLiveData<Boolean>()
    val screenAttrs = arrayListOf<HsScreenAttrEntity.ListsDTO>()
    var listId: String = ""
    var goodsLeftMoney: String = ""
    var goodsRightMoney: String = ""
    var key: String = ""


    fun loadGoods() {
        launchOnlySuccessResult({
            repository.fetchNewMerDetailGoodsCasus(
                GetNewMerdetailegoodscasusRequest().apply {
                    this.city_id = Singleton.getInstance().city.id
                    this.list_id = listId
                    this.area_id = areaId
                    this.platform = "platform_android"
                    // The qualified this is needed because the request has its own limit, page and
                    // key properties, which an unqualified name inside apply would resolve to.
                    this.limit = this@HsMorePackagesViewModel.limit
                    this.page = this@HsMorePackagesViewModel.page
                    this.id = itemId
                    this.mer_goods_category = categoryId
                    this.key = this@HsMorePackagesViewModel.key
                    this.goods_left_money = goodsLeftMoney
                    this.goods_right_money = goodsRightMoney
                })
        }, success = {
            it ?: return@launchOnlySuccessResult
            // The first page replaces the list; later pages append to it
            if (page == 1) {
                goods.clear()
            }
            page++
            if (it.isNotEmpty()) {
                // page was already incremented even if this page is empty, so page 3 returning
                // nothing leaves page at 4.
                goods.addAll(it)
            }
            goodsLiveData.postValue(it)
        }, error = {
            errorState.postValue(true)
        })
    }

    fun loadScreenAttr(attrType: String) {
        launchOnlySuccessResult({
            repository.fetchScreenAttr(HsScreenAttrRequest().apply {
                position_id = categoryId
                this.attr_type = attrType
            })
        }, success = {
            it ?: return@launchOnlySuccessResult
            screenAttrs.clear()
            if (it.lists?.isNotEmpty() == true) {
                screenAttrs.addAll(it.lists ?: arrayListOf())
                // Only true is ever posted, so an empty result clears screenAttrs without telling
                // observers.
                if (screenAttrs.size != 0)
                    hasDataLiveData.postValue(true)

            }
        })
    }

    fun loadAreas() {
        launchOnlySuccessResult({
            repository.fetchSearchArea(SearchAreaRequest().apply {
                city_id = Singleton.getInstance().city.id
            })
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (it.info?.isEmpty() == false) {
                areaList.clear()
                it.info?.let { areas -> areaList.addAll(areas) }
                Singleton.getInstance().areaData = it.info
                // info is known to be non-empty here, so its first area becomes the Singleton's
                // default area.
                Singleton.getInstance().area = it.info!![0]
            }
            areaInfoLiveData.postValue(it)
        })

    }
}
