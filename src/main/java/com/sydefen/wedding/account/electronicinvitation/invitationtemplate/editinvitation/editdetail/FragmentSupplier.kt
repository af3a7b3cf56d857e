package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner of its view models.
class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call; no new owner is created.
     */
    override fun invoke(): Fragment = fragment
}
