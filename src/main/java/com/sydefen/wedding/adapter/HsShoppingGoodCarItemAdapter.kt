/*
 * Binds each shopping-cart item row. It chooses which checkbox icon, activity badge, shipping-time
 * view and countdown view to show, formats the price and spec text, and enables or disables the
 * quantity buttons. Every branch in convert depends on the item's again_select flag, its
 * goods_activity_type code and the adapter-wide editMode set through setEditMode. The constructor
 * list is kept as goodsList so the last row can get its own delete background, and the listener is
 * called from a flash-sale countdown. Later visibility calls in convert override earlier ones for
 * the same view, so the order of the blocks matters.
 */
package com.sydefen.wedding.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shop.callback.GoodsOperateListener
import app.shop.callback.PaymentListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.GoodsLists
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getSingleShoppingCarLimit
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.spanner.SpannerUtils
import com.sydefen.wedding.utils.spanner.ResoursExtKt.getDrawable
import com.sydefen.wedding.utils.spanner.getImageSpannableString
import com.sydefen.wedding.utils.spanner.getPriceSpannablehadPriceString
import com.sydefen.wedding.view.CountTimerView
import kotlinx.coroutines.Job
import java.math.BigDecimal

/**
 * 商品列表项适配器
 */
class HsShoppingGoodCarItemAdapter(mData: MutableList<GoodsLists>, buySthListener: GoodsOperateListener) : BaseQuickAdapter<GoodsLists, BaseViewHolder>(R.layout.item_shopping_car_cild, mData) {
    /**
     * The constructor list, also handed to the base adapter; convert only reads its size to find
     * the last row.
     */
    private val goodsList: List<GoodsLists>?
    private var buyListener: GoodsOperateListener? = null
    //控制是否编辑
    private var editMode = false

    /**
     * Only affects the checkbox icons of items whose again_select is not "N"; nothing here
     * refreshes rows, so the caller must do that.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    /**
     * 处理每个ItemView
     */
    override fun convert(holder: BaseViewHolder, item: GoodsLists) {
        // goods_spec "2" shows llCaseInfo and any other or empty value hides it; the plain-goods
        // and non-"N" branches below can hide it again.
        if (!isEmpty(item.goods_spec) && "2" == item.goods_spec) {
            holder.setGone(R.id.llCaseInfo, false)
        } else {
            holder.setGone(R.id.llCaseInfo, true)
        }
        val minus = holder.getView<ImageView>(R.id.btn_sku_quantity_minus)
        val plus = holder.getView<ImageView>(R.id.btn_sku_quantity_plus)
        // In a five-item list only position 4 takes the drawable background and hides viewSpace;
        // every other row gets the flat color and shows viewSpace.
        if (goodsList != null && holder.adapterPosition == goodsList.size - 1) {
            holder.setBackgroundResource(R.id.tvDelect,R.drawable.hs_buy_shopping_car_delect)
            holder.setGone(R.id.viewSpace, true)
        } else {
            holder.setBackgroundColor(R.id.tvDelect, UIString.getColor(R.color.hs_color_FFFC3455))
            holder.setGone(R.id.viewSpace, false)
        }
        val cb_child = holder.getView<ImageView>(R.id.cb_child) //子类CheckBox

        //购物车再次购买功能
        if (!isEmpty(item.again_select) && "N".equals(item.again_select)) {
            //如果是未勾选状态
            if (!item.isSelect) {
                cb_child.setBackgroundResource(R.mipmap.hs_icon_default_unselect_grey)
            } else {
                cb_child.setBackgroundResource(R.mipmap.hs_check_box_select_buy_shoppingcar)
            }
        } else {
            // For items not marked "N", outside edit mode one drawable is used whatever isSelect
            // is; in edit mode the icon follows isSelect.
            if (!editMode) {
                //非编辑模式
                cb_child.setBackgroundResource(R.drawable.hs_buy_shopping_car_checkbox)
            } else {
                //如果是未勾选状态
                if (!item.isSelect) {
                    cb_child.setBackgroundResource(R.mipmap.hs_icon_default_unselect_grey)
                } else {
                    cb_child.setBackgroundResource(R.mipmap.hs_check_box_select_buy_shoppingcar)
                }
            }
        }


        //图片
        val piv = holder.getView<ImageView>(R.id.item_chlid_image)
        // Corner radius 7 is passed to the image helper, with sku_img made non-null first.
        GlideUtils.loadImgWithRadius(
            context, piv, getStringNotNull(item.sku_img), 7
        )

        //商品名称
        if (!isEmpty(item.goods_activity_type) && "2" == item.goods_activity_type) {//预售商品
            // Type "2" (pre-sale): a 37x13 dp badge is set before the name with a space between
            // them, llTimeDown shows activity_start_str and the countdown view is hidden.
            val drawable = getDrawable(
                context,
                R.mipmap.hs_icon_pre_sale_notice
            )
            val nameStr = " " + getStringNotNull(item.goods_name, "")
            val img_width = SpannerUtils.INSTANCE.dp2px(context, 37)
            val img_height = SpannerUtils.INSTANCE.dp2px(context, 13)
            holder.setText(
                R.id.tv_child,
                getImageSpannableString(drawable, "", nameStr, img_width, img_height)
            )
            holder.setGone(R.id.tvTimeSend, true)
            holder.setGone(R.id.llTimeDown, false)
            holder.setGone(R.id.mCountDownView, true)
            holder.setText(R.id.tvTipYushou, getStringNotNull(item.activity_start_str))
        } else if (!isEmpty(item.goods_activity_type) && "3" == item.goods_activity_type) {//限时抢购
            // Type "3" (flash sale): same badge size, plus the shipping-time line and a visible
            // countdown labelled as the payment countdown.
            val drawable = getDrawable(
                context,
                R.mipmap.hs_icon_pre_sale_notice_limit_sale
            )
            val nameStr = " " + getStringNotNull(item.goods_name, "")
            val img_width = SpannerUtils.INSTANCE.dp2px(context, 37)
            val img_height = SpannerUtils.INSTANCE.dp2px(context, 13)
            holder.setText(
                R.id.tv_child,
                getImageSpannableString(drawable, "", nameStr, img_width, img_height)
            )
            holder.setGone(R.id.tvTimeSend, false)
            holder.setText(
                R.id.tvTimeSend,
                "具体发货时间：" + getStringNotNull(item.send_time, "")
            )
            holder.setGone(R.id.llTimeDown, false)
            holder.setText(R.id.tvTipYushou, "付款倒计时")
            holder.setGone(R.id.mCountDownView, false)
        } else {//普通商品
            holder.setText(R.id.tv_child, getStringNotNull(item.goods_name, ""))
            holder.setGone(R.id.tvTimeSend, true)
            holder.setGone(R.id.llTimeDown, true)
            // Spec "2" rows keep the case info that was made visible at the top.
            if (isEmpty(item.goods_spec) || "2" != item.goods_spec) {
                holder.setVisible(R.id.llCaseInfo, false)
            }
            holder.setVisible(R.id.tvTimeSend, false)
        }
        holder.setText(R.id.item_chlid_money, getPriceSpannablehadPriceString(
            getStringNotNull(item.sku_money, ""),
            "",
            "",
            UIString.getColor(R.color.hs_color_C3455),
            0.75f,
            true,
            false
        ))
        //商品属性
        if (isEmpty(item.sku_name) && isEmpty(item.sku_title)) {
            holder.setGone(R.id.expandTextView, true)
        } else {
            //属性
            holder.setGone(R.id.expandTextView, false)
            // For example, sku_title "Color" and sku_name "Red" give "Color：Red"; with no title
            // only the name is shown.
            holder.setText(
                R.id.expandTextView,
                (if (isEmpty(item.sku_title)) "" else item.sku_title + "：") + getStringNotNull(
                    item.sku_name,
                    ""
                )
            )
        }
        val tvCount = holder.getView<TextView>(R.id.et_sku_quantity_input)
        // A null pay_num displays "1", but the parsing below still uses the raw pay_num.
        tvCount.text = getStringNotNull(item.pay_num, "1")
        try {
            // Each button is tested at the count one step away: pay_num "3" checks "2" for minus
            // and "4" for plus, and a button is enabled only when getSingleShoppingCarLimit
            // returns true for that count.
            val tempCount = BigDecimal(item.pay_num).add(BigDecimal("1"))
            val minusCount = BigDecimal(item.pay_num).subtract(BigDecimal("1")).toString()
            if (getSingleShoppingCarLimit(
                    minusCount,
                    item.goods_mini_buy_number,
                    item.limit_pay_num,
                    item.sku_store,
                    false,
                    false
                )
            ) {
                minus.isEnabled = true
            } else {
                minus.isEnabled = false
            }
            val count = tempCount.toString()
            if (getSingleShoppingCarLimit(
                    count,
                    item.goods_mini_buy_number,
                    item.limit_pay_num,
                    item.sku_store,
                    true,
                    false
                )
            ) {
                plus.isEnabled = true
            } else {
                plus.isEnabled = false
            }
        } catch (e: Exception) {
            // If pay_num cannot be parsed as a number, both buttons are left enabled.
            e.printStackTrace()
            minus.isEnabled = true
            plus.isEnabled = true
        }
        val mCountDownView = holder.getView<CountTimerView>(R.id.mCountDownView)
        //购物车再次购买功能
        if (!isEmpty(item.again_select) && "N".equals(item.again_select)) {
            // Items marked "N" hide llagainSelect and show the price and count row; the final else
            // branch does the opposite.
            holder.setGone(R.id.llagainSelect, true)
            holder.setGone(R.id.llPriceAndCount, false)
            if (!isEmpty(item.goods_activity_type) && !isEmpty(item.goods_activity_type) && "3" == item.goods_activity_type) {//限时抢购才有倒计时
                //再次购买功能
                holder.setGone(R.id.llTimeDown, false)
                try {
                    // time_diff must parse and be above zero; for example "0" or a value that is
                    // not a number hides the countdown and shows llagainSelect instead.
                    val totalMilli = BigDecimal(item.time_diff)
                    if (totalMilli.compareTo(BigDecimal.ZERO) > 0) {
                        mCountDownView.setRemainTime(item.time_diff)
                        mCountDownView.start()
                        mCountDownView.addTimerEndListener(object : PaymentListener {
                            override fun onPaymentResult(
                                hours: String,
                                min: String,
                                sec: String
                            ) {}

                            // On onPaymentCancel the row hides the countdown and shows
                            // llagainSelect, then notifies the listener only if the holder still
                            // has a position.
                            override fun onPaymentCancel() {
                                holder.setGone(R.id.llagainSelect, false)
                                holder.setGone(R.id.llTimeDown, true)
                                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                                    if (buyListener != null) {
                                        buyListener!!.onCartCheckout()
                                    }
                                }
                            }

                            override fun onPaymentStateChanged(
                                q: Job?,
                                flag: Boolean,
                                secondsRemaining: String
                            ) {
                                // The timer job is cancelled once the holder has no position; each
                                // call stores secondsRemaining in item.time_diff, so a later bind
                                // starts from the stored value.
                                if (holder.adapterPosition == RecyclerView.NO_POSITION && q != null) {
                                    q.cancel()
                                }
                                item.time_diff = secondsRemaining
                            }
                        })
                    } else {
                        holder.setGone(R.id.llagainSelect, false)
                        holder.setGone(R.id.llTimeDown, true)
                    }
                } catch (e: Exception) {
                    holder.setGone(R.id.llagainSelect, false)
                    holder.setGone(R.id.llTimeDown, true)
                }
            } else {
                // Non-flash-sale "N" items stop any timer still running on a reused view; pre-sale
                // type "2" keeps llTimeDown visible for its start text.
                mCountDownView.stop()
                if (!isEmpty(item.goods_activity_type) && !isEmpty(item.goods_activity_type) && "2" == item.goods_activity_type) {
                    //再次购买功能
                    holder.setGone(R.id.llTimeDown, false)
                } else {
                    //再次购买功能
                    holder.setGone(R.id.llTimeDown, true)
                }
            }
        } else {
            // Items not marked "N" stop the timer and hide the countdown, price/count and
            // case-info views, which overrides the settings made above.
            mCountDownView.stop()
            holder.setVisible(R.id.tvTimeSend, false)
            //再次购买功能
            holder.setGone(R.id.llagainSelect, false)
            holder.setGone(R.id.llTimeDown, true)
            holder.setGone(R.id.llPriceAndCount, true)
            holder.setGone(R.id.llCaseInfo, true)
        }
    }

    /**
     * Runs after the property initializers, which is why goodsList is assigned here from the
     * constructor list.
     */
    init {
        goodsList = mData
        buyListener = buySthListener
    }
}
