// Stand-in for XPopup's popup base (not served by any registry): inflates the subclass layout and shows it in a dialog until dismissed.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;

    private final LifecycleEventObserver hostObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /**
     * Called once, after the layout is inflated: subclasses find their views here.
     */
    protected void onCreate() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /**
     * Where the popup sits in the window: the subclasses for bottom and full-screen popups change it.
     */
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> onDismiss());
            onCreate();
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!popupInfo.hasShadowBg) {
                window.setDimAmount(0f);
            }
            placeWindow(window);
            if (popupInfo.autoOpenSoftInput) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
        if (popupInfo.hostLifecycle != null) {
            popupInfo.hostLifecycle.addObserver(hostObserver);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            beforeDismiss();
            dialog.dismiss();
        }
        if (popupInfo.hostLifecycle != null) {
            popupInfo.hostLifecycle.removeObserver(hostObserver);
        }
        // A destroyed popup is built anew, layout and onCreate included, when shown again.
        if (popupInfo.isDestroyOnDismiss && dialog != null) {
            dialog = null;
            removeAllViews();
        }
    }
}
