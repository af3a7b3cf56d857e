/*
 * Creates a new SingleLiveEvent<Void> on every call; nothing is cached.
 */
package com.sydefen.core.base

import com.sydefen.core.event.SingleLiveEvent

private object VoidEventFactory : () -> SingleLiveEvent<Void> {
    override fun invoke(): SingleLiveEvent<Void> = SingleLiveEvent()
}
