/*
 * Backs an order confirmation screen in two steps: confirmOrderDetail asks the repository to price
 * the selection and stores the response in ensureOrderResult, then sendOrder builds the submit
 * request from that stored response, the address fields, cartIds and a merchant coupon id.
 * sendOrder reads ensureOrderResult.value while building its request, so it relies on a successful
 * confirmOrderDetail having run first. Results reach the screen through LiveData: weChatPayResult
 * for an order that must be paid, freeOrder true for one that needs no payment, and freeOrder
 * false with goodsCheckNum or a toast when submission fails.
 */
package com.sydefen.wedding.account.order.ensureorder

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.event.SingleLiveEvent
import com.sydefen.core.entitiy.EnsureOrderLists
import com.sydefen.core.entitiy.EnsureOrderResponse
import com.sydefen.core.entitiy.GoodsCheckNumResponse
import com.sydefen.core.entitiy.GoodsListBeanV2
import com.sydefen.core.entitiy.HsSendOrderRequest
import com.sydefen.core.entitiy.V2ConfirmOrderRequest
import com.sydefen.core.entitiy.WeChatPayResponse
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.Logger
import com.sydefen.core.util.ToastUtils
import com.sydefen.wedding.utils.GsonUtil
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import java.math.BigDecimal

class HsGoodConfirmOrderViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    //页面索引: delivered once, so the page that comes back from the address list does not open it again
    val pageIndex = SingleLiveEvent<Int>()

    //收货地址id
    var addressId = ""

    var mailName = "" //收件人姓名

    var mailPhone = "" //收件人电话
    var mailProvince = "" //省份
    var mailCity = "" //城市
    var mailArea = "" //县区
    var mailAddress = "" //详细地址


    /**
     * Uses postValue, so it can be called from a background thread; the value is delivered on the
     * main thread.
     */
    fun postPageIndex(index: Int) {
        pageIndex.postValue(index)
    }


    //微信支付返回参数
    val weChatPayResult = MediatorLiveData<WeChatPayResponse?>()

    //是否免费订单
    val freeOrder = MediatorLiveData<Boolean>()

    /**
     * 发送订单请求
     */
    fun sendOrder(copuoId: String?, isCart: Boolean) {
        launchOnlySuccessResult({

            val request = HsSendOrderRequest()
            if (isCart) {
                request.cart_ids = (cartIds)

            }

            request.user_id = (HsLoginUtilsKt.getHsAppUserId())
            // A goods_is_express of "Y" gives mail method "3"; null, empty or any other value
            // gives "4".
            request.mail_method =
                (if (isEmpty(ensureOrderResult.value?.goods_is_express)) "4" else if ("Y" == ensureOrderResult.value?.goods_is_express) "3" else "4")
            request.order_client = ("1")
            request.goods_is_express = getStringNotNull(ensureOrderResult.value?.goods_is_express, "")
            request.address_id = getStringNotNull(addressId, "")

            request.mail_name = getStringNotNull(mailName, "")
            request.mail_phone = getStringNotNull(mailPhone, "")
            request.mail_province = getStringNotNull(mailProvince, "")
            request.mail_city = getStringNotNull(mailCity, "")
            request.mail_area = getStringNotNull(mailArea, "")

            request.mail_address = getStringNotNull(mailAddress, "")
            //商家优惠劵id
            request.mer_coupon_id = getStringNotNull(copuoId, "")
            //平台优惠券id
            request.platform_coupon_id =
                getStringNotNull(ensureOrderResult.value?.platform_coupon_id, "")
            //优惠券的价格
            request.coupon_money = getStringNotNull(ensureOrderResult.value?.coupon_money, "")
            //商品支付的金额；
            request.pay_money = getStringNotNull(ensureOrderResult.value?.pay_money, "")
            //积分抵扣的金额。
            request.deduction_money =
                getStringNotNull(ensureOrderResult.value?.integral_deduction, "")

            // When the priced response has no lists, order_list keeps whatever default
            // HsSendOrderRequest gives it.
            if (!ensureOrderResult.value?.lists.isNullOrEmpty()) {//商品列表
                request.order_list = ensureOrderResult.value!!.lists
            }

            request.integral = getStringNotNull(ensureOrderResult.value?.integral, "")
            request.logistics_money = getStringNotNull(ensureOrderResult.value?.express_money, "")
            request.total_integral =
                getStringNotNull(ensureOrderResult.value?.goods_max_integral, "")
            repository.sendOrder(request = request)

        }, {
            try {
                // compareTo ignores scale, so "0.00" counts as zero even though BigDecimal.equals
                // would treat it as different. A null or unparseable pay_money makes the
                // constructor throw, and the catch then reports the order as free.
                if (BigDecimal(ensureOrderResult.value?.pay_money).compareTo(BigDecimal.ZERO) == 0) {
                    freeOrder.postValue(true)
                } else {
                    weChatPayResult.postValue(it)
                }
            } catch (e: Exception) {
                freeOrder.postValue(true)
            }

        }, {
            // The failure callback also handles code "1000", and it reports that code as a free
            // order, not as an error.
            if (it.code == "1000") {
                freeOrder.postValue(true)
            } else if (it.code == "401" || it.code == "402") {//商品库存不足
                Logger.log("当前的问题在哪儿呢" + it.errDate)
                // errDate is expected to be JSON for GoodsCheckNumResponse. If parsing throws,
                // whichOrder is null and the elvis branch shows only the toast.
                val whichOrder = try {
                    GsonUtil.GsonToBean(getStringNotNull(it.errDate, ""), GoodsCheckNumResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                whichOrder?.run {
                    // The parsed response gets the error message and code copied onto it before it
                    // is posted, so the observer can show the tip without needing the original
                    // error.
                    errorTip = it.msg()
                    stateCode = it.code
                    this@HsGoodConfirmOrderViewModel.goodsCheckNum.postValue(whichOrder)
                } ?: ToastUtils.show(it.msg())
                // Posting false on every error path keeps the screen from waiting indefinitely for
                // a payment result.
                freeOrder.postValue(false)
            } else {
                ToastUtils.show(it.msg())
                freeOrder.postValue(false)
            }

        })
    }


    /**
     * Sent only when sendOrder is called with isCart true; otherwise the request keeps its own
     * default.
     */
    var cartIds: String = ""

    /**
     * Set only by a successful confirmOrderDetail, after order messages have been merged in.
     * sendOrder reads amounts, coupons and goods from it.
     */
    val ensureOrderResult = MediatorLiveData<EnsureOrderResponse>()


    fun confirmOrderDetail(
        isUseCoupon: String, merCouponId: String, platformCouponId: String,
        integralHave: String, goodList: List<GoodsListBeanV2>?, isFirst: Boolean, lists: ArrayList<EnsureOrderLists>?
    ) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult({
            val request = V2ConfirmOrderRequest()
            request.is_use_coupon = (isUseCoupon)
            request.user_id = (HsLoginUtilsKt.getHsAppUserId())
            // Empty coupon ids, integral or goods list are left off the request rather than sent
            // as empty values.
            if (!isEmpty(merCouponId)) {
                request.mer_coupon_ids = (merCouponId)
            }
            if (!isEmpty(platformCouponId)) {
                request.platform_coupon_id = (platformCouponId)
            }
            if (!isEmpty(integralHave)) {
                request.integral = (integralHave)
            }
            if (!goodList.isNullOrEmpty()) {
                request.goods_list = (goodList)
            }
            repository.confirmOrder(request = request)
        }, { it ->
            eventHolder.hideLoadingEvent.clearValue()
            if (!it?.lists.isNullOrEmpty()) {
                // Joins the merchant coupon ids that are neither empty nor "0". For example, ids
                // "12", "0", "7" build "12,7,", and trimming the last character gives "12,7".
                val sb = StringBuilder()
                it?.lists?.let {
                    if (it!!.size > 0) {
                        for (itemInfoData in it!!) {
                            if (
                                !isEmpty(itemInfoData.mer_coupon_id) &&
                                "0" != (getStringNotNull(itemInfoData.mer_coupon_id, ""))
                            ) {
                                sb.append(itemInfoData.mer_coupon_id)
                                sb.append(",")
                            }
                        }
                    }
                }


                // A builder holding no ids gives an empty string. Otherwise the trailing comma is
                // dropped.
                merCouponIds = if (isEmpty(sb.toString()) || sb.toString().length <= 1) {
                    ""
                } else sb.substring(0, sb.length - 1)

            } else {
                merCouponIds = ("")
            }


            // On a repeat pricing (isFirst false), each response item takes the order_text of the
            // caller's item with the same non-empty merchant_id. This keeps the messages users
            // typed from being lost when the order is re-priced. The loop compares every caller
            // item with every response item.
            if (!isFirst && it != null && lists != null && lists!!.size > 0 && !it!!.lists.isNullOrEmpty() && it!!.lists!!.size > 0) {
                for (susjsed in lists!!) {
                    for (hsPayGoodsBeansEntityV2 in it!!.lists!!) {   //确认订单针对每个商家返回每个订单的留言内容。
                        if (getStringNotNull(hsPayGoodsBeansEntityV2.merchant_id, "") == getStringNotNull(susjsed.merchant_id, "") && !isEmpty(hsPayGoodsBeansEntityV2.merchant_id)) {
                            hsPayGoodsBeansEntityV2.order_text = (getStringNotNull(susjsed.order_text, ""))
                        }
                    }
                }

            }
            // Posted after the merge, so observers and sendOrder see the messages the user
            // entered.
            ensureOrderResult.postValue(it)
        }, {
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(it.msg())

        })
    }

    //商户最优秀哟券

    var merCouponIds = ""

    //库存不足提示
    val goodsCheckNum = MediatorLiveData<GoodsCheckNumResponse>()

}
