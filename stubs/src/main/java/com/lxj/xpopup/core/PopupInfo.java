// Part of the XPopup stand-in (not served by any registry): the options a builder hands to its popup.
package com.lxj.xpopup.core;

import androidx.lifecycle.Lifecycle;

public class PopupInfo {

    public boolean dismissOnBackPressed = true;

    public boolean dismissOnTouchOutside = true;

    public boolean hasShadowBg = true;

    public boolean autoOpenSoftInput;

    public boolean isDestroyOnDismiss;

    public Lifecycle hostLifecycle;
}
