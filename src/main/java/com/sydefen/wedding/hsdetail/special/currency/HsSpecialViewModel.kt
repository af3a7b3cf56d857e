/*
 * Loads three pieces of content for a detail screen: search hot words, a top banner and display
 * titles. Each comes from a repository call keyed on the current city and classifyId. Each loader
 * builds a request, runs it through launchOnlySuccessResult and publishes the result. The banner
 * goes straight into bannerInfoLiveData, while hot words and titles refill shared lists and then
 * post true to a flag LiveData that tells observers to read the list. classifyId must be set
 * before calling a loader, since each request reads it when built.
 */
package com.sydefen.wedding.hsdetail.special.currency

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.BannerInfoData
import com.sydefen.core.entitiy.DetailBannerRequest
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.DisplayTitleRequest
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.SearchHotWordBeanEntity
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsSpecialViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {


    val bannerInfoLiveData = MediatorLiveData<BannerInfoData>()
    private val cityList = ArrayList<String>()


    var classifyId = ""

    var cityId: String = ""
        private set

    /**
     * cityId is taken once at construction; with no city in the Singleton it stays empty.
     */
    init {
        if (null != Singleton.getInstance().city) {
            cityId = Singleton.getInstance().city.id
        }
    }

    val areaId = "*"

    val displayTitles = ArrayList<DisplayTitleEntityBean>()
    val displayTitleLoaded = MediatorLiveData<Boolean>()
    val hotWords = ArrayList<HotWordInfo>()
    val hotWordLoaded = MediatorLiveData<Boolean>()

    fun searchhotword() {

        launchOnlySuccessResult({
            val request = SearchHotWordRequest()
            request.classify_id = classifyId
            request.city_id = cityId
            request.platform = "platform_android"

            repository.fetchSearchHotWord(request)
        }, { it: SearchHotWordBeanEntity? ->
            it ?: return@launchOnlySuccessResult

            // A null response returns early above, so the old words stay and no flag is posted. An
            // empty info list still clears the words and posts true.
            hotWords.clear()
            if (!it.info.isNullOrEmpty()) {
                hotWords.addAll(it.info)
            }
            hotWordLoaded.postValue(true)
        })

    }

    fun wTopPicBannerInfo() {
        launchOnlySuccessResult(
            {
                val req = DetailBannerRequest()
                req.city_id = cityId
                // classifyId is sent as position_id here, but as classify_id in the hot-word
                // request.
                req.position_id = classifyId
                req.platform = "platform_android"
                req.area_id = areaId

                repository.fetchDetailBanner(req)

            },
            {
                bannerInfoLiveData.postValue(it)
            }
        )
    }

    fun displayTitle() {

        launchOnlySuccessResult({
            val request = DisplayTitleRequest()
            request.city_id = cityId
            request.platform = "platform_android"
            request.position_id = classifyId

            repository.fetchDisplayTitles(request)
        }, {

            // A null or empty result leaves the list empty and still posts true.
            displayTitles.clear()
            if (!it.isNullOrEmpty()) {
                displayTitles.addAll(it)
            }
            displayTitleLoaded.postValue(true)
        })

    }
}
