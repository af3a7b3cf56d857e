/*
 * Shows the detail of one coupon. The constructor sets up a lazily created view model kept in this
 * fragment's own store; initViews binds it to the layout, stores the "id" argument in it, requests
 * the detail and observes the result to fill the QR code, image and applicability texts and to
 * record a browse. Two copy controls put the displayed order text on the clipboard. When the
 * fragment is destroyed, a message is posted on the refresh-coupon event channel.
 */
package com.sydefen.wedding.account.mycoupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.core.entitiy.GetUserCouFindBean;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.core.util.ToastUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsMyCouponDetailFragmentBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.utils.CopyClipboardUtil;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.QrCodeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class HsMyCouponDetailFragment extends Hilt_HsMyCouponDetailFragment<HsMyCouponDetailFragmentBinding> {
    public static final Companion companion = new Companion(null);

    /**
     * Resolved on the first getValue; FragmentProducer and ViewModelStoreProducer make the view
     * model live in this fragment's own ViewModelStore.
     */
    private final Lazy viewModelLazy;

    public HsMyCouponDetailFragment() {
        super(R.layout.hs_my_coupon_detail_fragment);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // A null factory producer means the fragment's default factory is used, which the Hilt
        // base class replaces with Hilt's view-model factory when one exists.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsMyCouponDetailViewModel.class), new ViewModelStoreProducer(fragmentProducer), null);
    }

    /**
     * Static accessors let the anonymous listener and observer classes below reach the binding and
     * view model.
     */
    public static final HsMyCouponDetailFragmentBinding bindingOf(HsMyCouponDetailFragment $this) {
        return (HsMyCouponDetailFragmentBinding) $this.getBinding();
    }

    public static final HsMyCouponDetailViewModel viewModelOf(HsMyCouponDetailFragment $this) {
        return $this.getViewModel();
    }

    /**
     * Every call returns the same instance once the lazy has created it.
     */
    private final HsMyCouponDetailViewModel getViewModel() {
        return (HsMyCouponDetailViewModel) this.viewModelLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override // com.sydefen.core.base.HsBaseFragment
    public void initViews() {
        HsMyCouponDetailFragmentBinding htmlMyCouponDetailFragmentBinding = (HsMyCouponDetailFragmentBinding) getBinding();
        // Gives layout binding expressions access to the view model.
        htmlMyCouponDetailFragmentBinding.setViewModel(getViewModel());
        HsMyCouponDetailFragmentBinding binding = (HsMyCouponDetailFragmentBinding) getBinding();

        ((HsMyCouponDetailFragmentBinding) getBinding()).tvTitle.setText(getString(R.string.hs_my_share_coupon_detail));
        // The toolbar's back arrow pops this screen off the navigation back stack.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentKt.findNavController(HsMyCouponDetailFragment.this).popBackStack();
            }
        });
        HsMyCouponDetailViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // If the arguments or the "id" key are missing, String.valueOf turns null into the text
        // "null", so the view model gets that string rather than null.
        viewModel.setMerdetaileId(String.valueOf(arguments != null ? arguments.getString("id") : null));
        getViewModel().getUserCouFind();
        // LiveData hands a new observer its latest value, so a result posted before this line
        // still reaches the observer.
        observeCouponDetail();
        bindCopyListeners();
    }

    private final void bindCopyListeners() {
        ((HsMyCouponDetailFragmentBinding) getBinding()).tvCopyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView tvCopyOrder = HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).tvCopyOrder;
                String orderCoupon = tvCopyOrder.getText().toString();
                // The inverted 0/1 expression reduces to: copy only when the text is non-empty; an
                // empty text view does nothing, and toString never yields null here.
                if ((!(orderCoupon == null || orderCoupon.length() == 0) ? 0 : 1) == 0) {
                    FragmentActivity activity = HsMyCouponDetailFragment.this.getActivity();

                    // The text is read again when copying, so the clipboard gets exactly what the
                    // view shows.
                    TextView tvCopyOrder2 = HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).tvCopyOrder;
                    CopyClipboardUtil.copyClipboard(activity, tvCopyOrder2.getText().toString());
                    ToastUtils.show(UIString.getString(R.string.hs_copy_succeeded));
                }
            }
        });
        ((HsMyCouponDetailFragmentBinding) getBinding()).ivCopyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView tvCopyOrder = HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).tvCopyOrder;
                String orderCoupon = tvCopyOrder.getText().toString();
                // Same check as the text listener, so tapping the icon copies the same order text.
                if ((!(orderCoupon == null || orderCoupon.length() == 0) ? 0 : 1) == 0) {
                    FragmentActivity activity = HsMyCouponDetailFragment.this.getActivity();

                    TextView tvCopyOrder2 = HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).tvCopyOrder;
                    CopyClipboardUtil.copyClipboard(activity, tvCopyOrder2.getText().toString());
                    ToastUtils.show(UIString.getString(R.string.hs_copy_succeeded));
                }
            }
        });
    }

    private final void observeCouponDetail() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added when initViews runs again.
        getViewModel().getCouponBean().observe(getViewLifecycleOwner(), new Observer<GetUserCouFindBean>() {
            @Override
            public final void onChanged(final GetUserCouFindBean bean) {
                // QR content and image URL come from the view model, not from the bean passed in.
                HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).ivQrCode
                        .setImageBitmap(QrCodeUtils.createQRCode(HsMyCouponDetailFragment.viewModelOf(HsMyCouponDetailFragment.this).getQrUrl(), 130));
                GlideUtils.loadImgWithRadius(HsMyCouponDetailFragment.this.getActivity(), HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).ivCoupon, HsMyCouponDetailFragment.viewModelOf(HsMyCouponDetailFragment.this).getImageUrl(), 3);
                CharSequence co_apply_mer = bean.getCo_apply_mer();
                // A label is set only when its field has text, so an empty field leaves the
                // layout's text; for example, co_apply_mer "A" shows "A:".
                if (!(co_apply_mer == null || co_apply_mer.length() == 0)) {
                    HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).tvFitMerchant.setText(bean.getCo_apply_mer() + ":");
                }
                CharSequence co_apply_goods = bean.getCo_apply_goods();
                if (!(co_apply_goods == null || co_apply_goods.length() == 0)) {
                    HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).tvFitGood.setText(bean.getCo_apply_goods() + ":");
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the goods row is hidden when
                // co_apply_goods is null or empty and shown otherwise.
                if ((!(bean.getCo_apply_goods() == null || bean.getCo_apply_goods().length() == 0) ? 0 : 1) != 0) {
                    LinearLayout linearLayout = HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).llFitGood;
                    linearLayout.setVisibility(8);
                } else {
                    LinearLayout linearLayout2 = HsMyCouponDetailFragment.bindingOf(HsMyCouponDetailFragment.this).llFitGood;
                    linearLayout2.setVisibility(0);
                }
                // Logs a browse with a fixed page label, the coupon title or an empty string when
                // it has none, and the device uuid.
                HsMyCouponDetailFragment.viewModelOf(HsMyCouponDetailFragment.this)
                        .recordBrowse(HsMyCouponDetailFragment.viewModelOf(HsMyCouponDetailFragment.this).getRepository(),
                        "优惠券详情页",
                        "优惠券名称：" + (!TextUtils.isEmpty(bean.getCo_title()) ? bean.getCo_title() : ""),
                        DeviceUtilsKt.uuid());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The payload is empty, so only the arrival of the post carries meaning; it fires whenever
        // this fragment is destroyed.
        LiveEventBus.get(EventKeys.ChannelKeys.getRefreshCoupon(), String.class).post("");
        super.onDestroy();
    }
}
