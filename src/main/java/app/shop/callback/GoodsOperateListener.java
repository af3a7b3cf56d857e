/*
 * Callbacks for cart and goods actions. Four cart methods cover item changes, and refresh, clear
 * and checkout, which take no arguments. Four goods methods cover selection, action, delete and
 * quantity changes.
 */
package app.shop.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydefen.core.entitiy.CartLists;
import com.sydefen.core.entitiy.GoodsLists;

public interface GoodsOperateListener {

    void onCartItemChanged(BaseQuickAdapter<?, ?> adapter, int position, int id, CartLists cartLists, GoodsLists goodsLists);
    void onCartRefresh();
    void onCartClear();
    void onCartCheckout();

    void onGoodsSelected(GoodsLists goodsLists, boolean selected);
    void onGoodsAction(BaseQuickAdapter<?, ?> adapter, int id, GoodsLists goodsLists, String value);

    void onGoodsDelete(BaseQuickAdapter<?,?> adapter, int position, GoodsLists goodsLists, String value);

    /**
     * Takes id before position, unlike onCartItemChanged, which takes position before id; both are
     * int, so swapped arguments still compile.
     */
    void onGoodsQuantityChanged(BaseQuickAdapter<?, ?> adapter, int id, int position, CartLists cartLists, GoodsLists goodsLists);
}
