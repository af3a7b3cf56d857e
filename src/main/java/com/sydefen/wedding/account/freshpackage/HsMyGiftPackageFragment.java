/*
 * Screen backed by HsMyGiftFreshViewModel, which is taken lazily from the fragment's own store and
 * built through the default factory set by the Hilt base class. initViews binds the view model,
 * fills a RecyclerView from the view model's item list, and wires the back and collect buttons. It
 * also observes two LiveData streams: the invitation list, which refills that item list, and the
 * invite status, which opens a result dialog. Last, it requests the list and records a browse
 * event. The collect button calls loadUserInvitation only when the login state is not an explicit
 * false.
 */
package com.sydefen.wedding.account.freshpackage;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.DialogViewHolder;
import com.sydefen.core.dialog.NiceDialog;
import com.sydefen.core.dialog.ViewConvertListener;
import com.sydefen.core.entitiy.GetWelfarealinvitationlistBean;
import com.sydefen.core.util.ClickThrottle;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.adapter.HsFrshelWfareCounponAdapter;
import com.sydefen.wedding.databinding.HsMyGiftpackageFragmentBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class HsMyGiftPackageFragment extends Hilt_HsMyGiftPackageFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on the first getValue(). Later calls return the same model from the fragment's
     * store.
     */
    private final Lazy viewModel$delegate;

    public HsMyGiftPackageFragment() {
        super(R.layout.hs_my_giftpackage_fragment);
        // With a null factory producer, the lazy uses getDefaultViewModelProviderFactory, which
        // the base class points at the DefaultViewModelFactories factory when there is one. The
        // store comes from ViewModelStoreProvider over FragmentOwnerProvider, so the model is
        // scoped to this fragment, not to its activity.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsMyGiftFreshViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), null);
    }

    /**
     * Static accessor that the anonymous listeners and observers use to reach the private
     * getViewModel.
     */
    public static final HsMyGiftFreshViewModel viewModelOf(HsMyGiftPackageFragment hsMyGiftPackageFragment) {
        return hsMyGiftPackageFragment.getViewModel();
    }

    private final HsMyGiftFreshViewModel getViewModel() {
        return (HsMyGiftFreshViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds and shows a centered dialog from hs_gif_collection. When newlyCollected is true it
     * shows the collection title, the collect image and the see-detail text. When false it shows
     * the already-collected title, the uncollect image and empty content text.
     */
    public final void showCollectionDialog(boolean newlyCollected) {
        NiceDialog niceDialog = NiceDialog.Companion.newInstance().setLayoutId(R.layout.hs_gif_collection);
        BaseDialog dialog = niceDialog.setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder dialogViewHolder, BaseDialog baseDialog) {
                // Each view is null when the holder is null, and every later step checks its view
                // for null before touching it.
                TextView titleView = dialogViewHolder != null ? dialogViewHolder.getView(R.id.tvTitle) : null;
                TextView contentView = dialogViewHolder != null ? dialogViewHolder.getView(R.id.tvContent) : null;
                TextView goSeeView = dialogViewHolder != null ? dialogViewHolder.getView(R.id.tvGosee) : null;
                ImageView imageView = dialogViewHolder != null ? dialogViewHolder.getView(R.id.ivImageTitle) : null;
                if (contentView != null) {
                    contentView.setText(HsMyGiftPackageFragment.viewModelOf(HsMyGiftPackageFragment.this).getMessage().getValue());
                }
                if (newlyCollected) {
                    if (titleView != null) {
                        titleView.setText(HsMyGiftPackageFragment.this.getString(R.string.hs_mypackage_coupon_collection));
                    }
                    if (imageView != null) {
                        imageView.setImageResource(R.mipmap.hs_discount_collect);
                    }
                    if (contentView != null) {
                        contentView.setText(HsMyGiftPackageFragment.this.getString(R.string.hs_giftpackage_see_detail));
                    }
                } else {
                    if (titleView != null) {
                        titleView.setText(HsMyGiftPackageFragment.this.getString(R.string.hs_mypackage_collectioned));
                    }
                    if (contentView != null) {
                        contentView.setText("");
                    }
                    if (imageView != null) {
                        imageView.setImageResource(R.mipmap.hs_discount_uncollect);
                    }
                }
                if (goSeeView != null) {
                    goSeeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Dismisses the dialog, then pops this fragment off the navigation
                            // back stack, so one tap both closes the dialog and leaves the screen.
                            if (baseDialog != null) {
                                baseDialog.dismiss();
                            }
                            FragmentKt.findNavController(HsMyGiftPackageFragment.this).popBackStack();
                        }
                    });
                }
            }
        }).setGravity(Gravity.CENTER).setAnimStyle(R.style.EnterExitAnimation).setOutCancel(false);
        // The dialog is shown through this fragment's child fragment manager, which
        // checkNotNullExpressionValue requires to be non-null.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        dialog.show(childFragmentManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
        ((HsMyGiftpackageFragmentBinding) getBinding()).setViewModel(getViewModel());
        // The adapter gets the view model's item list. The list observer below changes that same
        // list in place and then notifies the adapter.
        final HsFrshelWfareCounponAdapter couponAdapter = new HsFrshelWfareCounponAdapter(0, getViewModel().getInvitationItems());
        // getContext() here returns the wrapper that the base class sets on attach.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ((HsMyGiftpackageFragmentBinding) getBinding()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentKt.findNavController(HsMyGiftPackageFragment.this).popBackStack();
            }
        });
        ((HsMyGiftpackageFragmentBinding) getBinding()).btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Ignore repeated taps within 600 ms
                if (!ClickThrottle.isFastClick(600)) {
                    // Because the check compares against Boolean.FALSE with areEqual, only an
                    // explicit false shows the login tip. A null login state falls through to
                    // loadUserInvitation.
                    if (Intrinsics.areEqual(HsMyGiftPackageFragment.this.isLoggedIn(), Boolean.FALSE)) {
                        ToastHelper.showLoginTip();
                    } else {
                        HsMyGiftPackageFragment.viewModelOf(HsMyGiftPackageFragment.this).loadUserInvitation();
                    }
                }
            }
        });
        RecyclerView recyclerView = ((HsMyGiftpackageFragmentBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(couponAdapter);
        // Every new status emission opens the dialog and posts an empty string to "user_welfare"
        // subscribers. A status already held before this view was created is not handled again.
        final boolean hadRetainedStatus = getViewModel().getInviteStatus().getValue() != null;
        getViewModel().getInviteStatus().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            // Example: if status true is already held when the view is created, skipRetained
            // starts true, so that replay is dropped and only the next true or false opens the
            // dialog.
            private boolean skipRetained = hadRetainedStatus;

            @Override
            public final void onChanged(Boolean bool) {
                if (skipRetained) {
                    skipRetained = false;
                    return;
                }
                // A null status throws here and never reaches showCollectionDialog.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                HsMyGiftPackageFragment.this.showCollectionDialog(bool.booleanValue());
                LiveEventBus.get("user_welfare", String.class).post("");
            }
        });
        getViewModel().getInvitationListData().observe(getViewLifecycleOwner(), new Observer<List<? extends GetWelfarealinvitationlistBean>>() {
            @Override
            public void onChanged(List<? extends GetWelfarealinvitationlistBean> list) {
                // Clearing before adding makes each emission replace the rows instead of
                // appending. For example, 3 rows followed by an emission of 2 leaves 2 rows.
                HsMyGiftPackageFragment.viewModelOf(HsMyGiftPackageFragment.this).getInvitationItems().clear();
                HsMyGiftPackageFragment.viewModelOf(HsMyGiftPackageFragment.this).getInvitationItems().addAll(list);
                couponAdapter.notifyDataSetChanged();
            }
        });
        // Called after both observers are registered. The result comes back through
        // getInvitationListData.
        getViewModel().loadInvitationList();
        // Records a browse through the view model's own repository, passing a fixed page label, an
        // empty middle argument and the value of DeviceUtilsKt.uuid().
        getViewModel().recordBrowse(getViewModel().getRepository(), "新用户领取优惠券", "", DeviceUtilsKt.uuid());
    }

    /**
     * Holds no members. The public constructor that takes DefaultConstructorMarker only forwards
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
