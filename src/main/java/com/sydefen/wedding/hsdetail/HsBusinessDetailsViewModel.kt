/*
 * ViewModel for a merchant detail screen: it loads the merchant record, fills a caller-supplied
 * header bean with featured goods or case lists, submits a reservation and claims coupons. The
 * requests send merchantId, so the caller sets it before calling anything. loadMerchantInfo fills
 * key, category and merchantPhone from the first merchant entry, and the list fetchers send key,
 * so the detail load should finish before they run. Results reach the screen through LiveData
 * (merchantDetail, dataReady, reservationResult); reservations and coupons also post on
 * LiveEventBus.
 */
package com.sydefen.wedding.hsdetail

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.AddCouponMerRequest
import com.sydefen.core.entitiy.GetNewMerdetailegoodsRequest
import com.sydefen.core.entitiy.GetnewmerdetailecasusRequest
import com.sydefen.core.entitiy.MerchantCouponListBean
import com.sydefen.core.entitiy.MerchantDetail
import com.sydefen.core.entitiy.MerchantHeadBean
import com.sydefen.core.entitiy.RecommandBean
import com.sydefen.core.entitiy.ReservationBean
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsBussinessDiscountAdapter
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sydefen.wedding.utils.HsLoginUtilsKt

class HsBusinessDetailsViewModel @ViewModelInject constructor(
    val repository: Repository,
) : HsBaseViewModel() {

    /**
     * Receives the whole response after loadMerchantInfo succeeds; submitReservation reads its
     * current value, so a reservation made before it arrives does nothing.
     */
    val merchantDetail: MediatorLiveData<MerchantDetail> = MediatorLiveData()
    val currentIndex: MediatorLiveData<Int> = MediatorLiveData()
    /**
     * postValue delivers later on the main thread, so reading currentIndex.value right after this
     * call may still give the old index.
     */
    fun setCurrentIndex(index: Int) = currentIndex.postValue(index)

    var isLoaded: Boolean = false
    var merchantId = ""

    /**
     * 获取精选案例列表
     */
    fun fetchGoodWorks(bean: MerchantHeadBean, goodsCategory: String) {
        // The result is written into the passed bean in place rather than posted; dataReady(true)
        // tells observers to redraw. A null result leaves the bean untouched and posts nothing.
        launchOnlySuccessResult(
            {
                val getNewMerdetailegoodsRequest = GetNewMerdetailegoodsRequest().apply {
                    id = merchantId
                    limit = "6"
                    key = goodsCategory
                    // key stays empty until the loadMerchantInfo response arrives, so an earlier
                    // call sends an empty key_.
                    key_ = this@HsBusinessDetailsViewModel.key
                    platform = "platform_android"
                }
                repository.fetchNewMerDetailGoods(getNewMerdetailegoodsRequest)
            }, {
                it ?: return@launchOnlySuccessResult
                bean.goodWorksList = it.lists
                bean.caseCount = it.count
                bean.typeTitle = it.title_name
                bean.openCount = 3
                dataReady.postValue(true)
            }
        )
    }

    /**
     * 获取案例列表
     */
    fun fetchCaseWorks(bean: MerchantHeadBean) {
        launchOnlySuccessResult(
            {
                val getnewmerdetailecasusRequest = GetnewmerdetailecasusRequest().apply {
                    id = merchantId
                    key_ = this@HsBusinessDetailsViewModel.key
                    limit = "8"
                }
                repository.fetchNewMerDetailCasus(getnewmerdetailecasusRequest)

            }, {
                it ?: return@launchOnlySuccessResult
                bean.caseWorksList = it.lists
                // Both fetchers write caseCount and typeTitle, so when both run on the same bean,
                // the one that finishes last decides the values.
                bean.caseCount = it.count
                bean.typeTitle = it.title_name
                bean.openCount = 4
                dataReady.postValue(true)

            }
        )
    }

    /**
     * 获取商户的详情信息
     */
    var category: String = ""
    var key: String = ""
    var merchantPhone: String = ""
    fun loadMerchantInfo() {
        launchOnlySuccessResult(
            {
                // If UserSession.getInstance() returns null, the concatenation gives the text
                // "null" rather than an empty string.
                val user_id = "" + UserSession.getInstance()?.getString("user_id", "")
                val appUserId: String = HsLoginUtilsKt.getHsAppUserId()
                val mer_lat: String = Singleton.getInstance().mer_lat
                val mer_lon: String = Singleton.getInstance().mer_lon
                repository.fetchMerchantDetail(user_id, appUserId, merchantId, mer_lat, mer_lon)
            },
            {
                it ?: return@launchOnlySuccessResult
                // Only the first merchant entry supplies key, category and phone; with no entries
                // these keep their earlier values, while merchantDetail is still posted.
                if (!it.merchant.isNullOrEmpty()) {
                    if (it.merchant.size > 0) {
                        key = it.merchant[0].key_.toString()
                        category = it.merchant[0].mer_goods_category
                        merchantPhone = it.merchant[0].mer_phone
                    }
                }
                merchantDetail.postValue(it)
            }
        )
    }

    /**
     * 推荐列表
     */
    val recommendations: ArrayList<RecommandBean> = ArrayList()

    /**
     * 订单提交结果
     */
    val reservationResult: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * 意向申请
     */

    var goodsTitle = ""


    fun submitReservation() {
        // Returns silently, with no result posted, when details are not loaded or list no
        // merchants.
        if (merchantDetail.value?.merchant.isNullOrEmpty()) return
        val merchant = merchantDetail.value?.merchant?.get(0)

        // The bean is built before the launch, so it captures goodsTitle and the session values as
        // they are at call time.
        val reservationBean = ReservationBean().apply {
            user_id = "" + UserSession.getInstance()?.getString("user_id", "")
            city_id = Singleton.getInstance().city.id
            merchant_id = "" + merchant?.id
            type = "2"
            user_name = Singleton.getInstance().userBean.user_name
            user_mobile = Singleton.getInstance().userBean.user_phone
            merchant_title = "" + merchant?.mer_name
            goods_title = goodsTitle
            goods_sku = ""
            goods_money = ""
            goods_original = ""
            merchant_mobile = "" + merchant?.mer_phone
            platform = "platform_android"
        }
        // Only true is ever posted; an unsuccessful reservation leaves reservationResult
        // unchanged, so observers see no failure signal from here.
        launchOnlyResult(
            {
                val reservation = repository.submitReservation(reservationBean)
                if (reservation.isSuccess) {
                    // Tells listeners on "update_accountInfo" to refresh account data; the payload
                    // is a fixed marker string.
                    LiveEventBus.get("update_accountInfo", String::class.java)
                        .post("accountInfo")
                    reservationResult.postValue(true)
                }
            }
        )
    }

    /**
     * 列表数据加载完成
     */
    val dataReady: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * 领取优惠券
     * @param counponsId 优惠券id
     * @param discountItem 优惠券数据
     * @param hsBussinessDiscountAdapter 适配器
     * @param position 下标
     */
    fun addCoupon(
        counponsId: String,
        discountItem: MerchantCouponListBean,
        hsBussinessDiscountAdapter: HsBussinessDiscountAdapter,
        position: Int
    ) {
        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(
            {
                val request = AddCouponMerRequest().apply {
                    u_id = "" + UserSession.getInstance()?.getString("user_id", "")
                    c_id = counponsId
                    s_id = merchantId
                    platform = "platform_android"
                }
                repository.addCouponMer(request)
            },
            {
                // Both the success and the failure path hide the loading indicator, so it is not
                // left showing after either outcome.
                eventHolder.hideLoadingEvent.clearValue()
                ToastUtils.show(UIString.getString(R.string.hs_bussiness_charge_success))
                // The item is changed in place and only that row is redrawn, so position must
                // still point at discountItem in the adapter when the response arrives.
                discountItem.is_receive = "true"
                hsBussinessDiscountAdapter.notifyItemChanged(position)
                // The payload is empty; listeners on this key are only told that a coupon was
                // claimed.
                LiveEventBus.get(EventKeys.couponReceivedKey, String::class.java).post("")
            },
            {
                eventHolder.hideLoadingEvent.clearValue()
                // The server's message is shown as is, and the item stays unclaimed, so the user
                // can try again.
                ToastUtils.show(it.msg())
            }
        )
    }

    val selectedTags = ArrayList<String>()


}
