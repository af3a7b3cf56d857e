/*
 * Loads the registry list as soon as the view model is created, picks a default registry name and
 * city id from it, then fetches marriage entries for that choice. loadProvinces fills
 * registryNames and provinces and posts registryName and cityId, taken either from the entry whose
 * name occurs in location's city or from the first entry. loadMarriageList sends cityId,
 * registryName, page and registry, so it depends on those being set first; an unset cityId or
 * registryName is sent as the text "null".
 */
package com.sydefen.wedding.account.marriagetool.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.baidu.location.BDLocation
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.MarriageList
import com.sydefen.core.entitiy.MarriageListData
import com.sydefen.core.entitiy.ProvinceData
import com.sydefen.core.entitiy.ShopProvince
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.repository.Repository

class HsWeddingRegistrationViewModel @ViewModelInject constructor(val repository: Repository): HsBaseViewModel() {

    val provinces = MediatorLiveData<MutableList<ProvinceData>>()
    val marriageList = MediatorLiveData<MutableList<MarriageListData>>()

    val marriageItems = ArrayList<MarriageListData>()

    val registryNames = ArrayList<String>()

    /**
     * Index of the selected entry in the loaded list; set to 0 when no location city is known.
     */
    var cityIndex: Int = 0

    /**
     * Read when the registry list arrives; a non-empty city switches the choice to name matching.
     */
    var location: BDLocation? = null

    val registryName = MediatorLiveData<String>()
    val cityId = MediatorLiveData<String>()

    /**
     * Sent unchanged with each marriage list request; nothing in this class changes it.
     */
    var page =  1

    var registry = ""

    val loading2 = MediatorLiveData<Boolean>()

    init {
        loadProvinces()
    }

    //进入页面加载省级列表
    private fun loadProvinces(){
        launchOnlySuccessResult(
            {
                val shopProvinceParams = ShopProvince().apply {
                    platform = "platform_android"
                    city_id = Singleton.getInstance().city.id
                }
                repository.fetchProvinces(shopProvinceParams)
            },
            {
                // An empty or null list leaves every field unchanged.
                if(!it.isNullOrEmpty()){
                    // If several names occur in the city, the last match sets cityIndex and the
                    // posted values.
                    if(!location?.city.isNullOrEmpty()){
                        it.forEachIndexed { index, it ->
                            registryNames.add(it.registry_name)
                            location?.run{
                                if(city?.contains(it.registry_name) == true){
                                    cityIndex = index
                                    registryName.postValue(it.registry_name)
                                    cityId.postValue(it.id.toString())
                                }
                            }
                        }
                    }else{
                        cityIndex = 0
                        it.forEach { registryNames.add(it.registry_name) }
                        // Index 0 exists because the list was checked to be non-empty.
                        registryName.postValue(it[0].registry_name)
                        cityId.postValue(it[0].id.toString())
                    }
                    provinces.postValue(it.toMutableList())
                }
            }
        )
    }

    fun loadMarriageList(){
        launchOnlySuccessResult(
            {
                val marriageListParam = MarriageList().apply {
                    platform = "platform_android"
                    city_id = cityId.value.toString()
                    page = this@HsWeddingRegistrationViewModel.page
                    registry_name = registryName.value.toString()
                    this.registry = this@HsWeddingRegistrationViewModel.registry
                }
                repository.fetchMarriageList(marriageListParam)
            },
            {
                // A null result posts null to marriageList.
                marriageList.postValue(it?.toMutableList())
            },
            {
                // errors are ignored here
            },
            {
                // loading2 is only ever set to true, and only here in the fourth callback.
                loading2.postValue(true)
            }
        )
    }
}
