/*
 * Shows one paged list of GetUsergetintegrallistBean rows for the id passed in its arguments, with
 * pull-to-refresh and load-more. initViews reads the id into pageId, gives the adapter the view
 * model's items list, and observes the list and error LiveData. lazyLoad and the refresh listener
 * reset the page to 1 before requesting, while load-more advances it. Each list result is merged
 * into items by the current page, and both results and errors stop the refresh and load-more
 * indicators. The view model is scoped to this fragment through the nested provider lambdas.
 */
package com.sydefen.wedding.pointsmall;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.GetUsergetintegrallistBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.adapter.HsIntergralPointAdapter;
import com.sydefen.wedding.databinding.HsIntergraPointListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class HsIntergralPointFragment extends Hilt_HsIntergralPointFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on first getValue from this fragment's own ViewModelStore, so the view model and
     * its items outlive a view recreation while the fragment lives.
     */
    private final Lazy viewModel;
    /**
     * lazyLoad passes this to the ViewModel, so it holds the argument only after initViews has set
     * it.
     */
    private String pageId;

    public HsIntergralPointFragment() {
        super(R.layout.hs_intergra_point_list);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsIntergraPointViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        this.pageId = "";
    }

    // Accessors used from the anonymous listeners below.
    public static final HsIntergraPointListBinding bindingOf(HsIntergralPointFragment hsIntergralPointFragment) {
        return (HsIntergraPointListBinding) hsIntergralPointFragment.getBinding();
    }

    public static final View getEmptyView(HsIntergralPointFragment hsIntergralPointFragment) {
        return hsIntergralPointFragment.createEmptyView();
    }

    public static final String getPageId(HsIntergralPointFragment hsIntergralPointFragment) {
        return hsIntergralPointFragment.pageId;
    }

    public static final HsIntergraPointViewModel getViewModel(HsIntergralPointFragment hsIntergralPointFragment) {
        return hsIntergralPointFragment.getViewModelInstance();
    }

    private final View createEmptyView() {
        // Inflated with the RecyclerView as parent and attachToRoot false, so the view takes that
        // parent's layout params without being added to it; the adapter places it.
        View emptyView = getLayoutInflater().inflate(R.layout.error_view, ((HsIntergraPointListBinding) getBinding()).merchantInfoRc, false);
        Intrinsics.checkNotNullExpressionValue(emptyView, "layoutInflater.inflate(R…ng.merchantInfoRc, false)");
        return emptyView;
    }

    private final HsIntergraPointViewModel getViewModelInstance() {
        return (HsIntergraPointViewModel) this.viewModel.getValue();
    }

    @Override
    public void lazyLoad() {
        // Page 1 makes the list observer clear items before adding the result, so a first load
        // replaces the list instead of appending.
        getViewModelInstance().setPage(1);
        getViewModelInstance().getUsergetintegrallist(this.pageId);
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // With an id of 7 in the arguments, pageId becomes "7". The same string goes to the
        // adapter and to every request.
        this.pageId = String.valueOf(arguments != null ? Integer.valueOf(arguments.getInt("id")) : null);
        // The adapter holds the view model's items list itself, so the observer below changes that
        // list in place and then notifies the adapter.
        HsIntergralPointAdapter hsIntergralPointAdapter = new HsIntergralPointAdapter(0, getViewModelInstance().getItems(), this.pageId);
        RecyclerView recyclerView = ((HsIntergraPointListBinding) getBinding()).merchantInfoRc;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(hsIntergralPointAdapter);
        SmartRefreshLayout smartRefreshLayout = ((HsIntergraPointListBinding) getBinding()).refreshLayout;
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                // Same reset as lazyLoad: a pull restarts at page 1, and its result replaces the
                // items.
                HsIntergralPointFragment.getViewModel(HsIntergralPointFragment.this).setPage(1);
                HsIntergralPointFragment.getViewModel(HsIntergralPointFragment.this).getUsergetintegrallist(HsIntergralPointFragment.getPageId(HsIntergralPointFragment.this));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                HsIntergraPointViewModel viewModel = HsIntergralPointFragment.getViewModel(HsIntergralPointFragment.this);
                // The page advances before the request is made. A failed request moves it back,
                // so a failed load-more requests the same page again next time.
                viewModel.setPage(viewModel.getPage() + 1);
                HsIntergralPointFragment.getViewModel(HsIntergralPointFragment.this).getUsergetintegrallist(HsIntergralPointFragment.getPageId(HsIntergralPointFragment.this));
            }
        });
        getViewModelInstance().getListLiveData().observe(getViewLifecycleOwner(), new Observer() {
            public final void onChanged(List<GetUsergetintegrallistBean> list) {
                // Example: page 1 returns 10 rows, so items become those 10; load-more sets page
                // 2, and its 10 rows are appended for 20. Any page other than 1 appends.
                if (HsIntergralPointFragment.this.getViewModelInstance().getPage() == 1) {
                    HsIntergralPointFragment.this.getViewModelInstance().getItems().clear();
                }
                HsIntergralPointFragment.this.getViewModelInstance().getItems().addAll(list);
                // Checked after the merge, so a later page that returns nothing still keeps the
                // earlier rows and sets no empty view.
                if (HsIntergralPointFragment.this.getViewModelInstance().getItems().size() == 0) {
                    hsIntergralPointAdapter.setEmptyView(HsIntergralPointFragment.this.createEmptyView());
                }
                hsIntergralPointAdapter.notifyDataSetChanged();
                // Both indicators are finished because one observer serves both refresh and
                // load-more, and the result does not say which of them started it.
                HsIntergralPointFragment.bindingOf(HsIntergralPointFragment.this).refreshLayout.finishRefresh();
                HsIntergralPointFragment.bindingOf(HsIntergralPointFragment.this).refreshLayout.finishLoadMore();
            }

            @Override // androidx.lifecycle.Observer
            public void onChanged(Object value) {
                onChanged((List<GetUsergetintegrallistBean>) value);
            }
        });
        // An error leaves the items as they are.
        getViewModelInstance().getErrorLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean bool) {
                // The Boolean value is not read; any error emission just stops whichever indicator
                // is running.
                HsIntergralPointFragment.bindingOf(HsIntergralPointFragment.this).refreshLayout.finishRefresh();
                HsIntergralPointFragment.bindingOf(HsIntergralPointFragment.this).refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Returns the fragment it was built with. As the owner producer, it makes the view model's
     * store this fragment's and not the activity's.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        public FragmentProvider(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Function0 ownerProducer;

        public ViewModelStoreProvider(Function0 function0) {
            super(0);
            this.ownerProducer = function0;
        }

        @Override // kotlin.jvm.functions.Function0
        public final ViewModelStore invoke() {
            // Asks the producer for the owner when invoked, which happens when the view-model lazy
            // first resolves its value.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The id travels in the arguments Bundle under "id", where initViews reads it back, so it
         * is kept when the system recreates the fragment.
         */
        public final HsIntergralPointFragment newInstance(int id) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            HsIntergralPointFragment hsIntergralPointFragment = new HsIntergralPointFragment();
            hsIntergralPointFragment.setArguments(bundle);
            return hsIntergralPointFragment;
        }
    }
}
