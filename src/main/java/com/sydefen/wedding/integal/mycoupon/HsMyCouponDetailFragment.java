/*
 * Shows one coupon's details. initView binds the view model and sets up the toolbar. It then
 * passes the "id" argument to the view model, starts the load, registers the coupon observer and
 * wires the copy buttons. Each coupon value redraws the QR code and the coupon image, fills the
 * merchant and goods labels, and toggles the goods row. The view model is created lazily in this
 * fragment's own ViewModelStore through FragmentProvider and ViewModelStoreProvider. onDestroy
 * posts an empty string on the coupon-detail event key before the fragment goes away.
 */
package com.sydefen.wedding.integal.mycoupon;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.core.entitiy.GetUserCouFindBean;
import com.sydefen.core.utils.ToastUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsMyCouponDetailFragmentBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.utils.CopyClipboardUtil;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.QrCodeUtils;
import com.sydefen.wedding.utils.UIString;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class HsMyCouponDetailFragment extends Hilt_HsMyCouponDetailFragment {
    public static final Companion Companion = new Companion(null);

    public HsMyCouponDetailFragment() {
        super(R.layout.hs_my_coupon_detail_fragment);
    }

    /**
     * Resolved on the first getViewModel call. The store comes from this fragment, not the
     * activity, so the view model lives as long as the fragment. The null factory producer leaves
     * the choice to the fragment's default factory.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsMyCouponDetailViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    private final HsMyCouponDetailViewModel getViewModel() {
        return (HsMyCouponDetailViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy, while the fragment is still attached.
        com.jeremyliao.liveeventbus.LiveEventBus.get(EventKeys.Companion.getCouponDetailKey()).post("");
        super.onDestroy();
    }

    /**
     * Both buttons copy the text of tvCopyOrder, and both do nothing, not even a toast, when that
     * text is empty.
     */
    private final void bindCopyListeners() {
        ((HsMyCouponDetailFragmentBinding) getBinding()).tvCopyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView tvCopyOrder = bindingOf(HsMyCouponDetailFragment.this).tvCopyOrder;
                if (!(tvCopyOrder.getText().toString() == null || tvCopyOrder.getText().toString().length() == 0)) {
                    FragmentActivity activity = HsMyCouponDetailFragment.this.getActivity();
                    TextView orderView = bindingOf(HsMyCouponDetailFragment.this).tvCopyOrder;
                    CopyClipboardUtil.copyClipboard(activity, orderView.getText().toString());
                    ToastUtils.show(UIString.getString(R.string.hs_copy_succeeded));
                }
            }
        });
        ((HsMyCouponDetailFragmentBinding) getBinding()).tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView tvCopyOrder = bindingOf(HsMyCouponDetailFragment.this).tvCopyOrder;
                if (!(tvCopyOrder.getText().toString() == null || tvCopyOrder.getText().toString().length() == 0)) {
                    FragmentActivity activity = HsMyCouponDetailFragment.this.getActivity();
                    TextView orderView = bindingOf(HsMyCouponDetailFragment.this).tvCopyOrder;
                    CopyClipboardUtil.copyClipboard(activity, orderView.getText().toString());
                    ToastUtils.show(UIString.getString(R.string.hs_copy_succeeded));
                }
            }
        });
    }

    /**
     * Tied to the view lifecycle owner, so updates stop when the view is destroyed. It must
     * therefore run after the view exists, as it does from initView.
     */
    private final void observeCoupon() {
        getViewModel().getCoupon().observe(getViewLifecycleOwner(), new Observer<GetUserCouFindBean>() {
            @Override
            public final void onChanged(GetUserCouFindBean getUserCouFindBean) {
                // The QR content and image URL come from the view model, not from the emitted
                // bean, so the view model must hold them by the time a coupon is emitted.
                bindingOf(HsMyCouponDetailFragment.this).ivQrCode.setImageBitmap(QrCodeUtils.createQRCode(HsMyCouponDetailFragment.this.getViewModel().getQrUrl(), 130));
                GlideUtils.loadImgWithRadius(HsMyCouponDetailFragment.this.getActivity(), bindingOf(HsMyCouponDetailFragment.this).ivCoupon, HsMyCouponDetailFragment.this.getViewModel().getImageUrl(), 3);
                // Labels change only for non-empty values, for example "Shop A" shows as "Shop
                // A:". A null or empty value leaves the text already in the view.
                if (!(getUserCouFindBean.getCo_apply_mer() == null || getUserCouFindBean.getCo_apply_mer().length() == 0)) {
                    bindingOf(HsMyCouponDetailFragment.this).tvFitMerchant.setText(getUserCouFindBean.getCo_apply_mer() + ":");
                }
                if (!(getUserCouFindBean.getCo_apply_goods() == null || getUserCouFindBean.getCo_apply_goods().length() == 0)) {
                    bindingOf(HsMyCouponDetailFragment.this).tvFitGood.setText(getUserCouFindBean.getCo_apply_goods() + ":");
                }
                // A goods value that is null or "" hides the row with GONE (8). Any other value
                // shows it with VISIBLE (0).
                LinearLayout llFitGood = bindingOf(HsMyCouponDetailFragment.this).llFitGood;
                if (getUserCouFindBean.getCo_apply_goods() == null || getUserCouFindBean.getCo_apply_goods().length() == 0) {
                    llFitGood.setVisibility(8);
                } else {
                    llFitGood.setVisibility(0);
                }
            }
        });
    }

    /**
     * The id is set before loadCouponDetail so the load uses it. Observing after the load still
     * delivers a value set earlier, because LiveData gives its latest value to a newly active
     * observer.
     */
    @Override
    public void initView() {
        ((HsMyCouponDetailFragmentBinding) getBinding()).setViewModel(getViewModel());
        HsMyCouponDetailFragmentBinding binding = (HsMyCouponDetailFragmentBinding) getBinding();
        ((HsMyCouponDetailFragmentBinding) getBinding()).toolbarTitle.setText(getString(R.string.hs_my_share_coupon_detail));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NavController findNavController = FragmentKt.findNavController(HsMyCouponDetailFragment.this);
                findNavController.popBackStack();
            }
        });
        HsMyCouponDetailViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // String.valueOf turns a missing bundle or a missing "id" into the text "null", not a null
        // reference.
        viewModel.setMerdetaileId(String.valueOf(arguments != null ? arguments.getString("id") : null));
        getViewModel().loadCouponDetail();
        observeCoupon();
        bindCopyListeners();
    }

    /**
     * Lets the anonymous listeners and the observer reach the binding with the right cast.
     */
    public static final HsMyCouponDetailFragmentBinding bindingOf(HsMyCouponDetailFragment fragment) {
        return (HsMyCouponDetailFragmentBinding) fragment.getBinding();
    }

    /**
     * Gives access to the private view-model getter from a static context.
     */
    public static final HsMyCouponDetailViewModel viewModelOf(HsMyCouponDetailFragment fragment) {
        return fragment.getViewModel();
    }

    public static final class Companion {

        private Companion() {
            super();
            return;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
            return;
        }
    }

}
