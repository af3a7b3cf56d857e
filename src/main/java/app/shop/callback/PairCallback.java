/*
 * Callback interface receiving one key string and one value string together.
 */
package app.shop.callback;

public interface PairCallback {
    void onPairResult(String key, String value);
}
