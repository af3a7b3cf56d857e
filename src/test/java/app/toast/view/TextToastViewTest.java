/*
 * A Robolectric test of the TextView that TextToastView.createView returns, checking its id, text
 * size, line limit and text colour.
 */
package app.toast.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextToastViewTest {
    /** The toast text is found as android.R.id.message, sized 14sp in pixels once, cut at five lines. */
    @Test
    public void createViewAppliesTheToastLook() {
        Context context = RuntimeEnvironment.getApplication();
        TextView view = new TextToastView().createView(context);
        // The expected size goes through the same display metrics as the view, so the check holds
        // at any screen density. The 0.01 tolerance allows for float rounding.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        assertEquals(android.R.id.message, view.getId());
        assertEquals(expected, view.getTextSize(), 0.01f);
        assertEquals(5, view.getMaxLines());
        // The colour is compared as a whole ARGB int, so the alpha byte must match as well.
        assertEquals(0xEEFFFFFF, view.getCurrentTextColor());
    }
}
