/*
 * Shows the shopping cart grouped by merchant. Each group row holds a group checkbox and a nested
 * list, which gets a fresh HsShoppingGoodCarItemAdapter on every bind and handles clicks on its
 * goods rows. Selection is stored on the CartLists and GoodsLists objects themselves: toggling a
 * goods row updates the group's isSelect and then rebinds the group row, which rebuilds the nested
 * list. Quantity, favourite, delete and re-select actions are not carried out here; they are
 * handed to the GoodsOperateListener, and quantity changes are checked first with
 * getSetShoppingCarLimit. editMode is read on every bind and every click, so callers must rebind
 * rows after changing it.
 */
package com.sydefen.wedding.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.CartLists
import com.sydefen.core.entitiy.GoodsLists
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.getSetShoppingCarLimit
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.view.RecyclerViewDivider
import app.shop.callback.GoodsOperateListener

import java.math.BigDecimal

/**
 * navControlloer is used only to open product details. buySthListener receives every other cart
 * action.
 */
class HsShoppingCarBaseQuickAdapter
    (private var navControlloer: NavController, list: MutableList<CartLists>?, private var buySthListener: GoodsOperateListener) :
    BaseQuickAdapter<CartLists, BaseViewHolder>(
        R.layout.item_shopping_car_group, list
    ) {

    // Changing this has no visible effect until rows are bound again. It is also passed to each
    // nested adapter through setEditMode on bind.
    var editMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: CartLists) {


        // Inside holder.run, setText and getView refer to the holder. In the nested run blocks,
        // this means the RecyclerView or the ImageView.
        holder.run {
            setText(R.id.tv_group, getStringNotNull(item.merchant_name, ""))

            val recyclerView = getView<RecyclerView>(R.id.listview_cart)
            recyclerView.run {
                // A new layout manager and adapter are set on every bind, so the inner list always
                // shows item.goods_lists as it is at bind time.
                layoutManager = LinearLayoutManager(this@HsShoppingCarBaseQuickAdapter.context)
                // The divider is added only when the RecyclerView has no decoration, or when the
                // first slot is null, so rebinding a recycled row does not stack dividers.
                if (itemDecorationCount > 0) {
                    val getItemAt = this.getItemDecorationAt(0)
                    if (getItemAt == null) {
                        val itemDecoration = RecyclerViewDivider(this@HsShoppingCarBaseQuickAdapter.context)
                        this.addItemDecoration(itemDecoration)
                    }
                } else {
                    val itemDecoration = RecyclerViewDivider(this@HsShoppingCarBaseQuickAdapter.context)
                    this.addItemDecoration(itemDecoration)
                }
                // toMutableList copies the list but not the GoodsLists objects inside it. isSelect
                // changes made in the click handler therefore also reach item.goods_lists.
                val adapter =
                    HsShoppingGoodCarItemAdapter(item.goods_lists.toMutableList(), buySthListener)
                this.adapter = adapter
                adapter.setEditMode(editMode)
                this.isNestedScrollingEnabled = false


                getView<ImageView>(R.id.cb_group).run {



                    // The group checkbox is an ImageView, and its selected state follows
                    // item.isSelect.
                    isSelected = item.isSelect
                    val  groupCheckBox = this
                    // llCbGroup, the checkbox's container, is enabled and disabled together with
                    // the checkbox.
                    var  groupFrameLayout=getView<LinearLayout>(R.id.llCbGroup)
                    // Outside edit mode both views are disabled, unless at least one goods has
                    // again_select "N". In edit mode they are always enabled.
                    if (!editMode) {
                        groupCheckBox.isEnabled = false
                        groupFrameLayout.isEnabled = false
                        if (item.goods_lists != null && item.goods_lists.size > 0) {
                            // 存在需要重新选择规格的商品时仍可操作
                            for (goods in item.goods_lists) {
                                if (!goods.again_select.isEmpty() && "N".equals(goods.again_select)) {
                                    groupCheckBox.isEnabled = true
                                    groupFrameLayout.isEnabled = true
                                    break
                                }
                            }
                        }
                    } else {
                        groupCheckBox.isEnabled = true
                        groupFrameLayout.isEnabled = true

                    }
                }


                // Only the child views registered here are sent to the listener below. A child
                // view left off this list gets no click.
                adapter.addChildClickViewIds(
                    R.id.rlChild, R.id.tvDelect, R.id.llContent,
                    R.id.rlDownNumber, R.id.rlSkuQuantityInput, R.id.llCaseInfo,R.id
                        .tvNeedSelectAgain, R.id.tvCollect,
                    R.id.et_sku_quantity_input, R.id.llPriceAndCount, R.id.viewLeft
                )

                adapter.setOnItemChildClickListener(object :
                    //  单条目内容中控件响应
                    OnItemChildClickListener {
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>, view: View, i: Int
                    ) {

                        // Any exception, such as a failed cast or a pay_num that is not a number,
                        // is printed and the click is dropped.
                        try {
                            val good = adapter.getItem(i) as GoodsLists
                            when (view.id) {
                                // Tapping a row or its left strip toggles selection. A goods
                                // without again_select "N" toggles only in edit mode, and the
                                // group is selected only when every goods is selected. A goods
                                // with again_select "N" toggles in any mode, and the group check
                                // counts only goods with again_select "N".
                                R.id.rlChild,R.id.viewLeft -> {

                                    //选中状态扭转
                                    if (good.again_select.isEmpty() || !"N".equals(good.again_select)) {


                                        if (!editMode){
                                            // Returns from onItemChildClick without changing
                                            // anything.
                                            return
                                        }

                                        good.isSelect = !good.isSelect
                                        adapter.notifyItemChanged(
                                            i
                                        )
                                        // A single unselected goods makes the group unselected and
                                        // ends the loop.
                                        var allSelect = true
                                        for (goods in item.goods_lists) {
                                            if (!goods.isSelect) {
                                                allSelect = false
                                                break
                                            }
                                        }
                                        item.isSelect = allSelect
                                        // Rebinding the group row refreshes its checkbox and
                                        // rebuilds the nested list from the updated goods.
                                        this@HsShoppingCarBaseQuickAdapter.notifyItemChanged(holder.adapterPosition)
                                        //子项选中状态变化
                                        buySthListener?.run {
                                            // This branch calls only onCartClear. The other branch
                                            // calls onCartRefresh first.
                                            onCartClear()
                                        }
                                    } else {



                                        good.isSelect = !good.isSelect
                                        adapter.notifyItemChanged(
                                            i
                                        )
                                        // Example: goods A and B have again_select "N" and C does
                                        // not. Once A and B are selected, the group is selected
                                        // even if C is not.
                                        var allSelect = true
                                        for (goods in item.goods_lists) {
                                            if (!goods.again_select.isEmpty() && "N".equals(goods.again_select)) {
                                                if (!goods.isSelect) {
                                                    allSelect = false
                                                    break
                                                }

                                            }
                                        }
                                        item.isSelect = allSelect
                                        this@HsShoppingCarBaseQuickAdapter.notifyItemChanged(holder.adapterPosition)
                                        //子项选中状态变化
                                        buySthListener?.run {
                                            onCartRefresh()
                                        }
                                        buySthListener?.run {
                                            onCartClear()
                                        }
                                    }


                                }
                                R.id.llContent -> {
                                    //去详情
                                    val bundle=Bundle()
                                    // The product details screen receives goods_id under the key
                                    // order_id.
                                    bundle.putString("order_id",good.goods_id.getStringNotNull(""))
                                    navControlloer.navigate(R.id.hsProductDetailsFragment,bundle)
                                }
                                R.id.rlDownNumber -> {
                                    // 数量变化
                                    try {

                                        // pay_num is parsed and lowered by one, so 3 becomes 2.
                                        // The new count goes to onGoodsAction only if
                                        // getSetShoppingCarLimit accepts it against
                                        // goods_mini_buy_number, limit_pay_num and sku_store.
                                        val quickBigDecimal = BigDecimal(good.pay_num)

                                        val afterQuickBigDecimal = quickBigDecimal.subtract( BigDecimal(
                                            1.0F.toInt()
                                        ))
                                        if (
                                                getSetShoppingCarLimit(
                                                        afterQuickBigDecimal.toString(), good.goods_mini_buy_number, good.limit_pay_num, good.sku_store, true, false,
                                                        true
                                                )
                                        ) {
                                            buySthListener?.run {
                                                onGoodsAction(adapter, i, good, afterQuickBigDecimal.toString())
                                            }
                                        }

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                                R.id.rlSkuQuantityInput -> {
                                    //数量变化
                                    try {

                                        // Works like the minus button but adds one, so 3 becomes
                                        // 4, and passes the flags true, true, false instead of
                                        // true, false, true.
                                        val quickBigDecimal = BigDecimal(good.pay_num)

                                        val afterQuickBigDecimal = quickBigDecimal.add( BigDecimal(
                                            1.0F.toInt()
                                        ))
                                        if (
                                                getSetShoppingCarLimit(
                                                        afterQuickBigDecimal.toString(), good.goods_mini_buy_number, good.limit_pay_num, good.sku_store, true, true,
                                                        false
                                                )
                                        ) {
                                            buySthListener?.run {
                                                onGoodsAction(adapter, i, good, afterQuickBigDecimal.toString())
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                                R.id.tvCollect -> {
                                    //收藏
                                    buySthListener?.run {
                                        // Passes the child index i, the group position and both
                                        // items to onGoodsQuantityChanged.
                                        onGoodsQuantityChanged(
                                            adapter, i, holder.adapterPosition, item, good
                                        )
                                    }

                                }
                                R.id.tvDelect -> {
                                    //删除
                                    buySthListener?.run {
                                        // Delete is handed to onCartItemChanged with the same
                                        // arguments. The row is not removed here.
                                        onCartItemChanged(adapter, i, holder.adapterPosition, item, good)
                                    }

                                }
                                R.id.tvNeedSelectAgain -> {
                                    //去重新选择规格
                                    buySthListener?.run {
                                        // onGoodsSelected gets true for re-selecting a
                                        // specification. The llCaseInfo tap below passes false.
                                        onGoodsSelected(good, true)
                                    }
                                }

                                R.id.llCaseInfo -> {

                                    buySthListener?.run {
                                        onGoodsSelected(
                                            good, false
                                        )
                                    }


                                }

                                R.id.et_sku_quantity_input -> {

                                    buySthListener?.run {
                                        // Tapping the quantity field passes the current pay_num,
                                        // unchanged, to onGoodsDelete.
                                        onGoodsDelete(
                                            adapter, i, good, good.pay_num.toString()
                                        )
                                    }
                                }
                                else -> {
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
    }

}
