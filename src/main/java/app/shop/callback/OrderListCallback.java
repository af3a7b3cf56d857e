/*
 * Callback that receives one loaded MyOrderListV2ResponseBean through onOrderListLoaded.
 */
package app.shop.callback;

import com.sydefen.core.entitiy.MyOrderListV2ResponseBean;

public interface OrderListCallback {
    void onOrderListLoaded(MyOrderListV2ResponseBean bean);
}
