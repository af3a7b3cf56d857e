/*
 * Loads the coupons that apply to a set of order items and publishes one response two ways. The
 * coupon array goes to lists. The whole response goes on the LiveEventBus coupon-list channel,
 * where the coupon fragment reads the tab counts. A failed request sets failed to true instead.
 */
package com.sydefen.wedding.account.order.usecoupon

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CouponListRequest
import com.sydefen.core.entitiy.CouponListResponse
import com.sydefen.core.entitiy.CouponListResponseBean
import com.sydefen.core.entitiy.EnsureOrderLists
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.jeremyliao.liveeventbus.LiveEventBus

class HsUseCouponListViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    val lists = MediatorLiveData<List<CouponListResponseBean?>?>()
    val couponLists = arrayListOf<CouponListResponseBean>()
    var page = 1
    var failed = MediatorLiveData<Boolean>()

    /**
     * Returns before any request or loading-event change when orderList is null or empty.
     */
    fun loadCoupons(couponStatus: String, orderList: ArrayList<EnsureOrderLists>?) {
        orderList?.let {
            if (orderList.isEmpty())  return
        } ?: return
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult({
            val request = CouponListRequest().apply {
                user_id = HsLoginUtilsKt.getHsAppUserId()
                coupon_status = couponStatus
                order_list = orderList
            }
            repository.fetchCouponList(request)
        }, { response ->
            eventHolder.hideLoadingEvent.clearValue()
            // A null response posts null, so observers of lists must handle it.
            lists.postValue(response?.lists)
            // Posts even when the response is null, on the channel that HsUserCouponFragment
            // observes.
            LiveEventBus.get(EventKeys.ChannelKeys.couponListKey, CouponListResponse::class.java)
                .post(response)
        }, { fail ->
                eventHolder.hideLoadingEvent.clearValue()
                failed.postValue(true)
            }
        )
    }
}
