/*
 * Creates a new SingleLiveEvent of String on each call.
 */
package com.sydefen.core.base

import com.sydefen.core.event.SingleLiveEvent

private object StringEventFactory : () -> SingleLiveEvent<String> {
    override fun invoke(): SingleLiveEvent<String> = SingleLiveEvent()
}
