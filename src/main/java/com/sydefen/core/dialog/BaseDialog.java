/*
 * Base for dialogs whose content comes from a layout. onCreateView inflates intLayoutId() and
 * passes a DialogViewHolder to convertView. onStart then applies the stored window settings. The
 * setters return the dialog, so calls chain before show(manager).
 */
package com.sydefen.core.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment that inflates intLayoutId(), hands its views to convertView, and sizes its
 * window from the margin (dp on each side), width and height (dp; 0 keeps the default), dim
 * amount, gravity and animation set on it.
 */
public abstract class BaseDialog extends DialogFragment {
    private int margin;
    private int width;
    private int height;
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    private boolean outCancel = true;
    private int animStyle;

    public abstract int intLayoutId();

    public abstract void convertView(DialogViewHolder holder, BaseDialog dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(DialogViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because by onStart the dialog exists. Without a dialog or a
        // window, nothing is changed.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        params.gravity = gravity;
        if (width == 0) {
            // A width of 0 fills the screen minus the margin on both sides. A margin of 16 at
            // density 2 on a 1080 px screen gives 1080 - 2 * 32 = 1016 px.
            params.width = metrics.widthPixels - 2 * dp(margin);
        } else {
            params.width = dp(width);
        }
        params.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp(height);
        // 0 keeps the window's default animation.
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        window.setAttributes(params);
        // Hands outCancel to DialogFragment, which applies it to the dialog on each start.
        setCancelable(outCancel);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15.5, which becomes 15 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The current time in milliseconds is the fragment tag, so dialogs shown at different
        // moments get different tags.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
