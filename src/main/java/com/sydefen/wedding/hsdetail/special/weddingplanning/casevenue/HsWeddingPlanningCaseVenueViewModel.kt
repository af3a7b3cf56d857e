/*
 * Loads filter attributes, paged wedding hotel cases and search areas through the repository, each
 * by passing launchOnlySuccessResult one block that builds a request and one that handles the
 * result. Results go into the plain lists or are posted to MediatorLiveData for observers.
 * screen_casus reads the mutable fields when it builds its request, so callers set them before
 * calling it. searchArea also writes its areas into the Singleton.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue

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

class HsWeddingPlanningCaseVenueViewModel @ViewModelInject constructor(
        val repository: Repository
) : HsBaseViewModel() {
    val lists = arrayListOf<ListsEntity>()
    val caseLiveData = MediatorLiveData<HsWeddingHotelCaseEntity>()
    /**
     * Sent as the case page; nothing in this class changes it, so paging is up to callers.
     */
    var page = 1
    var positionId = "43"
    var cityId = ""
    var areaId = "*"
    val limit = "10"
    val areaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
    val areas = arrayListOf<SearchArea>()
    val errorLiveData = MediatorLiveData<Boolean>()
    val attrLoaded = MediatorLiveData<Boolean>()
    val attrs = arrayListOf<HsScreenAttrEntity.ListsDTO>()

    var listId = ""

    fun screen_attr(attrType: String) {
        launchOnlySuccessResult(
            {
                val request = HsScreenAttrRequest().apply {
                    this.position_id = positionId
                    this.attr_type = attrType
                }
                repository.fetchScreenAttr(request)
            }, {
                // A null result returns early and leaves attrs and attrLoaded untouched.
                it ?: return@launchOnlySuccessResult
                // Clearing happens before the emptiness check, so an empty result empties attrs
                // without posting anything; attrLoaded only ever receives true.
                attrs.clear()
                if (!it.lists.isNullOrEmpty()) {
                    attrs.addAll(it.lists)
                    if (attrs.size != 0) {
                        attrLoaded.postValue(true)
                    }
                }
            }
        )
    }

    fun screen_casus() {
        launchOnlySuccessResult({
            val request = HsWeddingHotelCaseRequest().apply {
                city_id = cityId
                area_id = areaId
                platform = "platform_android"
                limit = this@HsWeddingPlanningCaseVenueViewModel.limit
                page = this@HsWeddingPlanningCaseVenueViewModel.page
                position_id = positionId
                // list_id is set only when listId is non-empty; otherwise the request keeps its
                // own default.
                if (!listId.isNullOrEmpty()) {
                    this.list_id = listId
                }
            }
            repository.fetchWeddingHotelCase(request)
        }, {
            caseLiveData.postValue(it)
        }, {
            // This third block handles a failed load, so observers of errorLiveData only ever see
            // true.
            errorLiveData.postValue(true)
        })
    }

    fun searchArea() {
        launchOnlySuccessResult({
            val request = SearchAreaRequest().apply {
                // The city comes from the Singleton, not from cityId.
                city_id = Singleton.getInstance().city.id
            }
            repository.fetchSearchArea(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // The guard keeps info[0] valid; on an empty result the old areas stay, but
            // areaInfoLiveData is still posted.
            if (!it.info.isNullOrEmpty()) {
                areas.clear()
                areas.addAll(it.info)
                Singleton.getInstance().areaData = it.info
                Singleton.getInstance().area = it.info[0]
            }
            areaInfoLiveData.postValue(it)
        })
    }
}
