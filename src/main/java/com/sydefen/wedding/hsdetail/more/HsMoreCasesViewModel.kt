/*
 * Loads the more-cases screen's data from the repository: paged goods, filter attributes and the
 * current city's areas. Each load builds a request and, on a non-null success, updates the list it
 * owns and posts to a LiveData the fragment observes. page is both the number sent with the next
 * goods request and the sign that a response should replace the list rather than extend it.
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

class HsMoreCasesViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    val goods = arrayListOf<GoodListBean>()
    val goodsLiveData = MediatorLiveData<List<GoodListBean>>()
    /**
     * Next page to request; 1 means the next success replaces goods. It is advanced only on
     * success.
     */
    var page = 1
    val areaId = "*"
    /**
     * Sent as the limit of each goods request.
     */
    val limit = "10"
    var businessId = ""
    var merGoodsCategory = ""
    val searchAreaLiveData = MediatorLiveData<SearchAreaInfoData>()
    val areas = arrayListOf<SearchArea>()
    val errorLiveData = MediatorLiveData<Boolean>()
    val filterVisibleLiveData = MediatorLiveData<Boolean>()
    val screenAttrs = ArrayList<HsScreenAttrEntity.ListsDTO>()
    val listId = ""
    val leftMoney=""
    val rightMoney=""

    fun loadGoods() {
        launchOnlySuccessResult(
            block = {
                val request = GetNewMerdetailegoodscasusRequest().apply {
                    city_id = Singleton.getInstance().city.id
                    list_id = listId
                    area_id = areaId
                    platform = "platform_android"
                    limit = this@HsMoreCasesViewModel.limit
                    page = this@HsMoreCasesViewModel.page
                    id = businessId
                    mer_goods_category = merGoodsCategory
                    key = "2"
                    goods_left_money = leftMoney
                    goods_right_money = rightMoney
                }
                repository.fetchNewMerDetailGoodsCasus(request)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                if (page == 1) {
                    // The first page replaces the list. Example: page 1 returns 10 items, so goods
                    // becomes those 10 and page becomes 2; the next load asks for page 2 and
                    // appends.
                    goods.clear()
                }
                ++page
                if (!it.isEmpty()) {
                    // page was already advanced, so an empty batch still moves the next request on
                    // by one page; only non-empty batches are appended. The batch alone, not the
                    // whole list, is posted.
                    goods += it
                }
                goodsLiveData.postValue(it)
            },
            error = {
                errorLiveData.postValue(true)
            }
        )
    }

    /**
     * Reads merGoodsCategory at call time as position_id, so the category must be set first. Each
     * success drops the old attributes; filterVisibleLiveData is posted true only when new ones
     * arrive and is never posted false.
     */
    fun loadScreenAttr(attrType: String) {
        launchOnlySuccessResult(
            block = {
                val request = HsScreenAttrRequest()
                request.position_id = merGoodsCategory
                request.attr_type = attrType
                repository.fetchScreenAttr(request)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                screenAttrs.clear()
                if (!it.lists.isNullOrEmpty()) {
                    screenAttrs += it.lists!!
                    if (screenAttrs.size != 0) {
                        filterVisibleLiveData.postValue(true)
                    }
                }
            }
        )
    }

    /**
     * Looks up areas for the singleton's current city. A non-empty result replaces areas, is
     * stored in the singleton and makes its first entry the selected area; an empty one leaves
     * areas unchanged but is still posted.
     */
    fun loadSearchArea() {
        launchOnlySuccessResult(
            block = {
                val request = SearchAreaRequest()
                request.city_id = Singleton.getInstance().city.id
                repository.fetchSearchArea(request)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                if (!it.info.isNullOrEmpty()) {
                    areas.clear()
                    areas += it.info
                    Singleton.getInstance().areaData = it.info
                    Singleton.getInstance().setArea(it.info[0])
                }
                searchAreaLiveData.postValue(it)
            }
        )
    }
}
