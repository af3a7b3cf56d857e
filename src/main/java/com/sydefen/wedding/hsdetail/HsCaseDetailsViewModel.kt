/*
 * Loads wedding cases and case recommendations for one category, and submits a reservation for the
 * case being shown. Callers set categoryId and caseId before loading. loadCaseDetails publishes
 * the whole result list and takes its first item as the current case and merchant phone.
 * loadRecommendations refills recommendList and derives filteredRecommends from it, and
 * filterRecommends can redo that filtering later. submitReservation builds its request from
 * whatever caseDetailData holds at call time, so it depends on loadCaseDetails having delivered a
 * case first.
 */
package com.sydefen.wedding.hsdetail

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CasusDetailrecommendBean
import com.sydefen.core.entitiy.HsCaseData
import com.sydefen.core.entitiy.ReservationBean
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus

class HsCaseDetailsViewModel @ViewModelInject constructor(
    val repository: Repository,
) : HsBaseViewModel(
) {

    /**
     * Full list returned by the last loadCaseDetails call, posted even when it is empty.
     */
    val caseListData = MediatorLiveData<List<HsCaseData>>()

    /**
     * First case of the last non-empty result; read by submitReservation.
     */
    val caseDetailData = MediatorLiveData<HsCaseData>()

    val reservationSuccess = MediatorLiveData<Boolean>()

    val indexData = MediatorLiveData<Int>()

    var isLoaded = false

    var position: Int = 0

    var caseId: String = ""

    var categoryId: String = ""

    /**
     * Copied from the first case's mer_phone on each non-empty load and left unchanged when a load
     * returns nothing.
     */
    var merchantPhone: String = ""

    val recommendReady = MediatorLiveData<Boolean>()

    /**
     * filteredRecommends is recommendList minus the entry whose id equals caseId; both are plain
     * lists that observers read after recommendReady fires.
     */
    val filteredRecommends = ArrayList<CasusDetailrecommendBean>()
    val recommendList = ArrayList<CasusDetailrecommendBean>()

    fun loadCaseDetails() {
        launchOnlySuccessResult(
            block = { repository.fetchHsCases(categoryId, caseId, HsLoginUtilsKt.getHsAppUserId()) },
            success = { it ->
                it ?: return@launchOnlySuccessResult
                if (!it.isEmpty() && it.size > 0) {
                    // Posting the detail before the list lets list observers rely on
                    // caseDetailData already holding the current case.
                    caseDetailData.postValue(it[0])
                    caseListData.postValue(it)
                    merchantPhone = it[0].mer_phone
                } else {
                    // An empty result is still posted so observers can show an empty state instead
                    // of keeping stale data.
                    caseListData.postValue(it)
                }
            }
        )
    }

    // Keeps every recommendation except the case currently shown
    fun filterRecommends() {
        filteredRecommends.clear()
        recommendList.forEach {
            try {
                // caseId.toInt() throws for an empty or non-numeric caseId; the catch then skips
                // that item, so with caseId "" every recommendation is dropped and the filtered
                // list ends up empty.
                if (it.id != caseId.toInt()) {
                    filteredRecommends.add(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Posted even when nothing passed the filter, so observers always get a signal to refresh.
        recommendReady.postValue(true)
    }

    fun submitReservation() {
        launchResult(
            block = {
                val reserveData = ReservationBean().apply {
                    // String templates turn a null into the text "null", so a missing user id or
                    // case field is sent as "null" rather than as an empty value.
                    user_id = "${UserSession.instance?.getString("user_id", "")}"
                    city_id = "${caseDetailData.value?.city_id}"
                    merchant_id = "${caseDetailData.value?.casus_mer_id}"
                    type = "1"
                    user_name = Singleton.getInstance().userBean.user_name
                    user_mobile = Singleton.getInstance().userBean.user_phone
                    merchant_title = "${caseDetailData.value?.mer_name}"
                    goods_id = "${caseDetailData.value?.id}"
                    goods_title = "${caseDetailData.value?.casus_title}"
                    goods_sku = ""
                    goods_money = ""
                    goods_original = ""
                    merchant_mobile = "${caseDetailData.value?.mer_phone}"
                    platform = "platform_android"
                }
                val result = repository.submitReservation(reserveData)
                if (result.isSuccess) {
                    // The account-info event fires only on a successful result, alongside the
                    // success flag.
                    LiveEventBus.get("update_accountInfo", String::class.java).post("accountInfo")
                    reservationSuccess.postValue(true)
                }
            }
        )
    }

    fun postIndex(position: Int) {
        indexData.postValue(position)
    }

    fun loadRecommendations() {
        // Without a category id no request is made and recommendReady is not posted.
        if (!isEmpty(categoryId)) {
            launchOnlySuccessResult(
                block = { repository.fetchCasusRecommend(categoryId) },
                success = {
                    it ?: return@launchOnlySuccessResult
                    filteredRecommends.clear()
                    recommendList.clear()
                    if (!it.isEmpty()) {
                        recommendList.addAll(it)
                        it.forEach { item ->
                            try {
                                // Same rule as filterRecommends: a caseId that does not parse as
                                // an integer excludes every item.
                                if (item.id != caseId.toInt()) {
                                    filteredRecommends.add(item)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    recommendReady.postValue(true)
                },
                error = { }
            )
        }
    }
}
