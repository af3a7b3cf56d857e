/*
 * Callbacks for raising or lowering an item's count in a BaseQuickAdapter list, each given the
 * adapter, row position, item and count as a String.
 */
package app.shop.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydefen.core.entitiy.EnsureOrderGoodsLists;

public interface EnsureOrderListener {

    void onEnsureOrderIncrease(BaseQuickAdapter<?, ?> adapter, int position, EnsureOrderGoodsLists goodsLists, String number);

    void onEnsureOrderDecrease(BaseQuickAdapter<?, ?> adapter, int position, EnsureOrderGoodsLists goodsLists, String number);
}
