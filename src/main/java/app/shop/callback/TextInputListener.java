/*
 * Callback interface whose one method receives a single entered text string.
 */
package app.shop.callback;

public interface TextInputListener {
    void onTextEntered(String text);
}
