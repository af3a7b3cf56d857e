/*
 * Fetches one coupon by id through the repository and turns the response into display strings held
 * in observable live data. A caller must set merdetaileId before loadCouponDetail runs. qrUrl and
 * imageUrl stay uninitialized until a response arrives.
 */
package com.sydefen.wedding.integal.mycoupon

import android.text.TextUtils
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetUserCouFindBean
import com.sydefen.core.entitiy.GetUserCouFindRequest
import com.sydefen.core.network.config.AppConfig
import com.sydefen.core.repository.HsRepository
import com.sydefen.core.utils.PreferenceHelper

class HsMyCouponDetailViewModel @ViewModelInject constructor(
    private val repository: HsRepository) : HsBaseViewModel()  {
    val title = MediatorLiveData<String>()
    val usedNumber = MediatorLiveData<String>()
    val amount = MediatorLiveData<String>()
    val merName = MediatorLiveData<String>()
    val goodsCaption = MediatorLiveData<String>()
    val minAmount = MediatorLiveData<String>()
    val indate = MediatorLiveData<String>()
    val detail = MediatorLiveData<String>()
    val coupon = MediatorLiveData<GetUserCouFindBean>()
    /**
     * Sent as the request id; reading it before assignment throws.
     */
    lateinit var merdetaileId: String
    lateinit var qrUrl: String
    lateinit var imageUrl: String
    fun loadCouponDetail() {
        PreferenceHelper.getInstanse()?.getString("user_id", "")
        this.launchRequest({
            val request = GetUserCouFindRequest()
            request.setId(merdetaileId)
            repository.getUserCouFind(request)
        }, {
            title.postValue(it.getCo_title())
            usedNumber.postValue(it.getCo_used_number())
            // The number gets a unit suffix, so an amount of 50 shows as "50元".
            amount.postValue("${it.getCo_amount()}元")
            merName.postValue(it.getCo_apply_mer_name())
            goodsCaption.postValue(it.getCo_apply_goods_caption())
            minAmount.postValue("最低${it.getCo_min_amount()}元")
            indate.postValue(it.getCo_indate_datetime())
            detail.postValue(it.getCo_detail())
            val usedImg = it.getCo_used_img()
            // An empty or null image gives "" rather than leaving qrUrl unset.
            qrUrl = if (TextUtils.isEmpty(usedImg) || usedImg.length == 0) "" else it.getCo_used_img()
            // The cover image is taken as is only when it is an http URL; otherwise it gets the base URL prefix
            imageUrl = if (it.getCo_cover_img()?.startsWith("http") == true) it.getCo_cover_img()
            else "${AppConfig.getBaseUrl()}${it.getCo_cover_img()}"
            // Posted last, after qrUrl and imageUrl are assigned, so observers of coupon can read
            // both.
            coupon.postValue(it)
        }, {})
    }
}
