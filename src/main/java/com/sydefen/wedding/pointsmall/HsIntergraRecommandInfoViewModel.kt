/*
 * Requests one page of twenty goods for a given id, limited to goods_status "2", and posts the
 * returned list to listLiveData. Unlike the points list, page is never stepped back here, and
 * errorLiveData is fed from the complete callback instead of error, so its true value says nothing
 * about failure.
 */
package com.sydefen.wedding.pointsmall

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.GetWelfarealFindGoodListRequest
import com.sydefen.core.entitiy.GoodsWelfarealFindGoodData
import com.sydefen.core.repository.Repository

class HsIntergraRecommandInfoViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    val listLiveData = MediatorLiveData<List<GoodsWelfarealFindGoodData>>()
    val items: ArrayList<GoodsWelfarealFindGoodData> = arrayListOf()
    /**
     * Read when the request is built; only the observing fragment advances it, and loadData(1)
     * resets it to 1 before a reload.
     */
    var page = 1
    val errorLiveData = MediatorLiveData<Boolean>()

    fun merchantInfo(requestId: String) {

        launchOnlySuccessResult(
            block = {

                val request = GetWelfarealFindGoodListRequest()
                request.limit = "20"
                request.id = requestId
                request.page = page
                request.goods_status = "2"
                repository.fetchWelfareGoodList(request)

            },
            success = { list ->
                listLiveData.postValue(list)
            },

            error = { },
            // Signals the end of the request so the refresh layout can stop loading
            complete = {
                errorLiveData.postValue(true)
            }
        )
    }
}
