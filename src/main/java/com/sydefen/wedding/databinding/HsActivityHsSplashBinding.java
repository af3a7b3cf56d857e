/*
 * Abstract binding type that declares no views or variables; its constructor just forwards the
 * component, root and observed-field count upward.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_activity_hs_splash.
 */
public abstract class HsActivityHsSplashBinding extends ViewDataBinding {

    protected HsActivityHsSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
