/*
 * Loads filter attributes, brands, city areas and paged wedding-car set meals through the
 * repository, each through launchOnlySuccessResult with one lambda that builds the request and one
 * that handles a non-null result. Results go into the public lists, and a LiveData flag or entity
 * is posted so observers can read them. Callers set page, cityId, listId, selectedId and the price
 * bounds before calling loadGoods, because that method reads these fields when it builds the
 * request.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.casevenue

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

class HsWeddingCarCaseVenueViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    val setMeals = ArrayList<ListsSetMealBean>()
    val setMealLiveData = MediatorLiveData<HsWeddingHotelSetMealEntity>()
    /**
     * Starts at 1 and goes up by one after each non-null goods response. Setting it back to 1
     * makes the next response replace setMeals instead of adding to it.
     */
    var page = 1
    var positionId = "43"
    var cityId = ""
    val areaId = "*"
    val limit = "10"

    private val areaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
    fun getAreaInfo(): MediatorLiveData<SearchAreaInfoData> {
        return areaInfoLiveData
    }

    val areas = ArrayList<SearchArea>()

    val submitted = MediatorLiveData<Boolean>()

    val attrOneLoaded = MediatorLiveData<Boolean>()
    val attrTwoLoaded = MediatorLiveData<Boolean>()
    val attrList2 = ArrayList<HsScreenAttrEntity.ListsDTO>()
    val attrList1 = ArrayList<HsScreenAttrEntity.ListsDTO>()

    /**
     * Joined with selectedId to form list_id in loadGoods.
     */
    var listId = ""
    var selectedId = ""

    var goodsLeftMoney = "" //商品的左区间的预算价
    var goodsRightMoney = "" //进行商品预算价区间搜索的，商品预算价的右区间价格

    /**
     * type picks the target: 1 fills attrList1 and posts attrOneLoaded, 2 fills attrList2 and
     * posts attrTwoLoaded, and any other value leaves both unchanged. The list is cleared before
     * the emptiness check, so a null or empty response leaves it empty and posts nothing.
     */
    fun loadScreenAttr(attrType: String, attrName: String, type: Int) {
        launchOnlySuccessResult({
            var request = HsScreenAttrRequest()
            request.position_id = positionId
            request.attr_type = attrType
            request.attr_name = attrName
            repository.fetchScreenAttr(request)
        }, {
            it ?: return@launchOnlySuccessResult
            if (type == 1) {
                attrList1.clear()
                if (it.lists == null || it.lists.isEmpty()) {
                    return@launchOnlySuccessResult
                }
                attrList1.addAll(it.lists)
                if (attrList1.size == 0) {
                    return@launchOnlySuccessResult
                }
                attrOneLoaded.postValue(true)
            } else if (type == 2) {
                attrList2.clear()
                if (it.lists == null || it.lists.isEmpty()) {
                    return@launchOnlySuccessResult
                }
                attrList2.addAll(it.lists)
                if (attrList2.size == 0) {
                    return@launchOnlySuccessResult
                }
                attrTwoLoaded.postValue(true)
            }
        })
    }
    val brandList = ArrayList<GetBrandListBeanListsBean>()

    val brandLoaded = MediatorLiveData<Boolean>()

    fun loadBrandList(){
        launchOnlySuccessResult({
            var request = GetBrandListRequest()
            request.position_id = positionId
            repository.fetchBrandList(request)
        },{
            it ?: return@launchOnlySuccessResult
            brandList.clear()
            // brandLoaded is still posted when lists is null, so observers then see an empty
            // brandList.
            it.lists?.let { it1 -> brandList.addAll(it.lists) }
            brandLoaded.postValue(true)
        })
    }

    fun loadGoods() {
        launchOnlySuccessResult({
            val request = HsWeddingHotelSetMealRequest()

            //city_id	是	城市id
            request.city_id = cityId
            //area_id	否	String	多个地区id用英文，隔开
            request.area_id = areaId

            request.platform = "platform_android"

            //page	页数
            //limit	每页个数
            request.limit = limit
            request.page = page

            request.position_id = positionId

            /**筛选品牌和筛选标签，商品和品牌是同一性质，传递同一个参数list_id，用英文，隔开**/
            if (!selectedId.isEmpty() && listId.isEmpty() || selectedId.isEmpty() && !listId.isEmpty()) {
                request.list_id = selectedId + listId
            } else if (!selectedId.isEmpty() && !listId.isEmpty()) {
                request.list_id = "$selectedId,$listId"
            }

            request.goods_left_money = goodsLeftMoney //商品的左区间的预算价
            request.goods_right_money = goodsRightMoney //进行商品预算价区间搜索的，商品预算价的右区间价格

            request.labeling_car = "SELECTED"

            repository.fetchWeddingHotelSetMeal(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // The list is cleared before page is incremented, because the check depends on reading
            // page 1. A response with null or empty lists still advances page and is posted.
            if (page == 1) setMeals.clear()
            page++
            if (it.lists != null && it.lists.isNotEmpty()) {
                setMeals.addAll(it.lists)
            }
            setMealLiveData.postValue(it)
        }, {
            // A third callback is passed to launchOnlySuccessResult here, and it posts submitted
            // as true.
            submitted.postValue(true)
        })
    }

    /**
     * Uses the city id held by Singleton, not the cityId field. Only a non-empty info replaces
     * areas and updates Singleton's areaData and its default area, info[0]. The entity is posted
     * either way.
     */
    fun searchArea() {
        launchOnlySuccessResult(
            { repository.fetchSearchArea(SearchAreaRequest().also { it.city_id = Singleton.getInstance().city.id }) },
            {
                it ?: return@launchOnlySuccessResult
                if (it.info != null && it.info.isNotEmpty()) {
                    areas.clear()
                    areas.addAll(it.info)
                    Singleton.getInstance().areaData = it.info
                    Singleton.getInstance().area = it.info[0]
                }
                areaInfoLiveData.postValue(it)
            })
    }
}
