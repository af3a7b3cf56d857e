package com.sydefen.wedding.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An iOS-style switch whose custom listener hears only the user's taps: setChecked from code (for
 * instance to undo a change the server refused) does not call it. A tap does not flip the switch:
 * the listener hears the state before the tap, and the caller sets the new one once the change is
 * made.
 */
public class SwitchIosNeedChangeButton extends SwitchCompat {

    private OnCheckedChangeCustomListener onCheckedChangeCustomListener;

    public SwitchIosNeedChangeButton(Context context) {
        this(context, null);
    }

    public SwitchIosNeedChangeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeCustomListener(OnCheckedChangeCustomListener listener) {
        this.onCheckedChangeCustomListener = listener;
    }

    /**
     * With notifyListener false this is plain setChecked; with true the custom listener hears the
     * change as if the user had made it.
     */
    public void setChecked(boolean checked, boolean notifyListener) {
        setChecked(checked);
        if (notifyListener && onCheckedChangeCustomListener != null) {
            onCheckedChangeCustomListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onCheckedChangeCustomListener != null) {
            onCheckedChangeCustomListener.onCheckedChanged(this, isChecked());
        }
        return handled;
    }

    public interface OnCheckedChangeCustomListener {
        void onCheckedChanged(SwitchIosNeedChangeButton button, boolean isChecked);
    }
}
