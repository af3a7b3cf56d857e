/*
 * Loads a merchant's cases page by page, gathers them in caseItems and publishes them through
 * caseList. merchantId must be assigned before getCasusData runs, or the lateinit read throws.
 */
package com.sydefen.wedding.details.merchant

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.MerchantDetailCaseItemData
import com.sydefen.core.repository.HsRepository

class HsCaseInfoViewModel @ViewModelInject constructor(private val repository: HsRepository) :
    HsBaseViewModel() {

    lateinit var merchantId: String
    val caseList = MediatorLiveData<List<MerchantDetailCaseItemData>>()
    var pageNumber: Int = 1
    val caseItems = ArrayList<MerchantDetailCaseItemData>()
    val loading = MediatorLiveData<Boolean>()

    fun getCasusData() {
        launchOnlyResult({
            repository.getMerchantCasusList(
                merchantId = merchantId,
                page = pageNumber
            )
        }, {
            // Page 1 starts over and later pages append; for example, two pages of 10 give 20
            // items.
            if (pageNumber == 1) caseItems.clear()
            caseItems.addAll(it)
            caseList.postValue(caseItems)
            loading.postValue(true)
        }, {
            // Posting false from the third block still lets the fragment stop its indicators.
            loading.postValue(false)
        })
    }
}
