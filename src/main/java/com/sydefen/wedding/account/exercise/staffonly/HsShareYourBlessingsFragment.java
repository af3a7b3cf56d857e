/*
 * Shows a screen with a two-page ViewPager2 linked to a TabLayout, plus a toolbar back button and
 * a text button that opens the editor destination. initViews builds the toolbar and pager, wires
 * the clicks, starts listening on the share-blessings refresh key and records a browse through the
 * lazily created ViewModel. Each page change is posted as the page index on the page key. An empty
 * message on the refresh key either reposts a refresh request, when the first tab is selected, or
 * switches back to the first tab. The TabLayoutMediator is kept in a field so it can be detached
 * when the view or the fragment is destroyed.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sydefen.core.CoreApplication;
import com.sydefen.core.util.ClickThrottle;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.core.util.Logger;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsFragmentShareYourBlessingsBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.recyclerext.RecyclerViewExtKtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 分享祝福
 *
 */
public final class HsShareYourBlessingsFragment extends Hilt_HsShareYourBlessingsFragment {

    /**
     * Resolved on the first getViewModel call. The store comes from this fragment, so the
     * ViewModel lasts as long as the fragment rather than its view. The null factory producer
     * leaves creation to the fragment's default factory.
     */
    private final kotlin.Lazy viewModel;
    /**
     * Index i titles tab i, so the list's size must match the adapter's item count of 2. A shorter
     * list would make inflateTabView throw for the missing index.
     */
    private final List<String> tabTitles;

    /**
     * Set by setupViewPager and cleared by onDestroyView after it detaches the mediator.
     */
    private TabLayoutMediator tabMediator;

    public HsShareYourBlessingsFragment() {
        super(R.layout.hs_fragment_share_your_blessings);

        // Returns this fragment as the owner whose ViewModelStore viewModelStoreOf reads.
        kotlin.jvm.functions.Function0<Fragment> ownerProducer = new kotlin.jvm.functions.Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return HsShareYourBlessingsFragment.this;
            }
        };
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsShareYourBlessingsViewModel.class), new kotlin.jvm.functions.Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return HsShareYourBlessingsFragment.viewModelStoreOf(ownerProducer);
            }
        }, null);
        this.tabTitles = CollectionsKt.listOf(UIString.getString(R.string.hs_activity_acting), UIString.getString(R.string.hs_activity_finished));
    }

    private final View buildTabView(int i, List<String> list) {
        return inflateTabView(i, list);
    }

    private final HsShareYourBlessingsViewModel getViewModel() {
        return (HsShareYourBlessingsViewModel) this.viewModel.getValue();
    }

    /**
     * Inflates with the application context and no parent, so the root's XML layout parameters are
     * not applied. list.get(i) throws for an index outside the list.
     */
    private final View inflateTabView(int i, List<String> list) {
        View view = LayoutInflater.from(CoreApplication.Companion.getInstance()).inflate(R.layout.hsshare_your_blessings_item, null);
        ((TextView) view.findViewById(R.id.tvHomeClassify)).setText(list.get(i));
        return view;
    }

    private final void observeTabRefresh() {
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // onTabRefresh does not run against a view that is gone.
        LiveEventBus.get(EventKeys.Companion.getShareBlessingsRefreshKey(), String.class).observe(getViewLifecycleOwner(), new Observer() {
            public final void onChanged(Object obj) {
                HsShareYourBlessingsFragment.onTabRefresh(HsShareYourBlessingsFragment.this, (String) obj);
            }
        });
    }

    private final void setupClickListeners() {
        ((HsFragmentShareYourBlessingsBinding) getBinding()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                HsShareYourBlessingsFragment.onBackClick(HsShareYourBlessingsFragment.this, view);
            }
        });
        ((HsFragmentShareYourBlessingsBinding) getBinding()).textView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                HsShareYourBlessingsFragment.onCreateClick(HsShareYourBlessingsFragment.this, view);
            }
        });
    }

    /**
     * Setting the title and building the pager happen together here, so calling setupToolbar is
     * what creates the pager and the mediator.
     */
    private final void setupToolbar() {
        ((HsFragmentShareYourBlessingsBinding) getBinding()).toolbarTitle.setText(getString(R.string.hs_activity_share_bless));
        setupViewPager();
    }

    private final void setupViewPager() {
        RecyclerViewExtKtKt.touchSlopField(((HsFragmentShareYourBlessingsBinding) getBinding()).viewHomePager, 5);
        ((HsFragmentShareYourBlessingsBinding) getBinding()).viewHomePager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            @NonNull
            public Fragment createFragment(int i) {
                return HsShareYourBlessingListFragment.Companion.newInstance(String.valueOf(i));
            }
        });
        ((HsFragmentShareYourBlessingsBinding) getBinding()).viewHomePager.setOffscreenPageLimit(2);
        // This must follow setAdapter, because TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter yet. Attach creates one tab per adapter item, and configureTab sets up
        // each one.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(((HsFragmentShareYourBlessingsBinding) getBinding()).tabLayout, ((HsFragmentShareYourBlessingsBinding) getBinding()).viewHomePager, new TabLayoutMediator.TabConfigurationStrategy() {
            public final void onConfigureTab(TabLayout.Tab tab, int i) {
                HsShareYourBlessingsFragment.configureTab(HsShareYourBlessingsFragment.this, tab, i);
            }
        });
        this.tabMediator = tabLayoutMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.attach();
        }
        ((HsFragmentShareYourBlessingsBinding) getBinding()).viewHomePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                LiveEventBus.get(EventKeys.Companion.getShareBlessingsPageKey(), String.class).post(String.valueOf(i));
            }
        });
    }

    private static void onBackClick(HsShareYourBlessingsFragment hsShareYourBlessingsFragment, View view) {
        // Pops the navigation back stack, returning to the previous destination.
        FragmentKt.findNavController(hsShareYourBlessingsFragment).popBackStack();
    }

    private static void onCreateClick(HsShareYourBlessingsFragment hsShareYourBlessingsFragment, View view) {
        // Ignore repeated taps within 800 ms
        if (!ClickThrottle.isFastClick(800)) {
            NavController navController = FragmentKt.findNavController(hsShareYourBlessingsFragment);
            Bundle bundle = new Bundle();
            bundle.putString("editnew_editor", "0");
            navController.navigate(R.id.hsNewEditorGatherBlessingsFragment, bundle);
        }
    }

    private static void configureTab(HsShareYourBlessingsFragment hsShareYourBlessingsFragment, TabLayout.Tab tab, int i) {
        // Each tab gets a custom view whose title comes from tabTitles at the tab's position.
        tab.setCustomView(hsShareYourBlessingsFragment.buildTabView(i, hsShareYourBlessingsFragment.tabTitles));
    }

    private static ViewModelStore viewModelStoreOf(kotlin.jvm.functions.Function0 function0) {
        // The producer supplies this fragment, so the store returned is the fragment's own.
        return ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
    }

    @Override
    public void initViews() {
        // setupToolbar builds the pager and tabs that onTabRefresh later reads. The first
        // getViewModel call below creates the ViewModel.
        setupToolbar();
        setupClickListeners();
        observeTabRefresh();
        // recordBrowse receives the ViewModel's own repository, this screen's label, an empty
        // string and the device id from uuid().
        getViewModel().recordBrowse(getViewModel().getRepository(), "员工集祝福", "", DeviceUtilsKt.uuid());
    }

    @Override
    public void onDestroyView() {
        // Detaching removes the mediator's listeners from the views being destroyed. Clearing the
        // field stops onDestroy from detaching it a second time.
        TabLayoutMediator tabLayoutMediator = this.tabMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            this.tabMediator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stays null if initViews never ran.
        TabLayoutMediator tabLayoutMediator = this.tabMediator;
        // The field is only non-null here when onDestroyView did not clear it first.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        super.onDestroy();
    }

    private static void onTabRefresh(HsShareYourBlessingsFragment hsShareYourBlessingsFragment, String str) {
        // Only an empty or null message acts. Any other text is ignored, including the
        // "RefreshFirstPostion" this method posts on the same key, so that post does not loop back
        // here.
        if (TextUtils.isEmpty(str)) {
            if (((HsFragmentShareYourBlessingsBinding) hsShareYourBlessingsFragment.getBinding()).tabLayout.getTabAt(0) != null) {
                TabLayout.Tab firstTab = ((HsFragmentShareYourBlessingsBinding) hsShareYourBlessingsFragment.getBinding()).tabLayout.getTabAt(0);
                Boolean selected = null;
                if (firstTab != null) {
                    selected = Boolean.valueOf(firstTab.isSelected());
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(selected);
                // If the first tab is selected, a refresh request is reposted on the same key and
                // the method stops.
                if (selected.booleanValue()) {
                    Logger.debug("我当前在第一个");
                    LiveEventBus.get(EventKeys.Companion.getShareBlessingsRefreshKey(), String.class).post("RefreshFirstPostion");
                    return;
                }
            }
            // Reached when the first tab is missing or not selected. Selecting tab 0 makes the
            // mediator move the pager to page 0. When the pager was on page 1, that fires
            // onPageSelected, which posts "0".
            Logger.debug("我当前在第二个");
            TabLayout.Tab firstTab = ((HsFragmentShareYourBlessingsBinding) hsShareYourBlessingsFragment.getBinding()).tabLayout.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
            }
        }
    }
}
