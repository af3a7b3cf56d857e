/*
 * Wraps an optional ActionCallback as a function that ignores its argument and calls it.
 */
package com.sydefen.core.base

import com.sydefen.core.callback.ActionCallback

private class CallbackInvoker(private val callback: ActionCallback?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback?.call()
    }
}
