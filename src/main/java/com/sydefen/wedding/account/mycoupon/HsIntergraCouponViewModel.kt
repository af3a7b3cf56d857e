/*
 * Fetches one page of the current user's coupons for a status key and reports the result through
 * LiveData: coupons on success, loadFailed on failure.
 */
package com.sydefen.wedding.account.mycoupon

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetUserCouponuserlistBean
import com.sydefen.core.entitiy.GetUserCouponuserlistRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsIntergraCouponViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    val coupons = MediatorLiveData <List<GetUserCouponuserlistBean>> ()
    /**
     * Shared list filled by the fragment, not here.
     */
    val couponList = ArrayList<GetUserCouponuserlistBean>()
    var page = 1
    val loadFailed = MediatorLiveData<Boolean>()

    fun getUsergetintegrallist(requestId: String) {
        // If getInstance returns null, uid is null and the request sends the string "null".
        val uid : String? = UserSession.getInstance()?.getString("user_id", "")
         launchOnlySuccessResult({
             val request  = GetUserCouponuserlistRequest()
             // Page size is fixed at 10, and page is read inside the request block, so callers set
             // page before calling.
             request.limit = "10"
             request.u_id = uid.toString()
             request.page = page
             request.key_ = requestId
             repository.fetchUserCouponList(request)
          }, {
            coupons.postValue(it)
        }, {
            loadFailed.postValue(true)
        })
    }
}
