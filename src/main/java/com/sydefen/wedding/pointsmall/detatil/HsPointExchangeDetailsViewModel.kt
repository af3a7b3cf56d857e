/*
 * Backs a points-goods detail page. The page sets the goods id and key, then loadGoodsDetail
 * fetches the goods with them. The result is spread over LiveData for the title, subtitle and full
 * bean, plus a plain list of banner images. The tap action travels separately through casusSort as
 * a one-shot event.
 */
package com.sydefen.wedding.pointsmall.detatil

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.event.SingleLiveEvent
import com.sydefen.core.entitiy.GetIntegralgoodsFindBean
import com.sydefen.core.entitiy.GetIntegralgoodsFindRequest
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.InterceptUtils

class HsPointExchangeDetailsViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {

    // 当前商品的详细信息
    val goodsDetail = MediatorLiveData<GetIntegralgoodsFindBean>()

    // 商品详情的状态
    // One action per tap: the view rebuilt on coming back from the page it opened is not sent it again.
    val casusSort = SingleLiveEvent<Int>()

    // 进入详情页的 goodsId
    private var goodsId = ""

    // 进入详情页的 goodskey
    private var goodsKey = ""

    // 商品详情是否加载完毕
    val goodsLoaded = MediatorLiveData<Boolean>()

    // 开展悬赏的显示文案
    val infoText = MediatorLiveData<String>()

    // 商品标题
    val goodsTitle = MediatorLiveData<String>()

    // 副标题
    val goodsSubtitle = MediatorLiveData<String>()

    // 用来给 Banner 展示的集合
    val coverImages = ArrayList<String>()

    // 兑换按钮是否可用
    val available: MediatorLiveData<Boolean> = MediatorLiveData()
    val exchangeLabel = MediatorLiveData<String>()
    private var sortKey: String = ""


    /// 加载商品详情
    fun loadGoodsDetail() {
        // Both id and key are read when the request is built, so setGoodsId and setKey must be
        // called first, or the empty defaults are sent.
        launchOnlySuccessResult(
            {
                repository.fetchIntegralGoods(
                    GetIntegralgoodsFindRequest().apply {
                        id = getGoodsId()
                        key_ = getKey()
                    })
            },
            { goods ->
                goods ?: return@launchOnlySuccessResult
                goodsDetail.postValue(goods)
                goodsLoaded.postValue(true)
                // Cleared before refilling so a second load replaces the images instead of
                // appending to them.
                coverImages.clear()
                coverImages.addAll(
                    InterceptUtils.intercept(goods.goods_cover_imgall)
                )
                goodsTitle.postValue(goods.goods_title)
                goodsSubtitle.postValue(goods.goods_vicetitle)
                setSortKey(goods.casus_sort)
            }
        )
    }

    fun getGoodsId() = goodsId

    fun setGoodsId(id: String) {
        this.goodsId = id
    }

    fun getKey() = goodsKey

    fun setKey(key: String) {
        this.goodsKey = key
    }

    fun setSortKey(key: String) {
        this.sortKey = key
    }

    fun postCasusSort(value: Int) {
        casusSort.postValue(value)
    }

}
