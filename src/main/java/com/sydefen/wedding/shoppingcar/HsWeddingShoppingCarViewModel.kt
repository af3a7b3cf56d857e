/*
 * Holds the state behind the shopping cart screen: each public method builds a request stamped
 * with hsAppUserId, runs it on the repository through launchOnlySuccessResult, and publishes the
 * outcome on a MediatorLiveData field that the UI observes. Except for loadCartTotalNum, every
 * method clears loadingEvent before its request and clears hideLoadingEvent in both its success
 * and error branches. Most errors end in a toast; only checkGoodsNum reads the error body.
 * checkGoodsNum also keeps the last checked goods and delete string in fields so later steps can
 * read them after goodsCheckPassed fires.
 */
package com.sydefen.wedding.shoppingcar

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CartShoppingCarDeleteRequest
import com.sydefen.core.entitiy.CartShoppingCarListResponse
import com.sydefen.core.entitiy.CartTotalNumResponse
import com.sydefen.core.entitiy.CheckGoodTotalCountRequest
import com.sydefen.core.entitiy.CheckGoodTotalCountResponse
import com.sydefen.core.entitiy.GoodsCheckNumRequest
import com.sydefen.core.entitiy.GoodsCheckNumResponse
import com.sydefen.core.entitiy.GoodsDetailData
import com.sydefen.core.entitiy.GoodsListBeanV2
import com.sydefen.core.entitiy.GoodsLists
import com.sydefen.core.entitiy.PushCartRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.SkugExchangeBuyNumberRequest
import com.sydefen.core.entitiy.SkugetGoodRequest
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.GsonUtil
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.hsAppUserId
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shop.callback.SimpleCallback

/**
 * Repository is supplied through the Hilt ViewModelInject constructor, and every network call in
 * this class goes through it.
 */
class HsWeddingShoppingCarViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    /**
     * The cart badge count kept as a String, posted as "0" whenever the response or its count is
     * missing.
     */
    val cartTotalNum = MediatorLiveData<String>()
    val cartListData = MediatorLiveData<CartShoppingCarListResponse>()
    val cartListLoaded = MediatorLiveData<Boolean>()
    /**
     * Posted true after a deletion or a specification exchange succeeds, so observers can reload
     * the cart.
     */
    val cartChanged = MediatorLiveData<Boolean>()
    val goodsDetail = MediatorLiveData<GoodsDetailData>()
    val checkedMoney = MediatorLiveData<String>()
    /**
     * Changed only by checkGoodsNum, which stores the caller's value before the check request
     * runs.
     */
    var builderDeleteStr = ""
        private set
    val goodsCheckPassed = MediatorLiveData<Boolean>()
    val goodsCheckNum = MediatorLiveData<GoodsCheckNumResponse>()
    /**
     * Replaced with the caller's list only when checkGoodsNum succeeds; a failed check leaves the
     * previous contents.
     */
    val cartCheckNumGoods = arrayListOf<GoodsListBeanV2>()
    fun loadCartTotalNum() {
        // Errors are ignored here, so a failed request leaves the previous badge value in place.
        launchOnlySuccessResult(
            block = {
                val request = UserIdRequest().apply { user_id = hsAppUserId }
                repository.fetchCartTotalNum(request)
            },
            success = {
                if (it != null) {
                    // getStringNotNull falls back to "0" when the count is absent, so the badge
                    // never receives a null string.
                    cartTotalNum.postValue(getStringNotNull(it.count, "0"))
                } else {
                    cartTotalNum.postValue("0")
                }
            },
            error = { }
        )
    }

    /**
     * The parameters shadow the fields of the same names, so the code writes to the fields through
     * this.
     */
    fun checkGoodsNum(cartCheckNumGoods: ArrayList<GoodsListBeanV2>, builderDeleteStr: String){
        this.builderDeleteStr = builderDeleteStr
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            block = {
                val request = GoodsCheckNumRequest()
                request.user_id = hsAppUserId
                if(cartCheckNumGoods != null) {
                    request.setGoods_list(cartCheckNumGoods)
                }
                repository.checkGoodsNum(request)
            },
            success = {
                eventHolder.hideLoadingEvent.clearValue()
                this.cartCheckNumGoods.clear()
                this.cartCheckNumGoods.addAll(cartCheckNumGoods)
                goodsCheckPassed.postValue(true) //通过检测
            },
            error = {
                eventHolder.hideLoadingEvent.clearValue()
                // 401/402 时错误体中带有检测结果
                if("401" == it.code || "402" == it.code){
                    try {
                        // With codes 401 and 402, errDate carries the check result as JSON.
                        // getStringNotNull passes "" instead of null, and GsonToBean turns it into
                        // a GoodsCheckNumResponse.
                        val result = GsonUtil.GsonToBean(getStringNotNull(it.errDate, ""), GoodsCheckNumResponse::class.java)
                        if(result != null){
                            // The server message and the code are copied onto the result, so an
                            // observer of goodsCheckNum can tell a 401 apart from a 402 and show
                            // the tip.
                            result.errorTip = it.msg()
                            result.stateCode = it.code
                            goodsCheckNum.postValue(result)
                        } else{
                            // If parsing gives null or throws, the user still sees the server
                            // message as a toast.
                            ToastUtils.showToast(it.msg())
                        }
                    }catch (e: Exception){
                        ToastUtils.showToast(it.msg())
                    }
                }else{
                    // Any code other than 401 or 402 only shows its message; goodsCheckPassed and
                    // goodsCheckNum stay unchanged.
                    ToastUtils.showToast(it.msg())
                }
            }
        )
    }

    /**
     * Sends a new pay_num for one cart line. The optional callback runs only on success, and a
     * null callback is allowed.
     */
    fun editGoodNum(
        cartId: String,
        payNumber: String,
        callback: SimpleCallback?
    ) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            block = {
                val request = SkugExchangeBuyNumberRequest()
                request.user_id = hsAppUserId
                request.cart_id = cartId
                request.pay_num = payNumber
                repository.submitSkugExchangeBuyNumber(request)
            },
            success = {
                eventHolder.hideLoadingEvent.clearValue()
                callback?.onDone()
            },
            error = {
                eventHolder.hideLoadingEvent.clearValue()
                ToastUtils.showToast(it.msg())
            }
        )
    }
    /**
     * Fetches goods details for a cart line, then adds cart-side values taken from goodListBean
     * before posting the result to goodsDetail.
     */
    fun getGoodSku(
        againSelect: Boolean,
        payNumber: String,
        goodsId: String,
        cartIds: String,
        goodsActivityType: String,
        goodListBean: GoodsLists
    ) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            block = {
                val request = SkugetGoodRequest()
                request.user_id = hsAppUserId
                request.goods_id = goodsId
                request.cart_id = cartIds
                request.goods_activity_type = goodsActivityType
                repository.fetchGoodsDetail(request)
            },
            success = {
                eventHolder.hideLoadingEvent.clearValue()
                if (it != null) {
                    // The starting quantity is goods_mini_buy_number, or "1" when that is absent.
                    // For example, a minimum of "3" presets the picker to 3.
                    it.payNumberStr = getStringNotNull(goodListBean.goods_mini_buy_number, "1")
                    it.cartIds = cartIds
                    it.sendGoodTime = getStringNotNull(goodListBean.send_time, "")
                    it.goods_mini_buy_number = getStringNotNull(goodListBean.goods_mini_buy_number, "1")
                    // Passes the againSelect flag through, so the observer of goodsDetail knows
                    // whether this is a reselection.
                    it.isAgainSelect = againSelect
                    goodsDetail.postValue(it)
                }
            },
            error = {
                eventHolder.hideLoadingEvent.clearValue()
                ToastUtils.showToast(it.msg())
            }
        )
    }

    /**
     * Requests the cart list for the current user, together with the selected city id from
     * Singleton and the fixed platform string.
     */
    fun loadCartList() {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            block = {
                val request = UserIdRequest().apply {
                    user_id = hsAppUserId
                }
                request.setCity_id(Singleton.getInstance().getCity().id)
                request.setPlatform("platform_android")
                repository.fetchCartShoppingList(request)
            },
            success = {
                eventHolder.hideLoadingEvent.clearValue()
                if (it != null) {
                    // A null body posts no data, yet cartListLoaded still turns true, which marks
                    // the request as done rather than as having returned data.
                    cartListData.postValue(it)
                }
                cartListLoaded.postValue(true)
            },
            error = {
                eventHolder.hideLoadingEvent.clearValue()
                ToastUtils.showToast(it.msg())
                cartListLoaded.postValue(false)
            }
        )
    }

    /**
     * cartIds is sent as one string holding every id to delete.
     */
    fun deleteCartGoods(
        cartIds: String,
    ) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            block = {
                val request = CartShoppingCarDeleteRequest()
                request.user_id = hsAppUserId
                request.cart_ids = cartIds
                repository.deleteCartItems(request)
            },
            success = {
                eventHolder.hideLoadingEvent.clearValue()
                cartChanged.postValue(true)
                LiveEventBus.get(EventKeys.HAS_GOOD_EVENT, String::class.java).post("")
            },
            error = {
                eventHolder.hideLoadingEvent.clearValue()
                ToastUtils.showToast(it.msg())
            }
        )
    }


    /**
     * Asks the server for the total price of the selected cart ids. A null response leaves
     * checkedMoney at its previous value.
     */
    fun loadCheckedMoney(cartIds: String) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            block = {
                val request = CheckGoodTotalCountRequest()
                request.user_id = hsAppUserId
                request.cart_ids = cartIds
                repository.checkGoodTotalCount(request)
            },
            success = {
                eventHolder.hideLoadingEvent.clearValue()
                if (it != null) {
                    checkedMoney.postValue(it.total_money)
                }
            },
            error = {
                eventHolder.hideLoadingEvent.clearValue()
                ToastUtils.showToast(it.msg())
            }
        )
    }

    /**
     * Replaces the SKU and quantity of a cart line by pushing it to the cart again, and posts
     * cartChanged on success.
     */
    fun exchangeGoodSpecifications(
        cartId: String,
        attributeId: String,
        payNumber: String,
        goodsType: String,
        twoSkuId: String,
        twoSkuDay: String,
        sendTime: String
    ) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            block = {
                val request = PushCartRequest()
                request.cart_id = cartId
                request.user_id = hsAppUserId
                request.sku_id = attributeId
                request.pay_num = payNumber
                request.goods_type = goodsType
                if(!isEmpty(goodsType) && "3" == goodsType){
                    // The second SKU id, its day and the send time are sent only for goods_type
                    // "3". Any other type, such as "1", leaves these three fields unset on the
                    // request.
                    request.two_sku_id = twoSkuId
                    request.two_sku_day = twoSkuDay
                    request.send_time = sendTime
                }
                repository.pushCart(request)
            },
            success = {
                eventHolder.hideLoadingEvent.clearValue()
                cartChanged.postValue(true)
            },
            error = {
                eventHolder.hideLoadingEvent.clearValue()
                ToastUtils.showToast(it.msg())
            }
        )
    }
}
