/*
 * Shows the splash layout with a transparent status bar, then opens HsLaunchActivity and finishes
 * itself when a two-second countdown ends. onCreate creates and starts the countdown, and
 * onDestroy cancels it, so an activity destroyed early never launches the next screen. The splash
 * ViewModel is held lazily and is resolved through the store and factory providers on first
 * access.
 */
package com.sydefen.wedding.splash;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelLazy;

import com.gyf.immersionbar.ImmersionBar;
import com.sydefen.core.base.HsBaseActivity;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.main.HsLaunchActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

public final class SplashActivity extends HsBaseActivity {

    private SplashCountDownTimer countDownTimer;

    private final Lazy viewModel;

    public SplashActivity() {
        super(R.layout.hs_activity_splash);
        // Both providers wrap this activity, so the store and factory are looked up only when the
        // lazy value is read, after the activity is attached.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HsSplashViewModel.class),
                new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
    }

    private final void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();

        if (countDownTimer == null) {
            // With 2000 ms total and 1000 ms ticks, onFinish fires about two seconds after start,
            // and the ticks in between do nothing.
            countDownTimer = new SplashCountDownTimer(2000,1000);
        }
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    private final class SplashCountDownTimer extends CountDownTimer{

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            HsLaunchActivity.Companion.start(SplashActivity.this);
            // Finishing removes the splash from the back stack, so pressing back on the launched
            // screen does not return here.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops a pending onFinish from starting HsLaunchActivity after this
            // activity is gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
