/*
 * Keeps the state for a paged list of set meals filtered by city, area, category and price, along
 * with the filter attributes and area list that feed it. Each fetch method builds a request from
 * the mutable fields and passes it to launchOnlySuccessResult. On success it copies the result
 * into a plain list and posts to a MediatorLiveData. screen_goods advances page after each
 * successful response, so callers set page back to 1 to restart the list.
 */
package com.sydefen.wedding.hsdetail.special.currency.setmeal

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
import java.util.ArrayList

class HsCurrencySetMealViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    val setMealList = ArrayList<ListsSetMealBean>()
    val setMealLiveData = MediatorLiveData<HsWeddingHotelSetMealEntity>()
    /**
     * Starts at 1 and rises on each non-null success, even an empty one. Example: the first call
     * sends page 1, its success clears setMealList and sets page to 2, and the next call appends
     * page 2.
     */
    var page = 1

    var positionId = "43"
    var cityId = ""
    var areaId = "*"
    val limit = "10"


    val searchAreaLiveData = MediatorLiveData<SearchAreaInfoData>()


    val areaList = ArrayList<SearchArea>()
    val errorLiveData = MediatorLiveData<Boolean>()
    val emptyLiveData = MediatorLiveData<Boolean>()
    val screenAttrList = ArrayList<HsScreenAttrEntity.ListsDTO>()

    //当前选择分类id
    var listId = ""
    val goodsLeftMoney = ""
    val goodsRightMoney = ""

    fun screen_attr(attrType: String) {
        val success: (HsScreenAttrEntity?) -> Unit = success@{
            it ?: return@success
            // Clearing comes before the lists check, so a missing or empty result leaves the list
            // empty. In that case nothing is posted, and emptyLiveData gets false only when items
            // arrived.
            screenAttrList.clear()
            if (null != it.lists && it.lists.isNotEmpty()) {
                screenAttrList.addAll(it.lists)
                if (screenAttrList.size != 0) {
                    emptyLiveData.postValue(false)
                }
            }
        }

        launchOnlySuccessResult(block = {
            val request = HsScreenAttrRequest()
            request.position_id = positionId
            request.attr_type = attrType
            repository.fetchScreenAttr(request)
        }, success = success)
    }

    fun screen_goods() {
        val success: (HsWeddingHotelSetMealEntity?) -> Unit = success@{
            it ?: return@success
            // The check runs before page++, so only a response to page 1 replaces the accumulated
            // list.
            if (page == 1) {
                setMealList.clear()
            }
            page++
            if (null != it.lists && it.lists.isNotEmpty()) {
                setMealList.addAll(it.lists)
            }

            setMealLiveData.postValue(it)
        }

        // Only flags the error, leaving page and setMealList unchanged, so calling again requests
        // the same page.
        val failed: (ApiError) -> Unit = {
            errorLiveData.postValue(true)
        }

        launchOnlySuccessResult(block = {
            val request = HsWeddingHotelSetMealRequest()
            request.city_id = cityId
            request.area_id = areaId
            request.platform = "platform_android"
            request.limit = limit
            request.page = page
            request.position_id = positionId
            if (listId.isNotEmpty()) {
                request.list_id = listId
            }
            request.goods_left_money = goodsLeftMoney
            request.goods_right_money = goodsRightMoney

            repository.fetchWeddingHotelSetMeal(request)
        }, success = success, error = failed)

    }

    fun searchArea() {
        val success: (SearchAreaInfoData?) -> Unit = success@{
            it ?: return@success
            // areaList and the Singleton values change only on a non-empty info list, yet the live
            // data below is posted for any non-null result.
            if (null != it.info && it.info.isNotEmpty()) {
                areaList.clear()
                areaList.addAll(it.info)
                Singleton.getInstance().areaData = it.info
                // The first area becomes the shared current area, overwriting any earlier choice.
                Singleton.getInstance().area = it.info.get(0)
            }
            searchAreaLiveData.postValue(it)
        }
        launchOnlySuccessResult(block = {
            val request = SearchAreaRequest()
            request.city_id = Singleton.getInstance().city.id
            repository.fetchSearchArea(request)
        }, success = success)
    }

}
