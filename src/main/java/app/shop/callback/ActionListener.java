/*
 * Callback interface with one method that receives a single string value.
 */
package app.shop.callback;

public interface ActionListener {
    void onStringAction(String value);
}
