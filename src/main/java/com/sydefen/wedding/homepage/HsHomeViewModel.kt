/*
 * Loads the home screen's content for one city from the repository: banners, entrance items, new
 * goods and hot words. It publishes them through MediatorLiveData fields and plain lists.
 * Construction fetches the city list, picks the selected city against the shared Singleton, and
 * may request an access token. loadCityData records the current city id, then starts one request
 * per content type. Each success handler drops responses whose city id no longer matches, so a
 * slow reply for a previous city cannot overwrite the current one.
 */
package com.sydefen.wedding.homepage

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
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsHomeViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    /**
     * The city whose responses are accepted. Only loadCityData changes it, and every loader
     * compares its captured id against it.
     */
    var cityId: String = ""
        private set
    private var defaultText: String = ""

    /**
     * Index in searchCities of the last city matched by searchCity, or 0 when no entry matched.
     */
    var cityIndex:Int = 0
    /**
     * Number of list entries whose title was contained in the Singleton city's title. It is reset
     * on every city search.
     */
    var cityMatchCount:Int = 0
    val searchCityLiveData: MediatorLiveData<SearchCityData> = MediatorLiveData()
    val cityTitles = ArrayList<String>()
    val searchCities = ArrayList<SearchCity>()
    val bannerInfoLiveData: MediatorLiveData<BannerInfoData> = MediatorLiveData()
    val entranceInfoLiveData: MediatorLiveData<EntranceInfoData> = MediatorLiveData()
    val bannerInfosLiveData: MediatorLiveData<BannerInfoData> = MediatorLiveData()
    private val merchantInfoLiveData: MediatorLiveData<MerchantInfoBean> = MediatorLiveData()
    val entranceInfos=ArrayList<EntranceInfo>()
    val selectedCityLiveData:MediatorLiveData<SearchCity> = MediatorLiveData()
    /**
     * Filled before newgoodsLoaded posts true, so observers should read this list when the flag
     * arrives rather than expect data in the flag.
     */
    val newgoodsInfos=java.util.ArrayList<Info>()
    val newgoodsLoaded = MediatorLiveData<Boolean>()
    val hotWords = ArrayList<HotWordInfo>()
    val hotWordsLoaded = MediatorLiveData<Boolean>()
    val citySearchDone = MediatorLiveData<Boolean>()

    private fun loadNewgoodsInfo(loadCityId: String){
        launchOnlySuccessResult(block = {
            val request = NewgoodsinfoRequest()
            request.city_id = loadCityId
            request.id="-1"
            request.platform="platform_android"
            repository.fetchNewGoodsInfo(request)
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (loadCityId == cityId) {
                // The list is cleared even when info is null or empty, so such a response empties
                // it and still posts the loaded flag.
                newgoodsInfos.clear()
                it.info?.let { infoList ->
                    if(infoList.isNotEmpty()){
                        newgoodsInfos.addAll(it.info)
                    }
                }
                newgoodsLoaded.postValue(true)
            }
        })
    }
    private fun loadBannerInfo(loadCityId: String){
        launchOnlySuccessResult(block = {
            val bannerInfo = BannerInfo()
            bannerInfo.city_id = loadCityId
            bannerInfo.platform="platform_android"
            repository.fetchBannerInfo(bannerInfo)
        }, success = {
            if (loadCityId == cityId) {
                // This handler has no null guard, unlike the other loaders, so whatever the call
                // yields is posted for the current city.
                bannerInfoLiveData.postValue(it)
            }
        })
    }
    private fun loadBannerInfos(loadCityId: String){
        launchOnlySuccessResult(block = {
            val bannerInfo = BannerInfo()
            bannerInfo.city_id = loadCityId
            bannerInfo.platform="platform_android"
            repository.fetchBannerInfoData(bannerInfo)
        }, success = {
            if (loadCityId == cityId) {
                bannerInfosLiveData.postValue(it)
            }
        })
    }
    private fun loadEntranceInfo(loadCityId: String) {
        launchOnlySuccessResult(block = {
            val bannerInfo = BannerInfo()
            bannerInfo.city_id = loadCityId
            bannerInfo.platform="platform_android"
            repository.fetchEntranceInfo(bannerInfo)
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (loadCityId == cityId) {
                // Cleared and refilled before entranceInfoLiveData posts, so observers see the
                // list in step with the posted data.
                entranceInfos.clear()
                it.info?.let { infoList ->
                    if(infoList.isNotEmpty()){
                        entranceInfos.addAll(it.info)
                    }
                }
                entranceInfoLiveData.postValue(it)
            }
        })
    }
    /**
     * cityId must be assigned before the loaders start, because their success checks compare
     * against it. The five requests are started one after another, and each posts its own result
     * without waiting for the others.
     */
    fun loadCityData(id: String) {
        cityId = id
        loadBannerInfo(cityId)
        loadEntranceInfo(cityId)
        loadBannerInfos(cityId)
        loadNewgoodsInfo(cityId)
        searchHotWord(cityId)
    }

    /**
     * isDone only controls whether success posts true to citySearchDone. A failed request always
     * posts false.
     */
    fun searchCity(isDone: Boolean){
        launchOnlySuccessResult(block = {
            repository.fetchSearchCity()
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (it.info != null && it.info.isNotEmpty()) {
                if (it.info!!.size > 0) {
                    searchCities.clear()
                    searchCities.addAll(it.info)
                    cityMatchCount=0
                    // After a match the Singleton city is replaced by that entry, so later entries
                    // are tested against the new title. For example, with "Shanghai City" stored
                    // and the list ["Beijing","Shanghai"], index 1 matches and cityIndex becomes
                    // 1.
                    it.info.forEachIndexed { index_city, info ->
                        if (Singleton.getInstance().city.title.contains(info.title)) {
                            Singleton.getInstance().city = it.info[index_city]
                            cityIndex =index_city
                            cityMatchCount++
                        }
                        // no city matched after the last entry: fall back to the first one
                        if(index_city + 1 == it.info.size&&cityMatchCount==0){
                            cityIndex =0
                            Singleton.getInstance().city = it.info[0]
                        }
                    }
                    // The Singleton is updated before the LiveData posts, so observers reading it
                    // see the new city list.
                    Singleton.getInstance().cityData = it
                    cityTitles.clear()
                    it.info!!.forEach {
                        cityTitles.add(it.title)
                    }
                    // Posts the city chosen by the loop above, which is either the last match or
                    // the first entry.
                    selectedCityLiveData.postValue(Singleton.getInstance().getCity())
                    searchCityLiveData.postValue(it)
                    if(isDone) citySearchDone.postValue(true)
                }
            }
        }, error = {   citySearchDone.postValue(false) })
    }

    /**
     * The parameter shadows the property, hence the comparison with this.cityId to discard stale
     * replies.
     */
    fun searchHotWord(cityId:String){
        launchOnlySuccessResult(block = {
            val request = SearchHotWordRequest()
            request.classify_id = "1"
            request.city_id = cityId
            request.platform="platform_android"
            repository.fetchSearchHotWord(request)
        }, success = {
            it ?: return@launchOnlySuccessResult
            if (cityId == this.cityId) {
                hotWords.clear()
                it.info?.let { infoList ->
                    if(infoList.isNotEmpty()){
                        hotWords.addAll(it.info)
                    }
                }
                hotWordsLoaded.postValue(true)
            }
        })
    }
    /**
     * The token request and the city search are both launched here, and the city search does not
     * wait for the token. If UserSession.getInstance() returns null, the comparison is not true
     * and no token is requested.
     */
    init {
        // request a token when none is stored yet
        if(UserSession.getInstance()?.getString("token","")?.isBlank() == true){
            loadAccessToken()
        }
        searchCity(false)
    }
    /**
     * Stores the returned token under the "token" key. A null response leaves the stored value
     * unchanged.
     */
    fun loadAccessToken(){
        launchOnlySuccessResult(block = {
            repository.fetchToken()
        }, success = {
            it ?: return@launchOnlySuccessResult
            UserSession.getInstance()?.putString("token",it.token)
        })
    }
}
