/*
 * Holds the state for confirming an order of points goods: it loads the goods detail, then submits
 * the order and reports whether to start a WeChat payment or treat the order as free.
 * `loadGoodsDetail` stores its response in `goodsDetailLive`. `submitOrder` later reads the money
 * and points fields from that stored value, so it should run only after a detail has loaded. The
 * address fields and `payNum` are set by the caller beforehand. Results reach the UI through
 * `payResponseLive` and `freeOrderLive`.
 */
package com.sydefen.wedding.account.order.ensureorder

import android.text.TextUtils
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.HsIntegralGoodsDetailRequest
import com.sydefen.core.entitiy.HsIntegralGoodsDetailResponse
import com.sydefen.core.entitiy.HsIntegralSendOrderRequest
import com.sydefen.core.entitiy.WeChatPayResponse
import com.sydefen.core.error.ApiError
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import java.math.BigDecimal

class HsIntegralConfirmOrderViewModel @ViewModelInject constructor(val repository: Repository): HsBaseViewModel(){

    /**
     * Only `postNum` writes this; it does not change `payNum`.
     */
    val numLiveData = MediatorLiveData<Int>()

    /**
     * Sent as `pay_num` in both requests, so the loaded totals match the quantity in effect when
     * the detail was fetched.
     */
    var payNum = 1

    fun postNum(num: Int){
        numLiveData.postValue(num)
    }

    /**
     * Not read anywhere in this class.
     */
    var logisticsType: Int = 1

    /**
     * These fields are copied into the order request only when `submitOrder` is called with
     * `needAddress` true.
     */
    var goodsCode = ""
    var addressId = ""
    var mailName = ""
    var mailPhone = ""
    var mailProvince = ""
    var mailCity = ""
    var mailArea = ""
    var mailAddress = ""
    val payResponseLive = MediatorLiveData<WeChatPayResponse>()
    val freeOrderLive = MediatorLiveData<Boolean>()

    var extraText = ""

    fun loadGoodsDetail(goodId: String){

        eventHolder.loadingEvent.clearValue()

        launchOnlySuccessResult({
            HsIntegralGoodsDetailRequest().apply {
                this.goods_id = goodId
                this.user_id = HsLoginUtilsKt.getHsAppUserId()
                this.pay_num = payNum.toString()
            }.run {
                repository.fetchIntegralGoodsDetail(this)
            }
        },{
                eventHolder.hideLoadingEvent.clearValue()
                // `postValue` delivers on the main thread later, so `submitOrder` sees the new
                // detail only after that dispatch.
                goodsDetailLive.postValue(it)
        }, { it: ApiError ->
                eventHolder.hideLoadingEvent.clearValue()
                ToastUtils.show(it.msg)
        })
    }

    fun submitOrder(goodId: String?, needAddress:Boolean, logistMoney: String?, goodsIsPost: String, orderText: String){
        // Stops with a toast when an address is required but none has been chosen; without an
        // address the order could not be mailed.
        if(needAddress && TextUtils.isEmpty(addressId)){
            ToastUtils.show(UIString.getString(R.string.hs_confirm_order_address))
            return
        } else {

            launchOnlySuccessResult({

                HsIntegralSendOrderRequest().apply {

                    // On a null `goodId`, Kotlin's `toString` yields the text "null".
                    this.goods_id = goodId.toString()
                    this.order_client = "1"
                    this.user_id = HsLoginUtilsKt.getHsAppUserId()
                    if(needAddress){
                        this.address_id = addressId.getStringNotNull("")
                        this.mail_name = mailName.getStringNotNull("")
                        this.mail_phone = mailPhone.getStringNotNull("")
                        this.mail_province = mailProvince.toString()
                        this.mail_city = mailCity.toString()
                        this.mail_area = mailArea.toString()
                        this.mail_address = mailAddress.toString()
                        this.logistics_money = logistMoney.toString()
                    }
                    this.mail_method = goodsIsPost
                    // These fields come from the stored detail, so a missing detail leaves them at
                    // the fallback passed to `getStringNotNull`.
                    this.goods_total_money = goodsDetailLive.value?.goods_tatal_money.getStringNotNull("")
                    this.pay_integral = goodsDetailLive.value?.pay_integral.getStringNotNull("")
                    //支付金额与支付积分传同一值
                    this.pay_money  = goodsDetailLive.value?.pay_integral.getStringNotNull("")
                    this.deduction_money = goodsDetailLive.value?.deduction_money.getStringNotNull("")
                    this.order_text = orderText.getStringNotNull("")
                    this.pay_num = payNum.toString()
                }.run {
                    repository.sendIntegralOrder(this)
                }

            },{
                    try {
                        // The free-or-pay choice uses `pay_money` from the loaded detail, not the
                        // order response. `compareTo` ignores scale, so "0.00" counts as zero and
                        // goes free, while "12.5" goes to payment.
                        val p = BigDecimal(goodsDetailLive.value?.pay_money).compareTo(BigDecimal.ZERO)
                        if(p == 0){
                            //0不走微信 直接跳转成功页面
                            freeOrderLive.postValue(true)
                        }else{

                            payResponseLive.postValue(it)
                        }
                    }catch (e: Exception){

                        // A null or unparsable `pay_money` makes `BigDecimal` throw, which lands
                        // here and is also treated as a free order.
                        freeOrderLive.postValue(true)
                    }

            }, { it: ApiError ->
                if(it.code == "1000"){
                    freeOrderLive.postValue(true)
                }else{
                    ToastUtils.show(it.msg)
                    // Any other error posts false after the toast, so observers can tell a failed
                    // order from a free one.
                    freeOrderLive.postValue(false)
                }
            })
        }
    }

    /**
     * The shared detail cache; it is written by `loadGoodsDetail` and read by `submitOrder`.
     */
    val goodsDetailLive = MediatorLiveData<HsIntegralGoodsDetailResponse>()



}
