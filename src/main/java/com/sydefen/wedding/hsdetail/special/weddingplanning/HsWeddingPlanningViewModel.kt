/*
 * Loads three sets of data for a screen chosen by positionId and the current city: display titles,
 * fixed-screen styles and search hot words. Each fetch passes launchOnlySuccessResult a
 * request-building block and a success handler. The handler refills a plain list and then posts to
 * a MediatorLiveData, so observers should read the list once notified. Set positionId before
 * calling any fetch, because each request reads it when the fetch runs.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.DisplayTitleRequest
import com.sydefen.core.entitiy.FixedScreenRequest
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.Style
import com.sydefen.core.repository.Repository

class HsWeddingPlanningViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    var positionId = ""

    var cityId = ""
        private set

    /**
     * cityId is read only once, at construction, and stays empty when no city is set.
     */
    init {
        if (Singleton.getInstance().city != null) {
            cityId = Singleton.getInstance().city.id
        }
    }

    val titles = arrayListOf<DisplayTitleEntityBean>()
    val titleReady = MediatorLiveData<Boolean>()

    val styles = MediatorLiveData<List<Style>>()
    val styleList = arrayListOf<Style>()


    fun displayTitle() {
        launchOnlySuccessResult({
            val request = DisplayTitleRequest()
            request.city_id = cityId
            request.platform = "platform_android"
            request.position_id = positionId
            repository.fetchDisplayTitles(request)
        }, { data ->
            titles.clear()
            if (!data.isNullOrEmpty()) {
                titles.addAll(data)
            }
            // True is posted even when no titles came back, so observers see an empty list.
            titleReady.postValue(true)
        })
    }


    fun fixed_screen() {
        launchOnlySuccessResult({
            val request = FixedScreenRequest()
            request.position_id = positionId
            repository.fetchFixedScreen(request)
        }, { data ->
            data ?: return@launchOnlySuccessResult
            // A null or empty style list leaves styleList unchanged and posts nothing.
            data.lists.style?.let {
                if (it.isEmpty()) return@let
                styleList.clear()
                styleList.addAll(data.lists.style)
                styles.postValue(data.lists.style)
            }

        })
    }

    /**
     * 取搜索热词
     */
    val hotWords = arrayListOf<HotWordInfo>()
    private val defaultFilter = "*"
    val hotWordsReady = MediatorLiveData<Boolean>()
    fun searchhotword() {
        launchOnlySuccessResult({
            val request = SearchHotWordRequest()
            request.classify_id = positionId
            request.city_id = cityId
            request.platform = "platform_android"
            repository.fetchSearchHotWord(request)
        }, { data ->
            data ?: return@launchOnlySuccessResult
            hotWords.clear()
            data.info?.let {
                if (it.isEmpty())
                    return@let
                hotWords.addAll(data.info)
            }
            hotWordsReady.postValue(true)
        })

    }
}
