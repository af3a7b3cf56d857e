/*
 * Loads filter options, venue cases and search areas for a wedding-venue case screen, then
 * publishes the results through MediatorLiveData fields. Each load method builds a request from
 * this class's mutable fields and sends it through launchOnlySuccessResult to the repository.
 * loadScreenAttr fills attrTypes or attrNames, and loadCasus sends page, cityId, areaId and the
 * two list ids. loadSearchArea fills areaList and also writes the areas into the shared Singleton.
 * Callers set the filter fields before calling loadCasus, because the request reads them only when
 * it is built.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.casevenue

import android.text.TextUtils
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

class HsWeddingDressVenueViewModel @ViewModelInject constructor(val repository: Repository) : HsBaseViewModel() {

    //圈列表
    val listsEntities = arrayListOf<ListsEntity>()

    //婚礼档期当地筛选result
    val hotelCaseResult = MediatorLiveData<HsWeddingHotelCaseEntity>()
    /**
     * Sent unchanged by loadCasus; nothing in this class advances it, so callers manage paging.
     */
    var page = 1
    var positionId = "43"
    var cityId = ""
    /**
     * Sent as area_id until a caller replaces it.
     */
    var areaId = "*"
    val limit = "10"

    //area筛选
    val areaInfoResult = MediatorLiveData<SearchAreaInfoData>()
    val areaList = arrayListOf<SearchArea>()

    //加载失败
    val failed = MediatorLiveData<Boolean>()

    //第一级筛选
    val typeAttrLoaded = MediatorLiveData<Boolean>()

    //第二级筛选
    val attrNameLoaded = MediatorLiveData<Boolean>()

    //第一级筛选数据
    val attrTypes = arrayListOf<HsScreenAttrEntity.ListsDTO>()

    //第二级筛选数据
    val attrNames = arrayListOf<HsScreenAttrEntity.ListsDTO>()

    //特色筛选id(存储二级筛选)
    var secondaryListId = ""

    //风格筛选id(存储一级筛选)
    var primaryListId = ""

    //listType为0时加载第一级筛选数据，否则加载第二级
    fun loadScreenAttr(attrType: String, attrName: String, listType: Int) {
        launchOnlySuccessResult(block = {
            HsScreenAttrRequest().apply {
                position_id = positionId
                this.attr_type = attrType
                if (!TextUtils.isEmpty(attrName)) {
                    this.attr_name = attrName
                }
            }.run {
                repository.fetchScreenAttr(this)
            }
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (listType == 0) {
                attrTypes.clear()
                // The list is cleared before this check, so an empty response empties it without
                // posting typeAttrLoaded.
                if (it.lists.isNullOrEmpty()) return@launchOnlySuccessResult
                attrTypes.addAll(it.lists)
                if (attrTypes.size == 0)
                    return@launchOnlySuccessResult
                typeAttrLoaded.postValue(true)
            } else {
                attrNames.clear()
                // As with attrTypes, an empty response leaves attrNames cleared and posts no
                // attrNameLoaded signal.
                if (it.lists.isNullOrEmpty()) return@launchOnlySuccessResult
                attrNames.addAll(it.lists)
                if (attrNames.size == 0)
                    return@launchOnlySuccessResult
                attrNameLoaded.postValue(true)
            }
        })
    }

    //加载婚礼档期当地筛选数据
    fun loadCasus() {
        launchOnlySuccessResult(block = {
            HsWeddingHotelCaseRequest().apply {
                this.city_id = cityId
                this.area_id = areaId
                this.platform = "platform_android"
                this.limit = this@HsWeddingDressVenueViewModel.limit
                this.page = this@HsWeddingDressVenueViewModel.page
                this.position_id = positionId
                val first = primaryListId
                val second = secondaryListId
                // Example: primary "5" and secondary "9" give "5,9"; only primary "5" gives "5";
                // both empty leaves list_id unset.
                if (first.isNotEmpty() && second.isNotEmpty()) {
                    this.list_id = "$first,$second"
                } else if (first.isNotEmpty() || second.isNotEmpty()) {
                    this.list_id = "$first$second"
                }
            }.run {
                repository.fetchWeddingHotelCase(this)
            }
        }, success = {
            hotelCaseResult.postValue(it)
        }, error = {
            failed.postValue(true)
        })
    }

    //筛选面板area筛选
    fun loadSearchArea() {
        launchOnlySuccessResult(block = {
            SearchAreaRequest().apply {
                // Reads the city from the shared Singleton, not from cityId.
                city_id = Singleton.getInstance().city.id
            }.run {
                repository.fetchSearchArea(this)
            }
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (!it.info.isNullOrEmpty()) {
                areaList.clear()
                areaList.addAll(it.info)
                Singleton.getInstance().apply {
                    areaData = it.info
                    // The first returned area becomes the Singleton's current area, replacing any
                    // earlier choice.
                    area = it.info[0]
                }
            }
            areaInfoResult.postValue(it)
        })
    }


}
