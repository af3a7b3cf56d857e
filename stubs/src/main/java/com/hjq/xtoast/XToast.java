// Stand-in for XToast (not served by any registry): shows the given layout over the activity for the given time, like a toast that takes taps.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    private final Activity activity;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable cancelRunnable = this::cancel;

    private View contentView;

    private int duration;

    private boolean showing;

    public XToast(Activity activity) {
        this.activity = activity;
    }

    public X setContentView(int layoutId) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        return (X) this;
    }

    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setImageDrawable(int viewId, int drawableId) {
        ImageView view = contentView.findViewById(viewId);
        if (view != null) {
            view.setImageResource(drawableId);
        }
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        TextView view = contentView.findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int viewId, OnClickListener<V> listener) {
        V view = contentView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> listener.onClick(this, view));
        }
        return (X) this;
    }

    public X show() {
        if (showing || contentView == null || activity.isFinishing()) {
            return (X) this;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        activity.getWindowManager().addView(contentView, params);
        showing = true;
        if (duration > 0) {
            handler.postDelayed(cancelRunnable, duration);
        }
        return (X) this;
    }

    public void cancel() {
        handler.removeCallbacks(cancelRunnable);
        if (showing) {
            showing = false;
            activity.getWindowManager().removeViewImmediate(contentView);
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }
}
