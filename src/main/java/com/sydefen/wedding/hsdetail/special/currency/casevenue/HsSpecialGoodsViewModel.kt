/*
 * Loads filter attributes, a paged list of hotel cases and the search areas of the current city
 * through the repository. Each load passes launchOnlySuccessResult one block that builds the
 * request and another that takes the result. Results reach callers through MediatorLiveData fields
 * and the attrList and areaList buffers, which are cleared and refilled in place. The paging and
 * filter fields are read only when a request is built, so callers set them before calling
 * loadHotelCases.
 */
package com.sydefen.wedding.hsdetail.special.currency.casevenue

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

class HsSpecialGoodsViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    val lists: ArrayList<ListsEntity> = arrayListOf()
    val hotelCaseLiveData = MediatorLiveData<HsWeddingHotelCaseEntity>()
    /**
     * Not advanced here; loadHotelCases sends the current value, so the caller moves it between
     * pages.
     */
    var page = 1
    var positionId = "43"
    var cityId=""
    var areaId="*"
    val limit="10"

    val searchAreaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
    val areaList: ArrayList<SearchArea> = arrayListOf()

    val errorLiveData = MediatorLiveData<Boolean>()
    val emptyLiveData = MediatorLiveData<Boolean>()

    val attrList = arrayListOf<HsScreenAttrEntity.ListsDTO>()
    var listId=""

    fun loadScreenAttr(attrType: String) {
        launchOnlySuccessResult(
            {
                val request = HsScreenAttrRequest()
                request.position_id = positionId
                request.attr_type=attrType
                repository.fetchScreenAttr(request)
            },{
                // A null result returns before the clear, so attrList keeps its old entries; an
                // empty lists clears attrList without posting to emptyLiveData.
                it ?: return@launchOnlySuccessResult
                attrList.clear()
                if (!it.lists.isNullOrEmpty()) {
                    attrList.addAll(it.lists)
                    if(attrList.size!=0){
                        emptyLiveData.postValue(false)
                    }
                }
            }
        )
    }

    //酒店案例列表
    fun loadHotelCases() {
        launchOnlySuccessResult(
            {
                val request = HsWeddingHotelCaseRequest()
                request.city_id= cityId
                request.area_id=areaId
                request.platform="platform_android"
                request.limit=limit
                request.page=page
                request.position_id=positionId
                // An empty listId leaves list_id at the request's default instead of sending an
                // empty string.
                if(listId.isNotEmpty()){
                    request.list_id=listId
                }
                repository.fetchWeddingHotelCase(request)
            }, {
                hotelCaseLiveData.postValue(it)
            }, {
                // The third block only flags errorLiveData; hotelCaseLiveData keeps its last
                // value.
                errorLiveData.postValue(true)
            }
        )

    }

    fun loadSearchArea() {
        launchOnlySuccessResult(
            {
                val request = SearchAreaRequest()

                request.city_id = Singleton.getInstance().city.id
                repository.fetchSearchArea(request)
            }, {
                it ?: return@launchOnlySuccessResult
                // Only a non-empty info replaces areaList and the shared Singleton data, and its
                // first entry becomes the current area; searchAreaInfoLiveData is posted either
                // way.
                if (!it.info.isNullOrEmpty()) {
                    areaList.clear()
                    areaList.addAll(it.info!!)
                    Singleton.getInstance().areaData = it.info!!
                    Singleton.getInstance().area = it.info!![0]
                }
                searchAreaInfoLiveData.postValue(it)
            }
        )


    }


}
