/*
 * Drives the shipping address list screen by loading one page of the user's addresses, marking an
 * address as default and deleting addresses, all through the repository. Each call reads the user
 * id from the session and posts results to LiveData for the screen to observe. Deleting reloads
 * the first page. If the deleted address was the default, that reload makes the first remaining
 * address the new default. That step triggers one more reload, which stops because it is made with
 * isDel false.
 */
package com.sydefen.wedding.account.order.address

import android.text.TextUtils
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.AddressListListsBean
import com.sydefen.core.entitiy.AddressListRequest
import com.sydefen.core.entitiy.SetDefaultAddressRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession

/**
 * 我的收货地址ViewModel
 */
class HsMyShippingAddressViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    /**
     * Receives only the items of the page just loaded. Pages are not added to earlier ones here.
     */
    val addressListLiveData = MediatorLiveData<List<AddressListListsBean>>()
    val addressList = arrayListOf<AddressListListsBean>()

    /**
     * Sent as the page of each list request, which asks for 10 items. It is set back to 1 after a
     * delete or a default change so the reload starts from the first page.
     */
    var pageNumber = 1

    /**
     * Posted true only when loading the list fails.
     */
    val emptyLiveData = MediatorLiveData<Boolean>()

    /**
     * Receives the row index whose default was set without a reload, so the screen can update just
     * that row.
     */
    val positionLiveData = MediatorLiveData<Int>()

    /**
     * 设置默认地址
     */
    fun setDefaultAddress(addressId: String, position: Int, needRefresh: Boolean) {

        val userId = UserSession.getInstance()?.getData("user_id", "")

        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(block = {
            val request = SetDefaultAddressRequest()
            request.user_id = userId.toString()
            request.address_id = addressId

            repository.setDefaultAddress(request)
        }, success = {
            eventHolder.hideLoadingEvent.clearValue()
            if (needRefresh) {
                // Reloading with isDel false keeps the default-setting step from running again, so
                // the delete, reload and set-default chain ends here.
                pageNumber = 1
                loadAddressList(false)
            } else {
                // With no refresh, only the index is posted. The caller must pass the real row
                // position in this case.
                positionLiveData.postValue(position)
            }

        }, error = {
            ToastUtils.show(it.msg())
            eventHolder.hideLoadingEvent.clearValue()
        })
    }

    /**
     * 获取地址列表
     */
    fun loadAddressList(isDel: Boolean) {

        val userId = UserSession.getInstance()?.getData("user_id", "")

        launchOnlySuccessResult(block = {
            val request = AddressListRequest()
            request.limit = "10"
            request.user_id = userId.toString()
            request.page = pageNumber

            repository.fetchAddressLists(request)
        }, success = {
            it ?: return@launchOnlySuccessResult
            addressListLiveData.postValue(it.lists)
            if (isDel) {
                // With an empty or null list there is no address left to promote, so no default is
                // set.
                if (!it.lists.isNullOrEmpty() && it.lists.size > 0) {
                    // Position -1 is never used because needRefresh is true, so a list reload
                    // follows instead.
                    setDefaultAddress(
                        it.lists[0].address_id, -1, true
                    )
                }
            }

        }, error = {
            emptyLiveData.postValue(true)
        })
    }

    fun deleteAddress(addressId: String, isdefault: String) {

        val userId = UserSession.getInstance()?.getData("user_id", "")

        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(block = {
            val request = SetDefaultAddressRequest()
            request.user_id = userId.toString()
            request.address_id = addressId

            repository.deleteAddress(request)
        }, success = {
            eventHolder.hideLoadingEvent.clearValue()
            pageNumber = 1
            var isDel = false
            if (!TextUtils.isEmpty(isdefault) && "1" == isdefault) {
                // Only the exact value "1" marks the deleted address as the default. For example
                // "1" makes the first remaining address the new default, while "0" or "" just
                // reloads the list.
                isDel = true
            }
            loadAddressList(isDel)

        }, error = {
            ToastUtils.show(it.msg())
            eventHolder.hideLoadingEvent.clearValue()
        })

    }
}
