/*
 * Function0 that returns the fragment it was given. It serves as the owner producer that
 * ViewModelStoreProducer asks for a ViewModelStore.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public FragmentOwnerProducer(Fragment $receiver) {
        super(0);
        $this_viewModels = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return $this_viewModels;
    }

}
