/*
 * Shows the splash screen using the hs_activity_hs_splash layout and makes the status bar
 * transparent once creation and injection are done.
 */
package com.sydefen.wedding.splash;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.sydefen.hongsiapp.R;

/**
 * 启动页
 */
public final class HsSplashActivity extends Hilt_HsSplashActivity {
    public HsSplashActivity() {
        super(R.layout.hs_activity_hs_splash);
    }

    private final void initImmersionBar() {
        // Uses ImmersionBar to draw the status bar as transparent over this activity.
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate injects first and then runs the base activity's creation, so the status
        // bar is set up last.
        super.onCreate(savedInstanceState);
        initImmersionBar();
    }
}
