/*
 * Holds the list, area, filter-attribute and brand state for a wedding-car set-meal screen and
 * loads it from Repository through launchOnlySuccessResult. Each fetch builds a request from this
 * view model's fields, and on success refills an in-memory list and posts to a MediatorLiveData
 * that the screen observes. Filter fields (firstListId, secondListId, leftMoney, rightMoney) and
 * page are read when the request is built, so set them before calling fetchScreenGoods.
 * fetchSearchArea also writes the loaded areas into the shared Singleton instance.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.setmeal

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetBrandListBeanListsBean
import com.sydefen.core.entitiy.GetBrandListRequest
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

class HsWeddingCarSetMealViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    val setMealList = arrayListOf<ListsSetMealBean>()
    val hotelSetMealLiveData = MediatorLiveData<HsWeddingHotelSetMealEntity>()
    /**
     * Sent as position_id by the brand, attribute and goods requests, but not by the area search.
     */
    var positionId = "43"
    var page = 1//接口所需字段
    var cityId = ""
    val areaId = "*"
    val limit = "10"

    val searchAreaLiveData = MediatorLiveData<SearchAreaInfoData>()
    val areaList = arrayListOf<SearchArea>()
    val errorLiveData = MediatorLiveData<Boolean>()

    val screenResultLiveData = MediatorLiveData<Boolean>()//类型筛选结果
    val secondAttrList = arrayListOf<HsScreenAttrEntity.ListsDTO>()
    val firstAttrList = arrayListOf<HsScreenAttrEntity.ListsDTO>()
    var secondListId = ""
    var firstListId = ""
    var leftMoney = ""//最低预算
    var rightMoney = ""//最高预算
    val brandList = arrayListOf<GetBrandListBeanListsBean>()//品牌列表
    val brandLoadedLiveData = MediatorLiveData<Boolean>()


    //========================数据请求=======================
    fun fetchBrandList() {
        launchOnlySuccessResult({
            val request = GetBrandListRequest(

            )
            request.position_id = positionId
            repository.fetchBrandList(request)
        }, {
            // A null result ends the callback without clearing brandList or posting anything.
            it ?: return@launchOnlySuccessResult
            brandList.clear()
            // An empty or null lists still clears brandList and posts true, so observers see an
            // empty brand list.
            if (it.lists.isNullOrEmpty().not()) {
                brandList.addAll(it.lists)
            }
            brandLoadedLiveData.postValue(true)
        })
    }


    fun fetchScreenAttr(attrType: String,attrName:String, level: Int) {
        launchOnlySuccessResult({
            val request = HsScreenAttrRequest(
            )
            request.position_id = positionId
            request.attr_type = attrType
            request.attr_name = attrName
            repository.fetchScreenAttr(request)
        }, {
            it ?: return@launchOnlySuccessResult
            var flag:Boolean
            // The posted Boolean tells observers which list was refilled: true for level 1, false
            // for level 2. When lists is null or empty, the matching list has already been cleared
            // but nothing is posted, and any level other than 1 or 2 posts nothing either.
            when (level) {
                1 -> {
                    firstAttrList.clear()
                    if (it.lists.isNullOrEmpty().not()) {
                        firstAttrList.addAll(it.lists)
                    } else {
                        return@launchOnlySuccessResult
                    }
                    flag = if (firstAttrList.size == 0) {
                        return@launchOnlySuccessResult
                    } else {
                        true
                    }
                }
                2 -> {
                    secondAttrList.clear()
                    if (it.lists.isNullOrEmpty().not()) {
                        secondAttrList.addAll(it.lists)
                    } else {
                        return@launchOnlySuccessResult
                    }
                    flag = if (secondAttrList.size == 0) {
                        return@launchOnlySuccessResult
                    } else {
                        false
                    }
                }
                else -> {
                    return@launchOnlySuccessResult
                }
            }
            screenResultLiveData.postValue(flag)
        })
    }


    fun fetchScreenGoods() {
        launchOnlySuccessResult({
            val request = HsWeddingHotelSetMealRequest()
            request.city_id = cityId
            request.area_id = areaId
            request.platform = "platform_android"
            request.limit = limit
            request.page = page
            request.position_id = positionId
            // With both ids set they are joined by a comma, e.g. "12" and "34" give "12,34". With
            // only one set, the concatenation yields just that id. With neither set, list_id is
            // left unset.
            if (firstListId.isNotEmpty() && secondListId.isNotEmpty()) {
                request.list_id = "$firstListId,$secondListId"
            } else if (firstListId.isNotEmpty() || secondListId.isNotEmpty()) {
                request.list_id = "$firstListId$secondListId"
            }
            request.goods_left_money = leftMoney
            request.goods_right_money = rightMoney
            request.labeling_car = "FREE"
            repository.fetchWeddingHotelSetMeal(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // Page 1 replaces setMealList and later pages append to it. page is incremented after
            // every successful response, even an empty one, so the next call requests the
            // following page. A new search must reset page to 1 first.
            if (page == 1) {
                setMealList.clear()
            }
            page++
            if (it.lists.isNullOrEmpty().not()) {
                setMealList.addAll(it.lists)
            }
            hotelSetMealLiveData.postValue(it)
        },{
            errorLiveData.postValue(true)
        })
    }

    fun fetchSearchArea() {
        launchOnlySuccessResult({
            val request = SearchAreaRequest()
            // The city comes from the Singleton, not from the cityId field used by
            // fetchScreenGoods.
            request.city_id = Singleton.getInstance().city.id
            repository.fetchSearchArea(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // areaList and the Singleton are only replaced when info is non-empty, and the first
            // area becomes the default selection. searchAreaLiveData is posted either way.
            if (it.info.isNullOrEmpty().not()) {
                areaList.clear()
                areaList.addAll(it.info)
                Singleton.getInstance().areaData = it.info
                Singleton.getInstance().area = it.info[0]//默认选中了一个区域
            }
            searchAreaLiveData.postValue(it)
        })
    }
}
