/*
 * Loads the data for a wedding dress detail screen: hot search words, a top banner, display
 * titles, and the style and sex filter lists. Each loader builds a request from positionId and the
 * city and area ids, then passes a fetch block and a result block to launchOnlySuccessResult.
 * Results are stored in plain lists, and a MediatorLiveData is then posted so observers know when
 * to read them. positionId must be assigned before any loader runs, because each request reads it
 * when it is built.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.BannerInfoData
import com.sydefen.core.entitiy.DetailBannerRequest
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.DisplayTitleRequest
import com.sydefen.core.entitiy.FixedScreenRequest
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.Style
import com.sydefen.core.repository.Repository

class HsWeddingDressViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {
    val bannerInfo = MediatorLiveData<BannerInfoData>()
    /**
     * Empty by default and sent by all four loaders as the position or classify id.
     */
    var positionId = ""
    /**
     * Taken from the Singleton city at construction; it stays empty when no city is set, and the
     * private setter keeps it fixed afterwards.
     */
    var cityId = ""
        private set
    val displayTitles = ArrayList<DisplayTitleEntityBean>()
    val displayTitleLoaded = MediatorLiveData<Boolean>()

    val styleLive = MediatorLiveData<List<Style>>()
    val styles = ArrayList<Style>()
    val sexes = ArrayList<Style>()

    val hotWords = ArrayList<HotWordInfo>()
    val hotWordsLoaded = MediatorLiveData<Boolean>()

    /**
     * Fixed to "*" in init and sent only with the banner request.
     */
    val areaId: String

    init {
        if (Singleton.getInstance().city != null) {
            cityId = Singleton.getInstance().city.id
        }
        areaId = "*"
    }

    fun searchHotWord() {
        launchOnlySuccessResult(
            {
                val request = SearchHotWordRequest().apply {
                    classify_id = positionId
                    city_id = cityId
                    platform = "platform_android"
                }
                repository.fetchSearchHotWord(request)
            },
            {
                // A null result returns early, leaving the previous hotWords and the loaded flag
                // untouched.
                it ?: return@launchOnlySuccessResult
                hotWords.clear()
                // A null or empty info list still clears the old words and posts true, so
                // observers see an empty list.
                if (!it.info.isNullOrEmpty()) {
                    hotWords.addAll(it.info)
                }
                hotWordsLoaded.postValue(true)
            }
        )
    }

    fun loadTopPicBannerInfo() {
        launchOnlySuccessResult(
            {
                val request =
                    DetailBannerRequest().apply {
                        city_id = cityId
                        position_id = positionId
                        platform = "platform_android"
                        area_id = areaId
                    }
                repository.fetchDetailBanner(request)
            },
            {
                // The result is posted unchanged, so observers receive whatever the repository
                // returned.
                bannerInfo.postValue(it)
            }
        )
    }


    fun loadDisplayTitle() {
        launchOnlySuccessResult(
            {
                val request =
                    DisplayTitleRequest().apply {
                        city_id = cityId
                        platform = "platform_android"
                        position_id = positionId
                    }
                repository.fetchDisplayTitles(request)
            },
            {
                // The list is cleared and the flag posted even when the result is null or empty.
                displayTitles.clear()
                if (!it.isNullOrEmpty()) {
                    displayTitles.addAll(it)
                }
                displayTitleLoaded.postValue(true)
            }
        )
    }

    fun loadFixedScreen() {
        launchOnlySuccessResult(
            {
                val request = FixedScreenRequest().apply {
                    position_id = positionId
                }
                repository.fetchFixedScreen(request)
            },
            {
                it ?: return@launchOnlySuccessResult
                // When style is null or empty, nothing changes: the old styles and sexes stay and
                // styleLive is not posted. When styles are present but sex is empty, sexes ends up
                // empty.
                if (!it.lists.style.isNullOrEmpty()) {
                    styles.clear()
                    sexes.clear()
                    styles.addAll(it.lists.style)
                    if (!it.lists.sex.isNullOrEmpty()) {
                        sexes.addAll(it.lists.sex)
                    }
                    styleLive.postValue(it.lists.style)
                }
            }
        )
    }
}
