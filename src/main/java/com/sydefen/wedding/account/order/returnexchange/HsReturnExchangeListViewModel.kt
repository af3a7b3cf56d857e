/*
 * Fetches one page of after-sale records for the current user and a given status, exposing the
 * rows through listLiveData and failures through loadFailed; lists and page are left for the
 * fragment to manage.
 */
package com.sydefen.wedding.account.order.returnexchange

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.MyAfterListRequest
import com.sydefen.core.entitiy.MyAfterListResponseListsBean
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsReturnExchangeListViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    val listLiveData = MediatorLiveData<List<MyAfterListResponseListsBean>>()
    val lists: ArrayList<MyAfterListResponseListsBean> = ArrayList()
    var page: Int = 1
    val loadFailed = MediatorLiveData<Boolean>()



    fun loadOrders(orderStatus: String) {
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val params = MyAfterListRequest().apply {
                setLimit("10")
                setUser_id(userId.toString())
                // The qualified this picks the view model's page, which the fragment sets before
                // each call, rather than any member of the request.
                setPage(this@HsReturnExchangeListViewModel.page)
                setAfter_status(orderStatus)
            }
            repository.fetchMyAfterList(params)
        }, {
            listLiveData.postValue(it?.lists)

        }, {
            loadFailed.postValue(true)
        })
    }

}
