/*
 * Loads the wedding supplies screen data through Repository and publishes it as LiveData for the
 * view to observe. Each loader passes a request-building block and a success block to
 * launchOnlySuccessResult from HsBaseViewModel. The success block refills a backing ArrayList and
 * posts it. Cart badge state is split into the count text plus two visibility values: one for
 * multi-character counts and one for single-character counts. All values are sent with postValue,
 * so the blocks may run off the main thread.
 */
package com.sydefen.wedding.weddingsupplies

import android.view.View
import android.widget.TextView
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CartTotalNumResponse
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.SearchHotWordBeanEntity
import com.sydefen.core.entitiy.SearchHotWordRequest
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.entitiy.WeddingBannerGoodsRequest
import com.sydefen.core.entitiy.WeddingBannerGoodseInfo
import com.sydefen.core.entitiy.WeddingBannerGoodseResponse
import com.sydefen.core.entitiy.WeddingGoodsTypeRequest
import com.sydefen.core.entitiy.WeddingGoodsTypeResponse
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty

class WeddingSuppliesViewModel @ViewModelInject constructor(
		val repository: Repository
): HsBaseViewModel() {
	val goodsTypes = ArrayList<WeddingGoodsTypeResponse>()
	val goodsTypeLiveData = MediatorLiveData<List<WeddingGoodsTypeResponse>>()
	val hotWords = ArrayList<HotWordInfo>()
	val hotWordsFound = MediatorLiveData<Boolean>()
	val bannerGoodsLiveData = MediatorLiveData<List<WeddingBannerGoodseInfo>>()
	val cartNumText = MediatorLiveData<String>()
	val cartCountWideVisible = MediatorLiveData<Int>()
	val cartCountNarrowVisible = MediatorLiveData<Int>()

	val banners = ArrayList<WeddingBannerGoodseInfo>()
	val goodsTypeList = ArrayList<WeddingGoodsTypeResponse>()
	/**
	 * Both badges start hidden until refreshCartTotal posts a count.
	 */
	init {
		cartCountWideVisible.postValue(View.GONE)
		cartCountNarrowVisible.postValue(View.GONE)
	}
	/**
	 * When logged out, both badges are hidden and the text is cleared. When logged in, a null
	 * response leaves all state untouched. A count of "" or "0" hides both badges. A one-character
	 * count such as "5" shows the narrow badge and deselects cartView. A longer count such as "12"
	 * shows the wide badge and selects cartView.
	 */
	fun refreshCartTotal(cartView:TextView?) {
		if (HsLoginUtilsKt.isLoginHs()) {
			launchOnlySuccessResult({
				repository.fetchCartTotalNum(
						UserIdRequest().apply {
							user_id = HsLoginUtilsKt.getHsAppUserId()
						})
			}, {
				if (null != it) {
					cartNumText.postValue(getStringNotNull(it.count, ""))
					if (!isEmpty(getStringNotNull(it.count, ""))
							&& !"0".equals(
									getStringNotNull(
											it.count,
											""
									)
							)
					) {
						if (getStringNotNull(
										it.count,
										""
								).length > 1
						) {
							cartView?.isSelected = true
							cartCountWideVisible.postValue(View.VISIBLE)
							cartCountNarrowVisible.postValue(View.GONE)
						} else {
							cartView?.isSelected = false
							cartCountWideVisible.postValue(View.GONE)
							cartCountNarrowVisible.postValue(View.VISIBLE)
						}
					} else {
						cartCountWideVisible.postValue(View.GONE)
						cartCountNarrowVisible.postValue(View.GONE)
					}
				}
			})
		} else {
			cartCountWideVisible.postValue(View.GONE)
			cartCountNarrowVisible.postValue(View.GONE)
			cartNumText.postValue("")
		}
	}
	fun postBannerInfo() {
		launchOnlySuccessResult({
			repository.fetchWeddingBannerGoods(WeddingBannerGoodsRequest().apply {
				position_id = "59"
				city_id = Singleton.getInstance().city.id
				platform = "platform_android"
			})
		},{
			// The list is cleared before the null check, so a null or empty response posts an
			// empty list and replaces stale banners.
			banners.clear()
			it?.apply {
				if (null != info && info!!.isNotEmpty()){
					banners.addAll(it.info)
				}
			}
			bannerGoodsLiveData.postValue(banners)
		})
	}

	fun searchHotWord() {
		launchOnlySuccessResult({
			repository.fetchSearchHotWord(SearchHotWordRequest().apply {
				classify_id = "59"
				city_id = Singleton.getInstance().city.id
				platform = "platform_android"
			})
		},{
			// On a null response nothing is cleared or posted, so earlier hot words stay and
			// hotWordsFound does not fire.
			it ?: return@launchOnlySuccessResult
			hotWords.clear()
			it.info?.apply {
			   hotWords.addAll(it.info)
			}
			hotWordsFound.postValue(true)
		})
	}

	fun weddingGoodsType() {
		launchOnlySuccessResult({
			repository.fetchWeddingGoodsTypes(WeddingGoodsTypeRequest().apply {
				city_id = Singleton.getInstance().city.id
				platform = "platform_android"
			})
		},{
			// This follows the same refill-then-post pattern as postBannerInfo. NoOpCallback is
			// passed as the third argument, which receives any ApiError and ignores it.
			goodsTypeList.clear()
			it?.apply {
				if (null != it && it!!.isNotEmpty()){
					goodsTypeList.addAll(it)
				}
			}
			goodsTypeLiveData.postValue(goodsTypeList)
		},NoOpCallback)
	}
}
