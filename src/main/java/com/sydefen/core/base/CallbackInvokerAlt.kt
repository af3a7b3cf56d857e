/*
 * Ignores the passed value and runs the wrapped ActionCallback only when it is non-null.
 */
package com.sydefen.core.base

import com.sydefen.core.callback.ActionCallback

private class CallbackInvokerAlt(private val callback: ActionCallback?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback?.call()
    }
}
