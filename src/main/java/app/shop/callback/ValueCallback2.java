/*
 * Callback receiving a key string and a value string, the same shape as PairCallback.
 */
package app.shop.callback;

public interface ValueCallback2 {
    void onKeyValue(String key, String value);
}
