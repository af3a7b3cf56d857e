/*
 * Callback interface with a single no-argument, no-result method, onDone.
 */
package app.shop.callback;

public interface SimpleCallback {
    void onDone();
}
