/*
 * Loads one coupon by merdetaileId and splits its fields into LiveData strings for the detail
 * screen, along with the cover image URL, the QR URL and the whole bean. merdetaileId is lateinit
 * and read in the request block, so it must be set before getUserCouFind. imageUrl and qrUrl are
 * assigned only on success, so reading them earlier throws.
 */
package com.sydefen.wedding.account.mycoupon

import android.text.TextUtils
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.GetUserCouFindBean
import com.sydefen.core.entitiy.GetUserCouFindRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsMyCouponDetailViewModel @ViewModelInject  constructor(val repository: Repository) : HsBaseViewModel() {
    lateinit var imageUrl : String
    lateinit var qrUrl: String
    lateinit var merdetaileId: String
    val title = MediatorLiveData<String>()
    val usedNumber = MediatorLiveData<String>()
    val amount = MediatorLiveData<String>()
    val merchantName = MediatorLiveData<String>()
    val goodsCaption = MediatorLiveData<String>()
    val minAmount = MediatorLiveData<String>()
    val indateTime = MediatorLiveData<String>()
    val detail = MediatorLiveData<String>()
    val couponBean = MediatorLiveData<GetUserCouFindBean>()

    fun getUserCouFind() {
        // The result is discarded; the request carries only the coupon id.
        UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val request  = GetUserCouFindRequest()
            request.id = merdetaileId
            repository.findUserCoupon(request)
        }, {
            // A null result ends the handler with nothing posted.
            it ?: return@launchOnlySuccessResult
            title.postValue(it.co_title)
            usedNumber.postValue(it.co_used_number)
            amount.postValue(it.co_amount + "元")
            merchantName.postValue(it.co_apply_mer_name)
            goodsCaption.postValue(it.co_apply_goods_caption)
            // For example, co_min_amount "50" becomes "最低50元".
            minAmount.postValue("最低" + it.co_min_amount + "元")
            indateTime.postValue(it.co_indate_datetime)
            detail.postValue(it.co_detail)

            // A null or empty co_used_img becomes "".
            qrUrl = if (it.co_used_img.isNullOrEmpty()) "" else it.co_used_img
            // A cover path starting with "http" is used as is; otherwise it gets the picture host
            // prefix, e.g. "a.png" becomes the host plus "a.png", and an empty path yields just
            // the host.
            imageUrl = if (!TextUtils.isEmpty(it.co_cover_img) && it.co_cover_img.startsWith("http"))
                it.co_cover_img
            else AppUrls.getPicHost() + it.co_cover_img
            // Posted after both URLs are set, so couponBean observers can read them.
            couponBean.postValue(it)
        }, {

        })
    }

}
