/*
 * Runs the marriage budget screen: the fragment binds its own HsMarriageBudgetViewModel to the
 * layout and splits each total cost the ViewModel emits into eleven per-item amounts at fixed
 * rates. The amounts are posted back as a BudgetBean into the same ViewModel's budget field. The
 * two nested function classes hand the lazy ViewModel this fragment's store, and the static
 * accessors let the anonymous observer reach the binding and ViewModel. initViews also opens the
 * budget dialog and records a browse event.
 */
package com.sydefen.wedding.account.marriagetool.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.core.entitiy.BudgetBean;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel;
import com.sydefen.wedding.databinding.HsMarriageBudgetFragmentBinding;
import com.sydefen.wedding.utils.HsDialogUtilKt;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class HsMarriageBudgetFragment extends Hilt_HsMarriageBudgetFragment {

    /**
     * Created on first getValue from this fragment's own ViewModelStore, so it lives as long as
     * the fragment; the null factory producer leaves creation to the fragment's default factory.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsMarriageBudgetViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    public HsMarriageBudgetFragment() {
        super(R.layout.hs_marriage_budget_fragment);
    }

    static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Function0 ownerProducer;

        ViewModelStoreProvider(Function0 function0) {
            super(0);
            this.ownerProducer = function0;
        }

        @Override
        public final ViewModelStore invoke() {
            // The cast throws ClassCastException if the producer returns a non-owner;
            // FragmentProvider returns a Fragment, which is one.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }

    static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    public static final HsMarriageBudgetFragmentBinding getBindingOf(HsMarriageBudgetFragment f) {
        return (HsMarriageBudgetFragmentBinding)f.getBinding();
    }

    public static final HsMarriageBudgetViewModel getViewModelOf(HsMarriageBudgetFragment f) {
        return f.getViewModel();
    }

    private final HsMarriageBudgetViewModel getViewModel() {
        return (HsMarriageBudgetViewModel)this.viewModel.getValue();
    }

    @Override
    public void initViews() {
        FragmentManager childFragmentManager;
        ((HsMarriageBudgetFragmentBinding)this.getBinding()).setViewModel(this.getViewModel());
        HsMarriageBudgetFragmentBinding f = (HsMarriageBudgetFragmentBinding)this.getBinding();
        TextView toolbarTitle = f.toolbarTitle;
        toolbarTitle.setText(this.getString(R.string.hs_marriage_budget));
        f.toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).popBackStack());
        // Tied to the view lifecycle, so the observer stops with the view; getViewLifecycleOwner
        // throws if no view exists yet.
        this.getViewModel().getTotalCost().observe(this.getViewLifecycleOwner(), new Observer<Long>() {
            // Splits the total budget into the share of each wedding item.
            @Override
            public final void onChanged(Long total) {
                ViewGroup llBudget = HsMarriageBudgetFragment.getBindingOf(HsMarriageBudgetFragment.this).llBudget;
                llBudget.setVisibility(View.VISIBLE);
                BudgetBean bean = new BudgetBean();
                // Each amount is the total times a rate, floored, cast to int and prefixed with
                // U+FFE5; for 100000 this gives 10000 here and 45800 for the hotel. A null total
                // throws on unboxing, and products above Integer.MAX_VALUE clamp to it.
                bean.setHs_jewelry("\uffe5" + (int) Math.floor(total.longValue() * 0.1));
                bean.setHs_wedding_photography("\uffe5" + (int) Math.floor(total.longValue() * 0.052));
                bean.setHs_invitation_candy("\uffe5" + (int) Math.floor(total.longValue() * 0.03));
                bean.setHs_wedding_dress("\uffe5" + (int) Math.floor(total.longValue() * 0.04399));
                bean.setHs_wedding_dress_and_makeup("\uffe5" + (int) Math.floor(total.longValue() * 0.00899));
                // Only this item rounds to nearest with rint: 50100 * 0.027 = 1352.7 gives 1353,
                // where floor would give 1352.
                bean.setHs_wedding_master("\uffe5" + (int) Math.rint(total.longValue() * 0.027));
                bean.setHs_wedding_photography_loading("\uffe5" + (int) Math.floor(total.longValue() * 0.013));
                bean.setHs_wedding_car_rental("\uffe5" + (int) Math.floor(total.longValue() * 0.025));
                bean.setHs_wedding_planning("\uffe5" + (int) Math.floor(total.longValue() * 0.132));
                bean.setHs_wedding_hotel("\uffe5" + (int) Math.floor(total.longValue() * 0.458));
                // The eleven rates add up to 0.98698, so the items together stay about 1.3% below
                // the total.
                bean.setHs_honeymoon_trip("\uffe5" + (int) Math.floor(total.longValue() * 0.097));
                // postValue delivers on a later main-thread pass; if totals arrive faster than
                // that, only the last pending bean is delivered.
                HsMarriageBudgetFragment.getViewModelOf(HsMarriageBudgetFragment.this).getBudget().postValue(bean);
            }
        });
        childFragmentManager = this.getChildFragmentManager();
        HsDialogUtilKt.showMarriageBudgetDialog(this, childFragmentManager, this.getViewModel());
        this.getViewModel().recordBrowse(this.getViewModel().getRepository(), "结婚预算", "", DeviceUtilsKt.uuid());
    }
}
