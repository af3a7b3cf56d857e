/*
 * Shows a toolbar and a vertical list of two entries: tapping position 0 navigates to the
 * share-blessings screen and position 1 to the live-games screen. initViews sets the title,
 * creates the adapter, fills the ViewModel's item list with two resource strings and hands that
 * list to the adapter. It then attaches the click listeners and records a browse. The item list
 * lives in the fragment-scoped ViewModel, so loadItems clears it before refilling.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.adapter.HsStaffOnlyAdapter;
import com.sydefen.wedding.databinding.HsFragmentStaffOnlyBinding;

import kotlin.jvm.internal.Reflection;

/**
 * 员工专用
 *
 */
public final class HsStaffOnlyFragment extends Hilt_HsStaffOnlyFragment {

    /**
     * Set only by setupRecyclerView. loadItems and setupClickListeners check it for null.
     */
    private HsStaffOnlyAdapter adapter;
    /**
     * Created on the first getViewModel call, using this fragment's ViewModelStore and, since the
     * factory producer is null, the fragment's default factory.
     */
    private final kotlin.Lazy viewModel;

    public HsStaffOnlyFragment() {
        super(R.layout.hs_fragment_staff_only);

        kotlin.jvm.functions.Function0<Fragment> ownerProducer = new kotlin.jvm.functions.Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return HsStaffOnlyFragment.this;
            }
        };
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsStaffOnlyViewModel.class), new kotlin.jvm.functions.Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return HsStaffOnlyFragment.viewModelStoreOf(ownerProducer);
            }
        }, null);
    }

    private final HsStaffOnlyViewModel getViewModel() {
        return (HsStaffOnlyViewModel) this.viewModel.getValue();
    }

    private final void setupClickListeners() {
        ((HsFragmentStaffOnlyBinding) getBinding()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                HsStaffOnlyFragment.onBackClick(HsStaffOnlyFragment.this, view);
            }
        });
        // The adapter is null until setupRecyclerView runs. initViews calls setupToolbar first,
        // so the listener is normally attached.
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    HsStaffOnlyFragment.onStaffItemClick(HsStaffOnlyFragment.this, baseQuickAdapter, view, i);
                }
            });
        }
    }

    private final void setupExtras() {
    }

    /**
     * Besides setting the title, this builds the list and loads it. initViews must therefore call
     * it before setupClickListeners for the item listener to attach.
     */
    private final void setupToolbar() {
        TextView textView = ((HsFragmentStaffOnlyBinding) getBinding()).toolbarTitle;
        textView.setText(getString(R.string.hs_staff_only));
        setupRecyclerView();
        loadItems();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = ((HsFragmentStaffOnlyBinding) getBinding()).recyclerView;
        // getActivity() supplies the context, and LinearLayoutManager lays the list out vertically
        // by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        HsStaffOnlyAdapter hsStaffOnlyAdapter = new HsStaffOnlyAdapter();
        this.adapter = hsStaffOnlyAdapter;
        recyclerView.setAdapter(hsStaffOnlyAdapter);
    }

    @Override
    public void initViews() {
        setupToolbar();
        setupClickListeners();
        setupExtras();
        // The ViewModel's repository is passed back in, along with this screen's label, an empty
        // string and the device id.
        getViewModel().recordBrowse(getViewModel().getRepository(), "员工专用", "", DeviceUtilsKt.uuid());
    }

    private static ViewModelStore viewModelStoreOf(kotlin.jvm.functions.Function0 function0) {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        return viewModelStore;
    }

    private static void onBackClick(HsStaffOnlyFragment hsStaffOnlyFragment, View view) {
        FragmentKt.findNavController(hsStaffOnlyFragment).popBackStack();
    }

    private static void onStaffItemClick(HsStaffOnlyFragment hsStaffOnlyFragment, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Positions other than 0 and 1 are ignored.
        if (i == 0) {
            FragmentKt.findNavController(hsStaffOnlyFragment).navigate((int) R.id.hsShareYourBlessingsFragment);
        } else if (i == 1) {
            FragmentKt.findNavController(hsStaffOnlyFragment).navigate((int) R.id.hsWeddingLiveGamesFragment);
        }
    }

    private final void loadItems() {
        // Clearing first keeps the list at exactly two entries after each call; otherwise a second
        // run would grow it to four.
        getViewModel().getItems().clear();
        if (this.adapter != null) {
            // Entry order fixes navigation: index 0 leads to the share-blessings destination and
            // index 1 to live games in onStaffItemClick.
            getViewModel().getItems().add(getString(R.string.hs_wishes_guests_bullet_chat));
            getViewModel().getItems().add(getString(R.string.hs_luck_draw));
        } else {
            // Without an adapter, only the adapter is created and the list stays empty, so setList
            // below shows nothing.
            setupRecyclerView();
        }
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setList(getViewModel().getItems());
        }
    }
}
