/*
 * Loads data for a merchant list screen through the repository: screen attributes for an ad
 * position, the city's areas and a paged hotel list. Each loader builds its request from this view
 * model's mutable fields, so callers set cityId, areaId, positionId, sortType, listId and page
 * before calling. Results are copied into the backing lists, then posted to the matching LiveData.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.recommender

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

class HsWeddingDressMerchantViewModel @ViewModelInject constructor(
    val repository: Repository
) :
    HsBaseViewModel() {
    /**
     * One-based. Each successful hotel load sends the current page and then increments it, so
     * calls fetch pages 1, 2, 3 until a caller resets page to 1.
     */
    var page: Int = 1

    // 城市id
    var cityId: String = ""

    // 查询商家的区域id
    var areaId: String = "*"

    // 广告位id
    var positionId: String = ""

    // 一页10条数据
    val limit: String = "10"

    /**
     * 0 means unsorted. Any other value is sent as sort along with the merchant coordinates from
     * the Singleton.
     */
    var sortType: Int = 0 // 排序
    val hotelList = arrayListOf<ListsHotelBean>()
    val hotelLiveData = MediatorLiveData<HsWeddingHotelBean>()

    // 区域列表数据
    val areaListLiveData = MediatorLiveData<SearchAreaInfoData>()

    //商家区域列表
    val areaList = arrayListOf<SearchArea>()

    // 酒店列表请求失败
    val errorLiveData = MediatorLiveData<Boolean>()
    /**
     * Posted false only when the attribute response has a non-empty list. Otherwise nothing is
     * posted.
     */
    val screenAttrLiveData = MediatorLiveData<Boolean>()
    val screenAttrList = arrayListOf<HsScreenAttrEntity.ListsDTO>()

    /**
     * Added to the request as list_id only when non-empty.
     */
    var listId: String = ""


    /**
     * 获取广告位属性
     */
    fun screen_attr(attrType: String) {
        launchOnlySuccessResult(
            block = {
                val hsScreenAttrRequest = HsScreenAttrRequest()
                hsScreenAttrRequest.position_id = positionId
                hsScreenAttrRequest.attr_type = attrType
                repository.fetchScreenAttr(hsScreenAttrRequest)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                screenAttrList.clear()
                if (!it.lists.isNullOrEmpty()) {
                    // The list was cleared above, so a response with a null or empty list leaves
                    // it empty without notifying observers.
                    screenAttrList.addAll(it.lists)
                    if (screenAttrList.size != 0) {
                        screenAttrLiveData.postValue(false)
                    }
                }
            }
        )
    }

    /**
     * 获取区域列表
     */

    fun searchArea() {
        launchOnlySuccessResult({
            val searchAreaRequest = SearchAreaRequest()
            // The city comes from the Singleton, not from cityId.
            searchAreaRequest.city_id = Singleton.getInstance().getCity().id
            repository.fetchSearchArea(searchAreaRequest)

        }, {
            it ?: return@launchOnlySuccessResult
            // areaList and the Singleton are replaced only for a non-empty list, but the response
            // is posted either way.
            if (!it.info.isNullOrEmpty()) {
                areaList.clear()
                areaList.addAll(it.info)
                Singleton.getInstance().setAreaData(it.info)
                // The first area becomes the Singleton's current area.
                Singleton.getInstance().setArea(it.info[0] as SearchArea?)
            }
            areaListLiveData.postValue(it)
        })
    }


    /**
     * 获取酒店列表
     */
    fun wTopPicMerchantInfo() {
        launchOnlySuccessResult({
            val hsWeddingHotelRequest = HsWeddingHotelRequest().apply {
                city_id = cityId
                area_id = areaId
                platform = "platform_android"
                limit = this@HsWeddingDressMerchantViewModel.limit
                page = this@HsWeddingDressMerchantViewModel.page
                position_id = this@HsWeddingDressMerchantViewModel.positionId
                // 按排序方式查询时附带商家坐标
                if (sortType != 0) {
                    sort = sortType
                    mer_lat = Singleton.getInstance().mer_lat
                    mer_lon = Singleton.getInstance().mer_lon
                }
                if (listId.isNotEmpty()) list_id = listId
            }
            val weddingHotel = repository.fetchWeddingHotel(hsWeddingHotelRequest)
            weddingHotel
        }, {
            it ?: return@launchOnlySuccessResult
            // Page 1 starts a new query, so the old items are dropped. Later pages append.
            if (page == 1) {
                hotelList.clear()
            }
            // This advances even when the page came back empty.
            page += 1
            if (!it.lists.isNullOrEmpty()) {
                hotelList.addAll(it.lists!!)
            }
            hotelLiveData.postValue(it)
        }, {
            // On failure only the error flag is posted. page is unchanged, so a retry asks for the
            // same page.
            errorLiveData.postValue(true)
        })
    }
}
