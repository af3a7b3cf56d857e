/*
 * Shows a merchant's info as a list. The fragment reads a merchant id from its arguments into
 * HsEntranceInfoDetailViewModel and binds an HsMerchantInfoAdapter to a one-column grid.
 * MerchantInfoObserver then pushes each merchantInfo update into the adapter. The view model is
 * created lazily on first use and scoped to this fragment's own store through FragmentProvider and
 * ViewModelStoreOwnerProvider.
 */
package com.sydefen.wedding.details.merchant;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsEntranceInfoDetailFragmentBinding;
import com.sydefen.wedding.home.adapter.HsMerchantInfoAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * <商家信息列表>
 */
public final class HsEntranceInfoDetailFragment extends Hilt_HsEntranceInfoDetailFragment<HsEntranceInfoDetailFragmentBinding> {
    private final Lazy viewModelLazy;
    public static final Companion companion = new Companion(null);

    @Override
    public void initViews() {
        HsEntranceInfoDetailViewModel viewModel = getViewModel();
        Bundle bundle = this.getArguments();
        // The argument key is "id"; with no arguments or no such key, String.valueOf turns the
        // null into the text "null".
        viewModel.setMerchantId(String.valueOf(bundle != null ? bundle.getString("id") : null));
        HsMerchantInfoAdapter adapter = new HsMerchantInfoAdapter();
        RecyclerView recyclerView = ((HsEntranceInfoDetailFragmentBinding) this.getBinding()).recyclerView;
        recyclerView.setAdapter(adapter);
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Tied to the view lifecycle owner, the observer is removed when the view is destroyed, so
        // a recreated view does not stack observers.
        getViewModel().getMerchantInfo().observe(this.getViewLifecycleOwner(), new MerchantInfoObserver(adapter));
    }

    private HsEntranceInfoDetailViewModel getViewModel() {
        return (HsEntranceInfoDetailViewModel) viewModelLazy.getValue();
    }

    public HsEntranceInfoDetailFragment() {
        super(R.layout.hs_entrance_info_detail_fragment);
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // A null factory producer makes the lazy use this fragment's default factory, which the
        // superclass takes from DefaultViewModelFactories.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(HsEntranceInfoDetailViewModel.class), new ViewModelStoreOwnerProvider(fragmentProvider), null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
