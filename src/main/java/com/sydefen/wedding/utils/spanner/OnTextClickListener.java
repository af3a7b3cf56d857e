/*
 * Callback that receives the clicked text, its Range and an attached info object.
 */
package com.sydefen.wedding.utils.spanner;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object info);
}
