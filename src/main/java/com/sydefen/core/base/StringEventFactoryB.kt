/*
 * Each invocation returns a fresh, separate SingleLiveEvent<String> instance.
 */
package com.sydefen.core.base

import com.sydefen.core.event.SingleLiveEvent

private object StringEventFactoryB : () -> SingleLiveEvent<String> {
    override fun invoke(): SingleLiveEvent<String> = SingleLiveEvent()
}
