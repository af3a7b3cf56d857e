/*
 * Backs the form that saves a shipping address and loads region choices for it. The chosen
 * province, city, area, addressId and isDefault are held in mutable fields, which
 * loadAddressDetail fills from an existing address or the caller sets. pushAddress sends those
 * fields together with the typed name, phone and street address. On success it posts to the
 * address-refresh event channel so other screens can reload, and it reports the outcome through
 * saveResultLiveData. loadRegions fills regions and then passes it, along with cityNames and
 * areaNames, to DataUpdateUtils.exchangeData.
 */
package com.sydefen.wedding.account.order.address

import androidx.fragment.app.FragmentManager
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.AddressListListsBean
import com.sydefen.core.entitiy.PushAddressRequest
import com.sydefen.core.entitiy.RegionAllResponseBean
import com.sydefen.core.entitiy.SetDefaultAddressRequest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.DataUpdateUtils
import com.sydefen.wedding.utils.showInfoErrorDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 新建收货地址ViewModel
 */
class HsNewlyBuildAddressViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    private val submitLiveData = MediatorLiveData<Boolean>()

    /**
     * Sent as address_id with every save. It stays empty unless a caller sets it.
     */
    var addressId = ""
    var province = ""
    var city = ""
    var area = ""

    /**
     * Sent as isdefault. The list screen treats only "1" as the default address.
     */
    var isDefault = "0"

    //城市数据
    val regions = arrayListOf<RegionAllResponseBean>()

    //城市
    val cityNames = arrayListOf<ArrayList<String>>()

    //区域
    val areaNames = arrayListOf<ArrayList<ArrayList<String>>>()

    /**
     * Posted with the fetched address after province, city and area have been copied into the
     * fields, so an observer filling the form sees matching selection state.
     */
    val addressInfoLiveData = MediatorLiveData<AddressListListsBean>()

    /**
     * Posted true after a successful save and false after a failed one, so the screen can decide
     * whether to close.
     */
    val saveResultLiveData = MediatorLiveData<Boolean>()

    fun pushAddress(
        userName: String,
        userPhone: String,
        addressP: String
    ) {

        val userId = UserSession.getInstance()?.getData("user_id", "")

        eventHolder.loadingEvent.clearValue()
        launchOnlySuccessResult(block = {
            val request = PushAddressRequest()
            request.address_id = addressId
            request.user_id = userId.toString()
            request.user_name = userName
            request.user_phone = userPhone
            request.province = province
            request.city = city
            request.area = area
            request.address = addressP
            request.isdefault = isDefault

            request.set_wechat("N")

            repository.pushAddress(request)
        }, success = {
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(UIString.getString(R.string.hs_order_save_success))
            LiveEventBus.get(EventKeys.ChannelKeys.addressRefreshKey(), String::class.java).post("")
            saveResultLiveData.postValue(true)
        }, error = {
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(it.msg())
            saveResultLiveData.postValue(false)
        })
    }

    /**
     * Clears before adding so repeated calls do not duplicate regions, and a null result becomes
     * an empty list. No error handler is passed, so a failure leaves the earlier data as it was.
     */
    fun loadRegions(){
        launchOnlySuccessResult(block = {
            repository.fetchRegionAll()
        }, success = {
            regions.clear()
            regions.addAll(it.orEmpty())
            DataUpdateUtils.exchangeData(regions, cityNames, areaNames)
        })
    }

    //地址详情
    fun loadAddressDetail(
        getChildFragmentManager: FragmentManager,
        addressId: String,
    ) {

        // The user id comes from the session, as in the other requests.
        val userId = UserSession.getInstance()?.getData("user_id", "")

        // The fetched county is stored as area so a later pushAddress sends it under that name. On
        // error a dialog is shown on the given fragment manager instead of a toast.
        launchOnlySuccessResult(block = {
            val request = SetDefaultAddressRequest()
            request.user_id = userId.toString()
            request.address_id = addressId

            repository.fetchAddressInfo(request)
        }, success = {
            it ?: return@launchOnlySuccessResult
            province = it.info.province.toString()
            city = it.info.city.toString()
            area = it.info.county.toString()
            addressInfoLiveData.postValue(it.info)
        }, error = {
            showInfoErrorDialog(getChildFragmentManager, it.msg())
        }, complete = {})
    }
}
