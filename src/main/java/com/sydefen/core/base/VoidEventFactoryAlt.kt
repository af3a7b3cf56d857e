/*
 * Each call returns a fresh SingleLiveEvent carrying Void values.
 */
package com.sydefen.core.base

import com.sydefen.core.event.SingleLiveEvent

private object VoidEventFactoryAlt : () -> SingleLiveEvent<Void> {
    override fun invoke(): SingleLiveEvent<Void> = SingleLiveEvent()
}
