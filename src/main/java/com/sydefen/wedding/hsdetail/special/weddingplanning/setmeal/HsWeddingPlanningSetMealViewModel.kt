/*
 * Loads filter attributes, paged set-meal lists and search areas from the repository for a
 * wedding-planning set-meal screen. Each load builds a request from the mutable filter fields,
 * runs it through launchOnlySuccessResult, and on a non-null result fills a backing list and posts
 * to a LiveData. Set meals accumulate in setMeals while page advances after each success, so
 * setting page back to 1 makes the next load replace the list. Area loads also write into the
 * shared Singleton.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.HsScreenAttrEntity
import com.sydefen.core.entitiy.HsScreenAttrRequest
import com.sydefen.core.entitiy.HsWeddingHotelSetMealEntity
import com.sydefen.core.entitiy.HsWeddingHotelSetMealRequest
import com.sydefen.core.entitiy.ListsSetMealBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.SearchAreaRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.error.ApiError
import com.sydefen.core.repository.Repository

class HsWeddingPlanningSetMealViewModel @ViewModelInject constructor(val repository: Repository) : HsBaseViewModel() {

    /**
     * Holds every set meal loaded so far across pages, whereas setMealsLiveData carries only the
     * most recent page's response.
     */
    val setMeals: ArrayList<ListsSetMealBean> = ArrayList()
    val setMealsLiveData: MediatorLiveData<HsWeddingHotelSetMealEntity> = MediatorLiveData()
    /**
     * The next page to request; after pages 1 and 2 both succeed it is 3.
     */
    var page = 1
    var positionId: String = "43"
    var cityId: String = ""
    var areaId: String = "*"
    val limit: String = "10"

    val areaInfoLiveData: MediatorLiveData<SearchAreaInfoData> = MediatorLiveData()
    val areaList: ArrayList<SearchArea> = ArrayList()
    val errorFlag: MediatorLiveData<Boolean> = MediatorLiveData()
    val screenAttrLoaded: MediatorLiveData<Boolean> = MediatorLiveData()
    val screenAttrList: ArrayList<HsScreenAttrEntity.ListsDTO> = ArrayList()
    var listId: String = ""
    var goodsLeftMoney: String = ""
    var goodsRightMoney: String = ""

    fun loadScreenAttr(attrType: String) {
        launchOnlySuccessResult({
            HsScreenAttrRequest().let { req ->
                req.position_id = positionId
                req.attr_type = attrType
                repository.fetchScreenAttr(req)
            }
        }, {
            it ?: return@launchOnlySuccessResult
            // Cleared before the emptiness check, so a null or empty result empties the list and
            // posts nothing to screenAttrLoaded.
            screenAttrList.clear()
            it.lists?.let { lists ->
                if (lists.isNotEmpty()) {
                    screenAttrList.addAll(it.lists)
                    if (screenAttrList.size != 0) {
                        screenAttrLoaded.postValue(true)
                    }
                }
            }
        })
    }

    fun loadSetMeals() {
        launchOnlySuccessResult({
            HsWeddingHotelSetMealRequest().let { request ->
                request.city_id = cityId
                request.area_id = areaId
                request.platform = "platform_android"
                request.limit = limit
                request.page = page
                request.position_id = positionId
                // An empty listId leaves list_id at the request's default instead of sending an
                // empty value.
                if(listId.isNotEmpty()){
                    request.list_id = listId
                }
                request.goods_left_money = goodsLeftMoney
                request.goods_right_money = goodsRightMoney
                repository.fetchWeddingHotelSetMeal(request)
            }

        }, {
            // A null result returns before page is incremented, so the same page is requested
            // again next time.
            it ?: return@launchOnlySuccessResult
            // the first page replaces the list; later pages are appended
            if (page == 1) {
                setMeals.clear()
            }
            // Advances even when the returned list is empty.
            page++
            it.lists?.let { list ->
                if (list.isNotEmpty()) {
                    setMeals.addAll(it.lists)
                }
            }
            setMealsLiveData.postValue(it)
        }, { _: ApiError ->
            errorFlag.postValue(true)
        })
    }

    fun loadSearchArea() {
        launchOnlySuccessResult({
            repository.fetchSearchArea(SearchAreaRequest().apply {
               // Uses the city held in Singleton rather than this view model's cityId.
               city_id=Singleton.getInstance().city.id
            })
        }, {
            it ?: return@launchOnlySuccessResult
            it.info?.let { info ->
                if (info.isNotEmpty()) {
                    // Replaced only on a non-empty result, so an empty response keeps the previous
                    // areas, while areaInfoLiveData is still posted.
                    areaList.clear()
                    areaList.addAll(it.info)
                    Singleton.getInstance().areaData = it.info
                    // The first returned area becomes the shared current area.
                    Singleton.getInstance().area = it.info[0]
                }
            }
            areaInfoLiveData.postValue(it)
        })
    }
}
