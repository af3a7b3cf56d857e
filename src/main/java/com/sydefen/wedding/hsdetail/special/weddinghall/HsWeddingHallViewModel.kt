/*
 * Backs a wedding hall listing screen. It loads the current city's areas when created, and it
 * fetches filter attributes, paged hotel lists and hot search words when the caller asks for them.
 * Every request goes through launchOnlySuccessResult, which takes a block that builds the request
 * and a block that handles the result. Results go into the public ArrayLists, and a
 * MediatorLiveData is posted to tell the view. The caller sets the query fields before each fetch,
 * and positionId is lateinit, so it must be assigned before any fetch except the area one.
 */
package com.sydefen.wedding.hsdetail.special.weddinghall

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.HsScreenAttrEntity
import com.sydefen.core.entitiy.HsScreenAttrRequest
import com.sydefen.core.entitiy.HsWeddingHotelBean
import com.sydefen.core.entitiy.HsWeddingHotelRequest
import com.sydefen.core.entitiy.ListsHotelBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.SearchAreaRequest
import com.sydefen.core.entitiy.SearchHotWordBeanEntity
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsWeddingHallViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    val searchAreaLiveData = MediatorLiveData<SearchAreaInfoData>()
    val hotelLoadingLiveData = MediatorLiveData<Boolean>()
    val hotels = ArrayList<ListsHotelBean>()
    val areas = ArrayList<SearchArea>()
    val limit = "10"
    /**
     * Page numbers start at 1. Page 1 replaces the hotel list and later pages append to it, and
     * each successful fetch adds one, so a refresh must set this back to 1.
     */
    var page = 1
    var cId = ""
    lateinit var positionId: String
    /**
     * This value is sent as area_id as it is until the caller picks an area.
     */
    var areaId = "*"
    /**
     * Zero means no sort. Any other value is sent along with the merchant coordinates stored in
     * Singleton.
     */
    var sort = 0
    val screenAttrs = ArrayList<HsScreenAttrEntity.ListsDTO>()
    var listId = ""
    val screenAttrLiveData = MediatorLiveData<Boolean>()
    val hotWords = ArrayList<HotWordInfo>()
    val hotWordLiveData = MediatorLiveData<Boolean>()

    init {
        // cId stays empty when no city has been selected
        if (Singleton.getInstance().city != null) {
            cId = Singleton.getInstance().city.id
        }
        // This runs during construction, so it uses whatever cId the block above set, even if that
        // is empty.
        searchArea()
    }

    private fun searchArea() {
        launchOnlySuccessResult({
            val searchAreaRequest = SearchAreaRequest()
            searchAreaRequest.city_id = cId
            repository.fetchSearchArea(searchAreaRequest)
        }, {
            it ?: return@launchOnlySuccessResult
            // A non-empty list replaces areas, goes into Singleton, and makes its first entry the
            // current area. A null or empty list keeps the old areas, but the result is still
            // posted.
            it.info?.run {
                if (this.isNotEmpty()) {
                    areas.clear()
                    areas.addAll(this)
                    Singleton.getInstance().areaData = this
                    Singleton.getInstance().area = this[0]
                }
            }
            searchAreaLiveData.postValue(it)
        })
    }


    fun screen_attr(attrType: String) {
        launchOnlySuccessResult({
            val hsScreenAttrRequest = HsScreenAttrRequest()
            hsScreenAttrRequest.position_id = positionId
            hsScreenAttrRequest.attr_type = attrType
            repository.fetchScreenAttr(hsScreenAttrRequest)
        }, {
            it ?: return@launchOnlySuccessResult
            // The list is cleared before the emptiness check, so an empty reply empties
            // screenAttrs without posting anything.
            screenAttrs.clear()
            if (!it.lists.isNullOrEmpty()) {
                screenAttrs.addAll(it.lists)
                if (screenAttrs.size != 0) {
                    screenAttrLiveData.postValue(false)
                }
            }
        })
    }


    fun screen_merchant_wedding_hall() {
        launchOnlySuccessResult({
            val hsWeddingHotelRequest = HsWeddingHotelRequest()
            hsWeddingHotelRequest.city_id = cId
            hsWeddingHotelRequest.area_id = areaId
            hsWeddingHotelRequest.platform = "platform_android"
            hsWeddingHotelRequest.limit = limit
            hsWeddingHotelRequest.page = page
            hsWeddingHotelRequest.position_id = positionId
            if (sort != 0) {
                hsWeddingHotelRequest.sort = sort
                hsWeddingHotelRequest.mer_lat = Singleton.getInstance().mer_lat
                hsWeddingHotelRequest.mer_lon = Singleton.getInstance().mer_lon
            }
            // list_id is left out of the request while listId is empty.
            if (listId.isNotEmpty()) {
                hsWeddingHotelRequest.list_id = listId
            }
            repository.fetchWeddingHotel(hsWeddingHotelRequest)
        }, {
            it ?: return@launchOnlySuccessResult
            // For example, with a limit of 10, page 1 clears the list, adds 10 hotels and moves
            // page to 2. The next call then appends the second 10.
            if (page == 1) {
                hotels.clear()
            }
            if (!it.lists.isNullOrEmpty()) {
                hotels.addAll(it.lists)
            }
            page++
            hotelLoadingLiveData.postValue(true)
        }, { hotelLoadingLiveData.postValue(false) })
    }

    fun searchhotword() {
        launchOnlySuccessResult({
            val searchHotWordRequest = SearchHotWordRequest()
            searchHotWordRequest.classify_id = positionId
            searchHotWordRequest.city_id = cId
            searchHotWordRequest.platform = "platform_android"
            repository.fetchSearchHotWord(searchHotWordRequest)
        }, {
            it ?: return@launchOnlySuccessResult
            // The list is replaced on each reply, and true is posted even when no words arrived.
            hotWords.clear()
            if (!it.info.isNullOrEmpty()) {
                hotWords.addAll(it.info)
            }
            hotWordLiveData.postValue(true)
        })
    }

}
