/*
 * One shared RxJava error handler that shows each throwable's message as a toast.
 */
package com.sydefen.wedding.account.order.oderstate

import com.sydefen.core.util.ToastUtils
import io.reactivex.functions.Consumer

/**
 * 请求返回异常信息提示
 */
object ToastErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        ToastUtils.show(t.message)
    }
}
