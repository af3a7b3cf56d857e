/*
 * Abstract binding for one row of an appointment list that holds two bindable values, an
 * AppointmentInfo item and a click listener. A static inflate builds the row's layout and returns
 * the matching concrete binding. The subclass's setters store these values and schedule a rebind
 * that writes the item's text fields and the listener into the row views.
 */
package com.sydefen.wedding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydefen.core.entitiy.AppointmentInfo;
import com.sydefen.hongsiapp.R;

/**
 * Binding for hs_my_appointment_item.
 */
public abstract class HsMyAppointmentItemBinding extends ViewDataBinding {

    /**
     * Set only by the subclass's setClickListener; a null value clears the row's click handler on
     * the next bind.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Set only by setItem; a null item blanks all three row texts on the next bind.
     */
    @Bindable
    protected AppointmentInfo mItem;

    protected HsMyAppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setItem(@Nullable AppointmentInfo item);

    @Nullable
    public AppointmentInfo getItem() {
        return mItem;
    }

    @NonNull
    public static HsMyAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the row is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<HsMyAppointmentItemBinding>inflateInternal(inflater, R.layout.hs_my_appointment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
