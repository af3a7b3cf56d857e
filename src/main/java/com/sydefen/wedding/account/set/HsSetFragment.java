/*
 * Runs the settings screen: it shows and clears cached data, opens the two agreement pages, and
 * handles logout and account cancellation through confirmation dialogs. The view model comes from
 * a Lazy scoped to this fragment's own ViewModelStore. initViews wires everything in order: it
 * binds the view model to the layout, shows or hides the account rows by login state, and observes
 * the logout result. It then hides the debug rows, reads the cache size, and binds the row clicks
 * last. The dialog buttons call the view model's exit or logoffAccount.
 */
package com.sydefen.wedding.account.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.core.config.AppUrls;
import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.DialogViewHolder;
import com.sydefen.core.dialog.NiceDialog;
import com.sydefen.core.dialog.ViewConvertListener;
import com.sydefen.core.event.EventKeys;
import com.sydefen.core.util.UserSession;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.databinding.HsSetFragmentBinding;
import com.sydefen.wedding.recyclerext.ViewClickKt;
import com.sydefen.wedding.utils.CacheDataManager;
import com.sydefen.wedding.utils.KeyUtilKt;
import com.sydefen.wedding.view.VerifyCodeButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.maning.librarycrashmonitor.ui.activity.CrashListActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

/**
 * getBinding and isLoggedIn are inherited, since this class does not define them.
 */
public final class HsSetFragment extends Hilt_HsSetFragment {
    /**
     * Kotlin Lazy: the view model is created on the first getValue, and each later call returns
     * that same instance.
     */
    private final Lazy viewModel$delegate;

    public HsSetFragment() {
        super(R.layout.hs_set_fragment);
        // FragmentProducer hands back this fragment and ViewModelStoreProducer turns it into its
        // ViewModelStore. The view model is therefore scoped to this fragment and lives as long as
        // its store. With a null factory producer, the default factory is used.
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsSetViewModel.class), new ViewModelStoreProducer(fragmentProducer), null);
    }

    /**
     * These static pass-throughs let the anonymous listeners and the local handler class reach the
     * binding, view model and private methods through a fragment reference.
     */
    public static final HsSetFragmentBinding bindingOf(HsSetFragment fragment) {
        return (HsSetFragmentBinding) fragment.getBinding();
    }

    public static final HsSetViewModel viewModelOf(HsSetFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void updateCacheSizeOf(HsSetFragment fragment) {
        fragment.updateCacheSize();
    }

    public static final void showCancelAccountDialogOf(HsSetFragment fragment) {
        fragment.showCancelAccountDialog();
    }

    /**
     * The first call builds the view model. The cast matches the class given to
     * createViewModelLazy in the constructor.
     */
    private final HsSetViewModel getViewModel() {
        return (HsSetViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Wires the crash-monitor and environment rows with their own listeners. The four remaining
     * rows share one ViewClickHandler.
     */
    private final void bindClickListeners() {
        ((HsSetFragmentBinding) getBinding()).tvCrashMonitor.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Activity activity = HsSetFragment.this.requireActivity();
                // The activity is started from the application context, which is not an activity.
                // The flag 268435456 (Intent.FLAG_ACTIVITY_NEW_TASK) is needed for that context to
                // start it.
                Intent intent = new Intent(activity.getApplicationContext(), CrashListActivity.class);
                intent.addFlags(268435456);
                Activity requireActivity = HsSetFragment.this.requireActivity();
                requireActivity.getApplicationContext().startActivity(intent);
            }
        });
        ((HsSetFragmentBinding) getBinding()).tvReleaseEnvironment.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                UserSession.Companion spHelper = UserSession.Companion;
                EventKeys.Companion keys = EventKeys.companion;
                // The stored flag defaults to "0", and only a stored "1" means test. So this
                // branch runs only when switching from test to release. Clicking the row that is
                // already selected does nothing.
                if ("1".equals(spHelper.getString(keys.getChangeSwitchEnvironment(), "0"))) {
                    spHelper.putString(keys.getChangeSwitchEnvironment(), "0");
                    TextView textView = HsSetFragment.bindingOf(HsSetFragment.this).tvReleaseEnvironment;
                    textView.setSelected(true);
                    TextView textView2 = HsSetFragment.bindingOf(HsSetFragment.this).tvTestEnvironment;
                    textView2.setSelected(false);
                    // The preference is written before the reset, so the new value is already
                    // stored when resetAppLication runs. No reset happens if the activity is
                    // already finishing.
                    Activity requireActivity = HsSetFragment.this.requireActivity();
                    if (!requireActivity.isFinishing()) {
                        FragmentActivity requireActivity2 = HsSetFragment.this.requireActivity();
                        KeyUtilKt.resetAppLication(requireActivity2);
                    }
                }
            }
        });
        ((HsSetFragmentBinding) getBinding()).tvTestEnvironment.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                UserSession.Companion spHelper = UserSession.Companion;
                EventKeys.Companion keys = EventKeys.companion;
                // Any stored value other than "1", including the default "0", counts as release.
                // So this writes "1" and moves the selection to the test row.
                if (!"1".equals(spHelper.getString(keys.getChangeSwitchEnvironment(), "0"))) {
                    spHelper.putString(keys.getChangeSwitchEnvironment(), "1");
                    TextView textView = HsSetFragment.bindingOf(HsSetFragment.this).tvReleaseEnvironment;
                    textView.setSelected(false);
                    TextView textView2 = HsSetFragment.bindingOf(HsSetFragment.this).tvTestEnvironment;
                    textView2.setSelected(true);
                    Activity requireActivity = HsSetFragment.this.requireActivity();
                    if (!requireActivity.isFinishing()) {
                        FragmentActivity requireActivity2 = HsSetFragment.this.requireActivity();
                        KeyUtilKt.resetAppLication(requireActivity2);
                    }
                }
            }
        });
        // The one handler for the four rows registered below, dispatching on view id. The two
        // agreement cases only fill controller, bundle and title and then break to the shared
        // navigate call. Every other case returns by itself.
        final class ViewClickHandler extends Lambda implements Function1 {
            ViewClickHandler() {
                super(1);
            }

            public final void onViewClick(View it) {
                NavController controller;
                Bundle bundle;
                String title;
                switch (it.getId()) {
                    case R.id.tvCancelAccountExit:
                        HsSetFragment.showCancelAccountDialogOf(HsSetFragment.this);
                        return;
                    // With no activity (the fragment is detached), nothing is cleared, but
                    // updateCacheSizeOf still runs and does nothing either.
                    case R.id.tvClearCache:
                        {
                            FragmentActivity activity = HsSetFragment.this.getActivity();
                            if (activity != null) {
                                CacheDataManager manager = CacheDataManager.INSTANCE;
                                // A non-AppCompat activity is passed as null to both
                                // CacheDataManager calls. The video player's cache still gets the
                                // plain activity, so it is cleared whatever the activity type.
                                boolean isAppCompat = activity instanceof AppCompatActivity;
                                manager.clearAllCache((AppCompatActivity) (!isAppCompat ? null : activity));
                                manager.clearPhotoCache((AppCompatActivity) (isAppCompat ? activity : null),
                                        HsSetFragment.this.getChildFragmentManager());
                                GSYVideoManager.instance().clearAllDefaultCache(activity);
                            }
                            // The size is recomputed after the clear calls return, so the
                            // displayed total follows the clear.
                            HsSetFragment.updateCacheSizeOf(HsSetFragment.this);
                            return;
                        }
                    case R.id.tvPrivacyPolicy:
                        // An attached activity is needed. When detached, this case returns without
                        // navigating.
                        if (HsSetFragment.this.getActivity() != null) {
                            controller = FragmentKt.findNavController(HsSetFragment.this);
                            bundle = new Bundle();
                            bundle.putString("url", AppUrls.getPrivacyAgreementUrl());
                            title = "隐私政策";
                            break;
                        }
                        return;
                    case R.id.tvSerivceRule:
                        if (HsSetFragment.this.getActivity() != null) {
                            controller = FragmentKt.findNavController(HsSetFragment.this);
                            bundle = new Bundle();
                            bundle.putString("url", AppUrls.getUserAgreementUrl());
                            title = "用户服务协议";
                            break;
                        }
                        return;
                    default:
                        return;
                }
                // Both agreement pages open in the shared H5 screen
                bundle.putString("title", title);
                // controller and bundle are always set here, since only the two agreement cases
                // leave the switch by break.
                controller.navigate(R.id.hsH5Fragment, bundle);
            }

            @Override
            public Object invoke(Object o) {
                onViewClick((View) o);
                return Unit.INSTANCE;
            }
        }
        // Registers the handler on all four rows. By Kotlin's default-argument convention, mask 2
        // marks the second parameter as defaulted, so the 0 passed in its place gives way to that
        // parameter's default.
        ViewClickKt.clickNoRepeatAll$default(new View[]{((HsSetFragmentBinding) getBinding()).tvClearCache, ((HsSetFragmentBinding) getBinding()).tvSerivceRule, ((HsSetFragmentBinding) getBinding()).tvPrivacyPolicy, ((HsSetFragmentBinding) getBinding()).tvCancelAccountExit}, 0, new ViewClickHandler(), 2, (Object) null);
    }

    /**
     * Puts the prefixed total cache size into the view model's message. It does nothing while the
     * fragment has no activity.
     */
    private final void updateCacheSize() {
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                getViewModel().getMessage().setValue("缓存:" + CacheDataManager.INSTANCE.getTotalCacheSize(activity));
            }
        }
    }

    /**
     * Builds the account-cancellation dialog and shows it through the child fragment manager, so
     * the dialog belongs to this fragment. Each view lookup in convertView is guarded, because a
     * null holder leaves the dialog with no text and no listeners.
     */
    private final void showCancelAccountDialog() {
        BaseDialog dialog = NiceDialog.init().setLayoutId(R.layout.dialog_show_cancel_account).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, BaseDialog baseDialog) {
                TextView tvContent = null;
                TextView tvOk;
                if (holder != null) {
                    tvOk = (TextView) holder.getView(R.id.tvOk);
                } else {
                    tvOk = null;
                }
                // tvCancel is kept in an ObjectRef so that CountDownEnableCallback can reach the
                // same button when the countdown ends.
                ObjectRef<VerifyCodeButton> cancelButtonRef = new ObjectRef<>();
                VerifyCodeButton button;
                if (holder != null) {
                    button = (VerifyCodeButton) holder.getView(R.id.tvCancel);
                } else {
                    button = null;
                }
                cancelButtonRef.element = button;
                // The confirm button stays disabled until its countdown ends
                if (button != null) {
                    // Order: the countdown is started, then the button is disabled, then the
                    // callback that enables it again is attached.
                    button.start();
                }
                VerifyCodeButton cancelButton = cancelButtonRef.element;
                if (cancelButton != null) {
                    cancelButton.setEnabled(false);
                }
                VerifyCodeButton countdownButton = cancelButtonRef.element;
                if (countdownButton != null) {
                    countdownButton.setCountDownCallback(new CountDownEnableCallback(cancelButtonRef));
                }
                if (holder != null) {
                    tvContent = (TextView) holder.getView(R.id.tvContent);
                }
                if (tvContent != null) {
                    // The body gets a fixed three-item text, with items separated by newlines.
                    tvContent.setText("1. \u5168\u90e8\u7684\u4ea4\u6613\u8bb0\u5f55\u5c06\u65e0\u6cd5\u627e\u56de\uff0c\u5982\u6709\u8fdb\u884c\u4e2d\u7684\u4ea4\u6613\uff0c\u8bf7\u7b49\u5f85\u4ea4\u6613\u5b8c\u6210\u540e\u6ce8\u9500\uff0c\u907f\u514d\u540e\u671f\u8d44\u91d1\u6216\u8ba2\u5355\u5546\u54c1\u4e22\u5931\u3002\n 2. \u4f1a\u5458\u6743\u76ca\u3001\u4f1a\u5458\u7b49\u7ea7\u548c\u79ef\u5206\u5c06\u7acb\u5373\u5931\u6548\u3002\u89c6\u4e3a\u81ea\u52a8\u653e\u5f03\u3002\n 3. \u5236\u4f5c\u548c\u4f7f\u7528\u7684\u8bf7\u5e16\u4e5f\u4f1a\u5168\u90e8\u5220\u9664\uff0c\u4e0d\u80fd\u67e5\u770b\u3002");
                }
                if (tvOk != null) {
                    // tvOk is relabelled here and only closes the dialog, as set up below.
                    tvOk.setText("取消");
                }
                if (holder != null) {
                    // A null baseDialog turns this click into a no-op.
                    holder.setOnClickListener(R.id.tvOk, new CancelDialogDismissListener(baseDialog));
                }
                if (holder != null) {
                    holder.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                        public final void onClick(View view) {
                            // logoffAccount is called before the dismiss. A null baseDialog skips
                            // only the dismiss.
                            HsSetFragment.viewModelOf(HsSetFragment.this).logoffAccount();
                            DialogFragment fragment = baseDialog;
                            if (fragment != null) {
                                fragment.dismiss();
                            }
                        }
                    });
                }
            }
        }).setOutCancel(false);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Shown in the child fragment manager, so the dialog is tied to this fragment rather than
        // to the activity.
        dialog.show(childFragmentManager);
    }

    @Override
    public void initViews() {
        HsSetFragmentBinding bindingOf = bindingOf(this);
        // Gives the layout's binding expressions access to the view model.
        bindingOf.setViewModel(getViewModel());
        // An analytics event is recorded each time the view is set up.
        MobclickAgent.onEvent(requireContext(), "setting");
        HsSetFragmentBinding bindingOf2 = bindingOf(this);
        HsSetFragmentBinding binding = bindingOf2;
        TextView textView = binding.toolbarTitle;
        textView.setText(getString(R.string.hs_set));
        // The toolbar's navigation icon pops this screen off the navigation back stack.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                FragmentKt.findNavController(HsSetFragment.this).popBackStack();
            }
        });
        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // Boolean.TRUE.equals treats a null login state as logged out, so the toast
                // appears instead of the dialog.
                if (Boolean.TRUE.equals(HsSetFragment.this.isLoggedIn())) {
                    BaseDialog dialog = NiceDialog.init().setLayoutId(R.layout.hs_exit_dialog).setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(DialogViewHolder holder, BaseDialog baseDialog) {
                            if (holder != null) {
                                holder.setOnClickListener(R.id.tvOk, new View.OnClickListener() {
                                    public final void onClick(View view) {
                                        // exit is called before the dialog is dismissed. A null
                                        // baseDialog skips only the dismiss.
                                        HsSetFragment.viewModelOf(HsSetFragment.this).exit();
                                        DialogFragment fragment = baseDialog;
                                        if (fragment != null) {
                                            fragment.dismiss();
                                        }
                                    }
                                });
                            }
                            if (holder != null) {
                                holder.setOnClickListener(R.id.tvCancel, new ExitDialogDismissListener(baseDialog));
                            }
                        }
                    }).setWidth(250).setOutCancel(false);
                    FragmentManager childFragmentManager = HsSetFragment.this.getChildFragmentManager();
                    dialog.show(childFragmentManager);
                    return;
                }
                // Reached only when the login state is false or null.
                ToastHelper.showToast("尚未登录");
            }
        });
        HsSetFragmentBinding bindingOf3 = bindingOf(this);
        // Only an explicit false hides the rows. A null login state takes the else branch and
        // shows them. 8 is View.GONE and 0 is View.VISIBLE.
        if (Boolean.FALSE.equals(isLoggedIn())) {
            TextView textView2 = bindingOf(this).tvExit;
            textView2.setVisibility(8);
            TextView textView3 = bindingOf(this).tvCancelAccountExit;
            textView3.setVisibility(8);
        } else {
            TextView textView4 = bindingOf(this).tvExit;
            textView4.setVisibility(0);
            TextView textView5 = bindingOf(this).tvCancelAccountExit;
            textView5.setVisibility(0);
        }
        // The observer is tied to the view lifecycle, so it stops with the view. A true result
        // means the account was cancelled, false means a plain logout. Both cases post the exit
        // event (the account page clears the stored user id and login flag on it) and sign off
        // the analytics profile. The value must not be null, or unboxing throws.
        getViewModel().getLogoutState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onChanged(Boolean result) {
                // true selects the inline cancelled-account text, and false selects the
                // hs_exit_success string resource.
                ToastHelper.showToast(result.booleanValue() ? "注销成功" : HsSetFragment.this.getString(R.string.hs_exit_success));
                EventKeys.Companion keys = EventKeys.companion;
                // The event carries a fixed String payload on the exit-logout key.
                LiveEventBus.get(keys.getExitLogout(), String.class).post("退出成功");
                MobclickAgent.onProfileSignOff();
            }
        });
        // The crash-monitor row and both environment rows are set to View.GONE (8) each time the
        // view is set up.
        TextView textView13 = bindingOf(this).tvCrashMonitor;
        textView13.setVisibility(8);
        TextView textView14 = bindingOf(this).tvReleaseEnvironment;
        textView14.setVisibility(8);
        TextView textView15 = bindingOf(this).tvTestEnvironment;
        textView15.setVisibility(8);
        // The cache size is read once here. After a clear, the tvClearCache branch refreshes it
        // again.
        updateCacheSize();
        // Listeners are bound last, after the binding, view model and visibility are all set.
        bindClickListeners();
    }
}
