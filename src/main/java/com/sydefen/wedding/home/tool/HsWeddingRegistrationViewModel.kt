/*
 * Loads the registration offices for the current city, picks one from the device location, and
 * queries marriage registry pages for it. loadProvinces runs at construction and posts the chosen
 * entry's name and id to registryName and registryId, then posts the whole list to provinces.
 * loadMarriageList reads those two values back, together with page and registry (which callers
 * set), and posts the result to marriageList.
 */
package com.sydefen.wedding.home.tool

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.baidu.location.BDLocation
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.MarriageList
import com.sydefen.core.entitiy.MarriageListData
import com.sydefen.core.entitiy.ProvinceData
import com.sydefen.core.entitiy.ShopProvince
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.HsRepository

class HsWeddingRegistrationViewModel @ViewModelInject constructor(
        private val repository: HsRepository
) : HsBaseViewModel() {
    val provinces: MediatorLiveData<List<ProvinceData>> = MediatorLiveData()
    val marriageList: MediatorLiveData<List<MarriageListData>> = MediatorLiveData()
    val marriageItems = arrayListOf<MarriageListData>()
    val cityNames = arrayListOf<String>()
    /**
     * Index into the list posted to provinces; it keeps its previous value when no entry matches
     * the location's city.
     */
    var selectedProvinceIndex = 0
    val registryName = MediatorLiveData<String>()
    val registryId = MediatorLiveData<String>()
    var page = 1
    var registry = ""
    var location:BDLocation?=null
    val loadError = MediatorLiveData<Boolean>()

    init {
        loadProvinces()
    }

    private fun loadProvinces() {
        launch(block = {
            val data = ShopProvince()
            data.platform = "platform_android"
            data.city_id = Singleton.getInstance().city.id
            repository.getShopProvince(data)
        }, onSuccess = {
            if (!it.isNullOrEmpty()) {
                if (location?.city.isNullOrEmpty()) {//如果为空则直接选择第一个城市
                    selectedProvinceIndex = 0
                    registryName.postValue(it[0].registry_name)
                    registryId.postValue(it[0].id.toString())
                } else {
                    //遍历城市,判断查询到的城市是否包含选择的城市,如果包含则返回给同步选择
                    it.forEachIndexed { index, data ->
                        cityNames.add(data.registry_name)
                        // Matching is a substring test, so a city of "Hangzhou City" matches an
                        // entry named "Hangzhou". The loop never breaks, so the last match wins,
                        // and with no match nothing is posted. cityNames grows on every load and
                        // is never cleared.
                        if (location?.city?.contains(data.registry_name) == true) {
                            selectedProvinceIndex = index
                            registryName.postValue(data.registry_name)
                            registryId.postValue(data.id.toString())
                        }
                    }
                }

                provinces.postValue(it)
            }
        })
    }

    /**
     * registryName and registryId are set with postValue, so if this runs before those posts reach
     * the main thread, value is null and toString sends the text "null".
     */
    fun loadMarriageList() {
        launch(block = {
            val data = MarriageList()
            data.platform = "platform_android"
            data.city_id = registryId.value.toString()
            data.page = page
            data.registry_name = registryName.value.toString()
            data.registry = registry
            repository.getMarriageList(data)
        },
        onSuccess = {
            marriageList.postValue(it)
        }, onError = {
        },onComplete = {
            loadError.postValue(true)
        })
    }
}
