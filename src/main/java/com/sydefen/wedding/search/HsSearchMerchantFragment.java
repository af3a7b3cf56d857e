/*
 * Shows the merchant tab of search results as a paged list, kept in step with other screens over
 * LiveEventBus channels. Load-more raises the view model's page and posts a SearchListRequest with
 * status "1" on "search_more". Results that arrive on "search_type" or "search_type_merchant" are
 * reposted into the view model's searchResult. The observer on searchResult merges each result's
 * merchants into the list and refreshes the adapter. The list and page live in the view model,
 * while appliedResult keeps one result object from being merged twice.
 */
package com.sydefen.wedding.search;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.SearchListData;
import com.sydefen.core.entitiy.SearchListRequest;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsSearchMerchantFragmentBinding;
import com.sydefen.wedding.search.adapter.HsSearchMerchantListAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class HsSearchMerchantFragment extends Hilt_HsSearchMerchantFragment {

    /**
     * Resolved on first use from this fragment's own ViewModelStore; the null factory producer
     * means the fragment's default view-model factory is used.
     */
    private final Lazy<HsSearchMerchantViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsSearchMerchantViewModel.class), new HsSearchMerchantFragment$ViewModelStoreProvider(new HsSearchMerchantFragment$FragmentProvider(this)), null);

    private HsSearchMerchantListAdapter merchantListAdapter;

    /**
     * The last SearchListData merged into the list. LiveData delivers its current value again when
     * an observer is attached anew, and the identity check against this field stops that replay
     * from appending the same merchants a second time.
     */
    private SearchListData appliedResult;

    public HsSearchMerchantFragment() {
        super(R.layout.hs_search_merchant_fragment);
    }

    private final HsSearchMerchantViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public void initViews() {
        // The adapter is given the view model's merchant list, which the result observer later
        // clears and appends to before it calls notifyDataSetChanged.
        this.merchantListAdapter = new HsSearchMerchantListAdapter(getViewModel().getMerchants());
        // A grid with a span count of 1 lays the items out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        RecyclerView rv = ((HsSearchMerchantFragmentBinding) getBinding()).recyclerView;
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(this.merchantListAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(rv.getContext(), R.drawable.hs_rc_line);
        // Fails with a NullPointerException here if the divider drawable lookup returns null.
        Intrinsics.checkNotNull(drawable);
        itemDecoration.setDrawable(drawable);
        rv.addItemDecoration(itemDecoration);
        SmartRefreshLayout refreshLayout = ((HsSearchMerchantFragmentBinding) getBinding()).rlStatusRefresh;
        // Pull-to-refresh is switched off, so the pull gesture does not reach onRefresh; paging in
        // this list comes from load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to the first page; when a page-1 result arrives, the result observer
                // clears the list before adding to it.
                getViewModel().setPage(1);
                Observable<SearchListRequest> observable = LiveEventBus.get("search_more", SearchListRequest.class);
                SearchListRequest request = new SearchListRequest();
                request.setPage(getViewModel().getPage());
                // The merchant list tags its requests with status "1"; the goods list sends "2" on
                // the same channel.
                request.setStatus("1");
                // This fragment does not run the query itself; it receives data only through the
                // channels it observes below.
                observable.post(request);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves the page forward before building the request, so from page 2 the request
                // asks for page 3. The currentPager of the returned result later overwrites this
                // value.
                getViewModel().setPage(getViewModel().getPage() + 1);
                Observable<SearchListRequest> observable = LiveEventBus.get("search_more", SearchListRequest.class);
                SearchListRequest request = new SearchListRequest();
                request.setPage(getViewModel().getPage());
                request.setStatus("1");
                observable.post(request);
            }
        });
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again by the next initViews.
        getViewModel().getSearchResult().observe(getViewLifecycleOwner(), new Observer<SearchListData>() {
            @Override
            public final void onChanged(SearchListData t) {
                // Starts as null, so a null value posted before any real result returns here
                // without changing anything.
                if (t == appliedResult) {
                    return;
                }
                appliedResult = t;
                // The page number reported by the result takes precedence over the one counted
                // locally, keeping the view model in step with what was actually loaded.
                getViewModel().setPage(t.getCurrentPager());
                // A page-1 result replaces the list and any other page is appended. For example, a
                // result with currentPager 1 and 8 merchants leaves 8 items, and a following
                // page-2 result with 8 merchants makes 16.
                if (getViewModel().getPage() == 1) {
                    getViewModel().getMerchants().clear();
                }
                // Only the merchant part of the result is used here; the goods fragment takes the
                // goods from the same kind of object.
                getViewModel().getMerchants().addAll(t.getMerchant());

                merchantListAdapter.notifyDataSetChanged();
                // With no merchants, the whole refresh layout, list included, is hidden, and it is
                // shown again once items arrive.
                if (getViewModel().getMerchants().isEmpty()) {
                    ViewGroup viewGroup = ((HsSearchMerchantFragmentBinding) getBinding()).rlStatusRefresh;
                    viewGroup.setVisibility(View.GONE);
                } else {
                    ViewGroup viewGroup = ((HsSearchMerchantFragmentBinding) getBinding()).rlStatusRefresh;
                    viewGroup.setVisibility(View.VISIBLE);
                }
                ((HsSearchMerchantFragmentBinding) getBinding()).rlStatusRefresh.finishRefresh();
                ((HsSearchMerchantFragmentBinding) getBinding()).rlStatusRefresh.finishLoadMore();
            }
        });
        // The goods fragment also observes "search_type", so one posted SearchListData feeds both
        // tabs, and each tab takes its own list from it.
        LiveEventBus.get("search_type", SearchListData.class).observe(getViewLifecycleOwner(), new Observer<SearchListData>() {
            @Override
            public final void onChanged(SearchListData t) {
                getViewModel().getPage();
                // postValue hands the value over to the main thread, so the merge runs on a later
                // pass of the main loop rather than inside this callback.
                getViewModel().getSearchResult().postValue(t);
            }
        });
        // Results aimed only at the merchant tab; they follow the same merge path through
        // searchResult.
        LiveEventBus.get("search_type_merchant", SearchListData.class).observe(getViewLifecycleOwner(), new Observer<SearchListData>() {
            @Override
            public final void onChanged(SearchListData t) {
                getViewModel().getSearchResult().postValue(t);
            }
        });
    }
}
