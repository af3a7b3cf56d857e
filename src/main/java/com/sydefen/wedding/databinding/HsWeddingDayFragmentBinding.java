/*
 * Holds the wedding-day calendar layout's toolbar, four buttons, three text views and
 * CalendarView, plus a bindable HsWeddingDayViewModel slot. The constructor sets the views once.
 * The subclass implements setViewModel to store the model and trigger a rebind, and that rebind
 * fills tvSuitable and tvTaboo from the model's data. getViewModel returns the last stored model.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydefen.core.calendarview.CalendarView;
import com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingDayViewModel;

/**
 * Binding for hs_wedding_day_fragment.
 */
public abstract class HsWeddingDayFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    /**
     * The four buttons are only held here, and no click handling is attached in this class.
     */
    @NonNull
    public final Button btnLastMonth;
    @NonNull
    public final Button btnNextMonth;
    @NonNull
    public final Button btnPickDate;
    @NonNull
    public final Button btnToday;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvSuitable;
    @NonNull
    public final TextView tvTaboo;
    @NonNull
    public final CalendarView calendar;
    /**
     * Written only by the subclass's setViewModel. Null until then.
     */
    @Bindable
    protected HsWeddingDayViewModel mViewModel;

    /**
     * Parameters follow the field order, and the subclass's casts must supply views in the same
     * sequence.
     */
    protected HsWeddingDayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , Button btnLastMonth
            , Button btnNextMonth
            , Button btnPickDate
            , Button btnToday
            , TextView toolbarTitle
            , TextView tvSuitable
            , TextView tvTaboo
            , CalendarView calendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.btnLastMonth = btnLastMonth;
        this.btnNextMonth = btnNextMonth;
        this.btnPickDate = btnPickDate;
        this.btnToday = btnToday;
        this.toolbarTitle = toolbarTitle;
        this.tvSuitable = tvSuitable;
        this.tvTaboo = tvTaboo;
        this.calendar = calendar;
    }

    /**
     * Stores the model, marks it dirty and queues a rebind of the two text views. Passing null
     * makes both texts null on the next pass.
     */
    public abstract void setViewModel(@Nullable HsWeddingDayViewModel viewModel);

    @Nullable
    public HsWeddingDayViewModel getViewModel() {
        return mViewModel;
    }
}
