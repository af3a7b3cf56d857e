/*
 * Drives a special-offer merchant list by loading three things: the areas of the current city, the
 * filter attributes for a position, and a paged list of hotels. Each load is sent through
 * launchOnlySuccessResult, and its result is copied into an ArrayList and published through a
 * MediatorLiveData. The fields page, sort, positionId, cityId, areaId and listId are shared
 * request state that every hotel request reads. loadSearchArea writes the area list into
 * Singleton.
 */
package com.sydefen.wedding.hsdetail.special.currency.recommender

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

//特价商家列表
class HsSpecialMerchantViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    /**
     * With 0, the hotel request carries no sort and no coordinates; any other value also sends
     * Singleton's mer_lat and mer_lon.
     */
    var sort: Int = 0
    val hotels = ArrayList<ListsHotelBean>()
    val hotelLiveData = MediatorLiveData<HsWeddingHotelBean>()
    /**
     * Successful hotel responses increment this after use, and a value of 1 clears hotels first.
     * For example, calls at 1 and then 2 leave pages one and two appended in order.
     */
    var page: Int = 1
    var positionId: String = "43"
    var cityId: String = ""
    var areaId: String = "*"
    val limit: String = "10"

    val areaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
    val areas = ArrayList<SearchArea>()

    val loadingLiveData = MediatorLiveData<Boolean>()

    fun loadSearchArea() {
        launchOnlySuccessResult({
            repository.fetchSearchArea(SearchAreaRequest().also {
                it.setCity_id(Singleton.getInstance().city.id)
            })
        }, {
            // A null result ends the callback without posting anything.
            it ?: return@launchOnlySuccessResult
            if (!it.info.isNullOrEmpty()) {
                areas.clear()
                areas.addAll(it.info)
                Singleton.getInstance().areaData = it.info
                // The first returned area becomes the current area, but only when the list is
                // non-empty.
                Singleton.getInstance().area = it.info[0]
            }
            // This is posted even when info is empty.
            areaInfoLiveData.postValue(it)
        })
    }

    val attrLiveData = MediatorLiveData<Boolean>()

    val attrList: ArrayList<HsScreenAttrEntity.ListsDTO> = ArrayList()


    //加载筛选属性
    fun loadScreenAttr(attrType: String) {
        launchOnlySuccessResult({
            repository.fetchScreenAttr(HsScreenAttrRequest().also {
                it.position_id = positionId
                it.attr_type = attrType
            })
        }, {
            it ?: return@launchOnlySuccessResult
            // The list is cleared before the check, so an empty response empties attrList without
            // posting.
            attrList.clear()
            if (!it.lists.isNullOrEmpty()) {
                attrList.addAll(it.lists)
                if (attrList.size != 0) attrLiveData.postValue(false)
            }
        })
    }

    var listId: String = ""

    /**
     * A failed request posts true to loadingLiveData and leaves page unchanged.
     */
    fun loadTopPicMerchants() {
        launchOnlySuccessResult({
            repository.fetchWeddingHotel(HsWeddingHotelRequest().also {
                it.city_id = cityId
                it.area_id = areaId
                it.platform = "platform_android"
                it.limit = limit
                it.page = page
                it.position_id = positionId
                // 非默认排序时附带坐标
                if (sort != 0) {
                    it.sort = sort
                    it.mer_lat = Singleton.getInstance().mer_lat
                    it.mer_lon = Singleton.getInstance().mer_lon
                }
                // list_id is sent only when it is non-empty.
                if (listId.isNotEmpty()) it.list_id = listId
            })
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (page == 1) hotels.clear()
            page++
            if (!it.lists.isNullOrEmpty()) hotels.addAll(it.lists)
            hotelLiveData.postValue(it)
        }, error = {
            loadingLiveData.postValue(true)
        })
    }

}
