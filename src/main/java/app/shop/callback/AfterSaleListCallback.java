/*
 * Callback that receives one loaded MyAfterListResponseListsBean through onAfterSaleLoaded.
 */
package app.shop.callback;

import com.sydefen.core.entitiy.MyAfterListResponseListsBean;

public interface AfterSaleListCallback {
    void onAfterSaleLoaded(MyAfterListResponseListsBean bean);
}
