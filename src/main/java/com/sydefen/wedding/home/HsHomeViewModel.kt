/*
 * Holds the state of the home screen. On creation it may fetch an access token and always loads
 * the city list, picking the stored city in Singleton or falling back to the first one. changeCity
 * records the chosen id and starts five requests for banners, entrances, new goods and hot words.
 * Each response is applied only if its city id still equals cityId, so late answers for an earlier
 * city are dropped. List results are copied into plain lists first, and a LiveData value is posted
 * afterwards to tell observers the list is ready.
 */
package com.sydefen.wedding.home

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.BannerInfo
import com.sydefen.core.entitiy.BannerInfoData
import com.sydefen.core.entitiy.EntranceInfo
import com.sydefen.core.entitiy.EntranceInfoData
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.Info
import com.sydefen.core.entitiy.MerchantInfoBean
import com.sydefen.core.entitiy.NewgoodsinfoRequest
import com.sydefen.core.entitiy.SearchCity
import com.sydefen.core.entitiy.SearchCityData
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.HsRepository
import com.sydefen.core.util.PreferenceHelper

class HsHomeViewModel @ViewModelInject constructor(
    private val repository: HsRepository
) : HsBaseViewModel() {

    val entrances = MediatorLiveData<EntranceInfoData>()
    var cityIndex = 0
    var matchCount = 0
    /**
     * Kept in the same order as cityTitles, so one index addresses both, and cityIndex points into
     * them.
     */
    val cities = arrayListOf<SearchCity>()
    val cityTitles = arrayListOf<String?>()
    val bannerInfo = MediatorLiveData<BannerInfoData>()
    val bannerInfoList = MediatorLiveData<BannerInfoData>()
    private val merchantInfo = MediatorLiveData<MerchantInfoBean>()
    val entranceItems = arrayListOf<EntranceInfo>()
    val selectedCity = MediatorLiveData<SearchCity>()
    val newGoodsInfo = arrayListOf<Info>()
    val newGoodsLoaded = MediatorLiveData<Boolean>()
    val hotWords = arrayListOf<HotWordInfo>()
    val hotWordsLoaded = MediatorLiveData<Boolean>()
    val cityChanged = MediatorLiveData<Boolean>()
    var cityId = ""
        /**
         * Only changeCity writes this, and every result callback compares its request id against
         * it.
         */
        private set
    private val placeholder = ""
    val searchCityData = MediatorLiveData<SearchCityData>()

    init {
        // If the helper is null the token is null, no token request is made, and only the city
        // search runs.
        val token = PreferenceHelper.get()?.getString("token","")
        if (token != null && token.isBlank()){
            loadAccessToken()
        }
        searchCity(false)
    }

    private fun loadNewGoodsInfo(cityId: String) {
        request({
            repository.getNewGoodsInfo(NewgoodsinfoRequest().apply {
                setCity_id(cityId)
                setId("-1")
                setPlatform("platform_android")
            })
        }, {
            // For example, changeCity("1") then changeCity("2"): a late reply for "1" sees cityId
            // "2" and is ignored.
            if (this.cityId == cityId) {
                this.newGoodsInfo.clear()
                if (!it.info.isNullOrEmpty())
                    this.newGoodsInfo.addAll(it.info)
                // Posted after the list is refilled, so observers reading newGoodsInfo on true see
                // the new items.
                newGoodsLoaded.postValue(true)
            }
        })
    }

    private fun loadBannerInfo(cityId: String) {
        request({
            repository.getBannerInfo(BannerInfo().apply {
                setCity_id(cityId)
                setPlatform("platform_android")
            })
        }, {
            if (this.cityId == cityId) {
                bannerInfo.postValue(it)
            }
        })
    }

    private fun loadBannerInfos(cityId: String) {
        request({
            repository.getBannerInfos(BannerInfo().apply {
                setCity_id(cityId)
                setPlatform("platform_android")
            })
        }, {
            if (this.cityId == cityId) {
                bannerInfoList.postValue(it)
            }
        })
    }

    private fun loadEntranceInfo(cityId: String) {
        request({
            repository.getEntranceInfo(BannerInfo().apply {
                setCity_id(cityId)
                setPlatform("platform_android")
            })
        }, {
            if (this.cityId == cityId) {
                this@HsHomeViewModel.entranceItems.clear()
                if (!it.info.isNullOrEmpty())
                    // entranceItems and the posted entrances value come from the same response.
                    this@HsHomeViewModel.entranceItems.addAll(it.info)
                entrances.postValue(it)
            }
        })
    }

    /**
     * 查询城市
     */
    fun searchCity(isNotification: Boolean) {
        request({
            repository.searchCity()
        }, {
            // A null or empty city list leaves all state unchanged and posts nothing.
            if (!it.info.isNullOrEmpty() && it.info.size > 0) {
                cities.clear()
                cities.addAll(it.info)
                matchCount = 0
                var i = 0
                for (city in it.info) {
                    // A city matches when the stored title contains its title. With titles "A" and
                    // "AB" and stored "AB", both match, the last one wins, and cityIndex ends at
                    // 1.
                    if (Singleton.getInstance().city.title.contains(city.title)) {
                        Singleton.getInstance().setCity(it.info[i])
                        this@HsHomeViewModel.cityIndex = i
                        matchCount++
                    }
                    i++
                    // no city matched: fall back to the first one
                    if (i == it.info.size && matchCount == 0) {
                        this@HsHomeViewModel.cityIndex = 0
                        Singleton.getInstance().setCity(it.info[0])
                    }
                }
                Singleton.getInstance().setCityData(it)
                cityTitles.clear()
                it.info.onEach { city ->
                    cityTitles.add(city.title)
                }
                selectedCity.postValue(Singleton.getInstance().city)
                searchCityData.postValue(it)
                // init passes false, so only callers passing true are told about the change.
                if (isNotification)
                    cityChanged.postValue(true)
            }
        }, {
            // Failure posts false whatever isNotification is.
            cityChanged.postValue(false)
        })
    }

    fun searchHotWords(cityId: String) {
        request({
            repository.searchHotWord(SearchHotWordRequest().apply {
                setClassify_id("1")
                setCity_id(cityId)
                setPlatform("platform_android")
            })
        }, {
            // A call with an id other than the current cityId has its result dropped by this
            // guard.
            if (this.cityId == cityId) {
                this.hotWords.clear()
                if (!it.info.isNullOrEmpty())
                    this.hotWords.addAll(it.info)
                hotWordsLoaded.postValue(true)
            }
        })
    }

    fun loadAccessToken() {
        request({
            repository.accessToken()
        }, {
            // 保存token
            PreferenceHelper.get()?.putString("token", it.token)
        })
    }

    fun changeCity(id: String) {
        // Must be set before the loads start, or their callbacks would fail the id check and
        // discard results.
        cityId = id
        loadBannerInfo(id)
        loadEntranceInfo(id)
        loadBannerInfos(id)
        loadNewGoodsInfo(id)
        searchHotWords(id)
    }

}
