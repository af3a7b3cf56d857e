/*
 * Four no-argument callbacks for a page's start, stop, refresh and error events.
 */
package app.shop.callback;

public interface PageActionListener {
    void onPageStart();
    void onPageStop();
    void onPageRefresh();
    void onPageError();
}
