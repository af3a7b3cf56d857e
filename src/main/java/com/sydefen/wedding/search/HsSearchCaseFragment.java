/*
 * Shows case search results in a one-column list with load-more paging. The fragment loads nothing
 * itself. Gestures update the page in the view model and post a SearchListRequest on the event
 * bus. SearchListData arriving on the "search_type" or "search_type_case" bus keys is forwarded
 * into the view model's searchResult, and a single observer turns each new reply into list
 * contents. Page number and accumulated cases live in the view model, so they survive view
 * recreation, while the adapter is rebuilt in every initViews.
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

import com.sydefen.core.entitiy.Casu;
import com.sydefen.core.entitiy.SearchListData;
import com.sydefen.core.entitiy.SearchListRequest;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsSearchCaseFragmentBinding;
import com.sydefen.wedding.search.adapter.HsSearchCaseListAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;

public final class HsSearchCaseFragment extends Hilt_HsSearchCaseFragment {
    /**
     * The view model is created on first access, keyed by HsSearchCaseViewModel in this fragment's
     * own ViewModelStore, using the fragment's default factory because the factory producer is
     * null.
     */
    private final Lazy viewModelLazy$delegate;
    private HsSearchCaseListAdapter adapter;

    /**
     * The last reply applied to the list, compared by identity in the result observer so the same
     * reply object is never added twice.
     */
    private SearchListData appliedResult;

    public HsSearchCaseFragment() {
        super(R.layout.hs_search_case_fragment);
        HsSearchCaseFragment$FragmentProvider ownerProducer = new HsSearchCaseFragment$FragmentProvider(this);
        // Passing this fragment as owner scopes the view model to the fragment rather than the
        // host activity.
        this.viewModelLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsSearchCaseViewModel.class), new HsSearchCaseFragment$ViewModelStoreProvider(ownerProducer), null);
    }

    /**
     * These static accessors let the anonymous listeners below reach private members of the
     * fragment.
     */
    public static final HsSearchCaseFragmentBinding access$getBinding$p(HsSearchCaseFragment hsSearchCaseFragment) {
        return (HsSearchCaseFragmentBinding) hsSearchCaseFragment.getBinding();
    }

    public static final HsSearchCaseListAdapter access$getSearchCaseAdapter$p(HsSearchCaseFragment hsSearchCaseFragment) {
        return hsSearchCaseFragment.adapter;
    }

    public static final HsSearchCaseViewModel access$getViewModel$p(HsSearchCaseFragment hsSearchCaseFragment) {
        return hsSearchCaseFragment.getViewModel();
    }

    private final HsSearchCaseViewModel getViewModel() {
        return (HsSearchCaseViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public void initViews() {
        // The adapter is built from the view model's case list, and the result observer refreshes
        // it after that list changes.
        this.adapter = new HsSearchCaseListAdapter(getViewModel().getCasus());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        RecyclerView recyclerView = ((HsSearchCaseFragmentBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this.adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.hs_rc_line);
        // Fails immediately if the divider drawable cannot be loaded, instead of passing null to
        // setDrawable.
        Intrinsics.checkNotNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        SmartRefreshLayout smartRefreshLayout = ((HsSearchCaseFragmentBinding) getBinding()).rlStatusRefresh;
        // Pull-to-refresh is switched off here, so in this setup only load-more gestures from the
        // layout reach the listener below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            // Pull to refresh: request the first page again
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The page is reset before the request is built, so the request reads 1 back from
                // the view model.
                HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).setPage(1);
                Observable<SearchListRequest> observable = LiveEventBus.get("search_more", SearchListRequest.class);
                SearchListRequest request = new SearchListRequest();
                request.setPage(HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getPage());
                request.setStatus("3");
                observable.post(request);
            }

            // Load more: request the next page
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                HsSearchCaseViewModel viewModel = HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this);
                // With page 2, the view model becomes 3 and the request asks for page 3. The page
                // is later replaced by the reply's current page when that reply is applied.
                viewModel.setPage(viewModel.getPage() + 1);
                Observable<SearchListRequest> observable = LiveEventBus.get("search_more", SearchListRequest.class);
                SearchListRequest request = new SearchListRequest();
                request.setPage(HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getPage());
                request.setStatus("3");
                observable.post(request);
            }
        });
        getViewModel().getSearchResult().observe(getViewLifecycleOwner(), new Observer<SearchListData>() {
            @Override
            public final void onChanged(SearchListData searchListData) {
                // LiveData gives its last value to each new observer, for example when the view is
                // recreated. appliedResult outlives the view, so a reply that was already applied
                // is skipped. A null first value matches the initial null and is also ignored.
                if (searchListData == appliedResult) {
                    return;
                }
                appliedResult = searchListData;
                // The reply's current page becomes the view model page, so the next load more
                // continues from it. A reply for page 1 clears the list before adding; a reply for
                // page 3 appends to what is already there.
                HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).setPage(searchListData.getCurrentPager());
                if (HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getPage() == 1) {
                    HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getCasus().clear();
                }
                HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getCasus().addAll(searchListData.getCasus());
                // Redraws the whole list, because cases may have been cleared and added in one
                // step.
                HsSearchCaseFragment.access$getSearchCaseAdapter$p(HsSearchCaseFragment.this).notifyDataSetChanged();
                Collection<Casu> casus = HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getCasus();
                // The refresh layout is hidden while there are no results
                if (casus == null || casus.isEmpty()) {
                    ViewGroup viewGroup = HsSearchCaseFragment.access$getBinding$p(HsSearchCaseFragment.this).rlStatusRefresh;
                    viewGroup.setVisibility(View.GONE);
                } else {
                    ViewGroup viewGroup = HsSearchCaseFragment.access$getBinding$p(HsSearchCaseFragment.this).rlStatusRefresh;
                    viewGroup.setVisibility(View.VISIBLE);
                }
                // Both finish calls run after every applied reply, whichever gesture started the
                // request, so neither loading indicator is left running.
                HsSearchCaseFragment.access$getBinding$p(HsSearchCaseFragment.this).rlStatusRefresh.finishRefresh();
                HsSearchCaseFragment.access$getBinding$p(HsSearchCaseFragment.this).rlStatusRefresh.finishLoadMore();
            }
        });
        // The bus observers follow the view lifecycle, not the fragment lifecycle. They only
        // forward to searchResult.
        LiveEventBus.get("search_type", SearchListData.class).observe(getViewLifecycleOwner(), new Observer<SearchListData>() {
            @Override
            public final void onChanged(SearchListData searchListData) {
                HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getPage();
                // postValue hands the reply to searchResult, which reaches the observer above on a
                // later main-thread pass instead of immediately.
                HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getSearchResult().postValue(searchListData);
            }
        });
        // This key feeds the same searchResult as "search_type", so replies from either key go
        // through the one observer and its duplicate check.
        LiveEventBus.get("search_type_case", SearchListData.class).observe(getViewLifecycleOwner(), new Observer<SearchListData>() {
            @Override
            public final void onChanged(SearchListData searchListData) {
                HsSearchCaseFragment.access$getViewModel$p(HsSearchCaseFragment.this).getSearchResult().postValue(searchListData);
            }
        });
    }
}
