/*
 * Backs a goods detail screen. It builds requests from the caller-set goodsId and sku fields, runs
 * them through the repository with the base class launch helpers, and exposes the results as
 * MediatorLiveData for observers. loadGoodsDetail fills goodsDetailLiveData and merPhone, which
 * reserve later reads, so a reservation should follow a completed detail load. Cart state comes
 * from loadCartTotalNum and pushCart, and pushCart hands its success to AddToCartSuccessHandler.
 * Recommendations are kept in a plain list, with a separate LiveData flag telling whether any
 * arrived.
 */
package com.sydefen.wedding.hsdetail

import android.text.TextUtils
import android.view.View
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GoodsDetailData
import com.sydefen.core.entitiy.GoodsDetailRequest
import com.sydefen.core.entitiy.Goodsrecommend
import com.sydefen.core.entitiy.PushCartRequest
import com.sydefen.core.entitiy.ReservationBean
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.Sku
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus

class HsGoodsDetailsViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    var quantity = 0
    var checked = false
    /**
     * reserve uses this to choose which sku id goes into the reservation.
     */
    var sku: Sku?= null
    /**
     * Must be set before loadGoodsDetail or loadGoodsRecommend, because both send it as the
     * request id.
     */
    var goodsId: String = ""
    var merPhone: String = ""

    var selectedGoodsDetail: GoodsDetailData? = null
    /**
     * Copied unchanged into the reservation request, so the caller sets it before reserve.
     */
    var goodsOriginal: String = ""

    val goodsDetailList = MediatorLiveData<List<GoodsDetailData>>()
    val goodsDetailLiveData = MediatorLiveData<GoodsDetailData>()
    val reservationSuccess = MediatorLiveData<Boolean>()

    fun loadGoodsDetail() {
        val goodsDetailRequest = GoodsDetailRequest().apply {
            id = goodsId
            platform = "platform_android"
            city_id = Singleton.getInstance().city.id
            user_id = HsLoginUtilsKt.getHsAppUserId()
        }
        launchOnlySuccessResult({ repository.fetchGoodsDetailList(goodsDetailRequest) }, {
            // Only the first entry feeds the single-detail LiveData and merPhone. The full list is
            // still posted when the response is null or empty.
            if (!it.isNullOrEmpty() && it.size > 0) {
                goodsDetailLiveData.postValue(it[0])
                merPhone = it[0].mer_phone
            }
            goodsDetailList.postValue(it)
        })
    }

     val cartCountLiveData = MediatorLiveData<String>()
    val cartBadgeVisibility = MediatorLiveData<Int>()

    fun loadCartTotalNum() {
        // When logged out, no request is made, the badge is hidden and the count is cleared.
        if (HsLoginUtilsKt.isLoginHs()) {
            launchOnlySuccessResult({
                val userIdRequest = UserIdRequest().apply {
                    user_id = HsLoginUtilsKt.getHsAppUserId()
                }
                repository.fetchCartTotalNum(userIdRequest)
            }, {
                if (it != null) {
                    cartCountLiveData.postValue(getStringNotNull(it.count, ""))
                    // The badge hides when the count is empty or exactly "0". For example, "0"
                    // gives GONE and "12" gives VISIBLE.
                    cartBadgeVisibility.postValue(
                        if (isEmpty(getStringNotNull(it.count, "")) || "0".equals(getStringNotNull(it.count, ""))) View.GONE else View.VISIBLE
                    )
                }
            })
        } else {
            cartBadgeVisibility.postValue(View.GONE)
            cartCountLiveData.postValue("")
        }
    }

    fun pushCart(goodId:String,
                 attributeId:String,
                 payNumber:String,
                 goodsType:String,
                 twoSkuId: String,
                 twoSkuDay:String,
                 sendTime:String) {
        // The request is built inside the launched block. Only a successful result reaches the
        // shared handler, which toasts and broadcasts the cart event.
        launchOnlySuccessResult({
            val pushRequest = PushCartRequest().apply {
                user_id = HsLoginUtilsKt.getHsAppUserId()
                goods_id = goodId
                sku_id = attributeId
                pay_num = payNumber
                goods_type = goodsType
                // Only goods type "2" carries the second sku id, day and send time. For any other
                // or empty type, those three arguments are not sent.
                if (!isEmpty(goodsType)) {
                    if ("2" == goodsType) {
                        two_sku_id = twoSkuId
                        two_sku_day = twoSkuDay
                        send_time = sendTime
                    }
                }
            }
            repository.pushCart(pushRequest)
        }, AddToCartSuccessHandler)
    }

    fun reserve() {
        val request = ReservationBean().apply {
            // The user id comes from UserSession here, unlike the login helper used by the other
            // requests.
            user_id = UserSession.getInstance()?.getString("user_id", "").toString()
            city_id = Singleton.getInstance().city.id
            // Goods and merchant fields are read from the latest detail value, so loadGoodsDetail
            // must have delivered it first.
            merchant_id = goodsDetailLiveData.value?.goods_mer_id.toString()
            type = "0"
            user_name = Singleton.getInstance().userBean.user_name
            user_mobile = Singleton.getInstance().userBean.user_phone
            merchant_title = goodsDetailLiveData.value?.mer_name.toString()
            goods_id = goodsDetailLiveData.value?.id.toString()
            goods_title = goodsDetailLiveData.value?.goods_caption.toString()
            // Prefers the sku's sid when it is non-empty, and otherwise falls back to
            // attribute_id, including when no sku is selected.
            goods_sku =  if (this@HsGoodsDetailsViewModel.sku != null && !TextUtils.isEmpty(this@HsGoodsDetailsViewModel.sku?.sid)) {
                getStringNotNull( this@HsGoodsDetailsViewModel.sku?.sid, "")
            } else {
                getStringNotNull( this@HsGoodsDetailsViewModel.sku?.attribute_id, "")
            }

            goods_money = goodsDetailLiveData.value?.money.toString()
            goods_original = goodsOriginal
            merchant_mobile = goodsDetailLiveData.value?.mer_phone.toString()
            platform = "platform_android"
        }

        // Only a successful submission broadcasts the account update and posts true. A failed one
        // posts nothing to reservationSuccess.
        launchResult({
            val result = repository.submitReservation(request)
            if (result.isSuccess) {
                LiveEventBus.get("update_accountInfo", String::class.java).post("accountInfo")
                reservationSuccess.postValue(true)
            }
        })
    }

    private val messageLiveData = MediatorLiveData<String>()
    val cartBadgeLiveData = MediatorLiveData<Int>()

    /**
     * Posts the given count unchanged, independent of cartBadgeVisibility and cartCountLiveData.
     */
    fun updateCartBadge(count: Int) {
        cartBadgeLiveData.postValue(count)
    }

    val selectedIds = ArrayList<String>()

    // 推荐商品相关
    val recommendList = ArrayList<Goodsrecommend>()
    val recommendHasData = MediatorLiveData<Boolean>() // 记录接口是否有数据

    fun loadGoodsRecommend() {
        launchOnlySuccessResult({
            val request = GoodsDetailRequest().apply {
                id = goodsId
                platform = "platform_android"
            }
            repository.fetchGoodsRecommend(request)
        }, {
            // Cleared first so that repeated loads replace the list rather than append to it.
            recommendList.clear()
            if (!it.isNullOrEmpty() && it.size > 0 ) {
                // 只取 goodsrecommend 字段的内容
                recommendList.addAll(it[0].goodsrecommend)
                // True only when the first entry's goodsrecommend list is non-empty.
                recommendHasData.postValue(recommendList.size > 0)
            } else {
                recommendHasData.postValue(false)
            }
        })
    }

    var page: Int = 1

}
