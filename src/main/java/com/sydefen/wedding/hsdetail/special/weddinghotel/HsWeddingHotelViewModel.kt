/*
 * Loads three things for the wedding hotel screen: search hot words, a top banner and display
 * titles. Each load builds a request from cityId and classifyId, and hands a repository fetch to
 * launchOnlySuccessResult. cityId is read once from Singleton at construction. classifyId must be
 * set before any load, because each request reads it at call time. The banner result goes straight
 * into a LiveData, while hot words and titles refill a plain list and then post a Boolean flag, so
 * observers read the list when the flag arrives.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel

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

class HsWeddingHotelViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    val bannerInfo = MediatorLiveData<BannerInfoData>()
    var classifyId = ""
    var cityId = ""
        /**
         * Only assigned in init, from Singleton's city; it stays empty when no city is set.
         */
        private set
    val displayTitles = arrayListOf<DisplayTitleEntityBean>()
    val titleLoaded = MediatorLiveData<Boolean>()
    /**
     * Fixed at "*" and sent as area_id, only in the banner request.
     */
    val areaId = "*"

    val hotWords = arrayListOf<HotWordInfo>()
    val hotWordsLoaded = MediatorLiveData<Boolean>()

    init {
        val singleton = Singleton.getInstance()
        if (singleton.city != null) {
            cityId = singleton.city.id
        }
    }

    fun searchhotword() {
        launchOnlySuccessResult({ val request = SearchHotWordRequest().apply {
            classify_id = classifyId
            city_id = cityId
            platform = "platform_android"
        }
            repository.fetchSearchHotWord(request)
        }, {
            // A null result leaves hotWords untouched and posts no flag.
            it ?: return@launchOnlySuccessResult
            hotWords.clear()
            if (it.info != null && it.info.isNotEmpty()) {
                hotWords.addAll(it.info)
            }
            // Posted even when info is null or empty, so observers then see an emptied list.
            hotWordsLoaded.postValue(true)
        })
    }

    fun wTopPicBannerInfo() {

        launchOnlySuccessResult({ val request = DetailBannerRequest().apply {
            city_id = cityId
            position_id = classifyId
            platform = "platform_android"
            area_id = areaId
        }
            repository.fetchDetailBanner(request)
        }, {
            bannerInfo.postValue(it)
        })
    }

    fun displayTitle() {
        launchOnlySuccessResult({ val request = DisplayTitleRequest().apply {
            city_id = cityId
            platform = "platform_android"
            position_id = classifyId
        }
            repository.fetchDisplayTitles(request)
        }, {
            it ?: return@launchOnlySuccessResult
            displayTitles.clear()
            if (it.isNotEmpty()) {
                displayTitles.addAll(it)
            }
            titleLoaded.postValue(true)
        })
    }
}
