/*
 * Loads filter options, paged case lists and city areas for the case venue screen, each through a
 * repository fetch passed to launchOnlySuccessResult. screen_casus builds its request from the
 * mutable fields (positionId, cityId, areaId, page, listId, secondListId) at call time, so callers
 * set them before calling it. screen_attr fills typeAttrs or nameAttrs depending on its type
 * argument. searchArea refills areas and also writes the area list and its first entry into the
 * shared Singleton.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData

import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.HsScreenAttrEntity
import com.sydefen.core.entitiy.HsScreenAttrRequest
import com.sydefen.core.entitiy.HsWeddingHotelCaseEntity
import com.sydefen.core.entitiy.HsWeddingHotelCaseRequest
import com.sydefen.core.entitiy.ListsEntity
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.SearchAreaRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsCaseVenueViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    val lists = arrayListOf<ListsEntity>()
    val caseData = MediatorLiveData<HsWeddingHotelCaseEntity>()
    /**
     * Sent as page with each case request; nothing here advances it, so paging is up to the
     * caller.
     */
    var page = 1
    var positionId = "43"
    /**
     * Never filled here, whereas searchArea reads the city from Singleton directly.
     */
    var cityId = ""
    val limit = "10"
    var areaId = "*"
    val searchAreaInfo = MediatorLiveData<SearchAreaInfoData>()
    val areas = arrayListOf<SearchArea>()


    //获取案例
    val casusLoaded = MediatorLiveData<Boolean>()
    //筛选条件
    val typeAttrsLoaded = MediatorLiveData<Boolean>()
    val nameAttrsLoaded = MediatorLiveData<Boolean>()
    val typeAttrs = arrayListOf<HsScreenAttrEntity.ListsDTO>()
    val nameAttrs = arrayListOf<HsScreenAttrEntity.ListsDTO>()
    var listId = ""
    var secondListId = ""


    //筛选场地类型
    //筛选场地
    fun screen_attr(attrType: String, attrName: String, type: Int) {
        launchOnlySuccessResult({ val request = HsScreenAttrRequest().apply {
            position_id = positionId
            attr_type = attrType
            if (attrName.isNotEmpty()) {
                attr_name = attrName
            }
        }
            repository.fetchScreenAttr(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // 0 targets typeAttrs and 1 targets nameAttrs; any other value discards the result.
            if (type == 0) {
                typeAttrs.clear()
                // The list is cleared first, but the flag is posted only when items arrive, so an
                // empty response empties the list without notifying observers.
                if (it.lists != null && it.lists.isNotEmpty()) {
                    typeAttrs.addAll(it.lists)
                    typeAttrsLoaded.postValue(true)
                }
            } else if (type == 1) {
                nameAttrs.clear()
                if (it.lists != null && it.lists.isNotEmpty()) {
                    nameAttrs.addAll(it.lists)
                    nameAttrsLoaded.postValue(true)
                }
            }
        })
    }

    fun screen_casus() {
        launchOnlySuccessResult({ val request = HsWeddingHotelCaseRequest().apply {
            city_id = cityId
            area_id = areaId
            platform = "platform_android"
            limit = this@HsCaseVenueViewModel.limit
            page = this@HsCaseVenueViewModel.page
            position_id = positionId

            // both ids set: joined with a comma; only one set: that one; none: no filter
            if (listId.isEmpty() && secondListId.isEmpty()) {
            } else if (listId.isEmpty()) {
                list_id = secondListId
            } else if(secondListId.isEmpty()){
                list_id = listId
            }else{
                // Example: listId "5" and secondListId "9" give list_id "5,9".
                list_id = "$listId,$secondListId"
            }


        }
            repository.fetchWeddingHotelCase(request)
        }, {
            // caseData carries the result, while casusLoaded is posted from the third callback
            // passed to launchOnlySuccessResult.
            caseData.postValue(it)
        }, {
            casusLoaded.postValue(true)
        })
    }

    fun searchArea() {
        launchOnlySuccessResult({ val request = SearchAreaRequest().apply {
            val singleton = Singleton.getInstance()
            // The city comes from Singleton at call time, not from cityId.
            city_id = singleton.city.id
        }
            repository.fetchSearchArea(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // Areas and Singleton change only for a non-empty list, so an empty response keeps the
            // previous areas, while searchAreaInfo is posted either way.
            if (it.info != null && it.info.isNotEmpty()) {
                areas.clear()
                areas.addAll(it.info)
                val single = Singleton.getInstance()
                single.areaData = it.info
                // The first entry becomes the current area in Singleton.
                single.area =  it.info[0] as SearchArea
            }
            searchAreaInfo.postValue(it)
        })
    }
}
