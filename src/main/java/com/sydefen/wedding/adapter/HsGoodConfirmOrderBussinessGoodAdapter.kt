/*
 * Binds one merchant group of a confirm-order list: a remark box tied to the item through
 * GoodOrderTextWatcher, the merchant name, and a nested list of that merchant's goods. A quantity
 * tap on the nested list works out a proposed count, checks it with getSetShoppingCarLimit, and
 * hands it to the EnsureOrderListener. The adapter never changes pay_num itself.
 */
package com.sydefen.wedding.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.callback.EnsureOrderListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.EnsureOrderGoodsLists
import com.sydefen.core.entitiy.EnsureOrderLists
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.getSetShoppingCarLimit
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.view.RecyclerViewDivider
import java.math.BigDecimal

class HsGoodConfirmOrderBussinessGoodAdapter(hsGoodConfirmBussinessGoodList: MutableList<EnsureOrderLists>,hsconfirmOrderListener:EnsureOrderListener) : BaseQuickAdapter<EnsureOrderLists, BaseViewHolder>(R.layout.hs_item_good_confirm_order_bussiness_good, hsGoodConfirmBussinessGoodList) {
    private var listener: EnsureOrderListener=hsconfirmOrderListener
    override fun convert(holder: BaseViewHolder, item: EnsureOrderLists) {
        val editText = holder.getView<EditText>(R.id.etMark)
        // A recycled EditText still carries the watcher of the item it showed before; removing
        // that watcher first stops this item's text from being written into the earlier item's
        // order_text.
        val tag = editText.tag
        if (tag is TextWatcher) {
            editText.removeTextChangedListener(tag)
        }
        // The text is set before the new watcher is attached, so filling the field during binding
        // does not write back into order_text.
        editText.setText(getStringNotNull(item.order_text, ""))
        editText.setSelection(editText.text.toString().length)
        val watcher = GoodOrderTextWatcher(editText,item)
        editText.addTextChangedListener(watcher)
        editText.tag = watcher
        holder.setText(R.id.tvBussinessName, "商户名称:"+getStringNotNull(item.merchant_name,""))
        val rvGoodList=holder.getView<RecyclerView>(R.id.rvGoodList)
        // A new nested adapter and click handler are built on every bind, so they follow the
        // current item.
        val goodlistAdaper=HsGoodConfirmOrderGoodListAdapter()
        rvGoodList.layoutManager= LinearLayoutManager(context)
        rvGoodList.adapter=goodlistAdaper
        // A divider is added when the list has none and is not added again when one is already
        // present, so rebinding does not stack dividers.
        if(rvGoodList.itemDecorationCount>0){
            val itemDecoration = rvGoodList.getItemDecorationAt(0)
            if (itemDecoration == null) {
                rvGoodList.addItemDecoration(RecyclerViewDivider(context))
            }
        }else{
            rvGoodList.addItemDecoration(RecyclerViewDivider(context))
        }
        goodlistAdaper.setList(item.goods_lists)
        goodlistAdaper.addChildClickViewIds(R.id.rlDownNumber,R.id.sku_quantity_plus,R.id.llCaseInfo,R.id.et_sku_quantity_input)
        goodlistAdaper.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            try {
                val  item=adapter.getItem(position) as EnsureOrderGoodsLists
                when(view.id){
                    R.id.sku_quantity_plus ->{
                        try {
                           // Proposes one more than pay_num, so 3 becomes 4. The listener is
                           // called only when getSetShoppingCarLimit accepts the count; a pay_num
                           // that BigDecimal cannot parse lands in the catch, and no callback
                           // fires.
                           val   num= BigDecimal(item.pay_num).add(BigDecimal(1))
                            val ifPlusReturn=getSetShoppingCarLimit((num).toString(),item.goods_mini_buy_number,item.limit_pay_num,item.sku_store,true,true,false)
                            if(ifPlusReturn){
                                this.listener?.onEnsureOrderIncrease(adapter,position,item,num.toString())
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                    R.id.rlDownNumber ->{
                        try {
                            // Proposes one fewer, so 3 becomes 2, and reports it through
                            // onEnsureOrderIncrease once the limit check passes.
                            val   num= BigDecimal(item.pay_num).subtract(BigDecimal(1))
                            val ifPlusReturn=getSetShoppingCarLimit((num).toString(),item.goods_mini_buy_number,item.limit_pay_num,item.sku_store,true,false,true)

                            if(ifPlusReturn){
                                this.listener?.onEnsureOrderIncrease(adapter,position,item,num.toString())
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                    R.id.et_sku_quantity_input ->{
                        // A tap on the input field passes the current pay_num unchanged to
                        // onEnsureOrderDecrease.
                        this.listener?.onEnsureOrderDecrease(adapter,position,item,item.pay_num.toString())
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

}
