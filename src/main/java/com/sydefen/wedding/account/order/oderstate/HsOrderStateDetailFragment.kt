/*
 * Shows the detail page for one order. The order id comes from the fragment arguments,
 * HsOrderStateDetailViewModel loads the detail, and the whole page is redrawn whenever orderDetail
 * emits. The order_status value chooses the state header, the countdown, the address, logistics
 * and coupon-code sections, and the bottom buttons. It is also stored so that later button clicks
 * can choose their action. A click either acts at once (pay, cancel dialog, copy, navigate) or
 * reloads with the after-sales check, and then the detailRefreshed observer runs
 * applyForAfterSales with the afterFlag kept from the last detail. A single CountDownTimerSupport
 * drives the live subtitle; it is replaced on each new detail and stopped in onDestroy.
 */
package com.sydefen.wedding.account.order.oderstate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.CoreApplication
import com.sydefen.core.binding.BindingAdapters
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.entitiy.GoodsDetailInfoV2Lists
import com.sydefen.core.util.ClickThrottle
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsBannerOrderStateDetailAdapter
import com.sydefen.wedding.adapter.HsCouseOrderStateDeatilQuickAdapter
import com.sydefen.wedding.adapter.HsOrderStateGoodItemAdapter
import com.sydefen.wedding.databinding.HsOrderStateDetailFragmentBinding
import com.sydefen.wedding.event.EventKeys.ChannelKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.CopyClipboardUtil
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.DateUtilKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.showDetailConfirmReceiptDialog
import com.sydefen.wedding.utils.spanner.getPriceRmbSpannableString
import com.sydefen.wedding.utils.spanner.getPriceSpannableAndPriceString
import com.sydefen.wedding.view.countdowntimer.CountDownTimerSupport
import com.sydefen.wedding.view.countdowntimer.OnCountDownTimerListener
import com.sydefen.wedding.view.spinner.MaterialSpinner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal

/**
 * Fragment bound to the hs_order_state_detail_fragment layout. Its base class supplies binding,
 * hasBinding, lazyLoad and initViews, and the last two are the entry points this class overrides.
 */
class HsOrderStateDetailFragment :
    Hilt_HsOrderStateDetailFragment<HsOrderStateDetailFragmentBinding>(R.layout.hs_order_state_detail_fragment) {

    /**
     * Short alias for the base class binding. Reading it touches the view, so it is used only from
     * view callbacks, and onDestroy checks hasBinding() before using it.
     */
    private val orderBinding: HsOrderStateDetailFragmentBinding get() = binding


    /**
     * Scoped to this fragment by viewModels(), so the loaded detail, the vouchers and the LiveData
     * results outlive a recreated view but not the fragment itself.
     */
    private val viewModel: HsOrderStateDetailViewModel by viewModels()
    /**
     * Set once from the "order_id" argument in initViewsAndArguments and passed to every view
     * model call (detail, pay, cancel, after-sales). It stays empty until initViews has run.
     */
    private var orderId = ""
    /**
     * Filled only when a status 3, 6 or 7 detail with a non-empty order_logistics_code is drawn;
     * while it is empty the copy button does nothing. No code path resets it, so a later detail
     * without a code keeps the earlier value.
     */
    private var logisticsOrderId = "" //物流单号
    /**
     * The current countdown. Every orderDetail emission stops it and sets it to null before a
     * status branch may start a new one, so an older timer is halted before its replacement is
     * created.
     */
    private var countDownTimer: CountDownTimerSupport? = null
    /**
     * Created in initViewsAndArguments over viewModel.vouchers. Status branches 5, 6 and 7 refresh
     * it with setList, or create it if it is still null.
     */
    private var couponAdapter: HsCouseOrderStateDeatilQuickAdapter? = null

    //售后类型
    private var afterSalesType = "1"
    /**
     * Copied from the "roll_postion" argument. On the first drawn detail, "couponcode" scrolls to
     * the coupon-code section and "viewlogistics" scrolls to the logistics section, each only if
     * that section ended up visible. Any other value causes no scroll.
     */
    private var navigateTarget = ""
    /**
     * Becomes true once a WeChat payment reports success and then stays true. From then on the
     * wechatPayResult observer ignores every later value, including one LiveData delivers again to
     * a new observer after the view is recreated.
     */
    private var paySuccess = false

    /**
     * Builds the coupon-code list over the same viewModel.vouchers list the banner uses. Calling
     * it again replaces the adapter on rvCouponCode.
     */
    private fun initCouponAdapter() {
        couponAdapter = HsCouseOrderStateDeatilQuickAdapter(viewModel.vouchers)
        orderBinding.rvCouponCode.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = couponAdapter
        }
    }


    /**
     * Set up once in initViewsAndArguments. The status branches later call banner.setDatas with
     * the vouchers and show the indicator only when there is more than one voucher.
     */
    private fun initBannerAdapter() {
        val bannerAdapter = HsBannerOrderStateDetailAdapter(viewModel.vouchers)
        orderBinding.banner.setAdapter(bannerAdapter).setIndicator(orderBinding.indicator, false)
    }

    //商品列表
    private var goodsAdapter: HsOrderStateGoodItemAdapter? = null


    /**
     * Stays true until the first detail with a non-empty order_status has been drawn. While it is
     * true, goods-item clicks and the merchant jump are ignored and the navigateTarget scroll is
     * still pending. That scroll runs only on that first drawn detail.
     */
    private var firstLoad = true


    /**
     * Public read of the id taken from the arguments, for code outside this class.
     */
    fun getOrderId(): String = orderId

    //订单状态
    private var orderId_Status: String = ""
    /**
     * Holds the last order_status written by the detail observer, and onButtonClick reads this
     * same field to choose its action. It is empty before the first detail, so every
     * status-dependent click does nothing until then.
     */
    fun getOrderStatus(): String = orderId_Status
    /**
     * Called from the detail observer with the raw order_status, even when that value is empty.
     */
    fun setOrderStatus(m: String) {
        orderId_Status = m
    }


    /**
     * First data load for the screen, without the after-sales check; the base class decides when
     * this runs.
     */
    override fun lazyLoad() {
        loadOrder(false)
    }

    /**
     * Order matters. The view model goes into the binding first. Then the arguments set orderId
     * and the adapters are created, so both exist before the click handlers and observers can use
     * them.
     */
    override fun initViews() {
        orderBinding.viewModel = viewModel
        initViewsAndArguments()
        bindClickListeners()
        observeViewModel()
    }

    /**
     * 加载订单详情，checkAfterSales 为 true 时加载后进行售后判断
     */
    private fun loadOrder(checkAfterSales: Boolean = false) {
        // Passes the after-sales flag on to the view model. The detailRefreshed observer below
        // calls applyForAfterSales whenever that LiveData emits, using the afterFlag of the latest
        // drawn detail.
        viewModel.order_detail(orderId, checkAfterSales)
    }

    /**
     * One shared handler covers the six bottom and section views; onButtonClick tells them apart
     * by view id.
     */
    private fun bindClickListeners() {
        clickNoRepeatAll(
            orderBinding.tvGoToPay,
            orderBinding.tvGoToPayWill,
            orderBinding.tvCancel,
            orderBinding.tvApplyForAfterSales,
            orderBinding.llCopyLogisticsOrderId,
            orderBinding.llJumpBussinessDetail
        ) { v ->
            onButtonClick(v)
        }
    }


    /**
     * Creates the goods adapter and its click listener. It runs in initViewsAndArguments, and
     * again from the detail observer only if goodsAdapter is null.
     */
    private fun initGoodsList() {
        goodsAdapter = HsOrderStateGoodItemAdapter()
        orderBinding.rvGoodInfoView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = goodsAdapter
        }

        goodsAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // A click that ClickThrottle reports within 800 ms of the previous one is
                    // dropped before anything else, so a double tap navigates only once.
                    if (ClickThrottle.isFastClick(800)) return //防止重复点击
                    // The cast fails if the adapter holds another item type. The surrounding catch
                    // prints the stack trace and the click is dropped.
                    val goodsItemBean = adapter.getItem(position) as GoodsDetailInfoV2Lists
                    if (!firstLoad) {
                        if (!TextUtils.isEmpty(goodsItemBean.goods_id)) {
                            // goods_type "2" opens exchangeDetailsFragment with the goods id under
                            // "id" and key_id "1". Every other type, including an empty one, opens
                            // hsProductDetailsFragment.
                            if (!TextUtils.isEmpty(goodsItemBean.goods_type) && "2" == goodsItemBean.goods_type) {
                                val args = Bundle().apply {
                                    putString("id", goodsItemBean.goods_id)
                                    putString("key_id", "1")
                                }
                                findNavController().navigate(R.id.exchangeDetailsFragment, args)

                            } else {
                                //跳转正常商品

                                val args = Bundle().apply {
                                    // The product screen receives the goods id under the key
                                    // "order_id", not under "id".
                                    putString("order_id", goodsItemBean.goods_id)
                                }
                                findNavController().navigate(R.id.hsProductDetailsFragment, args)
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * 订单操作按钮点击
     */
    private fun onButtonClick(view: View) {
        // Branches that return end the click here. The cases that leave the when reach
        // loadOrder(true) at the end: tvGoToPay in status 2 or 4 to 7, and tvApplyForAfterSales in
        // any status. For example, status 6 labels tvGoToPay with hs_order_reply_sale, so a tap
        // there reloads the detail and then runs the after-sales check.
        when (view.id) {
            R.id.tvGoToPayWill -> {
                if ("1" == orderId_Status) {//未支付
                    // Only requests the payment data. The wechatPayResult observer then opens
                    // WeChat with it and reloads the detail on success.
                    viewModel.wechat_pay(orderId)
                }
                return
            }
            R.id.tvGoToPay -> {
                if ("1" == orderId_Status) {//未支付
                    viewModel.wechat_pay(orderId)
                    return
                } else if ("2" == orderId_Status) {//待发货
                } else if ("3" == orderId_Status) {//待收货
                    // The mode string, "arrive" here and "cancel" on tvCancel, is passed together
                    // with the view model and the order id to the shared confirm dialog helper.
                    showDetailConfirmReceiptDialog(childFragmentManager, viewModel, orderId, "arrive")
                    return
                } else if ("4" == orderId_Status || "5" == orderId_Status || "6" == orderId_Status || "7" == orderId_Status) {
                } else {
                    return
                }
            }

            R.id.tvCancel -> {
                if ("1" == orderId_Status) {//未支付
                    showDetailConfirmReceiptDialog(childFragmentManager, viewModel, orderId, "cancel")
                } else if ("3" == orderId_Status) {//待收货
                    // Status 3 labels this button as check logistics. It scrolls only when a
                    // logistics code made that section visible.
                    if (orderBinding.llLogisticsInformation.isVisible) {
                        scrollToView(orderBinding.llLogisticsInformation)
                    }
                }
                return
            }

            // No action of its own. It leaves the when and reaches loadOrder(true), which is the
            // after-sales path.
            R.id.tvApplyForAfterSales -> {
            }
            R.id.llCopyLogisticsOrderId -> { //复制物流单号
                // Nothing can be copied until a status 3, 6 or 7 detail with a logistics code has
                // been shown.
                if (!logisticsOrderId.isNullOrEmpty()) {
                    CopyClipboardUtil.copyClipboard(activity, logisticsOrderId)
                    ToastUtils.show(UIString.getString(R.string.hs_logistics_order_copy_succeeded))
                }
                return
            }

            R.id.llJumpBussinessDetail -> {
                // merchantId comes from the detail, so the jump waits until the first detail has
                // been drawn. An empty merchant id leads nowhere.
                if (!firstLoad) {
                    if (TextUtils.isEmpty(merchantId)) {

                    } else {
                        val args = Bundle().apply {
                            putString("id", merchantId)
                        }
                        findNavController().navigate(R.id.hsDetailsFragment, args)
                    }

                }
                return
            }
            else -> return
        }

        // Reloads with the after-sales check, so applyForAfterSales works from the afterFlag of a
        // fresh detail rather than one read earlier.
        loadOrder(true)
    }

    /**
     * Waits 600 ms so the scroll runs after the visibility changes made in the same observer pass
     * have been laid out.
     */
    private fun scrollToView(b: View) {
        b.postDelayed({ orderBinding.nestedScrollView.scrollToChild(b) }, 600)
    }

    /**
     * 申请售后
     */
    private fun applyForAfterSales() {

        // afterFlag is empty until a detail arrives, so a check before then shows nothing. A value
        // other than SURE, NOT_SURE or REPEAT_SUB also shows nothing.
        if (TextUtils.isEmpty(afterFlag)) return

        if ("SURE" == afterFlag) {
            // For SURE, a dialog lets the user pick a type and write a note before the request is
            // sent.
            NiceDialog.init().setLayoutId(R.layout.hs_dialog_apply_for_after_sales)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                        val spinner = holder?.getView<MaterialSpinner>(R.id.spinner)
                        val etNote = holder?.getView<EditText>(R.id.etNote)
                        val items: MutableList<String> = ArrayList()
                        items.add(getString(R.string.hs_order_return_goods))
                        items.add(getString(R.string.hs_order_exchange_goods))
                        items.add(getString(R.string.hs_order_repair_goods))
                        items.add(getString(R.string.hs_order_other_goods))
                        spinner?.setItems(items)
                        spinner?.selectedIndex = 0
                        // Reset on every dialog build, so a type picked in an earlier dialog is
                        // not sent while the spinner shows index 0.
                        afterSalesType = "1"
                        // The type sent is the 1-based spinner position in the order the four
                        // items were added: the first item gives "1" and the fourth gives "4".
                        spinner?.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String> { view, position, id, item ->
                            afterSalesType = (position + 1).toString()
                        })
                        spinner?.setOnNothingSelectedListener {}
                        // Hides the keyboard of the note field when the list opens, so the
                        // keyboard does not stay open over the options.
                        spinner?.setOnItemExpandListener {
                            //展开选项时收起键盘
                            val imm = etNote?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(etNote?.windowToken, 0)
                        }
                        holder?.getView<TextView>(R.id.tvCancel)
                            ?.setOnClickListener { dialog?.dismiss() }
                        holder?.getView<TextView>(R.id.tvSure)
                            ?.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // An empty note only shows a toast and keeps the dialog open;
                                    // the request is sent only together with a reason.
                                    if (TextUtils.isEmpty(etNote?.text.toString())) {
                                        ToastUtils.show(getString(R.string.hs_after_sales_reason))
                                    } else {
                                        dialog?.dismiss()
                                        // The outcome comes back through afterSalesResult, and its
                                        // observer shows the text with showSaleDialog.
                                        viewModel.after_order(
                                            orderId,
                                            afterSalesType,
                                            etNote?.text.toString()
                                        )
                                    }
                                }
                            })
                    }
                }).setGravity(Gravity.CENTER).setAnimStyle(R.style.EnterExitAnimation)
                .show(childFragmentManager)

        } else if (!TextUtils.isEmpty(afterFlag) && "NOT_SURE" == afterFlag) {
            //不允许申请售后
            showSaleDialog(getString(R.string.hs_order_detail_order_close_nosubmit))
        } else if (!TextUtils.isEmpty(afterFlag) && "REPEAT_SUB" == afterFlag) {
            //已提交过售后申请
            showSaleDialog(getString(R.string.hs_order_detail_submitted))
        }
    }

    /**
     * Used for statuses 2 and 4. When all four parts are "00", the hs_bussiness_hot text replaces
     * the countdown. Otherwise the parts are formatted into hs_order_tip_order_merchant_delivery
     * and coloured.
     */
    private fun showDeliverySubtitle(day: String, hours: String, min: String, second: String) {

        if ("00" == day && "00" == hours && "00" == min && "00" == second) {
            orderBinding.tvOrderSubtitle.text = getString(R.string.hs_bussiness_hot)
        } else {
            //倒计时显示
            val dateString: String = String.format(
                getString(
                    R.string.hs_order_tip_order_merchant_delivery,
                    day,
                    hours,
                    min,
                    second
                )
            )
            val dateStringBuilder =
                SpannableStringBuilder(dateString)
            // The spans use the fixed ranges 4–6, 7–9, 10–12 and 13–15, one two-character value
            // each. They are correct only while the formatted text puts the four values at those
            // positions, for example day "01" at 4–6. A text shorter than 15 characters makes
            // setSpan throw.
            dateStringBuilder.setSpan(
                ForegroundColorSpan(
                    UIString.getColor(R.color.hs_color_C3455)),
                4,
                6,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dateStringBuilder.setSpan(
                ForegroundColorSpan(
                    UIString.getColor(R.color.hs_color_C3455)),
                7,
                9,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dateStringBuilder.setSpan(
                ForegroundColorSpan(
                    UIString.getColor(R.color.hs_color_C3455)),
                10,
                12,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dateStringBuilder.setSpan(
                ForegroundColorSpan(
                    UIString.getColor(R.color.hs_color_C3455)),
                13,
                15,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            orderBinding.tvOrderSubtitle.text = dateStringBuilder
        }
    }

    /**
     * Used for status 1. Its three slots receive hours, minutes and seconds from onTick. There is
     * no all-zero case here: "00", "00", "00" is still formatted into the countdown text.
     */
    private fun showCancelSubtitle(day: String, hours: String, min: String) {
        //自动取消显示
        val dateString: String = String.format(
            getString(
                R.string.hs_order_tip_order_cancel_submit,
                day,
                hours,
                min
            )
        )
        val dateStringBuilder =
            SpannableStringBuilder(dateString)
        // The ranges 11–13, 14–16 and 17–19 each colour one two-character value of
        // hs_order_tip_order_cancel_submit. Like the delivery subtitle, they depend on where that
        // text places its values.
        dateStringBuilder.setSpan(
            ForegroundColorSpan(
                UIString.getColor(R.color.hs_color_C3455)),
            11,
            13,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dateStringBuilder.setSpan(
            ForegroundColorSpan(
                UIString.getColor(R.color.hs_color_C3455)),
            14,
            16,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dateStringBuilder.setSpan(
            ForegroundColorSpan(
                UIString.getColor(R.color.hs_color_C3455)),
            17,
            19,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        orderBinding.tvOrderSubtitle.text = dateStringBuilder
    }

    /**
     * Used for status 3 with hs_order_tip_order_merchant_sign. It follows the same all-"00" rule
     * and span scheme as showDeliverySubtitle, with the ranges 18–20, 21–23, 24–26 and 27–29.
     */
    private fun showSignSubtitle(day: String, hours: String, min: String, second: String) {
        // 确认收货倒计时显示
        if ("00" == day && "00" == hours && "00" == min && "00" == second) {
            orderBinding.tvOrderSubtitle.text = getString(R.string.hs_bussiness_hot)
        } else {
            val dateString: String = String.format(
                getString(
                    R.string.hs_order_tip_order_merchant_sign,
                    day,
                    hours,
                    min,
                    second
                )
            )
            val dateStringBuilder =
                SpannableStringBuilder(dateString)
            dateStringBuilder.setSpan(
                ForegroundColorSpan(
                    UIString.getColor(R.color.hs_color_C3455)),
                18,
                20,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dateStringBuilder.setSpan(
                ForegroundColorSpan(
                    UIString.getColor(R.color.hs_color_C3455)),
                21,
                23,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dateStringBuilder.setSpan(
                ForegroundColorSpan(
                    UIString.getColor(R.color.hs_color_C3455)),
                24,
                26,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dateStringBuilder.setSpan(
                ForegroundColorSpan(
                    UIString.getColor(R.color.hs_color_C3455)),
                27,
                29,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            orderBinding.tvOrderSubtitle.text = dateStringBuilder
        }
    }

    /**
     * Shows the given text in a dialog with one cancel button. It is used for the NOT_SURE and
     * REPEAT_SUB cases and for every afterSalesResult value.
     */
    private fun showSaleDialog(string: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.hs_point_after_sale_success_dialog).setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    val completeTextView =
                        holder?.getView<TextView>(R.id.tvInputTips)
                    completeTextView?.text = string
                    val cancel =
                        holder?.getView<TextView>(R.id.tvCancel)
                    cancel?.setOnClickListener { dialog?.dismiss() }
                }
            }).setGravity(Gravity.CENTER).setAnimStyle(R.style.EnterExitAnimation).setOutCancel(false)
            .show(childFragmentManager)
    }

    /**
     * Rewritten from each detail. The merchant jump sends it as "id" to hsDetailsFragment.
     */
    private var merchantId: String = ""

    //售后标识：SURE 允许申请，NOT_SURE 不允许申请，REPEAT_SUB 已提交过申请
    private var afterFlag: String = ""

    /**
     * The lint suppression covers the texts this observer builds by string concatenation before
     * setting them.
     */
    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // A value of 1 reloads the detail without the after-sales check; null or any other value
        // is ignored.
        viewModel.orderActionResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (1 == it) {
                    loadOrder(false)
                }
            }

        })

        viewModel.afterSalesResult.observe(viewLifecycleOwner, Observer {
            showSaleDialog(it)
        })

        // Redraws the whole page from one detail. The steps run in this order: after-sales flag,
        // goods list, note, prices, merchant, totals, then the status block, which also manages
        // the timer and the first-load scroll.
        viewModel.orderDetail.observe(viewLifecycleOwner, Observer {
            // Overwritten on each detail. Status 7 below, and the end of the status 1 timer,
            // replace it with NOT_SURE.
            afterFlag = it.after_flag

            if (null == goodsAdapter) {
                initGoodsList()
            }
            // setList replaces the goods rows with this detail's list.
            goodsAdapter?.setList(it.goods_lists)

            if (it.order_text.isEmpty()) {
                orderBinding.llOrderMark.visibility = View.GONE
            } else {
                orderBinding.llOrderMark.visibility = View.VISIBLE
                orderBinding.tvOrderMark.text = it.order_text.getStringNotNull("")
            }

            orderBinding.tvOrderAmountActuallyPaid.text = requireContext().getPriceSpannableAndPriceString(
                BindingAdapters.formatNumber(it.order_pay_money.getStringNotNull("0.00"), true).toDouble(),
                "", "",
                UIString.getColor(R.color.hs_color_FFFC3455),
                0.8f, true, false
            )


            // Points goods show the amount with the points unit, and order_mail_method picks the
            // delivery rows. "1" shows the store pickup text, and "4" sets the same text but hides
            // the row. "2" appends the freight-collect text, and "3" shows mail only. The coupon
            // row is hidden for all four, and freight is shown only for "2" and "3". An empty
            // method hides the receiving row.
            if (!TextUtils.isEmpty(it.goods_type) && "2" == it.goods_type) {//积分商品

                orderBinding.llReceivingMethod.visibility = View.VISIBLE
                orderBinding.tvOrderGoodAmount.text =
                    "${it.order_money}${getString(R.string.hs_intergral_integralprice)}"
                if (!TextUtils.isEmpty(it.order_mail_method)) {
                    if ("1" == it.order_mail_method) { //自提
                        orderBinding.llOrderCoupon.visibility = View.GONE
                        orderBinding.llhsOrderFreight.visibility = View.GONE
                        orderBinding.tvReceivingMethod.text = getString(R.string.hs_pick_yourself_up_at_the_store)
                    } else if ("4" == it.order_mail_method) { //自提
                        orderBinding.llOrderCoupon.visibility = View.GONE
                        orderBinding.llhsOrderFreight.visibility = View.GONE
                        orderBinding.tvReceivingMethod.text = getString(R.string.hs_pick_yourself_up_at_the_store)
                        orderBinding.llReceivingMethod.visibility = View.GONE
                    } else if ("2" == it.order_mail_method) {
                        orderBinding.llOrderCoupon.visibility = View.GONE
                        orderBinding.llhsOrderFreight.visibility = View.VISIBLE

                        orderBinding.tvReceivingMethod.text = getString(R.string.hs_select_mail) + getString(R.string.hs_select_freight_collect)
                    } else if ("3" == it.order_mail_method) {
                        orderBinding.llOrderCoupon.visibility = View.GONE
                        orderBinding.llhsOrderFreight.visibility = View.VISIBLE

                        orderBinding.tvReceivingMethod.text = getString(R.string.hs_select_mail)
                    }
                } else {//积分商品配送方式没返回则隐藏配送信息
                    orderBinding.llReceivingMethod.visibility = View.GONE

                }

            } else {
                // Other goods show a yuan amount. goods_type "3" hides the freight and coupon
                // rows; any other type, including an empty one, shows both.
                orderBinding.llReceivingMethod.visibility = View.GONE
                orderBinding.tvOrderGoodAmount.text =
                    "\u00a5${BindingAdapters.formatNumber(it.order_money, true)}".getPriceRmbSpannableString(sizeRate = 1F)
                if (TextUtils.isEmpty(it.goods_type) || "3" != it.goods_type) {
                    orderBinding.llhsOrderFreight.isVisible = true
                    orderBinding.llOrderCoupon.isVisible = true
                } else {
                    orderBinding.llhsOrderFreight.isVisible = false
                    orderBinding.llOrderCoupon.isVisible = false
                }
            }

            //免单发货时间
            if (!it.goods_type.isEmpty() && "4" == it.goods_type) {
                // Only goods_type "4" shows the send-time row, prefixed with a fixed label.
                orderBinding.llSendTime.visibility = View.VISIBLE
                orderBinding.tvSendTime.text = "发货时间：" + it.free_send_time.getStringNotNull("")
            } else {
                orderBinding.llSendTime.visibility = View.GONE
            }


            // The deduction row appears only for a non-empty amount that BigDecimal finds unequal
            // to 0, so "0.00" hides it just as "0" does. Non-empty values must be numeric text,
            // since they are parsed here without a catch. For example, "5" shows "-5积分" for
            // goods_type "2" and "-¥5" otherwise.
            if (!it.order_deduction_money.isEmpty() && BigDecimal(it.order_deduction_money).compareTo(
                    BigDecimal("0")
                ) != 0
            ) {

                orderBinding.llHsIntegral.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(it.goods_type) && "2" == it.goods_type) {
                    //积分商品展示单位积分
                    orderBinding.tvHsIntegral.text =
                        "-${it.order_deduction_money}积分"
                } else {
                    orderBinding.tvHsIntegral.text =
                        "-\u00a5${it.order_deduction_money}"
                }
            } else {
                orderBinding.llHsIntegral.visibility = View.GONE
            }

            // The range 2..3 covers the yuan sign that follows the two-character "+ " or "- "
            // prefix, such as index 2 of "+ ¥8.00". The freight and coupon texts are set for every
            // goods type, even when their rows are hidden.
            orderBinding.tvOrderFreight.text =
                "+ \u00a5${it.order_logistics_money}".getPriceRmbSpannableString(
                    sizeRate = 1F,
                    startIndex = 2,
                    endIndex = 3
                )
            orderBinding.tvOrderCoupon.text =
                "- \u00a5${it.order_coupon_money}".getPriceRmbSpannableString(
                    sizeRate = 1F,
                    startIndex = 2,
                    endIndex = 3
                )
            orderBinding.tvOrderOrdernumber.text = it.order_code
            orderBinding.tvOrdeTime.text = it.order_datetime

            //商家信息
            merchantId = it.merchant_id.toString()
            orderBinding.tvMerchantName.text = it.merchant_name
            orderBinding.tvMerchantAddress.text = it.merchant_address
            GlideUtils.loadImgWithRadius(
                activity,
                orderBinding.ivMerchantLogo,
                it.merchant_logo.getStringNotNull(""),
                6
            )

            // goods_count is inserted into hs_order_items_in_total, or an empty text if
            // getStringNotNull falls back.
            orderBinding.tvOderTotal.text =
                String.format(
                    getString(
                        R.string.hs_order_items_in_total,
                        it.goods_count.getStringNotNull("")
                    )
                )

            // Points goods show the raw order_money with the points unit. All other goods use
            // formatNumber with a yuan sign inside hs_order_total.
            if (!TextUtils.isEmpty(it.goods_type) && "2" == it.goods_type) {//积分商品
                orderBinding.tvToatalPrice.text =
                    "${getString(R.string.hs_order_total_price)}${it.order_money}${getString(R.string.hs_intergral_integralprice)}"
            } else {
                orderBinding.tvToatalPrice.text =
                    String.format(
                        getString(
                            R.string.hs_order_total,
                            "\u00a5${BindingAdapters.formatNumber(it.order_money, true)}"
                        )
                    )
            }

            // Stored before branching, so that clicks see the same status the page shows. An empty
            // status is still stored, but then nothing below runs: firstLoad stays true and the
            // status sections keep their earlier state.
            setOrderStatus(it.order_status)
            if (!TextUtils.isEmpty(it.order_status)) {
                // Reset before branching. The pay-will button appears again only in status 1, and
                // the old timer is stopped so its ticks no longer write the subtitle.
                orderBinding.tvGoToPayWill.visibility = View.GONE
                countDownTimer?.stop()
                countDownTimer = null
                // Unpaid state. Cancel and pay-now (tvGoToPayWill) are shown, and the address
                // appears only for mail method "2" or "3".
                if ("1" == it.order_status) {//待付款
                    orderBinding.tvGoToPayWill.visibility = View.VISIBLE
                    orderBinding.tvOrderState.text = getString(R.string.hs_account_myorder_to_be_paid)
                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_C3455))
                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_order_to_be_paid)
                    orderBinding.tvOrderSubtitle.visibility = View.VISIBLE
                    try {
                        if (countDownTimer != null) {
                            countDownTimer?.stop()
                            countDownTimer = null
                        }
                        // over_time_difference counts seconds and is turned into milliseconds, so
                        // 90 gives a 90000 ms timer that ticks every 1000 ms. Zero or a negative
                        // value skips the timer and shows "00" for every part. An exception during
                        // conversion does the same through the catch.
                        if (BigDecimal(it.over_time_difference.toLong() * 1000).compareTo(BigDecimal.ZERO) > 0) {
                            countDownTimer = CountDownTimerSupport(1000 * it.over_time_difference.toLong(), 1000L)
                            countDownTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                                override fun onCancel() {}

                                // When the payment window ends, the page switches to the cancelled
                                // state locally, without a reload. Setting afterFlag to NOT_SURE
                                // makes a later after-sales check show the not-allowed dialog.
                                override fun onFinish() {
                                    //倒计时结束，显示已取消
                                    orderBinding.tvOrderState.text = getString(R.string.hs_order_coupons_order_cancel)
                                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                                    orderBinding.tvOrderSubtitle.visibility = View.GONE
                                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_order_cancelled)
                                    orderBinding.tvApplyForAfterSales.visibility = View.GONE
                                    orderBinding.tvCancel.visibility = View.GONE
                                    orderBinding.tvGoToPay.visibility = View.VISIBLE
                                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_reply_sale)
                                    afterFlag = "NOT_SURE"
                                    orderBinding.rlBottomOperation.visibility = View.GONE
                                }

                                // Only hours, minutes and seconds are passed; days are not shown
                                // for this state.
                                override fun onTick(millisUntilFinished: Long) {
                                    showCancelSubtitle(
                                        DateUtilKt.getHoursStr(millisUntilFinished),
                                        DateUtilKt.getMinutesStr(millisUntilFinished),
                                        DateUtilKt.getSecondsStr(millisUntilFinished)
                                    )
                                }
                            })
                            countDownTimer?.start()
                        } else {
                            showCancelSubtitle("00", "00", "00")
                        }
                    } catch (e: Exception) {
                        showCancelSubtitle("00", "00", "00")
                    }
                    orderBinding.llLogisticsInformation.visibility = View.GONE
                    orderBinding.spaceLogisticsInformation.visibility = View.GONE
                    if (TextUtils.isEmpty(it.order_mail_method)) {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                    } else if ("2" == it.order_mail_method || "3" == it.order_mail_method) {
                        orderBinding.llReceivingAddress.visibility = View.VISIBLE
                        orderBinding.spaceReceivingAddress.visibility = View.VISIBLE
                        orderBinding.tvCusttomName.text = it.order_mail_name
                        orderBinding.tvPhoneNumber.text = it.order_mail_phone
                        orderBinding.tvDetailAdress.text = "地址:" + it.order_mail_address
                    } else {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                    }
                    orderBinding.llCouponCodeInformation.visibility = View.GONE
                    orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                    orderBinding.tvApplyForAfterSales.visibility = View.GONE
                    orderBinding.tvCancel.visibility = View.VISIBLE
                    orderBinding.tvGoToPay.visibility = View.GONE
                    orderBinding.tvCancel.text = getString(R.string.hs_order_cancel_order)
                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_actual_go_to_pay)
                    orderBinding.rlBottomOperation.visibility = View.VISIBLE
                } else if ("2" == it.order_status) {//待发货
                    // Status 2 shows a delivery countdown from over_time_difference. When it ends,
                    // the detail is reloaded so the server's next status decides the page. Only
                    // tvGoToPay remains, and a tap on it runs the after-sales check.
                    orderBinding.tvOrderState.text = getString(R.string.hs_order_payment_successful)
                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_order_to_be_delivered)
                    try {
                        if (countDownTimer != null) {
                            countDownTimer?.stop()
                            countDownTimer = null
                        }
                        if (BigDecimal(it.over_time_difference.toLong() * 1000).compareTo(BigDecimal.ZERO) > 0) {
                            countDownTimer = CountDownTimerSupport(it.over_time_difference.toLong() * 1000, 1000L)
                            countDownTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                                override fun onCancel() {}

                                override fun onFinish() {
                                    // Reloads after the deadline, without the after-sales check.
                                    loadOrder()
                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    showDeliverySubtitle(
                                        DateUtilKt.getDaysStr(millisUntilFinished),
                                        DateUtilKt.getHoursStr(millisUntilFinished),
                                        DateUtilKt.getMinutesStr(millisUntilFinished),
                                        DateUtilKt.getSecondsStr(millisUntilFinished)
                                    )
                                }
                            })
                            countDownTimer?.start()
                        } else {
                            showDeliverySubtitle("00", "00", "00", "00")
                        }
                    } catch (e: Exception) {
                        showDeliverySubtitle("00", "00", "00", "00")
                    }
                    orderBinding.llLogisticsInformation.visibility = View.GONE
                    orderBinding.spaceLogisticsInformation.visibility = View.GONE
                    if (TextUtils.isEmpty(it.order_mail_method)) {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                    } else if ("2" == it.order_mail_method || "3" == it.order_mail_method) {
                        orderBinding.llReceivingAddress.visibility = View.VISIBLE
                        orderBinding.spaceReceivingAddress.visibility = View.VISIBLE
                        orderBinding.tvCusttomName.text = it.order_mail_name
                        orderBinding.tvPhoneNumber.text = it.order_mail_phone
                        orderBinding.tvDetailAdress.text = "地址:" + it.order_mail_address
                    } else {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                    }
                    orderBinding.llCouponCodeInformation.visibility = View.GONE
                    orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                    orderBinding.tvApplyForAfterSales.visibility = View.GONE
                    orderBinding.tvCancel.visibility = View.GONE
                    orderBinding.tvGoToPay.visibility = View.VISIBLE
                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_reply_sale)
                    orderBinding.rlBottomOperation.visibility = View.VISIBLE
                } else if ("3" == it.order_status) {//待收货
                    // Awaiting receipt shows all three buttons. tvGoToPay confirms receipt,
                    // tvCancel scrolls to logistics, and tvApplyForAfterSales runs the after-sales
                    // check.
                    orderBinding.tvOrderState.text = getString(R.string.hs_order_delivered_the_goods)
                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_delivered_the_goods)
                    try {
                        if (countDownTimer != null) {
                            countDownTimer?.stop()
                            countDownTimer = null
                        }
                        if (BigDecimal(it.over_time_difference.toLong() * 1000).compareTo(BigDecimal.ZERO) > 0) {
                            countDownTimer = CountDownTimerSupport(it.over_time_difference.toLong() * 1000, 1000L)
                            countDownTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                                override fun onCancel() {}

                                // Ends locally as finished, without a reload, leaving only
                                // tvGoToPay, which now runs the after-sales check. The bottom bar
                                // stays visible.
                                override fun onFinish() {
                                    //倒计时结束，显示已完成
                                    orderBinding.tvOrderState.text = getString(R.string.hs_order_coupons_order_finish)
                                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                                    orderBinding.tvOrderSubtitle.visibility = View.GONE
                                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_order_finished)
                                    orderBinding.tvApplyForAfterSales.visibility = View.GONE
                                    orderBinding.tvCancel.visibility = View.GONE
                                    orderBinding.tvGoToPay.visibility = View.VISIBLE
                                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_reply_sale)
                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    showSignSubtitle(
                                        DateUtilKt.getDaysStr(millisUntilFinished),
                                        DateUtilKt.getHoursStr(millisUntilFinished),
                                        DateUtilKt.getMinutesStr(millisUntilFinished),
                                        DateUtilKt.getSecondsStr(millisUntilFinished)
                                    )
                                }
                            })
                            countDownTimer?.start()
                        } else {
                            showSignSubtitle("00", "00", "00", "00")
                        }
                    } catch (e: Exception) {
                        showSignSubtitle("00", "00", "00", "00")
                    }
                    // The address appears only for mail methods "2" and "3"; an empty or any other
                    // value hides it.
                    if (TextUtils.isEmpty(it.order_mail_method) || "2" != it.order_mail_method && "3" != it.order_mail_method) {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                    } else {
                        orderBinding.llReceivingAddress.visibility = View.VISIBLE
                        orderBinding.spaceReceivingAddress.visibility = View.VISIBLE
                        orderBinding.tvCusttomName.text = it.order_mail_name
                        orderBinding.tvPhoneNumber.text = it.order_mail_phone
                        orderBinding.tvDetailAdress.text = "地址:" + it.order_mail_address
                    }
                    orderBinding.llCouponCodeInformation.visibility = View.GONE
                    orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                    if (TextUtils.isEmpty(it.order_logistics_code)) {
                        orderBinding.llLogisticsInformation.visibility = View.GONE
                        orderBinding.spaceLogisticsInformation.visibility = View.GONE
                    } else {
                        orderBinding.llLogisticsInformation.visibility = View.VISIBLE
                        orderBinding.spaceLogisticsInformation.visibility = View.VISIBLE
                        orderBinding.tvLogisticsCompany.text =
                            getString(R.string.hs_logistics_company, it.order_logistics_company.toString())
                        orderBinding.tvLogisticsOrderId.text =
                            getString(R.string.hs_logistics_orderid, it.order_logistics_code.toString())
                        // Kept for the copy button in onButtonClick.
                        logisticsOrderId = it.order_logistics_code
                    }
                    orderBinding.tvApplyForAfterSales.visibility = View.VISIBLE
                    orderBinding.tvCancel.visibility = View.VISIBLE
                    orderBinding.tvGoToPay.visibility = View.VISIBLE
                    orderBinding.tvApplyForAfterSales.text = getString(R.string.hs_order_reply_sale)
                    orderBinding.tvCancel.text = getString(R.string.hs_order_check_logistics)
                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_confirm_receipt)
                    orderBinding.rlBottomOperation.visibility = View.VISIBLE
                } else if ("4" == it.order_status) {//待出券
                    orderBinding.llReceivingAddress.visibility = View.GONE
                    orderBinding.spaceReceivingAddress.visibility = View.GONE
                    orderBinding.llLogisticsInformation.visibility = View.GONE
                    orderBinding.spaceLogisticsInformation.visibility = View.GONE
                    orderBinding.llCouponCodeInformation.visibility = View.GONE
                    orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                    // Status 4 hides all info sections and runs the same countdown as status 2,
                    // ending with a reload.
                    orderBinding.tvOrderState.text = getString(R.string.hs_order_coupons_to_be_issued)
                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_merchant_confirmation)
                    try {
                        if (countDownTimer != null) {
                            countDownTimer?.stop()
                            countDownTimer = null
                        }
                        if (BigDecimal(it.over_time_difference.toLong() * 1000).compareTo(BigDecimal.ZERO) > 0) {
                            countDownTimer = CountDownTimerSupport(it.over_time_difference.toLong() * 1000, 1000L)
                            countDownTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                                override fun onCancel() {}

                                override fun onFinish() {
                                    loadOrder()
                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    showDeliverySubtitle(
                                        DateUtilKt.getDaysStr(millisUntilFinished),
                                        DateUtilKt.getHoursStr(millisUntilFinished),
                                        DateUtilKt.getMinutesStr(millisUntilFinished),
                                        DateUtilKt.getSecondsStr(millisUntilFinished)
                                    )
                                }
                            })
                            countDownTimer?.start()
                        } else {
                            showDeliverySubtitle("00", "00", "00", "00")
                        }
                    } catch (e: Exception) {
                        showDeliverySubtitle("00", "00", "00", "00")
                    }
                    orderBinding.tvApplyForAfterSales.visibility = View.GONE
                    orderBinding.tvCancel.visibility = View.GONE
                    orderBinding.tvGoToPay.visibility = View.VISIBLE
                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_reply_sale)
                    orderBinding.rlBottomOperation.visibility = View.VISIBLE
                } else if ("5" == it.order_status) {//待使用
                    // Status 5 shows the coupon codes from viewModel.vouchers in both the banner
                    // and the list. The indicator appears only when there is more than one
                    // voucher.
                    orderBinding.tvOrderState.text = getString(R.string.hs_order_coupons_to_be_use)
                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                    orderBinding.tvOrderSubtitle.visibility = View.VISIBLE
                    orderBinding.tvOrderSubtitle.text = getString(R.string.hs_order_coupons_show)
                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_merchant_coupons)
                    orderBinding.llCouponCodeInformation.visibility = View.VISIBLE
                    orderBinding.spaceCouponCodeInformation.visibility = View.VISIBLE
                    orderBinding.banner.setDatas(viewModel.vouchers)
                    if (viewModel.vouchers.size > 1) {
                        orderBinding.indicator.visibility = View.VISIBLE
                    } else {
                        orderBinding.indicator.visibility = View.GONE
                    }
                    if (couponAdapter != null) {
                        couponAdapter?.setList(viewModel.vouchers)
                    } else {
                        initCouponAdapter()
                    }
                    orderBinding.llLogisticsInformation.visibility = View.GONE
                    orderBinding.spaceLogisticsInformation.visibility = View.GONE
                    orderBinding.llReceivingAddress.visibility = View.GONE
                    orderBinding.spaceReceivingAddress.visibility = View.GONE
                    orderBinding.tvApplyForAfterSales.visibility = View.GONE
                    orderBinding.tvCancel.visibility = View.GONE
                    orderBinding.tvGoToPay.visibility = View.VISIBLE
                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_reply_sale)
                    orderBinding.rlBottomOperation.visibility = View.VISIBLE
                } else if ("6" == it.order_status) {//已完成
                    // In status 6 the sections follow the mail method. "1" or "4" shows the coupon
                    // codes. "2" or "3" shows the address and, when a code exists, the logistics.
                    // Any other value hides all three sections.
                    orderBinding.tvOrderState.text = getString(R.string.hs_order_coupons_order_finish)
                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                    orderBinding.tvOrderSubtitle.visibility = View.GONE
                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_order_finished)
                    if (!TextUtils.isEmpty(it.order_mail_method) && ("1" == it.order_mail_method || "4" == it.order_mail_method)) {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                        orderBinding.llLogisticsInformation.visibility = View.GONE
                        orderBinding.spaceLogisticsInformation.visibility = View.GONE
                        orderBinding.llCouponCodeInformation.visibility = View.VISIBLE
                        orderBinding.spaceCouponCodeInformation.visibility = View.VISIBLE
                        orderBinding.banner.setDatas(viewModel.vouchers)
                        if (viewModel.vouchers.size > 1) {
                            orderBinding.indicator.visibility = View.VISIBLE
                        } else {
                            orderBinding.indicator.visibility = View.GONE
                        }
                        if (couponAdapter != null) {
                            couponAdapter?.setList(viewModel.vouchers)
                        } else {
                            initCouponAdapter()
                        }
                    } else if (!TextUtils.isEmpty(it.order_mail_method) && ("2" == it.order_mail_method || "3" == it.order_mail_method)) {
                        orderBinding.llReceivingAddress.visibility = View.VISIBLE
                        orderBinding.spaceReceivingAddress.visibility = View.VISIBLE
                        orderBinding.llCouponCodeInformation.visibility = View.GONE
                        orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                        if (TextUtils.isEmpty(it.order_mail_method)) {
                            orderBinding.llReceivingAddress.visibility = View.GONE
                            orderBinding.spaceReceivingAddress.visibility = View.GONE
                        } else if ("2" == it.order_mail_method || "3" == it.order_mail_method) {
                            orderBinding.llReceivingAddress.visibility = View.VISIBLE
                            orderBinding.spaceReceivingAddress.visibility = View.VISIBLE
                            orderBinding.tvCusttomName.text = it.order_mail_name
                            orderBinding.tvPhoneNumber.text = it.order_mail_phone
                            orderBinding.tvDetailAdress.text = "地址:" + it.order_mail_address
                        } else {
                            orderBinding.llReceivingAddress.visibility = View.GONE
                            orderBinding.spaceReceivingAddress.visibility = View.GONE
                        }
                        if (TextUtils.isEmpty(it.order_logistics_code)) {
                            orderBinding.llLogisticsInformation.visibility = View.GONE
                            orderBinding.spaceLogisticsInformation.visibility = View.GONE
                        } else {
                            orderBinding.llLogisticsInformation.visibility = View.VISIBLE
                            orderBinding.spaceLogisticsInformation.visibility = View.VISIBLE
                            orderBinding.tvLogisticsCompany.text =
                                getString(R.string.hs_logistics_company, it.order_logistics_company.toString())
                            orderBinding.tvLogisticsOrderId.text =
                                getString(R.string.hs_logistics_orderid, it.order_logistics_code.toString())
                            logisticsOrderId = it.order_logistics_code
                        }
                    } else {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                        orderBinding.llLogisticsInformation.visibility = View.GONE
                        orderBinding.spaceLogisticsInformation.visibility = View.GONE
                        orderBinding.llCouponCodeInformation.visibility = View.GONE
                        orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                    }
                    orderBinding.tvApplyForAfterSales.visibility = View.GONE
                    orderBinding.tvCancel.visibility = View.GONE
                    orderBinding.tvGoToPay.visibility = View.VISIBLE
                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_reply_sale)
                    orderBinding.rlBottomOperation.visibility = View.VISIBLE
                } else if ("7" == it.order_status) {//已取消
                    // Set before the UI is drawn, so a cancelled order leads to the not-allowed
                    // dialog whatever after_flag the server sent.
                    afterFlag = "NOT_SURE"
                    orderBinding.tvOrderState.text = getString(R.string.hs_order_coupons_order_cancel)
                    orderBinding.tvOrderState.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                    orderBinding.tvOrderSubtitle.visibility = View.GONE
                    GlideUtils.loadNormalImg(activity, orderBinding.ivOrderState, R.mipmap.hs_icon_order_cancelled)
                    if (!TextUtils.isEmpty(it.order_mail_method) && ("1" == it.order_mail_method || "4" == it.order_mail_method)) {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                        orderBinding.llLogisticsInformation.visibility = View.GONE
                        orderBinding.spaceLogisticsInformation.visibility = View.GONE
                        // For pickup methods, the coupon section appears only when at least one
                        // voucher exists, unlike in status 6.
                        if (viewModel.vouchers.size == 0) {
                            orderBinding.llCouponCodeInformation.visibility = View.GONE
                            orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                        } else {
                            orderBinding.llCouponCodeInformation.visibility = View.VISIBLE
                            orderBinding.spaceCouponCodeInformation.visibility = View.VISIBLE
                            orderBinding.banner.setDatas(viewModel.vouchers)
                            if (viewModel.vouchers.size > 1) {
                                orderBinding.indicator.visibility = View.VISIBLE
                            } else {
                                orderBinding.indicator.visibility = View.GONE
                            }
                            if (couponAdapter != null) {
                                couponAdapter?.setList(viewModel.vouchers)
                            } else {
                                initCouponAdapter()
                            }
                        }
                    } else if (!TextUtils.isEmpty(it.order_mail_method) && ("2" == it.order_mail_method || "3" == it.order_mail_method)) {
                        orderBinding.llReceivingAddress.visibility = View.VISIBLE
                        orderBinding.spaceReceivingAddress.visibility = View.VISIBLE
                        orderBinding.llCouponCodeInformation.visibility = View.GONE
                        orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                        if (TextUtils.isEmpty(it.order_mail_method)) {
                            orderBinding.llReceivingAddress.visibility = View.GONE
                            orderBinding.spaceReceivingAddress.visibility = View.GONE
                        } else if ("2" == it.order_mail_method || "3" == it.order_mail_method) {
                            orderBinding.llReceivingAddress.visibility = View.VISIBLE
                            orderBinding.spaceReceivingAddress.visibility = View.VISIBLE
                            orderBinding.tvCusttomName.text = it.order_mail_name
                            orderBinding.tvPhoneNumber.text = it.order_mail_phone
                            orderBinding.tvDetailAdress.text = "地址:" + it.order_mail_address
                        } else {
                            orderBinding.llReceivingAddress.visibility = View.GONE
                            orderBinding.spaceReceivingAddress.visibility = View.GONE
                        }
                        if (TextUtils.isEmpty(it.order_logistics_code)) {
                            orderBinding.llLogisticsInformation.visibility = View.GONE
                            orderBinding.spaceLogisticsInformation.visibility = View.GONE
                        } else {
                            orderBinding.llLogisticsInformation.visibility = View.VISIBLE
                            orderBinding.spaceLogisticsInformation.visibility = View.VISIBLE
                            orderBinding.tvLogisticsCompany.text =
                                getString(R.string.hs_logistics_company, it.order_logistics_company.toString())
                            orderBinding.tvLogisticsOrderId.text =
                                getString(R.string.hs_logistics_orderid, it.order_logistics_code.toString())
                            logisticsOrderId = it.order_logistics_code
                        }
                    } else {
                        orderBinding.llReceivingAddress.visibility = View.GONE
                        orderBinding.spaceReceivingAddress.visibility = View.GONE
                        orderBinding.llLogisticsInformation.visibility = View.GONE
                        orderBinding.spaceLogisticsInformation.visibility = View.GONE
                        orderBinding.llCouponCodeInformation.visibility = View.GONE
                        orderBinding.spaceCouponCodeInformation.visibility = View.GONE
                    }
                    orderBinding.tvApplyForAfterSales.visibility = View.GONE
                    orderBinding.tvCancel.visibility = View.GONE
                    orderBinding.tvGoToPay.visibility = View.VISIBLE
                    orderBinding.tvGoToPay.text = getString(R.string.hs_order_reply_sale)
                    // The bottom bar is hidden for cancelled orders, unlike all the other handled
                    // states.
                    orderBinding.rlBottomOperation.visibility = View.GONE
                } else if ("8" == it.order_status) {
                }

                //首次进入时滚动到指定区域
                if (firstLoad) {
                    // Runs once, on the first detail that has a status. Sections the branch above
                    // left hidden are not scrolled to.
                    if (navigateTarget == "couponcode") {
                        if (orderBinding.llCouponCodeInformation.isVisible) {
                            scrollToView(orderBinding.llCouponCodeInformation)
                        }
                    } else if ("viewlogistics" == navigateTarget) {
                        if (orderBinding.llLogisticsInformation.isVisible) {
                            scrollToView(orderBinding.llLogisticsInformation)
                        }
                    }
                }
                // From here on, goods and merchant clicks are handled and no further automatic
                // scroll happens.
                firstLoad = false
            }
        })

            // Passes the payment data to WeChatPayClient as a string. True marks the payment done,
            // shows a toast and reloads the detail. False shows the failure toast if WeChat is
            // installed, and otherwise a toast asking to install it. An error from the stream
            // shows the failure toast.
            viewModel.wechatPayResult.observe(viewLifecycleOwner, Observer { payResponse ->
                if (paySuccess) {
                    return@Observer
                }
                app.pay.rx.api.WeChatPayClient(requireActivity()).requestWeChatPay(payResponse.toString()).subscribe({ aBoolean ->
                    if (aBoolean) {
                        paySuccess = true
                        ToastUtils.show(getString(R.string.hs_order_pay_success))
                        loadOrder()
                    } else {
                        paySuccess = false
                        // Used only to tell a failed payment apart from a missing WeChat app.
                        val api: IWXAPI = WXAPIFactory.createWXAPI(CoreApplication.getInstance(), "YOUR_WECHAT_APP_ID")
                        if (api.isWXAppInstalled) {
                            ToastUtils.show(getString(R.string.hs_order_pay_fail))
                        } else {
                            ToastHelper.showToast(getString(R.string.hs_need_install_wx))
                        }
                    }
                }, { ToastUtils.show(getString(R.string.hs_order_pay_fail)) })
            })

        // Every emission opens the after-sales flow, and applyForAfterSales decides from the
        // current afterFlag what to show.
        viewModel.detailRefreshed.observe(viewLifecycleOwner, Observer {
            applyForAfterSales()

        })
    }

    /**
     * If the arguments are missing, both values become the text "null", because toString is
     * applied to a null result.
     */
    private fun initViewsAndArguments() {
        orderBinding.toolbarTitle.text = getString(R.string.hs_order_detail_title)
        // The back arrow pops this destination from the navigation stack.
        orderBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        orderId = arguments?.getString("order_id", "").toString()
        navigateTarget = arguments?.getString("roll_postion", "").toString()
        initBannerAdapter()
        initCouponAdapter()
        initGoodsList()

        // Records a browse entry with the order id and a fresh uuid().
        viewModel.recordBrowse(
            viewModel.repository, "订单详情", "订单ID：$orderId", uuid()
        )
    }

    /**
     * Tells the order list to refresh, so that changes made here (payment, cancel, receipt) show
     * up there. Then it stops the timer and releases the banner, the banner only while a binding
     * still exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get(ChannelKeys.ORDER_LIST_REFRESH_KEY, String::class.java).post("") //通知订单列表刷新

        countDownTimer?.stop()
        countDownTimer = null
        if (hasBinding())
            orderBinding.banner.destroy()
    }


    companion object {


    }
}
