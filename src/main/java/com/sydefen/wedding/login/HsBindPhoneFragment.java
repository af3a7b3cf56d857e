/*
 * Collects a phone number and a requested code and submits them through the view model, or starts
 * WeChat authorization, but only once the agreement checkbox is ticked. initViews wires
 * everything: it binds the view model to the layout, observes its phone, code, codeSent and
 * bindRequired LiveData plus two LiveEventBus channels, creates the WeChat API and a 60-second
 * countdown for the code button, and attaches click handlers. Phone and code edits both refresh
 * the login button background, a codeSent emission starts the countdown, and the bind result
 * either pops the screen or posts a change_phone_num event. The timer and WeChat API are fields
 * shared with the click handlers, so setupClickListeners runs last, after both exist.
 */
package com.sydefen.wedding.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.core.CoreApplication;
import com.sydefen.core.config.AppUrls;
import com.sydefen.core.entitiy.WeReplaceBean;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.core.util.ToastUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.hongsiapp.wxapi.WXEntryActivity;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.databinding.HsBindPhoneFragmentBinding;
import com.sydefen.wedding.recyclerext.ViewClickKt;
import com.sydefen.wedding.recyclerext.ViewUtilsKt;
import com.sydefen.wedding.utils.KeyUtilKt;
import com.sydefen.wedding.utils.PhoneUtilKt;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import java.util.UUID;

@AndroidEntryPoint
public final class HsBindPhoneFragment
		extends Hilt_HsBindPhoneFragment<HsBindPhoneFragmentBinding> {

	/**
	 * Created on the first getViewModel call and kept in the fragment's own ViewModelStore,
	 * reached through ViewModelStoreProvider wrapping FragmentProvider. The null factory producer
	 * leaves the fragment's default factory in charge.
	 */
	private final Lazy viewModelLazy =
			FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsBindPhoneViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
	/**
	 * Built once in initViews and reused if the view is recreated; onCodeSent starts it and
	 * onDestroy cancels it.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * Set in initViews before the click handlers are attached, and read only through getWxApi,
	 * which throws while it is still null.
	 */
	private IWXAPI wxApi;

	public HsBindPhoneFragment() {
		super(R.layout.hs_bind_phone_fragment);
	}

	private final void setupClickListeners() {
		CheckBox checkBox = getBinding().cbBox;
		Intrinsics.checkNotNullExpressionValue(checkBox, "binding.cbBox");
		// Widens the checkbox's touch target beyond its drawn bounds.
		ViewUtilsKt.expandClickArea(checkBox, 500, 800);

		// mask 2: the click interval falls back to its default
		ViewClickKt.clickNoRepeatAll$default(new View[]{getBinding().tvLogin, getBinding().ivWeChatLogin}, 0L, new LoginClickHandler(), 2, null);
	}

	private final void setupAgreementText() {
		SpannableStringBuilder agreementText = new SpannableStringBuilder();
		agreementText.append(getString(R.string.hs_login_rule));
		// Offsets are character positions in the hs_login_rule text, start inclusive and end
		// exclusive, so characters 7 to 14 get the user agreement link and 16 to 21 the privacy
		// link. The string must be at least 22 characters long or setSpan throws.
		SpannableStringBuilder withLinks = applyAgreementLinks(agreementText, 7, 15, 16, 22);
		TextView agreementView = getBinding().textView11;
		Intrinsics.checkNotNullExpressionValue(agreementView, "binding.textView11");
		agreementView.setText(withLinks);
		TextView highlightView = getBinding().textView11;
		Intrinsics.checkNotNullExpressionValue(highlightView, "binding.textView11");
		// A transparent highlight stops the tapped span from flashing a colored background.
		highlightView.setHighlightColor(ContextCompat.getColor(CoreApplication.Companion.getInstance(), R.color.transparent));
		TextView linkView = getBinding().textView11;
		Intrinsics.checkNotNullExpressionValue(linkView, "binding.textView11");
		// Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
		// clicks.
		linkView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Uses hs_bg_red_radius only when both phone and code are non-empty, otherwise
	 * hs_bg_red_radius_50. With no attached context the background is set to null. Both the phone
	 * and code observers call it, so either edit refreshes the button.
	 */
	private final void updateLoginButtonBackground() {
		Context context;
		CharSequence phone = getViewModel().getPhone().getValue();
		if (!(phone == null || phone.length() == 0)) {
			CharSequence code = getViewModel().getCode().getValue();
			if (!(code == null || code.length() == 0)) {
				TextView loginView = getBinding().tvLogin;
				Intrinsics.checkNotNullExpressionValue(loginView, "binding.tvLogin");
				context = getContext();
				loginView.setBackground(context != null ? ContextCompat.getDrawable(context, R.drawable.hs_bg_red_radius) : null);
				return;
			}
		}
		TextView loginView = getBinding().tvLogin;
		Intrinsics.checkNotNullExpressionValue(loginView, "binding.tvLogin");
		context = getContext();
		loginView.setBackground(context != null ? ContextCompat.getDrawable(context, R.drawable.hs_bg_red_radius_50) : null);
	}

	/**
	 * Attaches two clickable spans. Each opens hsH5Fragment with a url and title argument, one for
	 * the user agreement URL and one for the privacy URL, and both are drawn underlined in
	 * hs_color_EF2356. The same builder is mutated and returned.
	 */
	private final SpannableStringBuilder applyAgreementLinks(SpannableStringBuilder builder, int firstStart, int firstEnd, int secondStart, int secondEnd) {
		ClickableSpan userAgreementSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Intrinsics.checkNotNullParameter(widget, "widget");
				NavController navController = FragmentKt.findNavController(HsBindPhoneFragment.this);
				Bundle bundle = new Bundle();
				bundle.putString("url", AppUrls.getUserAgreementUrl());
				bundle.putString("title", "用户服务协议");
				navController.navigate(R.id.hsH5Fragment, bundle);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				Intrinsics.checkNotNullParameter(ds, "ds");
				super.updateDrawState(ds);
				ds.setUnderlineText(true);
				ds.setColor(ContextCompat.getColor(CoreApplication.Companion.getInstance(), R.color.hs_color_EF2356));
			}
		};
		ClickableSpan privacySpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Intrinsics.checkNotNullParameter(widget, "widget");
				NavController navController = FragmentKt.findNavController(HsBindPhoneFragment.this);
				Bundle bundle = new Bundle();
				bundle.putString("url", AppUrls.getPrivacyAgreementUrl());
				bundle.putString("title", "隐私政策");
				navController.navigate(R.id.hsH5Fragment, bundle);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				Intrinsics.checkNotNullParameter(ds, "ds");
				super.updateDrawState(ds);
				ds.setUnderlineText(true);
				ds.setColor(ContextCompat.getColor(CoreApplication.Companion.getInstance(), R.color.hs_color_EF2356));
			}
		};
		builder.setSpan(userAgreementSpan, firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(privacySpan, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Hides the soft keyboard whenever the screen stops.
		KeyUtilKt.hideSoft(getBinding().getRoot());
	}

	@Override
	public void onDestroy() {
		// Cancelling means no further tick or finish callbacks fire for a running countdown.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void initViews() {
		HsBindPhoneFragmentBinding binding = getBinding();
		binding.setViewModel(getViewModel());
		// Each codeSent emission starts the countdown through onCodeSent; the Boolean itself is
		// not read.
		getViewModel().getCodeSent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean sent) {
				onCodeSent(HsBindPhoneFragment.this);
			}
		});

		// Bound to the view lifecycle. Each "close_activity" event
		// pops one back-stack entry.
		LiveEventBus.get("close_activity", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
			@Override
			public final void onChanged(String it) {
				NavController navController = FragmentKt.findNavController(HsBindPhoneFragment.this);
				navController.popBackStack();
			}
		});
		setupAgreementText();
		IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
		Intrinsics.checkNotNullExpressionValue(api, "WXAPIFactory.createWXAPI\u2026nstants.WX_APP_ID, false)");
		wxApi = api;
		// Forwards each show_wechat_layout event into the view model's changeMode.
		LiveEventBus.get("show_wechat_layout", Boolean.TYPE).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean show) {
				onShowWechatLayout(HsBindPhoneFragment.this, show);
			}
		});
		getViewModel().getBindRequired().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean result) {
				onBindResult(HsBindPhoneFragment.this, result);
			}
		});
		final long countdownMillis = 60000L;
		// The null check means a recreated view reuses the existing, possibly running, timer
		// instead of creating a second one.
		if (countDownTimer == null) countDownTimer = new CountDownTimer(countdownMillis, 1000L) {
			@Override
			public void onFinish() {
				// After the full 60 seconds, restores the original label and re-enables the
				// button.
				TextView textView = getBinding().tvCode;
				Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCode");
				textView.setText(HsBindPhoneFragment.this.getText(R.string.hs_get_code));
				TextView textView2 = getBinding().tvCode;
				Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvCode");
				textView2.setEnabled(true);
			}

			@Override
			public void onTick(long millisUntilFinished) {
				// Keeps the button disabled while counting. For example, 42,300 ms left shows 42
				// followed by the hs_get_code_again text, because integer division drops the
				// remainder.
				TextView textView = getBinding().tvCode;
				Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCode");
				textView.setEnabled(false);
				CharSequence text = HsBindPhoneFragment.this.getText(R.string.hs_get_code_again);
				Intrinsics.checkNotNullExpressionValue(text, "getText(R.string.hs_get_code_again)");
				TextView textView2 = getBinding().tvCode;
				Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvCode");
				textView2.setText(new StringBuilder().append(millisUntilFinished / 1000).append(text).toString());
			}
		};
		getViewModel().getPhone().observe(getViewLifecycleOwner(), new Observer<String>() {
			@Override
			public final void onChanged(String phone) {
				onPhoneChanged(HsBindPhoneFragment.this, phone);
			}
		});
		getViewModel().getCode().observe(getViewLifecycleOwner(), new Observer<String>() {
			@Override
			public final void onChanged(String it) {
				HsBindPhoneFragment.this.updateLoginButtonBackground();
			}
		});
		getBinding().tvCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// Checks before requesting a code. An empty or null phone gives one toast, a
				// number failing isChinaPhoneLegal gives another, and only a valid number reaches
				// getPhoneCode.
				String phone = getViewModel().getPhone().getValue();
				boolean shouldShowError = true;
				if (!(phone == null || phone.length() == 0)) {
					shouldShowError = false;
				}
				if (shouldShowError) {
					ToastHelper.showToast("请先输入手机号");
				} else if (!PhoneUtilKt.isChinaPhoneLegal(phone)) {
					ToastHelper.showToast("输入手机号有误");
				} else {
					getViewModel().getPhoneCode();
				}
			}
		});
		getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				NavController navController = FragmentKt.findNavController(HsBindPhoneFragment.this);
				navController.popBackStack();
			}
		});
		// Relabels the tvLogin button with hs_binding_mobile. This is skipped silently when the
		// view or the button is not found.
		View view = getView();
		if (view != null) {
			TextView textView = view.findViewById(R.id.tvLogin);
			if (textView != null) {
				textView.setText(getString(R.string.hs_binding_mobile));
			}
		}
		// Runs last, so a click can only reach getWxApi after wxApi has been assigned.
		setupClickListeners();
	}

	private final HsBindPhoneViewModel getViewModel() {
		return (HsBindPhoneViewModel) viewModelLazy.getValue();
	}

	/**
	 * Behaves like a Kotlin lateinit read: it throws UninitializedPropertyAccessException if
	 * initViews has not yet set wxApi.
	 */
	private IWXAPI getWxApi() {
		IWXAPI api = wxApi;
		if (api == null) {
			Intrinsics.throwUninitializedPropertyAccessException("api");
		}
		return api;
	}

	/**
	 * Handles clicks on both tvLogin and ivWeChatLogin, and both need the agreement checkbox
	 * ticked. If it is unchecked, either button falls through to the reminder toast and the shake
	 * animation. Clicks from any other view return without effect.
	 */
	private final class LoginClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

		public LoginClickHandler() {
			super(1);
		}

		public final void handleClick(View it) {
			Intrinsics.checkNotNullParameter(it, "it");
			int id = it.getId();
			if (id != R.id.ivWeChatLogin) {
				if (id != R.id.tvLogin) {
					return;
				}
				if (getBinding().cbBox.isChecked()) {
					getViewModel().phoneLogin();
					return;
				}
			} else if (getBinding().cbBox.isChecked()) {
				// If WeChat is not installed, no request is sent and a toast is shown instead.
				if (getWxApi().isWXAppInstalled()) {
					SendAuth.Req req = new SendAuth.Req();
					req.scope = "snsapi_userinfo";
					// Each attempt gets a fresh random UUID, which is stored in
					// WXEntryActivity.authState and also sent as the request state, so both places
					// hold the same value.
					req.state = WXEntryActivity.authState = UUID.randomUUID().toString();
					getWxApi().sendReq(req);
					return;
				}
				String message = getString(R.string.hs_need_install_wx);
				Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.hs_need_install_wx)");
				ToastHelper.showToast(message);
				return;
			}
			// agreement not accepted: remind and shake the checkbox row
			ToastUtils.showToast(UIString.getString(R.string.hs_should_read_agreement_rule));
			HsBindPhoneFragmentBinding binding = getBinding();
			Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_checkbox_shake);
			binding.agreementLayout.startAnimation(animation);
		}

		@Override
		public Unit invoke(View p1) {
			handleClick(p1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Starts the countdown, which disables tvCode until it finishes, and throws if initViews never
	 * created the timer. The trailing throw is never reached, because the call before it always
	 * throws.
	 */
	static final void onCodeSent(HsBindPhoneFragment that) {
		CountDownTimer timer = that.countDownTimer;
		if (timer != null) {
			timer.start();
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
		throw null;
	}

	static final void onShowWechatLayout(HsBindPhoneFragment that, Boolean it) {
		// postValue delivers the value on the main thread asynchronously, so changeMode changes
		// after this call returns.
		that.getViewModel().getChangeMode().postValue(it);
	}

	/**
	 * The result is unboxed, so it must be non-null. On false, it posts a WeReplaceBean on
	 * change_phone_num carrying the current phone, the bill code and form "wx"; String.valueOf
	 * turns a null phone or bill code into the text "null". On true, it pops this screen.
	 */
	static final void onBindResult(HsBindPhoneFragment that, Boolean it) {
		if (!it) {
			Observable<WeReplaceBean> observable = LiveEventBus.get("change_phone_num", WeReplaceBean.class);
			WeReplaceBean bean = new WeReplaceBean();
			bean.setPhone(String.valueOf(that.getViewModel().getPhone().getValue()));
			bean.setBill_code(String.valueOf(that.getViewModel().getBillCode().getValue()));
			bean.setForm("wx");
			observable.post(bean);
		} else {
			FragmentKt.findNavController(that).popBackStack();
		}
	}

	/**
	 * Shows the clear icon only for a non-empty number and sets it to GONE for null or empty, then
	 * refreshes the login button background.
	 */
	static final void onPhoneChanged(HsBindPhoneFragment that, String it) {
		boolean isEmpty = false;
		if (it == null || it.length() == 0) {
			isEmpty = true;
		}
		if (!isEmpty) {
			ImageView imageView = that.getBinding().ivPhoneClear;
			Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPhoneClear");
			imageView.setVisibility(View.VISIBLE);
		} else {
			ImageView imageView2 = that.getBinding().ivPhoneClear;
			Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPhoneClear");
			imageView2.setVisibility(View.GONE);
		}
		that.updateLoginButtonBackground();
	}
}
