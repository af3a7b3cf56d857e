/*
 * Loads wedding-car merchant listings, filter attributes and search areas through the repository
 * and exposes them to the screen. Each load runs through launchOnlySuccessResult. Its success
 * handler copies the response into a mutable list and then posts the whole response on a
 * MediatorLiveData, so observers can read the list once the post arrives. Callers set the public
 * filter fields before calling loadTopPicMerchantInfo, which then advances page itself after each
 * successful load.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.recommender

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

class HsWeddingCarMerchantViewModel @ViewModelInject constructor(
    val repository: Repository) : HsBaseViewModel() {
    /**
     * 回调数据
     */
    var hotelList: ArrayList<ListsHotelBean> = arrayListOf()
        private set
    var hotelLiveData = MediatorLiveData<HsWeddingHotelBean>()
        private set
    var filterList: ArrayList<HsScreenAttrEntity.ListsDTO> = arrayListOf()
        private set
    var filterReadyLiveData = MediatorLiveData<Boolean>()
        private set
    var areaList: ArrayList<SearchArea> = ArrayList()
        private set
    var areaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
        private set
    var loadingLiveData = MediatorLiveData<Boolean>()
        private set
    /**
     * 筛选条件
     */
    var sort = 0
    var listId: String = ""
    var page = 1
    var positionId: String = ""
    var cityId: String = ""
    /**
     * Defaults to "*" and is sent unchanged as area_id until a caller assigns a specific area.
     */
    var areaId: String = "*"
    /**
     * Page size is sent to the server as a string, and its private setter keeps it at "10".
     */
    var limit: String = "10"
        private set


    fun loadScreenAttr(attrType: String) {
        launchOnlySuccessResult(block = {
            repository.fetchScreenAttr(HsScreenAttrRequest().apply {
                setPosition_id(positionId)
                setAttr_type(attrType)
            })
        },
        success = {
            it ?: return@launchOnlySuccessResult
            filterList.clear()
            if (it.lists?.isNotEmpty() == true) {
                // filterList was cleared just before this, so a null or empty response leaves it
                // empty and filterReadyLiveData is not posted.
                filterList.addAll(it.lists!!)
                if (filterList.size != 0) {
                    filterReadyLiveData.postValue(true)
                }
            }
        })
    }

    fun loadSearchArea() {
        launchOnlySuccessResult(block = {
            repository.fetchSearchArea(SearchAreaRequest().apply {
                // Uses the city stored in Singleton, not the cityId field.
                setCity_id(Singleton.getInstance().city.id)
            })
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (it.info?.isNotEmpty()==true){
                areaList.clear()
                areaList.addAll(it.info!!)
                // Also stores the areas and the first area in Singleton as the current selection;
                // the non-empty check keeps index 0 valid.
                Singleton.getInstance().areaData = it.info
                Singleton.getInstance().area = it.info!![0]
            }
            areaInfoLiveData.postValue(it)
        })
    }

    fun loadTopPicMerchantInfo() {
        // On error only loadingLiveData gets true; page is not advanced, so a retry requests the
        // same page again.
        launchOnlySuccessResult(block = {
            val hsWeddingHotelRequest = HsWeddingHotelRequest()
            hsWeddingHotelRequest.setCity_id(cityId)
            hsWeddingHotelRequest.setArea_id(areaId)
            hsWeddingHotelRequest.setPlatform("platform_android")
            hsWeddingHotelRequest.setLimit(limit)
            hsWeddingHotelRequest.setPage(page)
            hsWeddingHotelRequest.setPosition_id(positionId)
            if (sort!=0){
                // With sort at 0, neither the sort nor the merchant coordinates are added to the
                // request.
                hsWeddingHotelRequest.setSort(sort)
                hsWeddingHotelRequest.setMer_lat(Singleton.getInstance().mer_lat)
                hsWeddingHotelRequest.setMer_lon(Singleton.getInstance().mer_lon)
            }

            if (listId.isNotEmpty()){
                hsWeddingHotelRequest.setList_id(listId)
            }
            repository.fetchWeddingHotel(hsWeddingHotelRequest)
        },success = {
            it ?: return@launchOnlySuccessResult
            if (page == 1) {
                // Page 1 replaces the list instead of appending to it. For example, after page 1
                // succeeds the list is refilled and page becomes 2, so the next call appends page
                // 2.
                hotelList.clear()
            }
            //自增1
            page++
            if (it.lists?.isNotEmpty() == true) {
                hotelList.addAll(it.lists!!)
            }
            hotelLiveData.postValue(it)
        }, error = {
            loadingLiveData.postValue(true)
        })
    }
}
