/*
 * Holds the search screen's state and sends its server requests through the repository, passing
 * each a block and a success lambda via launchOnlySuccessResult from the base class. Construction
 * copies the cached city list from the Singleton, selects the current city and requests classifies
 * for it. The selected city, area and classify then act as filters for searchList. Plain lists
 * such as the title lists and hotWords are filled in place before the matching LiveData is posted,
 * so observers can read them when the signal arrives. page is shared by searchTitle, searchWord
 * and searchList, and the first two reset it to 1.
 */
package com.sydefen.wedding.search

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.SearchAreaRequest
import com.sydefen.core.entitiy.SearchCity
import com.sydefen.core.entitiy.SearchClassify
import com.sydefen.core.entitiy.SearchClassifyInfoData
import com.sydefen.core.entitiy.SearchHotWordBeanEntity
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.SearchInfo
import com.sydefen.core.entitiy.SearchInfoData
import com.sydefen.core.entitiy.SearchListData
import com.sydefen.core.entitiy.SearchListRequest
import com.sydefen.core.entitiy.SearchRequest
import com.sydefen.core.entitiy.SearchWordRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsSearchViewModel @ViewModelInject constructor(
    val repository: Repository) :
    HsBaseViewModel() {

    var selectedIndex = 0
    var classifyIndex = 0
    val areaInfoLiveData =
        MediatorLiveData<SearchAreaInfoData>()

    val classifyInfoLiveData =
        MediatorLiveData<SearchClassifyInfoData>()


    val searchInfoLiveData =
        MediatorLiveData<SearchInfoData>()

    /**
     * Mirrors the info list of the last searchTitle response that was not empty.
     */
    val searchInfos = ArrayList<SearchInfo>()

    val searchListLiveData =
        MediatorLiveData<SearchListData>()

    /**
     * One-based page number that searchList sends and stamps on its result.
     */
    var page = 1

    //cities
    val cityTitles = ArrayList<String>()
    val cities = ArrayList<SearchCity>()
    /**
     * Position of the current Singleton city in cities and cityTitles, which are filled from the
     * same info list. It stays 0 when no city id matches.
     */
    var cityIndex = 0
    val selectedCityLiveData = MediatorLiveData<SearchCity>()

    //areas
    val areaTitles = ArrayList<String>()
    val selectedAreaLiveData = MediatorLiveData<SearchArea>()

    //classifies
    val classifyTitles = ArrayList<String>()
    val selectedClassifyLiveData = MediatorLiveData<SearchClassify>()

    private var firstLoad = true

    val keywordLiveData = MediatorLiveData<String>()


    //suggest words
    val suggestWords = ArrayList<String>()

    var searchListRequest = SearchListRequest()
    /**
     * Sent as request.status by searchList. It is "4" unless a caller changes it.
     */
    var status = "4"


    init {
        if (!Singleton.getInstance().cityData.info.isEmpty()) {
            cities.clear()
            cities.addAll(Singleton.getInstance().cityData.info)
            // Sets the first city as a default. A match in the loop below replaces it before
            // observers see it.
            selectedCityLiveData.value = Singleton.getInstance().cityData.info[0]
        }

        // Gives the area filter a value, the same "*" id that searchWord uses, before loadAreas
        // responds. loadAreas then replaces it with the first real area.
        selectedAreaLiveData.postValue(SearchArea("","*"))

        if (Singleton.getInstance().cityData != null){
            var i = 0
            for(item in Singleton.getInstance().cityData.info){
                cityTitles.add(item.title)
                if(Singleton.getInstance().city.id == item.id){
                    selectedCityLiveData.value = item
                    cityIndex = i
                }
                i++;
            }
        }

        // The areas load once the city is known, from the fragment's observer of the selected city.
        // loadClassifies reads selectedCityLiveData.value when called, so the city is set above
        // rather than posted.
        loadClassifies()
    }


    //搜索主任任务
    fun searchTitle(title: String) {
        // A new title search starts paging again from the first page.
        page = 1
        val request = SearchRequest()
        request.city_id = Singleton.getInstance().city.id
        request.title = title
        launchOnlySuccessResult(
            block = {
                repository.fetchSearchInfo(request)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                if (!it.info.isNullOrEmpty()) {
                    searchInfos.clear()
                    searchInfos.addAll(it.info)
                    searchInfoLiveData.postValue(it)
                }
            }
        )

    }

    fun loadAreas() {
        val request = SearchAreaRequest()
        request.city_id = selectedCityLiveData.value?.id.toString()
        launchOnlySuccessResult(
            block = {
                repository.fetchSearchArea(request)
            }, success = {
                it ?: return@launchOnlySuccessResult
                if (!it?.info.isNullOrEmpty()) {
                    // The first area becomes the selection on every load, so loading a different
                    // city resets the area filter to that city's first area.
                    selectedAreaLiveData.postValue(it.info[0])
                    areaTitles.clear()
                    for (item in it.info) {
                        areaTitles.add(item.title)
                    }
                }
                areaInfoLiveData.postValue(it)

            }
        )
    }


    fun loadClassifies() {
        val request = SearchAreaRequest()
        request.city_id = selectedCityLiveData.value?.id.toString()
        launchOnlySuccessResult(
            block = {
                repository.fetchSearchClassify(request)
            }, success = {
                it ?: return@launchOnlySuccessResult
                if (!it?.info.isNullOrEmpty()) {
                    // As with areas, each load makes the first classify the selection and rebuilds
                    // classifyTitles from that response.
                    selectedClassifyLiveData.postValue(it.info[0])
                    classifyTitles.clear()
                    for (item in it.info) {
                        classifyTitles.add(item.title)
                    }
                }
                classifyInfoLiveData.postValue(it)

            }
        )
    }


    fun searchList(titleStr: String) {
        launchOnlySuccessResult(
            block = {
                val request = SearchListRequest()
                request.city_id = selectedCityLiveData.value?.id.toString()
                request.area_id = selectedAreaLiveData.value?.id.toString()
                request.classify_id = selectedClassifyLiveData.value?.id.toString()
                request.title = titleStr
                request.status = status
                request.limit = "20"
                request.page = page
                request.platform = "platform_android"
                repository.fetchSearchList(request)
            }, success = {
                it ?: return@launchOnlySuccessResult
                it.currentPager = page
                searchListLiveData.postValue(it)
            }
        )
    }

    //提交搜索关键词
    fun searchWord(str: String,status: Int) {
        page = 1
        launchOnlySuccessResult(
            block = {
                val request = SearchWordRequest()
                request.city_id = Singleton.getInstance().city.id
                request.title = str
                request.status = status
                repository.submitSearchWord(request)
            },
            success = {
                searchListRequest = SearchListRequest().apply {
                    city_id = Singleton.getInstance().city.id
                    area_id = "*"
                    classify_id = "*"
                    title = str
                    this.status = "4"
                    limit = "20"
                    page = this@HsSearchViewModel.page
                }
            },
            error = {

            }
        )
        // Started right after the submission is launched, not from its success block. The list
        // query therefore does not wait for the submission, and it uses the selected filters and
        // the status field instead of searchListRequest.
        searchList(str)
    }



    val hotWords = ArrayList<HotWordInfo>()
    val historyWords = ArrayList<String>()

    fun searchHotWord(hotwordRequestId:String) {
        launchOnlySuccessResult(
            block = {
                val request = SearchHotWordRequest()
                request.classify_id = hotwordRequestId
                request.city_id = Singleton.getInstance().city.id
                request.platform = "platform_android"
                repository.fetchSearchHotWord(request)
            },
            success = {
                it ?: return@launchOnlySuccessResult
                hotWords.clear()
                if (!it.info.isNullOrEmpty()) {
                    hotWords.addAll(it.info)
                }
                hotWordLoadedLiveData.postValue(true)
            }
        )
    }

    val hotWordLoadedLiveData = MediatorLiveData<Boolean>()


}
