/*
 * Coupon screen with three tab pages in a ViewPager2. The pages come from
 * MyCouponPageFragmentAdapter, built from a list of type codes, and the tab labels are custom
 * views. initViews binds the view model, sets the title and back navigation, attaches a
 * TabLayoutMediator that builds each tab's view through createTabView, and adds
 * TabSelectionListener for selection styling. It then starts the view model's integral request and
 * records a browse event. onDestroy detaches the mediator and posts an empty string on the
 * LiveEventBus refresh channel. tabTitles and tabTypes are kept in the same order.
 */
package com.sydefen.wedding.pointsmall;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.sydefen.wedding.adapter.MyCouponPageFragmentAdapter;
import com.sydefen.wedding.databinding.HsMyCouponFragmentBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.recyclerext.RecyclerViewExtKtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class MyCouponFragment extends Hilt_MyCouponFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Kept so onDestroy can detach it; it stays null if initViews never ran.
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * String resource ids indexed by tab position in createTabView, in the same order as tabTypes.
     */
    private final List<Integer> tabTitles;
    private final List<Integer> tabTypes;
    private final Lazy viewModel;

    public MyCouponFragment() {
        super(R.layout.hs_my_coupon_fragment);
        List<Integer> titles = CollectionsKt.listOf(Integer.valueOf(R.string.hs_mypint_nouse), Integer.valueOf(R.string.hs_mypint_used), Integer.valueOf(R.string.hs_mypint_out));
        this.tabTitles = titles;
        // Type codes handed whole to the pager adapter in initViews.
        this.tabTypes = CollectionsKt.listOf(1, 2, 3);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsMyCouponViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    public static final View getTabView(MyCouponFragment myCouponFragment, int position) {
        return myCouponFragment.createTabView(position);
    }

    private final View createTabView(int position) {
        // Inflated with the application context and no parent, so the item layout gets no layout
        // params from the TabLayout.
        View inflate = LayoutInflater.from(CoreApplication.Companion.getInstance()).inflate(R.layout.hs_point_home_classify_item, null);
        View findViewById = inflate.findViewById(R.id.tvHomeClassify);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.tvHomeClassify)");
        ((TextView) findViewById).setText(inflate.getResources().getString(this.tabTitles.get(position).intValue()));
        // The first tab starts out selected before TabSelectionListener is added, so that listener
        // never fires for it; its indicator image is made visible here instead (0 is
        // View.VISIBLE).
        if (position == 0) {
            View findViewById2 = inflate.findViewById(R.id.ivHomeClassify);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById<ImageView>(R.id.ivHomeClassify)");
            ((ImageView) findViewById2).setVisibility(0);
        }
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(Core…          }\n            }");
        return inflate;
    }

    private final HsMyCouponViewModel getViewModel() {
        return (HsMyCouponViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        TabLayoutMediator tabLayoutMediator2 = this.tabLayoutMediator;
        if (tabLayoutMediator2 != null) {
            // Unhooks the mediator from the pager and the tab layout before the fragment goes
            // away.
            tabLayoutMediator2.detach();
        }
        // Sent on each destroy, after the mediator is detached and before super.onDestroy.
        LiveEventBus.get(EventKeys.ChannelKeys.getRefreshKey(), String.class).post("");
        super.onDestroy();
    }

    @Override
    public void initViews() {
        ((HsMyCouponFragmentBinding) getBinding()).setViewModel(getViewModel());
        HsMyCouponFragmentBinding binding = (HsMyCouponFragmentBinding) getBinding();
        ((HsMyCouponFragmentBinding) getBinding()).tvTitle.setText(getString(R.string.hs_my_share_coupon));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The back arrow pops this destination off the navigation back stack.
                FragmentKt.findNavController(MyCouponFragment.this).popBackStack();
            }
        });
        ViewPager2 viewPager2 = ((HsMyCouponFragmentBinding) getBinding()).mypointPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.mypointPager");
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        viewPager2.setAdapter(new MyCouponPageFragmentAdapter(getChildFragmentManager(), getLifecycle(), this.tabTypes));
        TabLayoutMediator tabLayoutMediator2 = new TabLayoutMediator(((HsMyCouponFragmentBinding) getBinding()).tabLayout, ((HsMyCouponFragmentBinding) getBinding()).mypointPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The mediator calls this once per page; position is the pager page index, which
                // createTabView uses to pick the label.
                tab.setCustomView(MyCouponFragment.getTabView(MyCouponFragment.this, position));
            }
        });
        this.tabLayoutMediator = tabLayoutMediator2;
        if (tabLayoutMediator2 != null) {
            tabLayoutMediator2.attach();
        }
        ((HsMyCouponFragmentBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabSelectionListener());
        // Requested only after the view model is bound to the layout and the tabs are attached.
        getViewModel().getUsergetintegral();
        ViewPager2 viewPager22 = ((HsMyCouponFragmentBinding) getBinding()).mypointPager;
        Intrinsics.checkNotNullExpressionValue(viewPager22, "binding.mypointPager");
        RecyclerViewExtKtKt.touchSlopField(viewPager22, 5);
        // Records this visit with the repository, a fixed page title, an empty second field and
        // this device's uuid.
        getViewModel().recordBrowse(getViewModel().getRepository(), "我的优惠券", "", DeviceUtilsKt.uuid());
    }

    /**
     * Returns the fragment it holds; it is the owner producer that scopes HsMyCouponViewModel to
     * this fragment.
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
            // Evaluated when the lazy first resolves the view model, giving this fragment's
            // ViewModelStore.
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
    }
}
