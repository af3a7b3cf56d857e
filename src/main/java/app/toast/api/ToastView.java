/*
 * Describes a toast's placement (gravity, offsets, margins) and builds its view of type V from a
 * Context.
 */
package app.toast.api;

import android.content.Context;
import android.view.View;

public interface ToastView<V extends View> {
    int getGravity();

    int getYOffset();

    int getXOffset();

    float getVerticalMargin();

    float getHorizontalMargin();

    V createView(Context context);
}
