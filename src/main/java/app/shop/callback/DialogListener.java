/*
 * Callback pair invoked when a dialog is shown and when it is dismissed.
 */
package app.shop.callback;

public interface DialogListener {
    void onDialogShow();
    void onDialogDismiss();
}
