/*
 * Serves as a reusable success callback. It ignores its argument, shows an add-to-cart success
 * toast, and posts a fixed string on the cart event channel.
 */
package com.sydefen.wedding.hsdetail

import com.sydefen.core.util.ToastUtils
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus

internal object AddToCartSuccessHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) = showAddToCartSuccess(p1)

    private fun showAddToCartSuccess(p1: Any?) {
        ToastUtils.showToast("加入购物车成功")

        LiveEventBus.get(EventKeys.ChannelKeys.getCartEventKey(), String::class.java).post("joinShoppingSuccess")
    }
}
