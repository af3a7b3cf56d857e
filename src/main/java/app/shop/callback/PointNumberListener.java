/*
 * Callback whose single void method, getPointNumberCount, receives a content string.
 */
package app.shop.callback;

public interface PointNumberListener {
    void getPointNumberCount(String content);
}
