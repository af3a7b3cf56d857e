/*
 * Holds the state of an order detail screen and runs its server calls. Each public method builds a
 * request from the order id and the logged-in user id, then runs it through
 * launchOnlySuccessResult. Each reports its outcome by posting to a LiveData field that the screen
 * observes. Loading the detail also refills the vouchers list, while cancel and confirm-receipt
 * share orderActionResult and are told apart by the posted code.
 */
package com.sydefen.wedding.account.order.oderstate

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CancelOrderRequest
import com.sydefen.core.entitiy.HsAfterOrderBeanEntity
import com.sydefen.core.entitiy.OrderDetailHsRequest
import com.sydefen.core.entitiy.OrderDetailInfoV2HsResponse
import com.sydefen.core.entitiy.Voucher
import com.sydefen.core.entitiy.WeChatPayResponse
import com.sydefen.core.entitiy.WechatPayResquest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.HsLoginUtilsKt

class HsOrderStateDetailViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    //订单详情
    val orderDetail = MediatorLiveData<OrderDetailInfoV2HsResponse>()
    /**
     * Gets 1 after a successful cancel and 2 after a successful receipt confirmation, so observers
     * must branch on the value.
     */
    val orderActionResult = MediatorLiveData<Int>()
    val wechatPayResult = MediatorLiveData<WeChatPayResponse>()

    /**
     * Cleared on every successful detail load, even when the new detail has no vouchers, so
     * entries from an earlier order never remain.
     */
    val vouchers = arrayListOf<Voucher>()
    val afterSalesResult = MediatorLiveData<String>() //申请退款结果
    /**
     * Posted true only when order_detail is called with refreshList set.
     */
    val detailRefreshed = MediatorLiveData<Boolean>() //通知刷新列表页


    //获取订单详情
    fun order_detail(orderId: String, refreshList: Boolean) {
        launchOnlySuccessResult({
            val request = OrderDetailHsRequest()
            request.order_id = orderId.toString()
            request.user_id = HsLoginUtilsKt.getHsAppUserId()
            repository.fetchOrderDetail(request)
        }, {
            vouchers.clear()
            if (!it?.voucher_list.isNullOrEmpty()) {
                vouchers.addAll(it?.voucher_list!!)
            }
            orderDetail.postValue(it)
            if (refreshList) {
                detailRefreshed.postValue(true)
            }
        })
    }

    //去支付
    fun wechat_pay(orderId: String) {
        launchOnlySuccessResult({
            val resquest = WechatPayResquest()
            resquest.user_id = HsLoginUtilsKt.getHsAppUserId()
            resquest.order_id = orderId
            resquest.client = "1"
            // The pay response is passed on unchanged through wechatPayResult for the screen to
            // act on.
            repository.payWithWeChat(resquest)
        }, { it ->
            wechatPayResult.postValue(it)
        })
    }

    //申请退款
    fun after_order(orderId: String, afterType: String, afterNotes: String) {
        // The user id comes from UserSession rather than HsLoginUtilsKt and is read once before
        // launching. With a null session or value, toString turns it into the text "null".
        val session = UserSession.getInstance()
        val userId = session?.getString("user_id", "")
        launchOnlySuccessResult({
            val entity = HsAfterOrderBeanEntity()
            entity.user_id = userId.toString()
            entity.order_id = orderId
            entity.after_type = afterType
            entity.after_notes = afterNotes
            repository.submitAfterOrder(entity)
        }, {
            // Success only shows a toast, and afterSalesResult receives just the message from the
            // third callback, so observers never see a success value there.
            ToastUtils.show(UIString.getString(R.string.hs_reply_sale_success))
        }, {
            afterSalesResult.postValue(it.message)
        })
    }

    //取消订单
    fun cancelOrder(orderId: String) {
        launchOnlySuccessResult({
            val request = CancelOrderRequest()
            request.user_id = HsLoginUtilsKt.getHsAppUserId()
            request.order_id = orderId
            repository.cancelOrder(request)
        }, {
            ToastUtils.show(UIString.getString(R.string.hs_order_cancal_success))
            orderActionResult.postValue(1)
        })
    }

    //确认收货
    fun confirmReceive(orderId: String) {
        launchOnlySuccessResult({
            val request = CancelOrderRequest()
            request.user_id = HsLoginUtilsKt.getHsAppUserId()
            request.order_id = orderId
            // Confirming receipt reuses the CancelOrderRequest type but calls withdrawOrder
            // instead of cancelOrder.
            repository.withdrawOrder(request)
        }, {
            ToastUtils.show(UIString.getString(R.string.hs_order_ensure_success))
            orderActionResult.postValue(2)
        })
    }

}
