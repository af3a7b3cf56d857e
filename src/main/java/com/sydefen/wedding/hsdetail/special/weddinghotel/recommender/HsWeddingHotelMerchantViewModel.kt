/*
 * Keeps the filter, area and paging state for a paged wedding-hotel merchant list, and loads each
 * part through launchOnlySuccessResult. screen_attr fills the first- or second-level filter option
 * lists and signals through attrTypeOneLoaded or attrTypeTwoLoaded. searchArea fills areaList and
 * also writes the areas and the first area into Singleton. wTopPicMerchantInfo builds its request
 * from cityId, areaId, sort, page and the two list ids, then appends each page to merchantList.
 * The caller must set page back to 1 before a fresh search, because only page 1 clears the list.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.recommender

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
import com.sydefen.core.util.Logger
import java.util.ArrayList

class HsWeddingHotelMerchantViewModel @ViewModelInject constructor(
    val repository: Repository) : HsBaseViewModel() {

    val errorLiveData = MediatorLiveData<Boolean>()
    val limit = "10"
    /**
     * A value of 0 sends no sort fields. Any other value also sends the merchant coordinates held
     * in Singleton.
     */
    var sort = 0
    val merchantList = ArrayList<ListsHotelBean>()
    val hotelLiveData = MediatorLiveData<HsWeddingHotelBean>()

    val attrTypeTwoList = ArrayList<HsScreenAttrEntity.ListsDTO>()
    var listIdB: String = ""
    val attrTypeTwoLoaded = MediatorLiveData<Boolean>()
    /**
     * Starts at 1 and goes up by one after each successful hotel load.
     */
    var page = 1
    var positionId: String = ""
    var listIdA: String = ""
    val attrTypeOneList = ArrayList<HsScreenAttrEntity.ListsDTO>()
    val attrTypeOneLoaded = MediatorLiveData<Boolean>()

    val areaList = ArrayList<SearchArea>()
    var areaId: String = "*"
    val areaInfoLiveData = MediatorLiveData<com.sydefen.core.entitiy.SearchAreaInfoData>()
    var cityId: String = ""

    /**
     * 筛选属性
     */
    fun screen_attr(attrType: String, attrName: String, listType: Int) {
        launchOnlySuccessResult({
            val request = HsScreenAttrRequest()
            request.position_id = positionId
            request.attr_type = attrType
            if (!attrName.isNullOrEmpty()) {
                request.attr_name = attrName
            }
            repository.fetchScreenAttr(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // A listType other than 0 or 1 drops the result.
            when (listType) {
                0 -> {//一级筛选
                    // The list is cleared before the empty check. An empty response leaves the
                    // list empty and posts no loaded signal.
                    attrTypeOneList.clear()
                    if (it.lists.isNullOrEmpty()) return@launchOnlySuccessResult
                    attrTypeOneList.addAll(it.lists)
                    attrTypeOneLoaded.postValue(true)
                }
                1 -> {//二级筛选
                    attrTypeTwoList.clear()
                    if (it.lists.isNullOrEmpty()) return@launchOnlySuccessResult
                    attrTypeTwoList.addAll(it.lists)
                    attrTypeTwoLoaded.postValue(true)
                }
            }
        })
    }

    fun searchArea() {
        launchOnlySuccessResult({
            val request = SearchAreaRequest()
            // The request uses the city in Singleton, not the cityId field.
            request.city_id = Singleton.getInstance().city.id
            repository.fetchSearchArea(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // An empty or null info leaves areaList and Singleton unchanged, but the result is
            // still posted below.
            if (!it.info.isNullOrEmpty()) {
                areaList.clear()
                areaList.addAll(it.info)
                Singleton.getInstance().areaData = it.info
                // The first returned area becomes the selected area.
                Singleton.getInstance().area = it.info[0]
            }
            areaInfoLiveData.postValue(it)
        })
    }


    /**
     * 顶部图文商户信息
     */
    fun wTopPicMerchantInfo() {
        launchOnlySuccessResult(
            {
                val request = HsWeddingHotelRequest()
                request.city_id = cityId
                request.area_id = areaId
                request.platform = "platform_android"
                request.limit = limit
                request.page = page
                request.position_id = positionId

                if (sort != 0) {
                    request.sort = sort
                    request.mer_lat = Singleton.getInstance().mer_lat
                    request.mer_lon = Singleton.getInstance().mer_lon
                    Logger.log("${request.mer_lat}-==--${request.mer_lon}")
                }
                val headA = listIdA
                val headB = listIdB
                // Example: with A="3" and B="7" the request gets "3,7". With only A="3" it gets
                // "3". With neither set, list_id is left unset.
                if (headA.isNotEmpty() && headB.isNotEmpty()) {
                    request.list_id = "$headA,$headB"
                } else if (headA.isNotEmpty() || headB.isNotEmpty()) {
                    request.list_id = headA + headB
                }

                repository.fetchWeddingHotel(request)
            },
            {
                it ?: return@launchOnlySuccessResult
                // On page 1 the old list is cleared before the new items are added. page then
                // becomes 2, so the next call appends.
                if (page == 1) {
                    merchantList.clear()
                }
                page++
                if (!it.lists.isNullOrEmpty()) {
                    merchantList.addAll(it.lists)
                }
                hotelLiveData.postValue(it)
            },
            { errorLiveData.postValue(true) },
        )
    }
}
