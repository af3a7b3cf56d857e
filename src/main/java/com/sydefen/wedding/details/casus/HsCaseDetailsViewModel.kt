/*
 * Holds the state for a case detail screen. getCaseDetails loads the case records for merchantId
 * and caseId. It publishes the first record as caseDetail and the whole list as caseList, and
 * keeps that record's mer_phone. casusDetailrecommend loads the merchant's recommendations into
 * recommendList, copies every entry whose id differs from caseId into filteredRecommends, and then
 * signals recommendLoaded. reservation builds its request from caseDetail.value, so it needs a
 * detail load to have landed first; until then each case field becomes the string "null".
 */
package com.sydefen.wedding.details.casus

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CasusDetailrecommendBean
import com.sydefen.core.entitiy.HsCaseData
import com.sydefen.core.entitiy.ReservationBean
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.HsRepository
import com.sydefen.core.utils.PreferenceHelper
import com.jeremyliao.liveeventbus.LiveEventBus

class HsCaseDetailsViewModel @ViewModelInject constructor(private val repository: HsRepository) :
    HsBaseViewModel() {

    /**
     * The first record from getCaseDetails. Because it is set with postValue, its value is only
     * readable after the main thread applies the post.
     */
    val caseDetail = MediatorLiveData<HsCaseData>()
    var index: Int = 0
    val caseList = MediatorLiveData<List<HsCaseData>>()
    val reservationSuccess = MediatorLiveData<Boolean>()
    val badgeCount = MediatorLiveData<Int>()
    var caseId: String = ""
    var merchantId: String = ""
    val recommendLoaded = MediatorLiveData<Boolean>()
    /**
     * Holds the recommendations minus the current case. It is rebuilt in place, so observers
     * should read it after recommendLoaded fires.
     */
    val filteredRecommends = ArrayList<CasusDetailrecommendBean>()
    val recommendList = ArrayList<CasusDetailrecommendBean>()
    var merchantPhone: String = ""

    /**
     * Re-filters the stored recommendList without a network call. For example, with caseId "12"
     * and recommendation ids 12 and 15, only 15 is kept. If caseId is not numeric, toInt throws
     * for every item and the list ends up empty.
     */
    fun filterRecommends() {
        filteredRecommends.clear()
        recommendList.forEach {
            try {
                if (it.id != caseId.toInt()) {
                    filteredRecommends.add(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // True is posted even when nothing was kept.
        recommendLoaded.postValue(true)
    }


    fun reservation() {
        launchGo {
            val reservationBean = ReservationBean()
            // A missing preference yields null, which toString turns into "null".
            reservationBean.user_id = PreferenceHelper.getInstance()?.getString("user_id", "").toString()
            reservationBean.city_id = caseDetail.value?.city_id.toString()
            reservationBean.merchant_id = caseDetail.value?.casus_mer_id.toString()
            reservationBean.type = "1"
            reservationBean.user_name = Singleton.getInstance().userBean.user_name
            reservationBean.user_mobile = Singleton.getInstance().userBean.user_phone
            reservationBean.merchant_title = caseDetail.value?.mer_name.toString()
            reservationBean.goods_id = caseDetail.value?.id.toString()
            reservationBean.goods_title = caseDetail.value?.casus_title.toString()
            reservationBean.goods_sku = ""
            reservationBean.goods_money = ""
            reservationBean.goods_original = ""
            reservationBean.merchant_mobile = caseDetail.value?.mer_phone.toString()
            reservationBean.platform = "platform_android"
            // Only a successful response is handled; a failed one posts nothing to
            // reservationSuccess.
            val response = repository.reservation(reservationBean)
            when (response.isSuccess) {
                true -> {
                    // Tells subscribers on the "update_accountInfo" channel to refresh before this
                    // screen is notified.
                    LiveEventBus.get("update_accountInfo")
                        .post("accountInfo")
                    reservationSuccess.postValue(true)
                }
            }
        }
    }

    fun casusDetailrecommend() {
        launchOnlyResult({ repository.getCasusDetailRecommend(merchantId) },
            {
                // Both lists are cleared first, so a repeated call replaces the earlier results
                // instead of appending to them.
                filteredRecommends.clear()
                recommendList.clear()
                if (it.isNotEmpty()) {
                    recommendList.addAll(it)
                    it.forEach { pt ->
                        try {
                            if (pt.id != caseId.toInt()) {
                                filteredRecommends.add(pt)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Posted even for an empty result, so observers always stop waiting.
                recommendLoaded.postValue(true)
            })
    }

    fun postBadgeCount(count: Int) {
        badgeCount.postValue(count)
    }

    fun getCaseDetails() {
        launchOnlyResult({
            repository.getCasusDetails(
                merchantId = merchantId,
                goodsId = caseId
            )
        }, {
            // An empty result leaves caseDetail, caseList and merchantPhone unchanged.
            if (it.isNotEmpty() && it.size > 0) {
                caseDetail.postValue(it[0])
                caseList.postValue(it)
                // Assigned directly, so it is readable at once, unlike the posted LiveData values.
                merchantPhone = it[0].mer_phone
            }
        })
    }
}
