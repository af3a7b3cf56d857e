/*
 * Callback interface whose one method receives a boolean checked state.
 */
package app.shop.callback;

public interface ToggleListener {
    void onToggle(boolean isChecked);
}
