/*
 * Shows the return and after-sales screen: a toolbar title, a back button that pops the navigation
 * stack, and a two-page pager whose tabs use an inflated custom view. The constructor sets up a
 * lazily created HsReturnExchangeViewModel scoped to this fragment, the tab title resources, and
 * the page positions handed to the pager adapter. initViews wires the adapter, attaches a
 * TabLayoutMediator that calls buildTabView for each tab, and records a browse event through the
 * view model. onDestroy detaches the mediator that initViews stored.
 */
package com.sydefen.wedding.account.order.returnexchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sydefen.core.CoreApplication;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.adapter.HsReturnExchangeFragmentAdapter;
import com.sydefen.wedding.databinding.HsMyOrderReturnExchangeFragmentBinding;
import com.sydefen.wedding.recyclerext.RecyclerViewExtKtKt;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * 我的订单—退换货售后
 */
public final class HsReturnExchangeFragment extends Hilt_HsReturnExchangeFragment<HsMyOrderReturnExchangeFragmentBinding> {
  public static final Companion Companion = new Companion(null);

  public HsReturnExchangeFragment() {
    super(R.layout.hs_my_order_return_exchange_fragment);
    // The owner producer returns this fragment, so the view model lives in this fragment's own
    // store and is not shared with the activity.
    final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
      @Override
      public final Fragment invoke() {
        return HsReturnExchangeFragment.this;
      }
    };
    // Nothing is created yet; the view model is built on the first getValue from
    // getReturnExchangeViewModel. The null factory argument leaves the fragment's default view
    // model factory in charge.
    viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,Reflection.getOrCreateKotlinClass(HsReturnExchangeViewModel.class), new Function0<ViewModelStore>() {
      
      @Override
      public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
      }
    }, null);
    // Page i is labelled by element i of tabTitles, so this list must stay as long as
    // tabPositions; with two titles, a position of 2 would throw IndexOutOfBoundsException in
    // buildTabView.
    tabTitles = CollectionsKt.listOf(new Integer[]{R.string.hs_order_after_saleing,R.string.hs_orderafter_saled});
    tabPositions = CollectionsKt.listOf(new Integer[]{0, 1});
  }

  private TabLayoutMediator tabLayoutMediator;

  private final Lazy viewModelDelegate;

  private final List<Integer> tabTitles;

  private final List<Integer> tabPositions;

  private final View buildTabView(int position) {
    // Inflates from the application context with a null parent, so each call returns a new,
    // unattached view for one tab.
    View mainView = LayoutInflater.from(CoreApplication.Companion.getContext()).inflate(R.layout.hs_my_order_classify_item, (ViewGroup)null);
    View textView = mainView.findViewById(R.id.tvHomeClassify);
    Intrinsics.checkNotNullExpressionValue(textView, "findViewById<TextView>(R.id.tvHomeClassify)");
    ((TextView) textView).setText(mainView.getResources().getString(((Number) tabTitles.get(position)).intValue()));
    Intrinsics.checkNotNullExpressionValue(mainView, "LayoutInflater.from(Core\u2026[position])\n            }");
    return mainView;
  }

  private final HsReturnExchangeViewModel getReturnExchangeViewModel() {
    return (HsReturnExchangeViewModel) viewModelDelegate.getValue();
  }

  @Override
  public void onDestroy() {
    // The mediator is set only in initViews, so it can still be null here if the view was never
    // built.
    if (this.tabLayoutMediator != null) {
      TabLayoutMediator mediator = this.tabLayoutMediator;
      Intrinsics.checkNotNull(mediator);
      mediator.detach();
    }
    super.onDestroy();
  }

  @Override
  public void initViews() {
    HsMyOrderReturnExchangeFragmentBinding binding = (HsMyOrderReturnExchangeFragmentBinding) getBinding();
    ((HsMyOrderReturnExchangeFragmentBinding) getBinding()).title.setText(getString(R.string.hs_account_myorder_to_be_exchange));
    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      
      @Override
      public final void onClick(View it) {
        FragmentKt.findNavController(HsReturnExchangeFragment.this).popBackStack();
      }
    });
    ViewPager2 viewPager2 = ((HsMyOrderReturnExchangeFragmentBinding) getBinding()).mypointPager;
    Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.mypointPager");
    // The adapter receives tabPositions, whose two entries match the two entries of tabTitles that
    // the mediator uses for labels.
    viewPager2.setAdapter(new HsReturnExchangeFragmentAdapter(getChildFragmentManager(), getLifecycle(), this.tabPositions));
    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(((HsMyOrderReturnExchangeFragmentBinding) getBinding()).tabLayout, ((HsMyOrderReturnExchangeFragmentBinding) getBinding()).mypointPager, new TabLayoutMediator.TabConfigurationStrategy() {
      
      @Override
      public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setCustomView(HsReturnExchangeFragment.this.buildTabView(position));
      }
    });
    // Kept in the field so that onDestroy can detach the same mediator later.
    this.tabLayoutMediator = tabLayoutMediator;
    if (tabLayoutMediator != null) {
      tabLayoutMediator.attach();
    }
    ViewPager2 limitPager = ((HsMyOrderReturnExchangeFragmentBinding) getBinding()).mypointPager;
    Intrinsics.checkNotNullExpressionValue(limitPager, "binding.mypointPager");
    // With only two pages, a limit of 2 keeps the page that is not shown laid out next to the
    // visible one.
    limitPager.setOffscreenPageLimit(2);
    ViewPager2 slopPager = ((HsMyOrderReturnExchangeFragmentBinding) getBinding()).mypointPager;
    Intrinsics.checkNotNullExpressionValue(slopPager, "binding.mypointPager");
    RecyclerViewExtKtKt.touchSlopField(slopPager, 5);
    // Runs on every initViews call and passes the view model's own repository, a page label, an
    // empty string, and the device uuid.
    getReturnExchangeViewModel().recordBrowse(getReturnExchangeViewModel().getRepository(), "退换/售后", "", DeviceUtilsKt.uuid());
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
