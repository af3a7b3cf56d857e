/*
 * Callback that separates one item's checked change from a check-all change.
 */
package app.shop.callback;

public interface CheckedChangeListener {
    void onItemChecked(boolean isChecked);

    void onAllChecked(boolean isChecked);
}
