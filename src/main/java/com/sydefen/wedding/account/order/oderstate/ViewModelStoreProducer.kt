package com.sydefen.wedding.account.order.oderstate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the owner produced by [ownerProducer].
 */
class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invoke, so the owner is resolved lazily.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
