/*
 * Shows the user's points screen: a toolbar, a tip line, a rule button and a four-page ViewPager2
 * whose tabs are linked to it by a TabLayoutMediator. initViews wires everything once the binding
 * exists. It binds the fragment-scoped HsMyPointViewModel and sets the pager adapter before
 * attaching the mediator. It also restyles tabs as the selection changes, starts the view model's
 * loads and turns its invalid-integral value into the tip text. The view model is created lazily
 * on the first viewModelOf call. onDestroy detaches the mediator and posts on the points refresh
 * channel of LiveEventBus.
 */
package com.sydefen.wedding.pointsmall;

import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sydefen.core.CoreApplication;
import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.DialogViewHolder;
import com.sydefen.core.dialog.NiceDialog;
import com.sydefen.core.dialog.ViewConvertListener;
import com.sydefen.core.util.ClickThrottle;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.adapter.MyPointPageFragmentAdapter;
import com.sydefen.wedding.databinding.HsMyPointsFragmentBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.recyclerext.RecyclerViewExtKtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;
import java.util.List;

public final class MyPointsFragment extends Hilt_MyPointsFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Tab titles, read by tab position in buildTabView: position 0 gets the first entry, so this
     * order is the tab order. There must be an entry for every pager page, or get throws
     * IndexOutOfBoundsException.
     */
    private final List<Integer> titleResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{
        R.string.hs_mypint_nouse,
        R.string.hs_mypint_used,
        R.string.hs_mypint_out,
        R.string.hs_mypint_outrecound
    });
    /**
     * Passed unchanged to MyPointPageFragmentAdapter; its four entries match the four titles above
     * by position.
     */
    private final List<Integer> pageIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 3, 4});
    /**
     * Set in initViews and detached in onDestroy; it stays null until initViews runs, which is why
     * onDestroy checks for null.
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Kotlin Lazy holding the view model; it is read only through viewModelOf, which triggers
     * creation on the first call.
     */
    private final Lazy viewModel$delegate;

    public MyPointsFragment() {
        super(R.layout.hs_my_points_fragment);
        // Supplies this fragment as the ViewModelStoreOwner, so the view model is scoped to this
        // fragment rather than to its activity.
        final Function0<Fragment> fragmentProvider = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return MyPointsFragment.this;
            }
        };
        // A null factory producer makes androidx fall back to the fragment's default
        // ViewModelProvider factory; only the Lazy is built here, not the view model.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(HsMyPointViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public final ViewModelStore invoke() {
                    // Fragment.getViewModelStore throws IllegalStateException while the fragment
                    // is detached, so the first viewModelOf call must come after attach.
                    ViewModelStore viewModelStore =
                        ((ViewModelStoreOwner) fragmentProvider.invoke()).getViewModelStore();
                    return viewModelStore;
                }
            },
            null
        );
    }

    /**
     * Builds the custom view for the tab at index, titled from the same index of titleResIds. It
     * inflates with the application context and no parent, so the root's layout parameters from
     * XML are not applied at inflation.
     */
    private final View buildTabView(int index) {
        View inflate = LayoutInflater.from(CoreApplication.Companion.getContext()).inflate(R.layout.hs_point_classify_item, null);
        View findViewById = inflate.findViewById(R.id.tvHomeClassify);
        ((TextView) findViewById).setText(inflate.getResources().getString(this.titleResIds.get(index).intValue()));
        // The first tab starts out selected, so its indicator is shown right away
        if (index == 0) {
            View indicatorView = inflate.findViewById(R.id.ivHomeClassify);
            ((ImageView) indicatorView).setVisibility(0);
        }
        return inflate;
    }

    /**
     * Shows the rule dialog through the child fragment manager, tying it to this fragment. The
     * text is filled when the dialog view is converted. At that point hs_integral_rule is
     * formatted with whatever getIntegralName() holds, which is null if it has no value yet.
     */
    private final void showPointRuleDialog() {
        BaseDialog dialog = NiceDialog.Companion.newInstance().setLayoutId(R.layout.hs_invitation_activity_rule).setConvertListener(new ViewConvertListener() {
            @Override // com.sydefen.core.dialog.ViewConvertListener
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                // holder may be null; then both views stay null and the dialog keeps its layout's
                // text and has no dismiss handler on the confirm view.
                TextView textView = holder == null ? null : (TextView) holder.getView(R.id.tvContent);
                TextView confirmView = holder == null ? null : (TextView) holder.getView(R.id.tv_i_know_rule);
                if (textView != null) {
                    String string = MyPointsFragment.this.getString(R.string.hs_integral_rule);
                    String format = String.format(string, Arrays.copyOf(new Object[]{MyPointsFragment.this.viewModelOf().getIntegralName().getValue()}, 1));
                    textView.setText(format);
                }
                if (confirmView != null) {
                    confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Uses the dialog passed to convertView; if it is null the click does
                            // nothing.
                            BaseDialog baseDialog = dialog;
                            if (baseDialog != null) {
                                baseDialog.dismiss();
                            }
                        }
                    });
                }
            }
        }).setGravity(17).setAnimStyle(R.style.EnterExitAnimation).setOutCancel(true);
        FragmentManager childFragmentManager = getChildFragmentManager();
        dialog.show(childFragmentManager);
    }

    /**
     * Typed access to the lazy view model; the first call obtains it from this fragment's
     * ViewModelStore and later calls return the same instance.
     */
    private final HsMyPointViewModel viewModelOf() {
        return (HsMyPointViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        // Detach removes the mediator's listeners from the TabLayout, ViewPager2 and adapter; it
        // is skipped if initViews never created the mediator.
        TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Notify subscribers that this page is being closed
        LiveEventBus.get(EventKeys.ChannelKeys.getPointsRefreshKey(), String.class).post("");
        super.onDestroy();
    }

    /**
     * Every getBinding() read is cast to HsMyPointsFragmentBinding. Order matters twice here. The
     * adapter is set before the mediator attaches. The loads start before the observer is added,
     * which still gets the latest value once it becomes active.
     */
    @Override
    public void initViews() {
        ((HsMyPointsFragmentBinding) getBinding()).setViewModel(viewModelOf());
        HsMyPointsFragmentBinding bindingOf = (HsMyPointsFragmentBinding) getBinding();
        ((HsMyPointsFragmentBinding) getBinding()).tvTitle.setText(getString(R.string.hs_welfare_integral));
        // Back navigation pops this destination off the NavController back stack.
        bindingOf.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentKt.findNavController(MyPointsFragment.this).popBackStack();
            }
        });
        ViewPager2 viewPager2 = ((HsMyPointsFragmentBinding) getBinding()).mypointPager;
        RecyclerViewExtKtKt.touchSlopField(viewPager2, 5);
        ViewPager2 pager = ((HsMyPointsFragmentBinding) getBinding()).mypointPager;
        // Given the child fragment manager and this fragment's lifecycle, so the page fragments
        // are children of this fragment and follow its lifecycle.
        pager.setAdapter(
            new MyPointPageFragmentAdapter(getChildFragmentManager(), getLifecycle(), this.pageIds)
        );
        // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
        // adapter, so the mediator is built and attached only after setAdapter above.
        // onConfigureTab gives each tab a custom view from buildTabView for its position.
        this.tabLayoutMediator = new TabLayoutMediator(
            ((HsMyPointsFragmentBinding) getBinding()).tabLayout,
            ((HsMyPointsFragmentBinding) getBinding()).mypointPager,
            new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public final void onConfigureTab(TabLayout.Tab tab, int position) {
                    tab.setCustomView(MyPointsFragment.this.buildTabView(position));
                }
            }
        );
        TabLayoutMediator tabLayoutMediator = this.tabLayoutMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.attach();
        }
        ((HsMyPointsFragmentBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Reselection repeats the selected styling: indicator VISIBLE (0) and fake-bold title.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextPaint paint;
                ImageView imageView;
                // Each lookup tolerates a null tab, a tab without a custom view and a missing
                // child view; the early return only skips the bold step.
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null && (imageView = (ImageView) customView.findViewById(R.id.ivHomeClassify)) != null) {
                    imageView.setVisibility(0);
                }
                View tabView = tab == null ? null : tab.getCustomView();
                if (tabView != null) {
                    TextView textView = (TextView) tabView.findViewById(R.id.tvHomeClassify);
                    if (textView == null || (paint = textView.getPaint()) == null) {
                        return;
                    }
                    paint.setFakeBoldText(true);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextPaint paint;
                ImageView imageView;
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null && (imageView = (ImageView) customView.findViewById(R.id.ivHomeClassify)) != null) {
                    imageView.setVisibility(0);
                }
                View tabView = tab == null ? null : tab.getCustomView();
                if (tabView != null) {
                    TextView textView = (TextView) tabView.findViewById(R.id.tvHomeClassify);
                    if (textView == null || (paint = textView.getPaint()) == null) {
                        return;
                    }
                    paint.setFakeBoldText(true);
                }
            }

            // Uses INVISIBLE (4) rather than GONE, so the hidden indicator keeps its space and the
            // tab's size stays the same between states.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextPaint paint;
                ImageView imageView;
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null && (imageView = (ImageView) customView.findViewById(R.id.ivHomeClassify)) != null) {
                    imageView.setVisibility(4);
                }
                View tabView = tab == null ? null : tab.getCustomView();
                if (tabView != null) {
                    TextView textView = (TextView) tabView.findViewById(R.id.tvHomeClassify);
                    if (textView == null || (paint = textView.getPaint()) == null) {
                        return;
                    }
                    paint.setFakeBoldText(false);
                }
            }
        });
        HsMyPointViewModel viewModelOf = viewModelOf();
        // Both loads start on each initViews call; their results reach the UI only through
        // LiveData such as the observer below.
        viewModelOf.loadUserIntegral();
        viewModelOf.loadWelfare();
        LiveData<String> expirePoints = viewModelOf.getInvalidIntegral();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and
        // the binding is not touched afterwards.
        expirePoints.observe(viewLifecycleOwner, new Observer<String>() {
            @Override
            public final void onChanged(String obj) {
                // Empty or "0" means nothing is about to expire
                boolean showExchange = true;
                // Example: "120" sets showExchange to false and the tip becomes
                // hs_mypoint_point_end formatted with 120. null, "" or "0" keep it true and show
                // hs_mypoint_point_exchange.
                if (obj != null && obj.length() != 0 && !"0".equals(obj)) {
                    showExchange = false;
                }
                if (showExchange) {
                    ((HsMyPointsFragmentBinding) MyPointsFragment.this.getBinding()).tvPointTip.setText(MyPointsFragment.this.getString(R.string.hs_mypoint_point_exchange));
                    return;
                }
                TextView textView = ((HsMyPointsFragmentBinding) MyPointsFragment.this.getBinding()).tvPointTip;
                // obj is non-null here because a null value keeps showExchange true and returns
                // above.
                String format = String.format(MyPointsFragment.this.getString(R.string.hs_mypoint_point_end), Arrays.copyOf(new Object[]{obj.toString()}, 1));
                textView.setText(format);
            }
        });
        ((HsMyPointsFragmentBinding) getBinding()).pointRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The throttle is consulted only when isRewardGranted is true. isFastClick() uses
                // its default interval.
                if (MyPointsFragment.this.viewModelOf().isRewardGranted() && !ClickThrottle.isFastClick()) {
                    MyPointsFragment.this.showPointRuleDialog();
                }
            }
        });
        // Sent on each initViews call with the view model's repository, a fixed label, an empty
        // string and the value from DeviceUtilsKt.uuid().
        viewModelOf().recordBrowse(viewModelOf().getRepository(), "积分", "", DeviceUtilsKt.uuid());
    }

    /**
     * Empty companion with no members; the public constructor taking DefaultConstructorMarker only
     * forwards to the private one and is the one the static Companion field calls.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
