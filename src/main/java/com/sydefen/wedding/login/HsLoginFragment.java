/*
 * Runs the WeChat login screen. initViews binds HsLoginViewModel, sets up the WeChat API object
 * and fills the phone field, then wires a change-phone link and a WeChat button. The button checks
 * that WeChat is installed before sending an auth request. wxApi is set in initWxApi and read
 * through requireApi; the refresh receiver registered there is removed in onDestroyView.
 */
package com.sydefen.wedding.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sydefen.hongsiapp.R;
import com.sydefen.hongsiapp.wxapi.WXEntryActivity;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.databinding.HsLoginFragmentBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import java.util.UUID;

public final class HsLoginFragment extends Hilt_HsLoginFragment {
    /**
     * Scoped to this fragment's own ViewModelStore through the producer classes below; the null
     * factory producer means the default factory builds it.
     */
    private final kotlin.Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsLoginViewModel.class), new ViewModelStoreProducer(new FragmentProducer(this)), null);
    private IWXAPI wxApi;
    /**
     * Non-null only from initWxApi, when an activity was present, until onDestroyView.
     */
    private BroadcastReceiver refreshReceiver;

    public HsLoginFragment() {
        super(R.layout.hs_login_fragment);
    }

    /**
     * snsapi_userinfo asks for the user's profile. state, random per request, is returned in the
     * auth response, so WXEntryActivity can match the reply to this request.
     */
    private final void sendAuthRequest(IWXAPI api) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The same value goes into the static WXEntryActivity.authState, so a newer request
        // overwrites an older request's state.
        req.state = WXEntryActivity.authState = UUID.randomUUID().toString();
        api.sendReq(req);
    }

    private final HsLoginViewModel getViewModel() {
        return (HsLoginViewModel) viewModelDelegate.getValue();
    }

    /**
     * Creates the API object and registers the app id before any request can be sent. The receiver
     * keeps that registration current while the view exists; without an activity, no receiver is
     * registered.
     */
    private void initWxApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        this.wxApi = api;

        api.registerApp("YOUR_WX_APP_ID");
        Activity activity = getActivity();
        if (activity != null) {
            // Re-register with WeChat whenever it asks apps to refresh
            refreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    requireApi(HsLoginFragment.this).registerApp("YOUR_WX_APP_ID");
                }
            };
            activity.registerReceiver(refreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super while the activity still holds the receiver. Clearing the field
        // prevents a second unregister, which Android rejects with IllegalArgumentException.
        Activity activity = getActivity();
        if (activity != null && refreshReceiver != null) {
            activity.unregisterReceiver(refreshReceiver);
        }
        refreshReceiver = null;
        super.onDestroyView();
    }

    @Override
    public void initViews() {
        ((HsLoginFragmentBinding) getBinding()).setViewModel(getViewModel());
        initWxApi();
        // postValue hands the value to the main thread asynchronously, so observers see it only
        // after this method returns.
        getViewModel().getPhone().postValue("138****0000");
        HsLoginFragmentBinding binding = (HsLoginFragmentBinding) getBinding();
        binding.tvChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToastHelper.navigateToLoginChangePhone(HsLoginFragment.this);
            }
        });
        binding.btnWeChatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // requireApi cannot throw here, because initWxApi has already set wxApi.
                if (requireApi(HsLoginFragment.this).isWXAppInstalled()) {
                    sendLoginRequest(HsLoginFragment.this, requireApi(HsLoginFragment.this));
                } else {
                    String information = HsLoginFragment.this.getString(R.string.hs_need_install_wx);
                    Intrinsics.checkNotNullExpressionValue(information, "getString(R.string.hs_need_install_wx)");
                    ToastHelper.showToast(information);
                }
            }
        });

    }

    /**
     * Static entry point used by the WeChat button listener.
     */
    public static final void sendLoginRequest(HsLoginFragment fragment, IWXAPI iwxapi) {
        fragment.sendAuthRequest(iwxapi);
    }

    /**
     * Returns wxApi, or throws UninitializedPropertyAccessException if initWxApi has not run yet.
     */
    public static final IWXAPI requireApi(HsLoginFragment fragment) {
        IWXAPI api = fragment.wxApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
        }
        return api;
    }

    /**
     * Returns the fragment it was given, for ViewModelStoreProducer to use as the store owner.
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
     * Returns the ViewModelStore of the owner the wrapped producer supplies; a null store throws
     * through the Intrinsics check.
     */
    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
        final kotlin.jvm.functions.Function0 ownerProducer;

        public ViewModelStoreProducer(kotlin.jvm.functions.Function0 function0) {
            super(0);
            this.ownerProducer = function0;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }


}
