package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Returns the view model store of the owner given by the producer.
class ViewModelStoreSupplier(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    /**
     * Calls the producer on each invoke, so the owner is resolved lazily, not at construction.
     */
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
