/*
 * Supplies fixed placement defaults that ToastView implementations can delegate to. Each method
 * ignores its argument and returns a constant: centered gravity, and zero for both offsets and
 * both margins.
 */
package app.toast.api;

import android.view.Gravity;

public final class ToastDefaults {

    public static int defaultGravity(ToastView toastView) {
        return Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
    }

    public static int defaultYOffset(ToastView toastView) {
        return 0;
    }

    public static int defaultXOffset(ToastView toastView) {
        return 0;
    }

    public static float defaultVerticalMargin(ToastView toastView) {
        return 0;
    }

    public static float defaultHorizontalMargin(ToastView toastView) {
        return 0;
    }
}
