/*
 * Backs the my-orders screen: each public method builds a request, hands a repository call to the
 * base class's launchOnlySuccessResult, and reports the outcome through LiveData fields the view
 * observes. Listing posts the fetched page to orderLists and uses the shared page counter, which
 * nothing in this class advances. Paying posts the WeChat response to wechatPayResult, while
 * cancel and confirm-receive post codes to actionResult so the view can tell which action
 * finished. The three actions clear the loading event before starting and the hide-loading event
 * in both outcome branches.
 */
package com.sydefen.wedding.account.order.myorder

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CancelOrderRequest
import com.sydefen.core.entitiy.MyOrderListRequest
import com.sydefen.core.entitiy.MyOrderListResponseBean
import com.sydefen.core.entitiy.MyOrderListV2ResponseBean
import com.sydefen.core.entitiy.WeChatPayResponse
import com.sydefen.core.entitiy.WechatPayResquest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.hsAppUserId

class HsMyOrderListViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    /**
     * Receives the response's lists field, which is null when the response or its lists are null.
     */
    val orderLists = MediatorLiveData<List<MyOrderListV2ResponseBean>>()
    val orders = arrayListOf<MyOrderListV2ResponseBean>()
    /**
     * Page number sent with every list request; it starts at 1 and is only read here.
     */
    var page = 1
    val loading = MediatorLiveData<Boolean>()
    /**
     * 1 after a cancel succeeds, 2 after a receipt confirmation succeeds.
     */
    val actionResult = MediatorLiveData<Int>()
    val wechatPayResult = MediatorLiveData<WeChatPayResponse>()

    /**
     * Fetches 20 orders per page, filtered by orderStatus as given; on failure it posts true to
     * loading and leaves orderLists untouched.
     */
    fun my_order_list(orderStatus: String) {
        // Read before launching; with no session the id is null, and toString then sends the text
        // "null".
        val user_id = UserSession.instance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val request = MyOrderListRequest().apply {
                limit = "20"
                // The this qualifier is needed because the local user_id shadows the request's
                // property.
                this.user_id = user_id.toString()
                // Inside apply, a bare page would mean the request's own field, so the view
                // model's counter is named explicitly.
                page = this@HsMyOrderListViewModel.page
                this.order_status = orderStatus
            }
            repository.fetchMyOrderList(request)
        }, success = { it: MyOrderListResponseBean? ->
            orderLists.postValue(it?.lists)
        }, error = {
            loading.postValue(true)
        })
    }

    /**
     * Takes the user id from hsAppUserId rather than from UserSession as the other methods do.
     */
    fun wechat_pay(orderId: String) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult({
            val request = WechatPayResquest().apply {
                user_id = hsAppUserId
                order_id = orderId
                client = "1"
            }
            repository.payWithWeChat(request)
        }, success = {
            eventHolder.hideLoadingEvent.clearValue()
            wechatPayResult.postValue(it)
        }, error = {
            ToastUtils.show(it.message)
            eventHolder.hideLoadingEvent.clearValue()
        })
    }

    fun cancelOrder(orderListsResponseBean: MyOrderListV2ResponseBean) {
        val user_id = UserSession.instance()?.getString("user_id", "")
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult({
            val request = CancelOrderRequest().apply {
                this.user_id = user_id.toString()
                order_id = orderListsResponseBean.order_id.toString()
            }
            repository.cancelOrder(request)
        }, success = {
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(UIString.getString(R.string.hs_order_cancal_success))
            actionResult.postValue(1)
        }, error = {
            ToastUtils.show(it.message)
            eventHolder.hideLoadingEvent.clearValue()
        })
    }

    /**
     * Confirms receipt through the withdrawOrder call.
     */
    fun confirmReceive(orderListsResponseBean: MyOrderListV2ResponseBean) {
        val user_id = UserSession.instance()?.getString("user_id", "")
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult({
            // Same request body as cancelling: user id and order id only
            val request = CancelOrderRequest().apply {
                this.user_id = user_id.toString()
                order_id = orderListsResponseBean.order_id.toString()
            }
            repository.withdrawOrder(request)
        }, success = {
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(UIString.getString(R.string.hs_order_ensure_success))
            actionResult.postValue(2)
        }, error = {
            ToastUtils.show(it.message)
            eventHolder.hideLoadingEvent.clearValue()
        })
    }
}
