/*
 * Loads a user's saved items page by page, the category entries used to filter them, and the total
 * saved count, and exposes each result through LiveData. loadCollectionList builds its request
 * from type, categoryId and page, then either replaces or extends collectionItems before posting
 * it. loadAllCollectCount posts each response, broadcasts the total on an event bus, and sends
 * only its first non-null response to firstPageLiveData. Callers set page, type and categoryId
 * before loading, and this class never advances page itself.
 */
package com.sydefen.wedding.hsdetail.more

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CollectionGetListItemResponse
import com.sydefen.core.entitiy.CollectionGetListRequest
import com.sydefen.core.entitiy.CollectionGetListResponse
import com.sydefen.core.entitiy.EntranceInfo
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus

class HsMyCollectionViewModel @ViewModelInject constructor(
val repository: Repository
) : HsBaseViewModel() {

    /**
     * Accumulates items across pages. collectionItemsLiveData is posted this same instance rather
     * than a copy.
     */
    val collectionItems = arrayListOf<CollectionGetListItemResponse>()
    val collectionItemsLiveData = MediatorLiveData<List<CollectionGetListItemResponse>>()

    var page = 1
    /**
     * Sent as a string, so each page request asks for up to 30 items.
     */
    val limit = "30"

    var type = ""

    private val areaInfoLiveData = MediatorLiveData<SearchAreaInfoData>()
    private val searchAreas = arrayListOf<SearchArea>()

    val errorLiveData = MediatorLiveData<Boolean>()

    val entranceInfos = arrayListOf<EntranceInfo>()
    val entranceLoadedLiveData = MediatorLiveData<Boolean>()

    var categoryId = ""
    /**
     * Starts at "0" and is overwritten from all_count on each non-null list response.
     */
    var allCount = "0"

    // only the first count response is forwarded to firstPageLiveData
    var firstLoad = true
    val firstPageLiveData = MediatorLiveData<CollectionGetListResponse>()

    val responseLiveData = MediatorLiveData<CollectionGetListResponse>()

    fun loadCollectionList() {
        launchOnlySuccessResult({
            val request = CollectionGetListRequest()
            request.user_id = HsLoginUtilsKt.getHsAppUserId()
            request.type = getStringNotNull(type, "")
            // When categoryId is empty, category_id is left unset and the list is not filtered by
            // category.
            if(!isEmpty(categoryId)){
                request.category_id = categoryId
            }
            request.page = page.toString()
            request.limit = limit
            repository.fetchCollectionGetList(request)
        }, {
            // Page 1 resets the list. For example, with 60 items loaded from pages 1 and 2,
            // reloading page 1 leaves at most its own 30 items.
            if(page == 1){
                collectionItems.clear()
            }
            it?.let {
                allCount = getStringNotNull(it.all_count, "0")
                collectionItems.addAll(it.list)
            }

            // Posted even for a null response, so a null page 1 yields an empty list.
            collectionItemsLiveData.postValue(collectionItems)
        }, {
            errorLiveData.postValue(true)
        })
    }


    fun loadEntranceInfo() {
        launchOnlySuccessResult({
            repository.fetchCollectClass()
        }, {
            // A null response keeps the previous entries and posts nothing.
            it ?: return@launchOnlySuccessResult
            entranceInfos.clear()
            // leading "all categories" entry
            entranceInfos.add(
                EntranceInfo(
                    0,
                    "",
                    "",
                    "",
                    "",
                    0,
                    "",
                    "",
                    "",
                    0,
                    "",
                    "全部分类",
                    ""))
            // Server categories follow the synthetic entry, so index 0 is always that entry.
            entranceInfos.addAll(it.lists)
            entranceLoadedLiveData.postValue(true)
        }, {
        })

    }

    fun loadAllCollectCount() {
        launchOnlySuccessResult({
            val request = UserIdRequest()
            request.user_id = HsLoginUtilsKt.getHsAppUserId()
            repository.fetchCollectionList(request)
        }, {
            // Posted before the null check, so observers can receive null.
            responseLiveData.postValue(it)

            if (it != null) {
                LiveEventBus.get(EventKeys.ChannelKeys.collectCountKey(), String::class.java)
                    .post(getStringNotNull(it.all_count, "0"))
                if(firstLoad){
                    firstPageLiveData.postValue(it)
                    firstLoad = false
                }
            } else {
                // A null result broadcasts "0" on the same channel used for real totals.
                LiveEventBus.get(EventKeys.ChannelKeys.collectCountKey(), String::class.java).post("0")
            }
        }, {
        })
    }

}
