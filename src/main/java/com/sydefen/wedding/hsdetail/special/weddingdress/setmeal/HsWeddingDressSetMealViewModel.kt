/*
 * Loads a paged list of set meals, plus area options and screen attributes, through the
 * repository. Each call passes launchOnlySuccessResult a block that builds a request and a block
 * that stores the reply in a plain list and posts it to a MediatorLiveData. Callers set the filter
 * fields and page before calling screen_goods, setting page to 1 for a new list.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.setmeal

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

class HsWeddingDressSetMealViewModel @ViewModelInject constructor(val repository: Repository) : HsBaseViewModel() {


//    套餐
    val setMealList = ArrayList<ListsSetMealBean>()
    val setMealLiveData = MediatorLiveData<HsWeddingHotelSetMealEntity>()

    /**
     * Next page to request; screen_goods raises it after each handled reply.
     */
    var page = 1
    var positionId = "43"
    var cityId = ""
    var areaId = "*"
    val limit = "10"

//    区域
    val areaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
    val searchAreas = ArrayList<SearchArea>()

    val errorLiveData = MediatorLiveData<Boolean>()
    val emptyLiveData = MediatorLiveData<Boolean>()

//    分类
val screenAttrs = ArrayList<HsScreenAttrEntity.ListsDTO>()
    /**
     * Sent as list_id only when non-empty, while both money bounds are always sent.
     */
    var listId=""
    var goodsLeftMoney=""
    var goodsRightMoney=""
    fun screen_attr(attrType:String){
        launchOnlySuccessResult({
            val screenAttrReg=HsScreenAttrRequest().apply {
                position_id=positionId
                attr_type=attrType
            }
            repository.fetchScreenAttr(screenAttrReg)
        },{
            // A null reply returns before the clear, so earlier attributes stay.
            it ?: return@launchOnlySuccessResult
            // Cleared before checking lists, so an empty reply leaves no attributes and posts
            // nothing.
            screenAttrs.clear()
            if (!it.lists.isNullOrEmpty()){
                screenAttrs.addAll(it.lists)
                if (screenAttrs.size!=0){
                    emptyLiveData.postValue(false)
                }
            }
        })
    }

    fun screen_goods() {
        launchOnlySuccessResult({
            val setMealRequest = HsWeddingHotelSetMealRequest()
            setMealRequest.city_id = cityId
            setMealRequest.area_id = areaId
            setMealRequest.platform = "platform_android"
            setMealRequest.limit = limit
            setMealRequest.page = page
            setMealRequest.position_id = positionId
            if (listId.isNotEmpty()){
                setMealRequest.list_id=listId
            }
            setMealRequest.goods_left_money=goodsLeftMoney
            setMealRequest.goods_right_money=goodsRightMoney
            repository.fetchWeddingHotelSetMeal(setMealRequest)
        }, {
            it ?: return@launchOnlySuccessResult
            // Only page 1 replaces the list; page 2 appends to page 1's items.
            if (page == 1) {
                setMealList.clear()
            }
            // Raised even when the reply has no items.
            page++
            if (!it.lists.isNullOrEmpty()) {
                setMealList.addAll(it.lists)
            }

            // Observers get only this page's reply; the accumulated items are in setMealList.
            setMealLiveData.postValue(it)
        }, {
            errorLiveData.postValue(true)
        })
    }

    fun searchArea() {
        launchOnlySuccessResult({
            val searchAreaRequest = SearchAreaRequest()
            // Uses the Singleton's city, not cityId.
            searchAreaRequest.city_id = Singleton.getInstance().city.id
            repository.fetchSearchArea(searchAreaRequest)
        }, {
            it ?: return@launchOnlySuccessResult
            // An empty info list changes nothing but is still posted.
            if (!it.info.isNullOrEmpty()) {
                searchAreas.clear()
                searchAreas.addAll(it.info)
                Singleton.getInstance().setAreaData(it.info)
                // The first area becomes the Singleton's current area.
                Singleton.getInstance().area = it.info[0]
            }
            areaInfoLiveData.postValue(it)
        })
    }
}
