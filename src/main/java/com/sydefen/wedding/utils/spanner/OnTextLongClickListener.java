/*
 * Callback that receives the long-clicked text, its Range and an attached info object.
 */
package com.sydefen.wedding.utils.spanner;

public interface OnTextLongClickListener {

    void onLongClicked(CharSequence text, Range range, Object info);
}
