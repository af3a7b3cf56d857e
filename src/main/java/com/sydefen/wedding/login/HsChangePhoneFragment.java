/*
 * Runs a phone-number login screen. The user enters a phone and a code in fields bound to
 * HsChangePhoneViewModel, requests a code, and then logs in by phone or through WeChat, but only
 * once the agreement checkbox is ticked. initViews wires it all together. LiveData observers keep
 * the clear icon and the login button background in step with the inputs, and a 60-second
 * CountDownTimer, started by codeSent, locks the resend button. LiveEventBus channels post
 * WeChat-login and phone-change events and receive a close request. The view model lives in this
 * fragment's own ViewModelStore, supplied by the two producer classes.
 */
package com.sydefen.wedding.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.core.CoreApplication;
import com.sydefen.core.config.AppUrls;
import com.sydefen.core.entitiy.WeReplaceBean;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.core.util.ToastUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.databinding.HsChangePhoneFragmentBinding;
import com.sydefen.wedding.recyclerext.ViewClickKt;
import com.sydefen.wedding.recyclerext.ViewUtilsKt;
import com.sydefen.wedding.utils.KeyUtilKt;
import com.sydefen.wedding.utils.PhoneUtilKt;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class HsChangePhoneFragment extends Hilt_HsChangePhoneFragment {

    /**
     * Shared by initViews, the codeSent observer and onDestroy. It is created only when null, so
     * it outlives a recreated view and is rebuilt only after onDestroy clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Fetches the view model lazily from this fragment's own store, so it is scoped to this
     * fragment. The null factory producer leaves creation to the fragment's default factory.
     */
    private final kotlin.Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsChangePhoneViewModel.class), new ViewModelStoreProducer(new FragmentProducer(this)), null);
    private IWXAPI wxApi;

    public HsChangePhoneFragment() {
        super(R.layout.hs_change_phone_fragment);
    }

    /**
     * Uses the full hs_bg_red_radius background only when both phone and code are non-empty, and
     * the hs_bg_red_radius_50 variant otherwise. Both input observers call this. With no context,
     * the background is set to null.
     */
    private final void updateLoginButton() {
        CharSequence phone;
        CharSequence code;
        TextView textView;
        Context context;
        Drawable drawable = null;
        phone = getViewModel().getPhone().getValue();
        if (phone != null && phone.length() != 0) {
            code = getViewModel().getCode().getValue();
            if (code != null && code.length() != 0) {
                textView = ((HsChangePhoneFragmentBinding) getBinding()).tvLogin;
                context = getContext();
                if (context != null) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.hs_bg_red_radius);
                }
                textView.setBackground(drawable);
                return;
            }
        }
        textView = ((HsChangePhoneFragmentBinding) getBinding()).tvLogin;
        context = getContext();
        if (context != null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.hs_bg_red_radius_50);
        }
        textView.setBackground(drawable);

    }

    /**
     * Turns the hs_login_rule text into two tappable links. The offsets are character positions
     * with exclusive ends: 7..15 links characters 7 through 14, and 16..22 links 16 through 21.
     * Rewording the string means moving these numbers. LinkMovementMethod is what lets the spans
     * receive clicks.
     */
    private final void setupAgreementText() {
        SpannableStringBuilder withLinks;
        SpannableStringBuilder agreementText = new SpannableStringBuilder();
        agreementText.append(getString(R.string.hs_login_rule));
        withLinks = applyAgreementLinks(agreementText, 7, 15, 16, 22);
        TextView textView = ((HsChangePhoneFragmentBinding) getBinding()).textView11;
        textView.setText(withLinks);
        textView.setHighlightColor(ContextCompat.getColor(CoreApplication.Companion.getInstance(), R.color.transparent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private final HsChangePhoneViewModel getViewModel() {
        return (HsChangePhoneViewModel) viewModelDelegate.getValue();
    }

    /**
     * One handler serves tvLogin and ivWeChatLogin and tells them apart by view id. Both actions
     * need cbBox ticked; an unticked box falls through to the reminder toast and the shake.
     */
    private final void setupClickListeners() {
        CheckBox cbBox = ((HsChangePhoneFragmentBinding) getBinding()).cbBox;
        ViewUtilsKt.expandClickArea(cbBox, 500, 800);
        final class ClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            ClickHandler() {
                super(1);
            }

            public final void handleClick(View view) {
                int id = view.getId();
                if (id != R.id.ivWeChatLogin) {
                    if (id != R.id.tvLogin) {
                        return;
                    }
                    CheckBox cbBox = ((HsChangePhoneFragmentBinding) getBinding()).cbBox;
                    if (cbBox.isChecked()) {
                        getViewModel().phoneLogin();
                        return;
                    }
                } else {
                    CheckBox cbBox = ((HsChangePhoneFragmentBinding) getBinding()).cbBox;
                    if (cbBox.isChecked()) {
                        // WeChat login is not started in this class. It only posts "login" on the
                        // wechat_login channel.
                        LiveEventBus.get("wechat_login", String.class).post("login");
                        return;
                    }
                }
                // Agreement not accepted: remind the user and shake the checkbox
                ToastUtils.show(UIString.getString(R.string.hs_should_read_agreement_rule));
                ((HsChangePhoneFragmentBinding) getBinding()).llCheckBox.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.translate_checkbox_shake));

            }

            @Override
            public Object invoke(Object obj) {
                handleClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        // Per Kotlin's default-argument call form, the mask 2 makes the helper use its own default
        // interval in place of the 0L passed.
        ViewClickKt.clickNoRepeatAll$default(new View[]{((HsChangePhoneFragmentBinding) getBinding()).tvLogin, ((HsChangePhoneFragmentBinding) getBinding()).ivWeChatLogin}, 0L, new ClickHandler(), 2, null);
    }

    /**
     * Attaches the user-agreement span to the first range and the privacy span to the second, then
     * returns the same mutated builder. Each span opens hsH5FragmentWeb with url and title
     * arguments. Ranges outside the text make setSpan throw.
     */
    private final SpannableStringBuilder applyAgreementLinks(final SpannableStringBuilder spannableStringBuilder, int firstStart, int firstEnd, int secondStart, int secondEnd) {
        final class ClickableUserAgreementSpan extends ClickableSpan {
            @Override
            public void onClick(View view) {
                NavController navController = FragmentKt.findNavController(HsChangePhoneFragment.this);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppUrls.UrlConfig.getUserAgreementUrl());
                bundle.putString("title", "用户服务协议");
                navController.navigate(R.id.hsH5FragmentWeb, bundle);

            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(CoreApplication.Companion.getInstance(), R.color.hs_color_EF2356));
            }
        }
        final class ClickablePrivacySpan extends ClickableSpan {
            @Override
            public void onClick(View view) {
                NavController navController = FragmentKt.findNavController(HsChangePhoneFragment.this);
                Bundle bundle = new Bundle();
                bundle.putString("url", AppUrls.UrlConfig.getPrivacyAgreementUrl());
                bundle.putString("title", "隐私政策");
                navController.navigate(R.id.hsH5FragmentWeb, bundle);

            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(CoreApplication.Companion.getInstance(), R.color.hs_color_EF2356));
            }
        }
        spannableStringBuilder.setSpan(new ClickableUserAgreementSpan(), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickablePrivacySpan(), secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching the binding later. Nulling the field lets a later
        // initViews build a fresh timer.
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyUtilKt.hideSoft(((HsChangePhoneFragmentBinding) getBinding()).getRoot());
    }

    @Override
    public void initViews() {

        ((HsChangePhoneFragmentBinding) getBinding()).setViewModel(getViewModel());

        getViewModel().getCodeSent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            // Starts the countdown on every emission, whatever the Boolean value. The null check
            // covers emissions that arrive before the timer below is built.
            public final void onChanged(Boolean it) {
                CountDownTimer cd = countDownTimer;
                if (cd != null) {
                    cd.start();
                }
            }
        });

        // Tied to the view lifecycle, so it stays subscribed until the view is destroyed.
        LiveEventBus.get("close_activity", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            // Any string on close_activity finishes the host activity; the payload is ignored.
            public final void onChanged(String str) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        setupAgreementText();

        this.wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        // Runs 60000 ms with a tick every 1000 ms. Its callbacks fetch the current binding on each
        // call rather than keeping an old one.
        if (this.countDownTimer == null) this.countDownTimer = new CountDownTimer(60000, 1000) {
            // When time runs out, restores the hs_get_code label and re-enables tvCode.
            public void onFinish() {
                TextView tvCode = ((HsChangePhoneFragmentBinding) HsChangePhoneFragment.this.getBinding()).tvCode;
                tvCode.setText(HsChangePhoneFragment.this.getText(R.string.hs_get_code));
                TextView tvCode2 = ((HsChangePhoneFragmentBinding) HsChangePhoneFragment.this.getBinding()).tvCode;
                tvCode2.setEnabled(true);
            }

            // Shows whole seconds left followed by hs_get_code_again. Integer division truncates,
            // so 42500 ms left reads as 42.
            public void onTick(long millisUntilFinished) {
                TextView tv = ((HsChangePhoneFragmentBinding) HsChangePhoneFragment.this.getBinding()).tvCode;
                tv.setEnabled(false);

                String againText = HsChangePhoneFragment.this.getText(R.string.hs_get_code_again).toString();

                TextView tvCode2 = ((HsChangePhoneFragmentBinding) HsChangePhoneFragment.this.getBinding()).tvCode;
                tvCode2.setText(((millisUntilFinished / 1000) + againText));
            }
        };
        getViewModel().getPhone().observe(getViewLifecycleOwner(), new Observer<String>() {
            // The clear icon is VISIBLE only for a non-empty phone and GONE for null or empty; the
            // login button is then refreshed.
            public final void onChanged(String it) {
                int visibility;
                boolean isEmpty = true;
                if (it != null && it.length() != 0) {
                    isEmpty = false;
                }
                ImageView ivPhoneClear = ((HsChangePhoneFragmentBinding) getBinding()).ivPhoneClear;
                if (!isEmpty) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                ivPhoneClear.setVisibility(visibility);
                updateLoginButton();
            }
        });
        getViewModel().getCode().observe(getViewLifecycleOwner(), new Observer<String>() {
            public final void onChanged(String it) {
                updateLoginButton();
            }
        });
        // Only false acts: it posts a WeReplaceBean carrying the current phone, bill code and form
        // "wx" on change_phone_num. String.valueOf turns an unset value into the text "null".
        getViewModel().getBindRequired().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onChanged(Boolean it) {
                if (!it) {
                    Observable observable = LiveEventBus.get("change_phone_num", WeReplaceBean.class);
                    WeReplaceBean weReplaceBean = new WeReplaceBean();
                    weReplaceBean.setPhone(String.valueOf(getViewModel().getPhone().getValue()));
                    weReplaceBean.setBill_code(String.valueOf(getViewModel().getBillCode().getValue()));
                    weReplaceBean.setForm("wx");
                    observable.post(weReplaceBean);
                }
            }
        });
        HsChangePhoneFragmentBinding binding = (HsChangePhoneFragmentBinding) getBinding();
        // Checks run in order. An empty phone shows an enter-number prompt, and a number that
        // isChinaPhoneLegal rejects shows an invalid-number toast. Only a valid number asks the
        // view model for a code; the countdown waits for codeSent.
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String phone = getViewModel().getPhone().getValue();
                if (phone == null || phone.length() == 0) {
                    ToastHelper.showToast("请先输入手机号");
                } else {
                    if (!PhoneUtilKt.isChinaPhoneLegal(phone)) {
                        ToastHelper.showToast("输入手机号有误");
                    } else {
                        getViewModel().getPhoneCode();
                    }
                }
            }
        });
        // The back arrow finishes the whole activity rather than popping this fragment.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = HsChangePhoneFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        setupClickListeners();
    }

    /**
     * Returns the fragment it was given. ViewModelStoreProducer calls it to find the store owner.
     */
    public static final class FragmentProducer extends Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
        final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Returns the ViewModelStore of the owner the wrapped producer supplies. A null store throws
     * through the Intrinsics check.
     */
    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
        final kotlin.jvm.functions.Function0 ownerProducer;

        public ViewModelStoreProducer(kotlin.jvm.functions.Function0 functionZero) {
            super(0);
            this.ownerProducer = functionZero;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }
}
