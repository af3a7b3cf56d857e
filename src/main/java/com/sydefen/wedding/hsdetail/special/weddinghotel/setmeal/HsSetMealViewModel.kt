/*
 * Loads screen attributes, a paged list of set meals and search areas, each by passing a request
 * builder and a result handler to launchOnlySuccessResult. Handlers return early on a null
 * response, copy results into the public lists and post LiveData for observers. The filter fields
 * are read each time a request is built, so callers set them, and reset page to 1 for a new query,
 * before calling loadScreenGoods.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal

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
import com.sydefen.core.repository.Repository

class HsSetMealViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    val setMealList = ArrayList<ListsSetMealBean>()
    val setMealResult = MediatorLiveData<HsWeddingHotelSetMealEntity>()

    /**
     * Next page to request; 1 means a fresh query. After two successful loads from 1, page is 3.
     */
    var page = 1
    var positionId = "43"
    var cityId = ""
    var areaId = "*"
    val limit = "10"

    val searchAreaResult = MediatorLiveData<SearchAreaInfoData>()
    val searchAreas = ArrayList<SearchArea>()
    val errorFlag = MediatorLiveData<Boolean>()

    val screenAttrsEmpty = MediatorLiveData<Boolean>()
    val screenAttrs = ArrayList<HsScreenAttrEntity.ListsDTO>()

    var listId = ""
    var goodsLeftMoney = ""
    var goodsRightMoney = ""

    fun loadScreenAttr(attrType: String, attrName: String) {
        launchOnlySuccessResult({
            repository.fetchScreenAttr(HsScreenAttrRequest().apply {
                position_id = positionId
                this.attr_type = attrType
                // A blank attrName leaves attr_name at the request's default rather than sending
                // an empty value.
                if (attrName.isNotEmpty()) this.attr_name = attrName
            })
        }, { response ->
            response ?: return@launchOnlySuccessResult
            // Cleared on every non-null response, so an empty or null lists leaves screenAttrs
            // empty and posts nothing.
            screenAttrs.clear()
            response.lists?.let {
                if (it.isNotEmpty()) {
                    screenAttrs.addAll(response.lists)
                    if (screenAttrs.size != 0) {
                        screenAttrsEmpty.postValue(false)
                    }
                }
            }
        })
    }

    fun loadScreenGoods() {
        launchOnlySuccessResult({
            repository.fetchWeddingHotelSetMeal(HsWeddingHotelSetMealRequest().apply {
                city_id = cityId
                area_id = areaId
                platform = "platform_android"
                this.limit = this@HsSetMealViewModel.limit
                page = this@HsSetMealViewModel.page
                position_id = positionId
                if (listId.isNotEmpty()) this.list_id = listId
                goods_left_money = goodsLeftMoney
                goods_right_money = goodsRightMoney
            })
        }, { response ->
            response ?: return@launchOnlySuccessResult
            // Page 1 starts over; later pages append to what earlier pages loaded.
            if (page == 1) {
                setMealList.clear()
            }
            // Advances even when lists is null or empty, so a further call asks for the page after
            // that.
            page++
            response.lists?.let {
                if (it.isNotEmpty()) {
                    setMealList.addAll(response.lists)
                }
            }
            setMealResult.postValue(response)
        }, { _ ->
            errorFlag.postValue(true)
        })

    }

    fun loadSearchArea() {
        launchOnlySuccessResult({
            repository.fetchSearchArea(SearchAreaRequest().apply {
                // Uses the city held by Singleton, not the cityId field.
                city_id = Singleton.getInstance().city.id
            })
        }, { response ->
            response ?: return@launchOnlySuccessResult
            // Only a non-empty info replaces searchAreas and the Singleton data. Its first entry
            // becomes the current area. The result is posted in either case.
            response.info?.let {
                if (it.isNotEmpty()) {
                    searchAreas.clear()
                    searchAreas.addAll(response.info)
                    Singleton.getInstance().areaData = response.info
                    Singleton.getInstance().area = response.info[0]
                }
            }
            searchAreaResult.postValue(response)
        })
    }
}
