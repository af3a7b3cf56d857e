/*
 * Shows a paged list of merchant info in a RecyclerView. Pages are requested through
 * HsHomeRecomandViewModel, and each response is appended to the view model's own list, which the
 * adapter reads. The shouldLoad flag admits one request at a time: it is cleared when a load
 * starts and set again when data or an error arrives. Page one is requested when the views are
 * built, on a "change_carefully_chosen" event, or when the channel event names this fragment's
 * position. Scrolling to the end requests the next page.
 */
package com.sydefen.wedding.homepage.recomandcustomer.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.NewmerchantInfoBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.adapter.HsHomeRecommandCustomerAdapter;
import com.sydefen.wedding.databinding.HsHomeRecomandCustomerFragmentBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsHomeRecomandViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class HsHomeRecommandtInfoFragment extends Hilt_HsHomeRecommandtInfoFragment<HsHomeRecomandCustomerFragmentBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first getValue from this fragment's own ViewModelStore; the null factory argument
     * lets the default factory, here Hilt's, build it.
     */
    private final Lazy<HsHomeRecomandViewModel> viewModel;
    // false while a page request is in flight
    private boolean shouldLoad;
    /**
     * Set from the arguments in initViews and compared with channel events to decide whether this
     * fragment reloads.
     */
    private String currentPosition;
    // last response already applied to the list
    private NewmerchantInfoBean handledMerchantInfo;

    public HsHomeRecommandtInfoFragment() {
        super(R.layout.hs_home_recomand_customer_fragment);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsHomeRecomandViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
        this.shouldLoad = true;
        this.currentPosition = "";
    }

    private final HsHomeRecomandViewModel getViewModel() {
        return viewModel.getValue();
    }

    private final void observeLiveData() {
        // Forces a page-one reload, but only while no request is running; an event that arrives
        // during a load is dropped.
        LiveEventBus.get("change_carefully_chosen", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                if (HsHomeRecommandtInfoFragment.this.shouldLoad) {
                    HsHomeRecommandtInfoFragment.this.getViewModel().setPage(1);
                    HsHomeRecommandtInfoFragment.this.getViewModel().loadMerchantInfo();
                    HsHomeRecommandtInfoFragment.this.shouldLoad = false;
                }
            }
        });
        LiveEventBus.get(EventKeys.Companion.getChannelKey(), String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String selectedPosition) {
                // Only the fragment whose position equals the selected one reloads, and a load
                // already in progress is not restarted.
                if (HsHomeRecommandtInfoFragment.this.currentPosition.equals(selectedPosition)) {
                    HsHomeRecommandtInfoFragment.this.loadPageIfNeeded();
                }
            }
        });
        // On error the page number stays unchanged, so the next load-more retries the same page.
        getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                HsHomeRecommandtInfoFragment.this.getBinding().statusRefresh.finishRefresh();
                HsHomeRecommandtInfoFragment.this.getBinding().statusRefresh.finishLoadMore();
                HsHomeRecommandtInfoFragment.this.shouldLoad = true;
            }
        });
    }

    private final void loadPageIfNeeded() {
        if (this.shouldLoad) {
            getViewModel().setPage(1);
            getViewModel().loadMerchantInfo();
            this.shouldLoad = false;
        }
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // The key's spelling must match newInstance; when the arguments lack the key, the position
        // is the empty string.
        this.currentPosition = String.valueOf(arguments != null ? arguments.getString("currentPostion", "") : null);
        final HsHomeRecommandCustomerAdapter hsHomeRecommandCustomerAdapter = new HsHomeRecommandCustomerAdapter(getViewModel().getMerchantInfoList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = getBinding().merchantInfoRecycler;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(hsHomeRecommandCustomerAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        SmartRefreshLayout smartRefreshLayout = getBinding().statusRefresh;
        // Pull-to-refresh is off, so only load-more and the events above start requests.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (HsHomeRecommandtInfoFragment.this.shouldLoad) {
                    HsHomeRecommandtInfoFragment.this.shouldLoad = false;
                    // Load-more keeps the current page number, which the success observer has
                    // already moved past the last loaded page.
                    HsHomeRecommandtInfoFragment.this.getViewModel().loadMerchantInfo();
                }
            }
        });
        getViewModel().getMerchantInfoLiveData().observe(getViewLifecycleOwner(), new Observer<NewmerchantInfoBean>() {
            @Override
            public final void onChanged(NewmerchantInfoBean newmerchantInfoBean) {
                // Identity check, because LiveData redelivers its latest value to a new observer,
                // for example after the view is recreated; without this skip, that page would be
                // appended twice.
                if (newmerchantInfoBean == HsHomeRecommandtInfoFragment.this.handledMerchantInfo) {
                    return;
                }
                HsHomeRecommandtInfoFragment.this.handledMerchantInfo = newmerchantInfoBean;
                // Example: a reload sets page 1, so the response clears the list and scrolls to
                // the top. The page then becomes 2, so the next load-more asks for page 2 and
                // appends it.
                if (HsHomeRecommandtInfoFragment.this.getViewModel().getPage() == 1) {
                    HsHomeRecommandtInfoFragment.this.getViewModel().getMerchantInfoList().clear();
                    HsHomeRecommandtInfoFragment.this.getBinding().merchantInfoRecycler.scrollToPosition(0);
                }
                HsHomeRecomandViewModel viewModel = HsHomeRecommandtInfoFragment.this.getViewModel();
                viewModel.setPage(viewModel.getPage() + 1);
                HsHomeRecommandtInfoFragment.this.getViewModel().getMerchantInfoList().addAll(newmerchantInfoBean.getInfo());
                // The whole list is notified because it may have just been cleared and refilled.
                hsHomeRecommandCustomerAdapter.notifyDataSetChanged();
                HsHomeRecommandtInfoFragment.this.getBinding().statusRefresh.finishRefresh();
                HsHomeRecommandtInfoFragment.this.getBinding().statusRefresh.finishLoadMore();
                HsHomeRecommandtInfoFragment.this.shouldLoad = true;
            }
        });
        observeLiveData();
        // Requests page one once the observers are in place, so the first response is not missed.
        loadPageIfNeeded();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the position under the same key that initViews reads.
         */
        public final HsHomeRecommandtInfoFragment newInstance(String currentPostion) {
            Bundle bundle = new Bundle();
            bundle.putString("currentPostion", currentPostion);
            HsHomeRecommandtInfoFragment hsHomeRecommandtInfoFragment = new HsHomeRecommandtInfoFragment();
            hsHomeRecommandtInfoFragment.setArguments(bundle);
            return hsHomeRecommandtInfoFragment;
        }
    }
}
