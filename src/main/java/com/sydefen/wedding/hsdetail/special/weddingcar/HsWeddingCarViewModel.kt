/*
 * ViewModel for the wedding car screen that loads tab titles, fixed-screen styles and hot search
 * words, and submits a reservation. Each loader sends a request through the base class's launch
 * helpers, copies the response into a public list and posts to a LiveData that observers use as a
 * cue to re-read that list. positionId must be set before any loader runs. cityId is taken once
 * from the Singleton at construction. fetchGoodsId passes its response straight into
 * submitReservation.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.DisplayTitleRequest
import com.sydefen.core.entitiy.FixedScreenRequest
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.ReservationBean
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.Style
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.jeremyliao.liveeventbus.LiveEventBus

class HsWeddingCarViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    /**
     * Empty until the caller sets it; sent as position_id by loadFixedScreen and loadDisplayTitle,
     * and as classify_id by searchHotWords.
     */
    var positionId = ""

    var cityId = ""
        private set

    /**
     * If no city is selected at construction, cityId stays empty and is not refreshed later.
     */
    init {
        if (Singleton.getInstance().city != null){
            cityId = Singleton.getInstance().city.id
        }
    }

    val displayTitles: java.util.ArrayList<DisplayTitleEntityBean> = ArrayList()
    val displayTitleLiveData: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * String templates turn any null field into the text "null" before it reaches
     * submitReservation.
     */
    fun fetchGoodsId(){
        launchOnlySuccessResult({
            repository.fetchHsCustom()
        },{
            it ?: return@launchOnlySuccessResult
            submitReservation("${it.merchant_id}",
                "${it.mer_name}",
                "${it.goods_id}",
                "${it.goods_caption}",
                "${it.mer_phone}")
        })
    }
    val reservationLiveData = MediatorLiveData<Boolean>()
    fun submitReservation(merchantId: String,mer_name:String,goodsId:String,goods_caption:String,mer_phone:String) {
        launchResult({
            val reservationBean = ReservationBean().apply {
                // If getInstance() returns null, the safe call yields null and toString() gives
                // the text "null", not an empty id.
                user_id = UserSession.getInstance()?.getString("user_id", "").toString()
                city_id = cityId
                merchant_id = merchantId
                type = "2"
                user_name = Singleton.getInstance().userBean.user_name
                user_mobile = Singleton.getInstance().userBean.user_phone
                merchant_title = mer_name
                goods_id = goodsId
                goods_title = goods_caption
                goods_sku = ""
                goods_money = ""
                goods_original = ""
                merchant_mobile = mer_phone
                platform = "platform_android"
            }
            val baseResult = repository.submitReservation(reservationBean)
            // A failed result posts nothing, so observers of reservationLiveData only ever see
            // true.
            if (baseResult.isSuccess){
                //更新我的页面主要信息
                LiveEventBus.get( "update_accountInfo",String::class.java).post("accountInfo")
                reservationLiveData.postValue(true)
            }
            return@launchResult
        })
    }

    val styleLiveData = MediatorLiveData<List<Style>?>()
    val styles = ArrayList<Style>()
    fun loadFixedScreen() {
        launchOnlySuccessResult({
            val fixedScreenRequest = FixedScreenRequest()
            fixedScreenRequest.position_id = positionId
            repository.fetchFixedScreen(fixedScreenRequest)
        }, {
            it ?: return@launchOnlySuccessResult
            // A null or empty style list leaves the previous styles and LiveData value untouched.
            if (it.lists.style != null && it.lists.style.isNotEmpty()) {
                styles.clear()
                styles.addAll(it.lists.style)
                styleLiveData.postValue(it.lists.style)
            }
        })
    }

    private val classifyWildcard = "*"
    fun loadDisplayTitle() {
        launchOnlySuccessResult({
            //加载tab列表
            val displayTitleRequest = DisplayTitleRequest()
            displayTitleRequest.city_id = cityId
            displayTitleRequest.platform = "platform_android"
            displayTitleRequest.position_id = positionId
            displayTitleRequest.labeling_car = "car"

            repository.fetchDisplayTitles(displayTitleRequest)
        }, {
            // The list is cleared first, so a null or empty response leaves no tabs, yet true is
            // still posted so observers redraw.
            displayTitles.clear()
            if (!it.isNullOrEmpty()) {
                displayTitles.addAll(it)
            }
            displayTitleLiveData.postValue(true)
        })
    }

    val hotWords = ArrayList<HotWordInfo>()
    val hotWordLiveData = MediatorLiveData<Boolean>()
    fun searchHotWords() {
        launchOnlySuccessResult({
            val searchHotWordRequest = SearchHotWordRequest()
            searchHotWordRequest.classify_id = positionId
            searchHotWordRequest.city_id = cityId
            searchHotWordRequest.platform = "platform_android"
            repository.fetchSearchHotWord(searchHotWordRequest)
        }, {
            // A null response keeps the old hot words and posts nothing, while an empty info list
            // clears them and still posts.
            it ?: return@launchOnlySuccessResult
            hotWords.clear()
            if (!it.info.isNullOrEmpty()) {
                hotWords.addAll(it.info)
            }
            hotWordLiveData.postValue(true)
        })
    }
}
