package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_my_appointment_fragment.
 */
public abstract class HsMyAppointmentFragmentBinding extends ViewDataBinding {

    protected HsMyAppointmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
