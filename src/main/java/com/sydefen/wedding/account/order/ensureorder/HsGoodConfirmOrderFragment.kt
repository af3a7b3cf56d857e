/*
 * Shows the confirm-order page for the goods passed in the arguments, and sends the order.
 * bindViewData reads the goods, source, cart ids and type, then asks the view model for the order
 * detail. The ensureOrderResult observer repaints the address, goods rows, amounts, points and
 * coupon rows from each reply. Quantity changes from the adapter, points from the popup, and
 * coupons from the event bus all pass through applyOrderLists to a new request, so each reply
 * redraws the page. The pay button calls sendOrder; the weChatPayResult and freeOrder observers
 * close the loading dialog and post navigation to the main page.
 */
package com.sydefen.wedding.account.order.ensureorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.AddressListListsBean
import com.sydefen.core.entitiy.EnsureOrderGoodsLists
import com.sydefen.core.entitiy.EnsureOrderLists
import com.sydefen.core.entitiy.GoodsListBeanV2
import com.sydefen.core.entitiy.TransmitPlatformMerchantCoupons
import com.sydefen.core.dialog.LoadingDialog
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsGoodConfirmOrderBussinessGoodAdapter
import com.sydefen.wedding.databinding.HsGoodConfirmOrderFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.pointsmall.pointexchange.HsPointExchangeBuyScreenPopup
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.shoppingcar.HsInputShoppingCarDialog
import com.sydefen.wedding.utils.AndroidBug5497Workaround
import com.sydefen.wedding.utils.getSetShoppingCarLimit
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.showInsufficientInventoryDialog
import com.sydefen.wedding.utils.spanner.getPriceSpannablehadPriceString
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.pay.rx.api.WeChatPayClient
import app.shop.callback.EnsureOrderListener
import app.shop.callback.PointNumberListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * 商品确认订单Fragment
 *
 */
@AndroidEntryPoint
class HsGoodConfirmOrderFragment :
    Hilt_HsGoodConfirmOrderFragment<HsGoodConfirmOrderFragmentBinding>(R.layout.hs_good_confirm_order_fragment) {

    companion object

    /**
     * Scoped to the fragment by viewModels(), so it and its coupon and address fields outlive the
     * view while the address or coupon page is on top.
     */
    private val viewModel: HsGoodConfirmOrderViewModel by viewModels()

    /**
     * Null until the first submit; onDestroy dismisses it only while a binding still exists.
     */
    private var loadingDialog3: LoadingDialog? = null

    //upstream传来的商品列表
    private var goodsList: List<GoodsListBeanV2>? = null

    /**
     * Read from the "good_type" argument, which defaults to 1; 2 or 3 turns off coupons and, when
     * the page is opened from the goods detail, shows the advance-payment row.
     */
    private var goodType = 1 //商品类型
    //确认订单时 商品数据集合
    private var ensureOrderLists = ArrayList<EnsureOrderLists>()

    /**
     * Built by bindViewData; the result observer builds it again only when it is still null.
     */
    private var goodAdapter: HsGoodConfirmOrderBussinessGoodAdapter? = null

    /**
     * The list the adapter draws from, emptied and refilled in place on each reply;
     * applyOrderLists passes it back as the order lines of the next request.
     */
    private var adapterLists = ArrayList<EnsureOrderLists>()

    //积分兑换比例
    var integralProportion = ""

    //总共有多少积分
    var totalIntegral = "" //有几个积分

    //最大可用积分
    //如果最大可用积分=0，说明不可使用积分，不论实际用户有多少积分
    var goodsMaxIntegral = ""

    /**
     * Compared against "SHOPPING_CAR" on submit and against "GOOD_DETAIL" for the advance-payment
     * row; any other value matches neither.
     */
    private var goodFrom = ""//商品从哪进入：商品详情或购物车
    //预约金抵用价钱
    private var advancePaymentValue = ""
    //预约金抵用说明
    private var advancePaymentDisplay = ""
    //选择优惠券时使用的订单数据
    private var couponLists: ArrayList<EnsureOrderLists>? = ArrayList()

    /**
     * Set by the coupon page, replaced by platform_coupon_id in every reply, and cleared when a
     * quantity changes.
     */
    private var platformCouponId = "" //传入平台的优惠券id

    /**
     * Set only by the points popup and sent with every request; a quantity change does not reset
     * it.
     */
    private var pointNumber = "" //传入自己输入的积分

    /**
     * "Y"代表能使用优惠券,其他的代表不能使用优惠券
     * 商品类型为2或3时不可以用优惠券
     */
    private var couponEnabled = "Y"

    /**
     * The address picked on the address list; null while none is picked.
     */
    private var pickedAddress: AddressListListsBean? = null

    /**
     * The address and coupon pages' results, observed once by the fragment, not its view: those
     * pages post while they stand in this page's place and its view is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both observers hang on the fragment's lifecycle, so a value posted while the view is
        // gone is kept and applied when the page returns.
        super.onCreate(savedInstanceState)
        //使用用户选择好的地址，更新当前地址
        // The pick is kept and shown over each ensure-order response's address.
        LiveEventBus.get(EventKeys.channelKeys.addressSelected, AddressListListsBean::class.java)
            .observe(this@HsGoodConfirmOrderFragment) {
                // Only stored here; the next reply's observer lays it over the server's address
                // through showPickedAddress.
                pickedAddress = it
            }
        //平台和商家优惠券
        LiveEventBus.get(EventKeys.channelKeys.couponSelected, TransmitPlatformMerchantCoupons::class.java)
            .observe(this@HsGoodConfirmOrderFragment) {
                // A missing id becomes an empty string, which the check below reads as "no
                // coupon".
                platformCouponId = getStringNotNull(it.platformCouponsId, "")
                this@HsGoodConfirmOrderFragment.viewModel.merCouponIds = getStringNotNull(it.merchantCouponsId, "")
                // Both ids empty means the user picked no coupon, so "N" tells the next request
                // not to apply one; with either id present, for example only a merchant id, it
                // stays "Y".
                couponEnabled = if (isEmpty(platformCouponId) && isEmpty(this@HsGoodConfirmOrderFragment.viewModel.merCouponIds)) {
                    "N"
                } else {
                    "Y"
                }

                //刷新确认订单
                applyOrderLists(adapterLists, false, false)
            }
    }

    /**
     * bindViewData reads the arguments and sends the first request; the click listeners and
     * LiveData observers are attached after it.
     */
    override fun initViews() {
        AndroidBug5497Workaround.assistActivity(activity)
        // Lets the keyboard resize the window so the quantity input stays visible; onDestroy sets
        // the mode back to ADJUST_NOTHING.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.viewModel = viewModel
        bindViewData()
        bindClickListeners()
        observeLiveData()
        // Records a visit to this page with a fresh uuid on each call.
        viewModel.recordBrowse(viewModel.repository, "确认订单", "", uuid())
    }

    /**
     * 请求确认订单接口
     */
    private fun requestEnsureOrder(needUpdateUserAddress: Boolean, GoodsLists: ArrayList<EnsureOrderLists>?) {
        // Nothing is requested while goodsList is null. Each request carries the coupon flag, both
        // coupon ids, the chosen points, the goods, whether to refresh the user's address, and the
        // current order lines, which are null on the first call.
        goodsList?.let { viewModel.confirmOrderDetail(couponEnabled, viewModel.merCouponIds, platformCouponId, getStringNotNull(pointNumber, ""), it, needUpdateUserAddress, GoodsLists) }
    }

    private fun bindClickListeners() {
        // One handler serves all three views and branches on the id of the view that was clicked.
        clickNoRepeatAll(binding.llOrderCoupon, binding.llHsIntegral, binding.tvPay) {
            when (it.id) {
                R.id.llOrderCoupon -> {
                    // The coupon page opens only after a reply has filled couponLists with at
                    // least one line.
                    if (activity == null || couponLists == null || couponLists!!.size <= 0) {
                        return@clickNoRepeatAll
                    }
                    var bundle = Bundle()
                    var couponLists1 = couponLists
                    // The coupon page gets the order lines from the last reply and both current
                    // coupon ids; its choice comes back on the couponSelected channel observed in
                    // onCreate.
                    bundle.putSerializable("good_lists", couponLists1)
                    Logger.log("进入优惠券商家优惠券${viewModel.merCouponIds}")
                    bundle.putString("merchantCouponsId ", viewModel.merCouponIds)
                    bundle.putString("platformCouponsId", platformCouponId)
                    findNavController().navigate(R.id.hsUserCouponFragmentId, bundle)
                }
                R.id.llHsIntegral -> {
                    //点击弹出一个自定义的选择积分的弹窗
                    if (activity != null && !isEmpty(integralProportion) && !isEmpty(totalIntegral)) {
                        // The points popup opens only after a reply has given both the exchange
                        // rate and the user's total points; goodsMaxIntegral and the current
                        // choice are passed so the popup can bound its input.
                        XPopup.Builder(requireActivity())
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .customHostLifecycle(
                                lifecycle
                            )
                            .enableDrag(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                HsPointExchangeBuyScreenPopup(requireActivity(), object : PointNumberListener {
                                    override fun getPointNumberCount(numberCount: String) {
                                        // The chosen points are kept and the order is asked for
                                        // again; both coupon ids stay as they are.
                                        pointNumber = numberCount
                                        applyOrderLists(adapterLists, false, false)
                                    }
                                },
                                    integralProportion,
                                    totalIntegral,
                                    goodsMaxIntegral,
                                    getStringNotNull(pointNumber, ""))
                            ).show()
                    }
                }
                R.id.tvPay -> {
                    // An address is demanded only when the last reply marks the goods as shipped
                    // ("Y"); addressId is filled by the reply observer or by showPickedAddress.
                    if (!isEmpty(viewModel.ensureOrderResult.value?.goods_is_express) && "Y" == viewModel.ensureOrderResult.value?.goods_is_express) { //需要收货地址
                        if (TextUtils.isEmpty(viewModel.addressId)) {
                            ToastUtils.showToast(UIString.getString(R.string.hs_confirm_order_address))
                            return@clickNoRepeatAll
                        }
                    }
                    // A new dialog is built on each submit. The weChatPayResult or freeOrder
                    // observer dismisses it.
                    loadingDialog3 = LoadingDialog.Builder(activity)
                        .setMessage(getString(R.string.hs_order_loadding))
                        .setCancelable(false)
                        .build()
                    loadingDialog3?.show()

                    // The second argument is true only when the page was opened from the shopping
                    // cart.
                    viewModel.sendOrder(viewModel.merCouponIds, if (!isEmpty(goodFrom) && "SHOPPING_CAR" == goodFrom) true else false)
                }
            }
        }
    }

    /**
     * Copies the lines into ensureOrderLists so the request holds its own list, apart from
     * adapterLists, which the next reply clears and refills. newGoodsLists drops both coupon ids
     * so the server can choose again, and needRequest sets couponEnabled back to "Y". Quantity
     * changes pass true and true; coupon and points changes pass false and false. The address is
     * never refreshed from here.
     */
    private fun applyOrderLists(list: List<EnsureOrderLists>, newGoodsLists: Boolean, needRequest: Boolean) {
        ensureOrderLists.clear()
        ensureOrderLists.addAll(list)
        if (newGoodsLists) {
            viewModel.merCouponIds = ""
            platformCouponId = ""
        }
        if (needRequest) {
            this.couponEnabled = "Y"
        }
        requestEnsureOrder(false, ensureOrderLists)
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun observeLiveData() {
        viewModel.eventHolder.apply {
            // The view model's loading events show and hide the shared loading dialog, which is
            // separate from loadingDialog3.
            loadingEvent.observe(viewLifecycleOwner) {
                showLoadingDialog()
            }
            hideLoadingEvent.observe(viewLifecycleOwner) {
                dismissLoadingDialog()
            }

        }
        // The payment payload is handed as a string to the WeChat pay client. Success, failure and
        // error all end by posting the jump to the main page.
        viewModel.weChatPayResult.observe(viewLifecycleOwner) {

            loadingDialog3?.dismiss()
            WeChatPayClient(requireActivity()).requestWeChatPay(it.toString()).subscribe({ success ->
                if (success) {
                    ToastUtils.showToast(getString(R.string.hs_order_pay_success))
                } else {
                    val api: IWXAPI = WXAPIFactory.createWXAPI(CoreApplication.instance, "YOUR_WECHAT_APP_ID")
                    // A failed payment shows its own message when WeChat is not installed, and a
                    // plain failure message otherwise.
                    if (!api.isWXAppInstalled()) {
                        val message = getString(R.string.hs_need_install_wx)
                        ToastHelper.showToast(message)
                    } else {
                        ToastUtils.showToast(getString(R.string.hs_order_pay_fail))
                    }

                }
                postNavigateMain()

            }, { t -> //失败
                ToastUtils.showToast(t.message)
                postNavigateMain()
            }
            )
        }
        with(binding) {
            //默认地址跳转
            this@HsGoodConfirmOrderFragment.viewModel.pageIndex.observe(viewLifecycleOwner) {
                it?.let {
                    if (it == 1) {
                        var bundle = Bundle()
                        bundle.putString("source_result", "HsGoodConfirmOrderFragment")
                        findNavController().navigate(R.id.hsMyShippingAddressFragmentId, bundle)
                    }
                }
            }
            this@HsGoodConfirmOrderFragment.viewModel.ensureOrderResult.observe(viewLifecycleOwner) {
                it?.let {
                    // Refilled from every reply, so the coupon page always gets the latest lines;
                    // a reply with no lines leaves it empty and the coupon row then does nothing.
                    couponLists?.clear()
                    if (it.lists != null && it.lists.isNotEmpty()) {
                        couponLists?.addAll(it.lists)
                    }
                    // Taking the server's platform coupon keeps its choice for the next request.
                    platformCouponId = getStringNotNull(it.platform_coupon_id, "")
                    integralProportion = getStringNotNull(it.integral_proportion, "")
                    totalIntegral = getStringNotNull(it.tatal_integral, "")
                    // A missing limit becomes "0", which the popup treats as "points not usable".
                    goodsMaxIntegral = getStringNotNull(it.goods_max_integral, "0")

                    //需要收货地址
                    if (!isEmpty(it.goods_is_express) && "Y" == it.goods_is_express) {
                        rlReceivingAddressItem.visibility = View.VISIBLE
                        val address = it.address
                        // With no address_id the page shows the prompt to pick one, and the view
                        // model's address fields keep their earlier values.
                        if (isEmpty(address?.address_id)) {
                            llConfirmAddress.visibility = View.GONE
                            tvDetailAdress.visibility = View.GONE
                            tvNeedSelectAddress.visibility = View.VISIBLE
                        } else {
                            llConfirmAddress.visibility = View.VISIBLE
                            tvDetailAdress.visibility = View.VISIBLE
                            tvNeedSelectAddress.visibility = View.GONE
                            tvCusttomName.text = address?.user_name
                            tvPhoneNumber.text = address?.user_phone
                            tvDetailAdress.text = address?.total_address
                            // These view-model fields hold the address used on submit; missing
                            // parts become empty strings.
                            this@HsGoodConfirmOrderFragment.viewModel.addressId = getStringNotNull(address?.address_id, "")
                            this@HsGoodConfirmOrderFragment.viewModel.mailName = getStringNotNull(address?.user_name, "")
                            this@HsGoodConfirmOrderFragment.viewModel.mailPhone = getStringNotNull(address?.user_phone, "")
                            this@HsGoodConfirmOrderFragment.viewModel.mailProvince = getStringNotNull(address?.province, "")
                            this@HsGoodConfirmOrderFragment.viewModel.mailCity = getStringNotNull(address?.city, "")
                            this@HsGoodConfirmOrderFragment.viewModel.mailArea = getStringNotNull(address?.county, "")
                            this@HsGoodConfirmOrderFragment.viewModel.mailAddress = getStringNotNull(address?.detailed_address, "")

                        }
                        // An address picked on the list page overrides the server's address on
                        // every reply, not just the first one.
                        pickedAddress?.let { showPickedAddress(it) }
                    } else {
                        rlReceivingAddressItem.visibility = View.GONE
                    }

                    llSettlementInformationItem.visibility = View.VISIBLE
                    llHsIntegral.visibility = View.VISIBLE

                    // Empty lines or null leave the adapter with no rows.
                    adapterLists.clear()
                    if (it.lists != null && it.lists.isNotEmpty()) {
                        adapterLists.addAll(it.lists)
                    }
                    if (goodAdapter == null) {
                        initAdapter()
                    }
                    // adapterLists is the adapter's own list, refilled above: setList redraws it
                    // (setNewData ignores the list the adapter already holds and drew no rows).
                    goodAdapter?.setList(adapterLists)

                    llSettlementInformationItem.visibility = View.VISIBLE
                    //商品总金额
                    tvCommodityAmountMoney.text = "¥" + getStringNotNull(it.goods_tatal_money, "")
                    //运费
                    tvOrderFreight.text = "+¥" + getStringNotNull(it.express_money, "")
                    //积分抵扣：
                    try {
                        // The points deduction shows as "-¥" plus the amount in red when it is
                        // above zero. For example, "12.50" becomes "-¥12.50". Zero, a negative
                        // value, or text that cannot be parsed shows "请选择" in grey.
                        if (BigDecimal(getStringNotNull(it.integral_deduction, "0")).compareTo(BigDecimal.ZERO) > 0) {
                            tvSelectInteg.text = "-¥" + getStringNotNull(it.integral_deduction, "")
                            tvSelectInteg.setTextColor(UIString.getColor(R.color.hs_color_FFFC3455))
                        } else {
                            tvSelectInteg.text = "请选择"
                            tvSelectInteg.setTextColor(UIString.getColor(R.color.hs_color_999999))
                        }
                    } catch (e: Exception) {
                        tvSelectInteg.text = "请选择"
                        tvSelectInteg.setTextColor(UIString.getColor(R.color.hs_color_999999))
                    }

                    //实际支付金额
                    tvActualPaymentPrice.text =
                        getPriceSpannablehadPriceString(getStringNotNull(it.pay_money, ""),
                            "",
                            "",
                            UIString.getColor(R.color.hs_color_C3455),
                            0.8f,
                            true,
                            false)

                    // Only pages opened from the goods detail touch this row; for other sources it
                    // keeps its layout visibility.
                    if (!isEmpty(goodFrom) && "GOOD_DETAIL" == goodFrom) { //表示预约金
                        if (2 == goodType ||
                            3 == goodType
                        ) {
                            llYuyuejinItem.visibility = View.VISIBLE
                            tvAdvancePaymentValue.text = "¥" + advancePaymentValue
                            tvAdvancePaymentOffset.text = advancePaymentDisplay
                        } else {
                            llYuyuejinItem.visibility = View.GONE
                        }
                    }

                    // goneInteg becomes true only when goods_max_integral parses to a value above
                    // zero. That enables the points row.
                    var goneInteg = false
                    if (!isEmpty(it.goods_max_integral)) {
                        try {
                            if (BigDecimal(it.goods_max_integral).compareTo(BigDecimal("0")) > 0) {
                                goneInteg = true
                                viewSelectInteg.visibility = View.VISIBLE
                                llHsIntegral.isEnabled = true
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // A limit of "0", an empty limit, or one that cannot be parsed disables the
                    // row and overwrites the deduction text set above.
                    if (!goneInteg) {
                        tvSelectInteg.text = "不可以使用积分"
                        tvSelectInteg.setTextColor(UIString.getColor(R.color.hs_color_999999))
                        viewSelectInteg.visibility = View.INVISIBLE
                        llHsIntegral.isEnabled = false
                    }

                    llSettlementInformationItem.visibility = View.VISIBLE
                    llGoodAmountOfMoney.visibility = View.VISIBLE
                    // When is_coupon is "Y", a coupon_money above zero shows as "-¥" plus the
                    // amount, and zero shows the "discount available" text. Any other is_coupon
                    // shows the "no discount" text in grey.
                    if (!isEmpty(it.is_coupon) && "Y" == it.is_coupon) {
                        tvOnlyCouponMoney.setTextColor(UIString.getColor(R.color.hs_color_FFFC3455))
                        try {
                            if (BigDecimal(getStringNotNull(it.coupon_money, "0")).compareTo(BigDecimal.ZERO) > 0) {
                                tvOnlyCouponMoney.text =
                                    if (!isEmpty(it.coupon_money)) "-¥" + it.coupon_money else "-¥0.0"

                            } else {
                                tvOnlyCouponMoney.text =
                                    getString(R.string.hs_confirm_order_havediscount_available)
                            }
                        } catch (e: Exception) {
                            tvOnlyCouponMoney.text =
                                getString(R.string.hs_confirm_order_havediscount_available)
                        }
                    } else {
                        tvOnlyCouponMoney.text =
                            getString(R.string.hs_confirm_order_nodiscount_available)
                        tvOnlyCouponMoney.setTextColor(UIString.getColor(R.color.hs_color_999999))
                    }


                }
            }
            // A true value means the order needed no payment, so it reports success and leaves the
            // page; false only closes the dialog and stays.
            this@HsGoodConfirmOrderFragment.viewModel.freeOrder.observe(viewLifecycleOwner) {
                loadingDialog3?.dismiss()
                if (it) {
                    ToastUtils.showToast(getString(R.string.hs_order_pay_success))
                    postNavigateMain()
                }
            }
            // Each stock-check result opens the insufficient-inventory dialog.
            this@HsGoodConfirmOrderFragment.viewModel.goodsCheckNum.observe(viewLifecycleOwner) {
                showInsufficientInventoryDialog(
                    childFragmentManager,
                    requireActivity(),
                    it
                )
            }
        }
    }

    /**
     * A picked address fills the views and the view model.
     */
    private fun showPickedAddress(it: AddressListListsBean) = with(binding) {
        // Fills the same views and view-model fields as the reply path. The full address text
        // comes from the bean's address field, and the fields are copied as they stand, with no
        // empty-string fallback.
        tvNeedSelectAddress.visibility = View.GONE
        llConfirmAddress.visibility = View.VISIBLE
        tvDetailAdress.visibility = View.VISIBLE
        tvCusttomName.text = "${it.user_name}"
        tvPhoneNumber.text = "${it.user_phone}"
        tvDetailAdress.text = "${it.address}"
        this@HsGoodConfirmOrderFragment.viewModel.addressId = it.address_id
        this@HsGoodConfirmOrderFragment.viewModel.mailName = it.user_name
        this@HsGoodConfirmOrderFragment.viewModel.mailPhone = it.user_phone
        this@HsGoodConfirmOrderFragment.viewModel.mailProvince = it.province
        this@HsGoodConfirmOrderFragment.viewModel.mailCity = it.city
        this@HsGoodConfirmOrderFragment.viewModel.mailArea = it.county
        this@HsGoodConfirmOrderFragment.viewModel.mailAddress = it.detailed_address
    }

    private fun bindViewData() {
        binding.apply {
            tvTitle.text = getString(R.string.hs_confirm_order_good_title)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // The goods list comes from the serializable "good_list" argument; requestEnsureOrder
            // sends nothing while it is null.
            goodsList = arguments?.getSerializable("good_list") as List<GoodsListBeanV2>
            goodFrom = getStringNotNull(arguments?.getString("good_from"), "")
            // Cart ids default to an empty string when the page is not opened from the cart.
            this@HsGoodConfirmOrderFragment.viewModel.cartIds = getStringNotNull(arguments?.getString("cart_ids"), "")
            //商品类型
            goodType = arguments?.getInt("good_type", 1)!!

            // Types 2 and 3 send "N" for coupons and hide the coupon row; every other type sends
            // "Y" and shows it.
            if (2 == goodType ||
                3 == goodType
            ) { //不可以使用优惠券
                this@HsGoodConfirmOrderFragment.couponEnabled = "N"
                llOrderCoupon.visibility = View.GONE

            } else {
                this@HsGoodConfirmOrderFragment.couponEnabled = "Y"
                llOrderCoupon.visibility = View.VISIBLE
            }

            advancePaymentValue =
                getStringNotNull(arguments?.getString("Advance_Payment_Value"), "")
            advancePaymentDisplay =
                getStringNotNull(arguments?.getString("Advance_Payment_Display"), "")

            //商品适配器
            initAdapter()
            //请求确认订单数据
            requestEnsureOrder(true, null)
        }
    }

    private fun initAdapter() {
        binding.apply {
            // The adapter holds adapterLists itself, so refilling that list in the observer is
            // what changes its rows.
            goodAdapter = HsGoodConfirmOrderBussinessGoodAdapter(
                adapterLists,
                object : EnsureOrderListener {
                    override fun onEnsureOrderIncrease(
                        adapter: BaseQuickAdapter<*, *>,
                        i: Int,
                        goodListBean: EnsureOrderGoodsLists,
                        buyNumberStr: String
                    ) {
                        // The new count is written on the order line and copied onto each goods
                        // item with the same non-empty goods_id, so that the next request's goods
                        // match.
                        goodListBean.pay_num = buyNumberStr

                        //同步更新下单商品的购买数量
                        goodsList?.let {
                            if (it.size > 0) {
                                for (goodsListBean in it) { //商品
                                    if ((getStringNotNull(
                                            goodsListBean?.goods_id

                                        )).equals(getStringNotNull(goodListBean.goods_id)) && !isEmpty(
                                            goodListBean.goods_id
                                        )
                                    ) {
                                        goodsListBean.pay_num = getStringNotNull(buyNumberStr, "0")
                                    }

                                }
                            }
                        }

                        // A quantity change clears both coupon ids and turns coupons back on, so
                        // the server picks coupons again for the new amounts.
                        applyOrderLists(adapterLists, true, true)
                    }

                    override fun onEnsureOrderDecrease(
                        adapter: BaseQuickAdapter<*, *>,
                        position: Int, goodListBean: EnsureOrderGoodsLists,
                        buyNumberStr: String
                    ) {
                        // Opens a number-input dialog instead of stepping down by one.
                        showPointInputDialog(buyNumberStr, object : PointNumberListener {
                            override fun getPointNumberCount(numberCount: String) {
                                if (!isEmpty(numberCount)) {
                                    if (isEmpty(numberCount) || numberCount != buyNumberStr) {
                                        // An entered count is applied only when it is not empty,
                                        // differs from the current count, and passes the limit
                                        // check against the minimum buy number, purchase limit and
                                        // stock. For example, with the count at "3", entering "3"
                                        // changes nothing.
                                        if (getSetShoppingCarLimit(
                                                numberCount,
                                                goodListBean.goods_mini_buy_number,
                                                goodListBean.limit_pay_num,
                                                goodListBean.sku_store, true
                                            )
                                        ) {
                                            goodListBean.pay_num = numberCount
                                            //同步更新下单商品的购买数量
                                            goodsList?.let {
                                                if (it.size > 0) {
                                                    for (goodsListBean in it) { //商品
                                                        if ((getStringNotNull(
                                                                goodsListBean?.goods_id

                                                            )).equals(
                                                                getStringNotNull(goodListBean.goods_id)
                                                            ) && !isEmpty(
                                                                goodListBean.goods_id
                                                            )
                                                        ) {
                                                            goodsListBean.pay_num =
                                                                getStringNotNull(
                                                                    numberCount,
                                                                    "0"
                                                                )
                                                        }

                                                    }
                                                }
                                            }
                                            // This takes the same path as an increase: coupon ids
                                            // are cleared and a new request is sent.
                                            applyOrderLists(adapterLists, true, true)
                                        }

                                    }
                                }

                            }


                        })
                    }

                }


            )
            rvBussinessGoodView.apply {
                // A vertical list of the order lines, drawn by goodAdapter.
                layoutManager = LinearLayoutManager(activity)
                adapter = goodAdapter
            }
        }
    }

    /**
     * 发送导航指令
     *
     */
    private fun postNavigateMain() {
        // Navigation is posted 600 ms later on the jumpPage channel instead of being done
        // here.
        LiveEventBus.get(EventKeys.eventNames.jumpPageKey, String::class.java)
            .postDelay("action_hsGoodConfirmOrderFragmentFragmentId_to_hsMainFragment", 600L)

    }

    /**
     * 显示输入购买数量的弹窗
     *
     */
    fun showPointInputDialog(buyNumberStr: String, mshopingExchangeSthListener: PointNumberListener) {
        // Opens the shopping-cart input dialog prefilled with the current count; it cannot be
        // closed by touching outside, by the back key, or by moving for the keyboard, and it hands
        // the entered count to the listener.
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimation.NoAnimation)
            .customHostLifecycle(lifecycle)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .moveUpToKeyboard(false)
            .asCustom(
                HsInputShoppingCarDialog(requireActivity(), mshopingExchangeSthListener, buyNumberStr)
            ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts an empty string on the clear channel each time the fragment is destroyed.
        LiveEventBus.get(EventKeys.channelKeys.clearKey, String::class.java).post("")
        // Without a binding the submit dialog is left alone.
        if (hasBinding()) {
            loadingDialog3?.dismiss()
        }
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }
}
