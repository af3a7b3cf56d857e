/*
 * Shows a paged merchant list in a RecyclerView inside a SmartRefreshLayout, where only load-more
 * gestures are enabled. The view model owns the page number and the merchant list. The fragment
 * changes that list in place and then notifies the adapter, which was built with the list. A
 * load-more raises the page by one and asks the view model to load. Any "change_carefully_chosen"
 * bus event resets paging to page 1 and reloads. Each result that reaches the merchant info live
 * data replaces the list when the page is 1 and is appended to it otherwise.
 */
package com.sydefen.wedding.home.classify;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.MerchantInfoBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsMerchantInfoFragmentBinding;
import com.sydefen.wedding.home.adapter.HsMerchantAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * 商户详细信息列表页
 */
public final class HsMerchantInfoFragment extends Hilt_HsMerchantInfoFragment<HsMerchantInfoFragmentBinding> {

    /**
     * Scopes the view model to this fragment's own ViewModelStore, reached through
     * FragmentProducer and then ViewModelStoreProducer. The null factory argument makes the lazy
     * use getDefaultViewModelProviderFactory, which the Hilt base class overrides.
     */
    private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsMerchantInfoViewModel.class), new ViewModelStoreProducer(new FragmentProducer(this)), null);

    public HsMerchantInfoFragment() {
        super(R.layout.hs_merchant_info_fragment);
    }

    /**
     * Builds the view model on the first call and returns that same instance on later calls.
     */
    private HsMerchantInfoViewModel getViewModel() {
        return (HsMerchantInfoViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void initView() {
        final HsMerchantAdapter adapter = new HsMerchantAdapter(getViewModel().getMerchantList());
        LinearLayoutManager linearManage = new LinearLayoutManager(getContext());
        Observer<String> observer = new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                // The page is set to 1 before loading, so the result observer below clears the old
                // entries instead of appending to them.
                HsMerchantInfoFragment.this.getViewModel().setPage(1);
                HsMerchantInfoFragment.this.getViewModel().loadMerchantInfo();
            }
        };
        // Subscribes with the fragment as lifecycle owner rather than with its view, so the
        // subscription follows the fragment's lifecycle.
        com.jeremyliao.liveeventbus.LiveEventBus.get("change_carefully_chosen", String.class)
                .observe(this, observer);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(linearManage);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(HsMerchantInfoFragment.this.getActivity(), DividerItemDecoration.VERTICAL));
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        // Pull-to-refresh is disabled, so only load-more starts requests, and onRefresh does
        // nothing beyond checking its argument.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(
                    RefreshLayout refreshLayout
            ) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                // For example, after page 2 has loaded, the next load-more sets the page to 3 and
                // loads it. That result is then appended because the page is not 1.
                HsMerchantInfoFragment.this.getViewModel().setPage(HsMerchantInfoFragment.this.getViewModel().getPage() + 1);
                HsMerchantInfoFragment.this.getViewModel().loadMerchantInfo();
            }
        });
        // Observes with the view lifecycle owner, so this observer goes away with the view and is
        // added again on the next initView.
        getViewModel().getMerchantInfoLiveData().observe(getViewLifecycleOwner(), new Observer<MerchantInfoBean>() {
            @Override
            public final void onChanged(MerchantInfoBean merchantInfoBean) {
                // A page of 1 means a fresh load, so existing entries are dropped before the new
                // ones are added.
                if (getViewModel().getPage() == 1) {
                    getViewModel().getMerchantList().clear();
                }

                getViewModel().getMerchantList().addAll(merchantInfoBean.getInfo());
                adapter.notifyDataSetChanged();
                // Both finish calls run on every result, which stops whichever indicator is
                // showing.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
            }
        });
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final HsMerchantInfoFragment.Companion companion = new HsMerchantInfoFragment.Companion((DefaultConstructorMarker) null);
}
