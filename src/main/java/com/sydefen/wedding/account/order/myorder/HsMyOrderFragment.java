/*
 * Order list screen: a tab bar over a four-page pager, one page per order status, with a back
 * button that pops the navigation stack. initViews sets the adapter, links tabs and pager through
 * a TabLayoutMediator, then selects a starting tab after a short delay, taken from the arguments
 * when there are any. It also subscribes to the order event channel and records a browse through
 * the view model, which is created lazily from this fragment's own store. onDestroy detaches the
 * mediator that initViews attached.
 */
package com.sydefen.wedding.account.order.myorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sydefen.core.CoreApplication;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.adapter.HsMyOrderFragmentAdapter;
import com.sydefen.wedding.databinding.HsMyOrderFragmentBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.recyclerext.RecyclerViewExtKtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HsMyOrderFragment extends Hilt_HsMyOrderFragment<HsMyOrderFragmentBinding> {
    public static final Companion companion = new Companion(null);
    /**
     * Set in initViews; stays null if initViews never ran, which is why onDestroy checks it.
     */
    private TabLayoutMediator tabLayoutMediator;

    /**
     * String resource ids in tab order; createTabView indexes this by tab position, so it must
     * have at least as many entries as the pager has pages.
     */
    private final List<Integer> tabTitles = CollectionsKt.listOf(new Integer[]{
            R.string.hs_account_myorder_all_order,
            R.string.hs_account_myorder_to_be_paid,
            R.string.hs_account_certificate_to_be_delivered,
            R.string.hs_account_myorder_to_be_use
    });
    /**
     * Resolves the view model on first getValue; construction itself touches no store.
     */
    private final Lazy viewModelLazy;
    /**
     * Page keys 0 to 3 handed to the adapter; four entries, matching the four titles.
     */
    private final List<Integer> pageIndexes;

    public HsMyOrderFragment() {
        super(R.layout.hs_my_order_fragment);
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The store comes from this fragment through ViewModelStoreProvider over FragmentProvider;
        // the null factory producer leaves the fragment's default factory in use, which the Hilt
        // base supplies.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsMyOrderViewModel.class),
                new ViewModelStoreProvider(ownerProducer), null);
        pageIndexes = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
    }

    private final View createTabView(int i) {
        // Inflated with the application context and no parent, so it is detached until the
        // mediator installs it as the tab's custom view.
        View inflate = LayoutInflater.from(CoreApplication.Companion.getContext()).inflate(R.layout.hs_my_order_classify_item, null);
        View findViewById = inflate.findViewById(R.id.tvHomeClassify);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.tvHomeClassify)");
        ((TextView) findViewById).setText(inflate.getResources().getString(tabTitles.get(i).intValue()));
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(Core…[position])\n            }");
        return inflate;
    }

    private final HsMyOrderViewModel getViewModel() {
        return (HsMyOrderViewModel) viewModelLazy.getValue();
    }

    private final void observeEvents() {
        // Subscribes for this fragment's lifecycle; the shared observer ignores each value, so
        // events on this channel change nothing here.
        LiveEventBus.get(EventKeys.ChannelKeys.getMyOrderEventKey(), int.class).observe(this, EventObserver.observer);
    }

    @Override
    public void onDestroy() {
        TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
        // Detaching unlinks the tab layout from the pager; the null check covers a fragment
        // destroyed before initViews.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        super.onDestroy();
    }

    @Override
    public void initViews() {
        HsMyOrderFragmentBinding binding = getBinding();
        ((HsMyOrderFragmentBinding) getBinding()).tvTitle.setText(getString(R.string.hs_account_myorder_title));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentKt.findNavController(HsMyOrderFragment.this).popBackStack();
            }
        });
        ViewPager2 viewPager2 = ((HsMyOrderFragmentBinding) getBinding()).mypointPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.mypointPager");
        // The pager hosts child fragments on the child fragment manager and this fragment's
        // lifecycle, one page per entry in pageIndexes.
        viewPager2.setAdapter(new HsMyOrderFragmentAdapter(getChildFragmentManager(), getLifecycle(), pageIndexes));
        // The strategy runs once per tab; position 1, for example, gets a custom view titled with
        // tabTitles.get(1).
        this.tabLayoutMediator = new TabLayoutMediator(((HsMyOrderFragmentBinding) getBinding()).tabLayout, ((HsMyOrderFragmentBinding) getBinding()).mypointPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                tab.setCustomView(createTabView(position));
            }
        });
        TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
        if (tabLayoutMediator != null) {
            // Attach creates the tabs from the adapter and keeps tab and page selection in step.
            tabLayoutMediator.attach();
        }
        ViewPager2 viewPager22 = ((HsMyOrderFragmentBinding) getBinding()).mypointPager;
        Intrinsics.checkNotNullExpressionValue(viewPager22, "binding.mypointPager");
        // Keeps up to four pages on each side alive; with only four pages, every page stays
        // created once the pager has laid them out.
        viewPager22.setOffscreenPageLimit(4);
        ViewPager2 viewPager23 = ((HsMyOrderFragmentBinding) getBinding()).mypointPager;
        Intrinsics.checkNotNullExpressionValue(viewPager23, "binding.mypointPager");
        RecyclerViewExtKtKt.touchSlopField(viewPager23, 5);
        // Without arguments tab 0 is selected; the selection is posted 100 ms later, so it runs
        // after initViews has returned.
        if (getArguments() == null) {
            ((HsMyOrderFragmentBinding) getBinding()).tabLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    TabLayout.Tab tabAt = getBinding().tabLayout.getTabAt(0);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                }
            }, 100);
        } else {
            final ObjectRef<Integer> indexRef = new ObjectRef<>();
            Bundle arguments = getArguments();
            // Reads currentPostion, defaulting to 0 when absent; a value of 2, for example,
            // selects the third tab.
            indexRef.element = arguments != null ? Integer.valueOf(arguments.getInt("currentPostion", 0)) : null;
            ((HsMyOrderFragmentBinding) getBinding()).tabLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    TabLayout tabLayout = getBinding().tabLayout;
                    Integer num = indexRef.element;
                    Intrinsics.checkNotNull(num);
                    // getTabAt returns null for an out-of-range index, such as 7, and then no tab
                    // is selected.
                    TabLayout.Tab tabAt = tabLayout.getTabAt(num.intValue());
                    if (tabAt != null) {
                        tabAt.select();
                    }
                }
            }, 100);
        }
        observeEvents();
        // Records the browse with the view model's own repository, a fixed page label, an empty
        // string and the device uuid.
        getViewModel().recordBrowse(getViewModel().getRepository(), "我的订单", "", DeviceUtilsKt.uuid());
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
