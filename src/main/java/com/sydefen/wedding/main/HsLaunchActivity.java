/*
 * Hosts the app's navigation graph in the hs_activity_main layout and handles back presses over
 * it. When the activity is recreated from saved state, onCreate restarts the app from the splash
 * screen. It then starts watching the account view model's user data, asks the one-key login SDK
 * for phone info, and sets Mer_lat and Mer_lon on the shared Singleton to empty strings. Back
 * presses step up the navigation stack until the main fragment is showing; from there, a second
 * press within two seconds ends the process.
 */
package com.sydefen.wedding.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.baidu.location.BDLocation;
import com.sydefen.core.entitiy.Singleton;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.HsAccountInfoViewModel;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.splash.HsSplashActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HsLaunchActivity extends Hilt_HsLaunchActivity {
    public static final Launcher Companion = new Launcher(null);
    /**
     * Time of the last back press on the main fragment; it starts at 0, so the first press there
     * always shows the hint.
     */
    private long lastBackPressTime;
    private BDLocation location;
    /**
     * Resolved on the first getValue from this activity's ViewModelStore and default factory,
     * which Hilt_HsLaunchActivity supplies, so the same HsAccountInfoViewModel survives
     * configuration changes.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HsAccountInfoViewModel.class), new Function0<ViewModelStore>() {
        @Override // kotlin.jvm.functions.Function0
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = HsLaunchActivity.this.getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override // kotlin.jvm.functions.Function0
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = HsLaunchActivity.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });

    private HsAccountInfoViewModel getViewModel() {
        return (HsAccountInfoViewModel) this.viewModel$delegate.getValue();
    }

    public final BDLocation getLocation() {
        return this.location;
    }

    public final void setLocation(BDLocation bDLocation) {
        this.location = bDLocation;
    }

    public HsLaunchActivity() {
        super(R.layout.hs_activity_main);
    }

    @Override // androidx.fragment.app.FragmentActivity
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onBackPressed() {
        // Throws if the nav controller has no current destination; any destination other than
        // hsMainFragment just navigates up.
        NavDestination currentDestination = Navigation.findNavController(this, R.id.fragmentContainerView).getCurrentDestination();
        Intrinsics.checkNotNull(currentDestination);
        Intrinsics.checkNotNullExpressionValue(currentDestination, "navController.currentDestination!!");
        if (currentDestination.getId() != R.id.hsMainFragment) {
            onSupportNavigateUp();
        } else if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            this.lastBackPressTime = System.currentTimeMillis();
            ToastHelper.e("再按一次退出程序");
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override // com.sydefen.wedding.main.Hilt_HsLaunchActivity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated, so it launches HsSplashActivity
        // with task flags and finishes this instance.
        if (bundle != null) {
            Intent intent = new Intent(this, HsSplashActivity.class);
            intent.setFlags(268435456);
            intent.addFlags(32768);
            startActivity(intent);
            finish();
        }
        // UserUpdateObserver turns each user data change into a header update event.
        getViewModel().getUserData().observe(this, UserUpdateObserver.INSTANCE);
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo(MessageListener.INSTANCE);
        Singleton singleton = Singleton.getInstance();
        Intrinsics.checkNotNullExpressionValue(singleton, "Singleton.getInstance()");
        singleton.setMer_lat("");
        Singleton singleton2 = Singleton.getInstance();
        Intrinsics.checkNotNullExpressionValue(singleton2, "Singleton.getInstance()");
        singleton2.setMer_lon("");
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.fragmentContainerView).navigateUp();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts HsLaunchActivity from the given activity; the Kotlin null check rejects a null
         * argument.
         */
        public final void start(Activity mActivity) {
            Intrinsics.checkNotNullParameter(mActivity, "mActivity");
            mActivity.startActivity(new Intent(mActivity, HsLaunchActivity.class));
        }
    }
}
