// Stand-in for Android-PickerView's picker base (not served by any registry): a dialog with a cancel / title / confirm bar above a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final Context context;

    private final Dialog dialog;

    private final LinearLayout dialogContainerLayout;

    protected final LinearLayout wheelsLayout;

    protected final TextView cancelView;

    protected final TextView titleView;

    protected final TextView submitView;

    protected BasePickerView(Context context) {
        this.context = context;
        dialogContainerLayout = new LinearLayout(context);
        dialogContainerLayout.setOrientation(LinearLayout.VERTICAL);
        dialogContainerLayout.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        cancelView = barText("取消");
        titleView = barText("");
        submitView = barText("确定");
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submitView);
        dialogContainerLayout.addView(bar);

        wheelsLayout = new LinearLayout(context);
        dialogContainerLayout.addView(wheelsLayout);

        cancelView.setOnClickListener(v -> dismiss());
        submitView.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });

        // The container sits in a FrameLayout, so callers can place it with FrameLayout params.
        FrameLayout root = new FrameLayout(context);
        root.addView(dialogContainerLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // This stub always shows the picker through this Dialog, while the library adds it to the
        // activity's decor view unless isDialog is set.
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    protected final WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Hands the picked values to the listener; called by the confirm button.
     */
    protected abstract void returnData(View clickView);

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
