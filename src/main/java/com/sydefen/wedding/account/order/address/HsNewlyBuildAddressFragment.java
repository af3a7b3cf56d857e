/*
 * Shows a form for adding or editing a shipping address and submits it through
 * HsNewlyBuildAddressViewModel. That view model is resolved lazily from this fragment's own
 * ViewModelStore. initViews reads the optional "address_id" argument to pick add or edit mode,
 * attaches observers for the loaded address, the save result and loading events, then wires clicks
 * on g, k and f. lazyLoad fetches the region tree. The picker opens on f only once that tree is
 * non-empty, and it writes the chosen province, city and area ids into the view model for
 * pushAddress to send with the form text.
 */
package com.sydefen.wedding.account.order.address;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.core.dialog.LoadingDialog;
import com.sydefen.core.entitiy.AddressListListsBean;
import com.sydefen.core.event.SingleLiveEvent;
import com.sydefen.core.util.ClickThrottle;
import com.sydefen.core.util.DeviceUtilsKt;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.core.util.ToastUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsNewlyBuildAddressFragmentBinding;
import com.sydefen.wedding.utils.KeyUtilKt;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HsNewlyBuildAddressFragment extends Hilt_HsNewlyBuildAddressFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the view model lazily; the first getValue() creates it or fetches it from this
     * fragment's store.
     */
    private final Lazy viewModelDelegate;
    /**
     * Loading dialog of the latest submit. A new one replaces it on every accepted tap, and the
     * save-result observer and onDestroy dismiss it.
     */
    private LoadingDialog loadingDialog2;

    public HsNewlyBuildAddressFragment() {
        super(R.layout.hs_newly_build_address_fragment);
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return HsNewlyBuildAddressFragment.this;
            }
        };
        // With a null factory producer, createViewModelLazy uses
        // getDefaultViewModelProviderFactory, which the Hilt base class overrides, so the view
        // model can receive injected dependencies.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsNewlyBuildAddressViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();

                Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
    }

    private final HsNewlyBuildAddressViewModel getViewModel() {
        // The first call must come after attach, because reading a ViewModelStore from a detached
        // fragment throws in androidx.
        return (HsNewlyBuildAddressViewModel)viewModelDelegate.getValue();
    }

    @Override
    public void lazyLoad() {
        // Fills getRegions(). Until it does, taps on f are ignored by the size check in its
        // listener.
        getViewModel().loadRegions();
    }

    private final void bindClickListeners() {
        ((HsNewlyBuildAddressFragmentBinding)getBinding()).g.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Navigation click on g leaves the form without saving.
                FragmentKt.findNavController(HsNewlyBuildAddressFragment.this).popBackStack();
            }
        });
        ((HsNewlyBuildAddressFragmentBinding)getBinding()).k.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Every failing branch assigns both locals, while the passing path returns early.
                // The toast at the end therefore only runs for a failed check.
                Fragment fragment;
                int messageRes;
                // Checks the form fields in order; the first failing one selects the message shown below.
                validation: {
                    Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).b, "binding.etConsignee");
                    // Order of checks: empty b, empty c, c not starting with "1", c not
                    // exactly 11 characters, empty getProvince2(), empty a. The first failure
                    // picks the toast. Both format checks on c share
                    // hs_order_input_correct_cellphone.
                    if (TextUtils.isEmpty(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).b.getText().toString())) {
                        fragment = HsNewlyBuildAddressFragment.this;
                        messageRes = R.string.hs_order_input_consignee;
                    } else {
                        Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c, "binding.etUserPhone");
                        if (TextUtils.isEmpty(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c.getText().toString())) {
                            fragment = HsNewlyBuildAddressFragment.this;
                            messageRes = R.string.hs_order_input_cellphone;
                        } else {
                            Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c, "binding.etUserPhone");
                            // Example: c = "2381234567x" fails here; c = "1381234567" passes but
                            // fails the length test below. Both end with
                            // hs_order_input_correct_cellphone.
                            if (HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c.getText().toString().startsWith("1")) {
                                Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c, "binding.etUserPhone");
                                // The length counts characters of the raw text, so spaces or
                                // dashes count toward the 11.
                                if (HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c.getText().toString().length() == 11) {
                                    // The region is judged only by getProvince() being non-empty;
                                    // city and area are not checked.
                                    if (TextUtils.isEmpty(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getProvince())) {
                                        fragment = HsNewlyBuildAddressFragment.this;
                                        messageRes = R.string.hs_order_input_selectare;
                                    } else {
                                        Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).a, "binding.eTaddressP");
                                        if (!TextUtils.isEmpty(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).a.getText().toString())) {
                                            // A tap that ClickThrottle treats as too fast does
                                            // nothing at all: no dialog, no submit and no toast,
                                            // because the return below runs either way.
                                            if (!ClickThrottle.isFastClick(800)) {
                                                // The dialog cannot be cancelled by the user; it
                                                // stays until the save result or onDestroy dismisses
                                                // it.
                                                LoadingDialog.Builder builder = new LoadingDialog.Builder(HsNewlyBuildAddressFragment.this.getActivity()).setMessage(HsNewlyBuildAddressFragment.this.getString(R.string.hs_order_loadding)).setCancelable(false);

                                                Intrinsics.checkNotNullExpressionValue(builder, "LoadingDialog.Builder(ac\u2026    .setCancelable(false)");
                                                HsNewlyBuildAddressFragment.setLoadingDialogOf(HsNewlyBuildAddressFragment.this, builder.build());
                                                Dialog dialog = HsNewlyBuildAddressFragment.getLoadingDialogOf(HsNewlyBuildAddressFragment.this);
                                                if (dialog != null) {
                                                    dialog.show();
                                                }

                                                Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).d, "binding.iosSwitch");
                                                // The switch state is stored as "1" or "0" before
                                                // pushAddress, so the request carries the current
                                                // choice.
                                                if (HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).d.isChecked()) {
                                                    HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).setDefault("1");
                                                } else {
                                                    HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).setDefault("0");
                                                }

                                                HsNewlyBuildAddressViewModel viewModel = HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this);

                                                Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).b, "binding.etConsignee");
                                                // Field texts are read again at submit time and sent
                                                // as typed, without trimming.
                                                String consignee = HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).b.getText().toString();

                                                Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c, "binding.etUserPhone");
                                                String phone = HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c.getText().toString();

                                                Intrinsics.checkNotNullExpressionValue(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).a, "binding.eTaddressP");
                                                viewModel.pushAddress(consignee, phone, HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).a.getText().toString());
                                            }

                                            // Reached after a submit and after a throttled tap;
                                            // both skip the toast.
                                            return;
                                        }

                                        fragment = HsNewlyBuildAddressFragment.this;
                                        messageRes = R.string.hs_order_input_detailaddress;
                                    }
                                    // Jumps past the remaining assignments straight to the toast,
                                    // with the region or detail-address message already chosen.
                                    break validation;
                                }

                                fragment = HsNewlyBuildAddressFragment.this;
                                messageRes = R.string.hs_order_input_correct_cellphone;
                            } else {
                                fragment = HsNewlyBuildAddressFragment.this;
                                messageRes = R.string.hs_order_input_correct_cellphone;
                            }
                        }
                    }
                }

                // At most one toast per tap: only the first failed check speaks.
                ToastUtils.showToast(fragment.getString(messageRes));
            }
        });
        ((HsNewlyBuildAddressFragmentBinding)getBinding()).f.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Guards against an empty region list, for example when lazyLoad has not finished,
                // since the picker would have nothing to show.
                if (HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().size() > 0) {
                    // Hides the soft keyboard opened for c so it does not cover the picker.
                    KeyUtilKt.hideSoft(HsNewlyBuildAddressFragment.getBindingOf(HsNewlyBuildAddressFragment.this).c);
                    HsNewlyBuildAddressFragment.this.showRegionPicker();
                }

            }
        });
    }

    private final void observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again by the next initViews.
        getViewModel().getAddressInfoLiveData().observe(this.getViewLifecycleOwner(), new Observer<AddressListListsBean>() {
            @Override
            public final void onChanged(AddressListListsBean it) {
                TextView provinceCity = ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).j;

                Intrinsics.checkNotNullExpressionValue(provinceCity, "binding.tvProvinceCity");
                provinceCity.setText(it.getRegion());
                ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).a.setText(it.getDetailed_address());
                ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).b.setText(String.valueOf(it.getUser_name()));
                ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).c.setText(String.valueOf(it.getUser_phone()));
                // Only the exact string "1" counts as default. For example, null, "" or "0" leave
                // the switch off and e visible, while "1" turns the switch on and hides e.
                if (TextUtils.isEmpty(it.getIsdefault()) || !"1".equals(it.getIsdefault())) {
                    ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).d.setChecked(false);
                    LinearLayout defaultAddress = ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).e;

                    Intrinsics.checkNotNullExpressionValue(defaultAddress, "binding.llDefaultAddress");
                    defaultAddress.setVisibility(View.VISIBLE);
                } else {
                    ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).d.setChecked(true);
                    LinearLayout defaultAddress = ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).e;

                    Intrinsics.checkNotNullExpressionValue(defaultAddress, "binding.llDefaultAddress");
                    defaultAddress.setVisibility(View.GONE);
                }

            }
        });
        getViewModel().getSaveResultLiveData().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                // Closes the dialog opened by the submit tap before acting on the result.
                if (HsNewlyBuildAddressFragment.getLoadingDialogOf(HsNewlyBuildAddressFragment.this) != null) {
                    HsNewlyBuildAddressFragment.getLoadingDialogOf(HsNewlyBuildAddressFragment.this).dismiss();
                }

                // A null Boolean fails this check instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // On false the form stays filled, so the user can tap k again.
                if (it.booleanValue()) {
                    FragmentKt.findNavController(HsNewlyBuildAddressFragment.this).popBackStack();
                }

            }
        });
        // These events drive the base class's own show and dismiss methods, not loadingDialog2.
        SingleLiveEvent showDialogEvent = getViewModel().getEventHolder().getLoadingEvent();
        showDialogEvent.observe(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                HsNewlyBuildAddressFragment.this.showLoadingDialog();
            }
        });
        SingleLiveEvent dismissDialogEvent = getViewModel().getEventHolder().getHideLoadingEvent();
        dismissDialogEvent.observe(this.getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public final void onChanged(Void it) {
                HsNewlyBuildAddressFragment.this.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is only dismissed while a binding exists.
        if (this.hasBinding()) {
            Dialog dialog = this.loadingDialog2;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    private final void initData() {
        Bundle arguments = this.getArguments();
        // No arguments give null, and a missing key gives "". TextUtils.isEmpty below treats both
        // as add mode.
        String addressId = arguments != null ? arguments.getString("address_id", "") : null;
        if (TextUtils.isEmpty(addressId)) {
            ((HsNewlyBuildAddressFragmentBinding)this.getBinding()).h.setText(this.getString(R.string.hs_order_add_address));
            // An empty id tells the view model this is a new address.
            this.getViewModel().setAddressId("");
        } else {
            ((HsNewlyBuildAddressFragmentBinding)this.getBinding()).h.setText(this.getString(R.string.hs_order_edit_address));
            this.getViewModel().setAddressId(String.valueOf(addressId));
            HsNewlyBuildAddressViewModel viewModel = this.getViewModel();

            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Intrinsics.checkNotNull(addressId);

            // Edit mode fetches the stored address. Its result arrives through
            // getAddressInfoLiveData, which observeViewModel fills into the form.
            viewModel.loadAddressDetail(childFragmentManager, addressId);
        }

        // Runs in both modes, with a fixed label, an empty string and the device uuid.
        this.getViewModel().recordBrowse(this.getViewModel().getRepository(), "\u6dfb\u52a0\u5730\u5740", "", DeviceUtilsKt.uuid());
    }

    @SuppressLint({"SetTextI18n"})
    private final void showRegionPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this.getActivity(), new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int option1, int option2, int option3, View view) {
                // The province id is always taken from option1; city and area depend on the child
                // lists below.
                HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).setProvince(String.valueOf(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getId()));
                // The size checks keep a picker index from overrunning a shorter or missing child
                // list.
                if (HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren() != null && HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren().size() > option2) {
                    HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).setCity(String.valueOf(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren().get(option2).getId()));
                    if (HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren().get(option2).getChildren() != null && HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren().get(option2).getChildren().size() > option3) {
                        HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).setArea(String.valueOf(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren().get(option2).getChildren().get(option3).getId()));
                        TextView provinceCity = ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).j;

                        Intrinsics.checkNotNullExpressionValue(provinceCity, "binding.tvProvinceCity");
                        StringBuilder regionText = new StringBuilder();

                        // Names are joined with no separator, for example "A", "B" and "C" give
                        // "ABC".
                        regionText.append(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getName());
                        regionText.append(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren().get(option2).getName());
                        regionText.append(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren().get(option2).getChildren().get(option3).getName());
                        provinceCity.setText(regionText.toString());
                    } else {
                        // Clears the area so an id from an earlier pick is not kept when this city
                        // has no matching child.
                        HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).setArea("");
                        TextView provinceCity = ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).j;

                        Intrinsics.checkNotNullExpressionValue(provinceCity, "binding.tvProvinceCity");
                        StringBuilder regionText = new StringBuilder();

                        regionText.append(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getName());
                        regionText.append(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getChildren().get(option2).getName());
                        provinceCity.setText(regionText.toString());
                    }
                } else {
                    // Without a matching city, both city and area are reset and only the province
                    // name is shown.
                    HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).setCity("");
                    HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).setArea("");
                    TextView provinceCity = ((HsNewlyBuildAddressFragmentBinding)HsNewlyBuildAddressFragment.this.getBinding()).j;

                    Intrinsics.checkNotNullExpressionValue(provinceCity, "binding.tvProvinceCity");
                    provinceCity.setText(HsNewlyBuildAddressFragment.getViewModelOf(HsNewlyBuildAddressFragment.this).getRegions().get(option1).getName());
                }

            }
        });

        // Empty title, custom colours, wide line spacing and 16 as content text size.
        OptionsPickerView pickerView = builder.setTitleText("").setCancelColor(UIString.getColor(R.color.hs_color_ABABAB)).setSubmitColor(UIString.getColor(R.color.hs_color_EF2356)).setDividerColor(UIString.getColor(R.color.hs_color_C0C0C0)).setLineSpacingMultiplier(3.0F).setTextColorCenter(UIString.getColor(R.color.hs_color_333333)).setContentTextSize(16).build();

        Intrinsics.checkNotNullExpressionValue(pickerView, "OptionsPickerBuilder(act\u2026            .build<Any>()");
        // The callback reads ids from getRegions() at the picked indices, so getCityNames() and
        // getAreaNames() must follow the same order as getRegions() and its children.
        pickerView.setPicker(this.getViewModel().getRegions(), this.getViewModel().getCityNames(), this.getViewModel().getAreaNames());
        pickerView.show();
    }

    @Override
    public void initViews() {
        // initData sets the mode and address id before the observers are attached. Click listeners
        // come last, so no tap can reach the view model before that setup.
        this.initData();
        this.observeViewModel();
        this.bindClickListeners();
    }

    /**
     * Static accessors let the anonymous listeners reach the binding, the view model and
     * loadingDialog2.
     */
    public static final HsNewlyBuildAddressFragmentBinding getBindingOf(HsNewlyBuildAddressFragment fragment) {
        return (HsNewlyBuildAddressFragmentBinding)fragment.getBinding();
    }

    public static final HsNewlyBuildAddressViewModel getViewModelOf(HsNewlyBuildAddressFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void showRegionPickerOf(HsNewlyBuildAddressFragment fragment) {
        fragment.showRegionPicker();
    }

    public static final LoadingDialog getLoadingDialogOf(HsNewlyBuildAddressFragment fragment) {
        return fragment.loadingDialog2;
    }

    public static final void setLoadingDialogOf(HsNewlyBuildAddressFragment fragment, LoadingDialog dialog) {
        fragment.loadingDialog2 = dialog;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
