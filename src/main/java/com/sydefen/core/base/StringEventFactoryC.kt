/*
 * Factory yielding a new SingleLiveEvent<String> every time it is invoked.
 */
package com.sydefen.core.base

import com.sydefen.core.event.SingleLiveEvent

private object StringEventFactoryC : () -> SingleLiveEvent<String> {
    override fun invoke(): SingleLiveEvent<String> = SingleLiveEvent()
}
