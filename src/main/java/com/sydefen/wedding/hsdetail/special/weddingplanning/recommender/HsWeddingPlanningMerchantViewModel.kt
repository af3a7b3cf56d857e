/*
 * Loads filter attributes, the areas of the current city and a paged list of wedding hotels from
 * the repository, and exposes them through lists and MediatorLiveData. Each loader runs through
 * launchOnlySuccessResult: the first lambda builds and sends a request, and the second handles a
 * non-null result. Hotel paging is held in page. Callers set the filter fields and page before
 * calling wTopPicMerchantInfo.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.recommender

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.HsScreenAttrEntity
import com.sydefen.core.entitiy.HsScreenAttrRequest
import com.sydefen.core.entitiy.HsWeddingHotelBean
import com.sydefen.core.entitiy.HsWeddingHotelRequest
import com.sydefen.core.entitiy.ListsHotelBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.SearchAreaRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsWeddingPlanningMerchantViewModel @ViewModelInject
constructor(
    val repository: Repository
) : HsBaseViewModel() {

    //酒店列表
    val hotelList = arrayListOf<ListsHotelBean>()
    val hotelLiveData = MediatorLiveData<HsWeddingHotelBean>()

    // Set this back to 1 to start a fresh hotel list, because wTopPicMerchantInfo clears hotelList
    // only on page 1.
    var page = 1
    var positionId = ""
    var cityId = ""
    var areaId = "*"
    // A value of 0 sends no sort. Any other value is sent together with the stored merchant
    // coordinates.
    var sortType = 0
    val limit = "10"
    var goodsLeftMoney = ""
    var goodsRightMoney = ""
    val areaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
    val areaList = arrayListOf<SearchArea>()
    val errorLiveData = MediatorLiveData<Boolean>()
    val emptyLiveData = MediatorLiveData<Boolean>()
    val screenAttrList = arrayListOf<HsScreenAttrEntity.ListsDTO>()

    var listId = ""

    fun screen_attr(attrType: String) {
        launchOnlySuccessResult({
            HsScreenAttrRequest().apply {
                position_id = positionId
                attr_type = attrType
            }.run {
                repository.fetchScreenAttr(this)
            }
        }, {
            it ?: return@launchOnlySuccessResult
            screenAttrList.clear()
            if (!it.lists.isNullOrEmpty()) {
                screenAttrList.addAll(it.lists)
            }

            // Only false is ever posted here, so an empty attribute result leaves emptyLiveData
            // unchanged.
            if (screenAttrList.size != 0) {
                emptyLiveData.postValue(false)
            }
        })

    }

    fun searchArea() {
        launchOnlySuccessResult({
            SearchAreaRequest().apply {
                city_id = Singleton.getInstance().getCity().id
            }.run {
                repository.fetchSearchArea(this)
            }
        }, {
            it ?: return@launchOnlySuccessResult
            // The area list and the Singleton area data are replaced only when info is non-empty,
            // and then the first area becomes the selected one. The LiveData is posted in either
            // case.
            if (!it.info.isNullOrEmpty()) {
                areaList.clear()
                areaList.addAll(it.info)
                Singleton.getInstance().setAreaData(it.info)
                Singleton.getInstance().setArea(it.info[0])
            }
            areaInfoLiveData.postValue(it)
        })
    }

    // Sends the current filter fields as one hotel request. On failure only errorLiveData receives
    // true, so page and hotelList stay as they were.
    fun wTopPicMerchantInfo() {
        launchOnlySuccessResult({
            HsWeddingHotelRequest().apply {
                city_id = cityId
                area_id = areaId
                platform = "platform_android"
                limit = this@HsWeddingPlanningMerchantViewModel.limit
                page = this@HsWeddingPlanningMerchantViewModel.page
                position_id = positionId

                if (sortType != 0) {
                    sort = sortType
                    mer_lat = Singleton.getInstance().getMer_lat()
                    mer_lon = Singleton.getInstance().getMer_lon()
                }
                if (!listId.isNullOrEmpty()) {
                    list_id = listId
                }
                    // Unlike list_id, the price bounds are sent on every request.
                    goods_left_money = goodsLeftMoney
                    goods_right_money = goodsRightMoney

            }.run {
                repository.fetchWeddingHotel(this)
            }
        }, {
            it ?: return@launchOnlySuccessResult
            if (page == 1) {
                hotelList.clear()
            }
            // Page advances after every successful load, even an empty one. For example, a load of
            // page 1 leaves page at 2 for the next call, which appends to hotelList.
            page++
            if (!it.lists.isNullOrEmpty()) {
                hotelList.addAll(it.lists)
            }
            hotelLiveData.postValue(it)
        }, { errorInfo ->
            errorLiveData.postValue(true)
        })
    }
}
