/*
 * Confirms an order for a good priced in points: the goods id and delivery mode come from the
 * arguments, the view model loads the goods detail, and its observer fills cover, title, points
 * price, freight and total. The count buttons post to numLiveData, whose observer stores the count
 * in payNum and reloads the detail, so the prices follow the count. The shown address, picked on
 * the address list or the detail's default, is copied into the view model's address fields. A pay
 * response starts WeChat Pay, and every outcome of it, like a true freeOrderLive, returns to the
 * main page.
 */
package com.sydefen.wedding.account.order.ensureorder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.AddressListListsBean
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsIntegralConfirmOrderFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.HsCoilUtils
import com.sydefen.wedding.utils.getStringNotNull
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.pay.rx.api.WeChatPayClient
import dagger.hilt.android.AndroidEntryPoint

/**
 * 积分商品确认订单
 */
@AndroidEntryPoint
class HsIntegralConfirmOrderFragment :
    Hilt_HsIntegralConfirmOrderFragment<HsIntegralConfirmOrderFragmentBinding>(R.layout.hs_integral_confirm_order_fragment) {

    /**
     * Scoped to the fragment, so payNum, the address fields and the loaded detail outlive the view
     * while this page sits behind the address list.
     */
    private val viewModel: HsIntegralConfirmOrderViewModel by viewModels()

    private var goodsId = ""

    /**
     * "1" store pickup, "2" mail, "3" pickup or mail, "4" private pickup; only mail needs an
     * address.
     */
    private var goodsIsPost = ""

    /**
     * The address picked on the address list; null while none is picked.
     */
    private var pickedAddress: AddressListListsBean? = null

    /**
     * The address list's pick, observed once by the fragment, not its view: the list posts while
     * it stands in this page's place; the detail, reloaded when the page comes back, shows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get(EventKeys.channelKeys.addressSelected, AddressListListsBean::class.java)
            .observe(this) { pickedAddress = it }
    }

    override fun initViews() {
        // A missing key gives the empty default; both values are read before needAddress is first
        // used below.
        goodsId = arguments?.getString("goods_id", "").toString()
        goodsIsPost = arguments?.getString("goods_is_post", "").toString()

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Only mode "2" shows the address row; "3", pickup or mail, hides it just like the pickup
        // modes.
        binding.rlReceivingAddressItem.visibility = if (needAddress()) View.VISIBLE else View.GONE

        observeLiveData()
        bindClickListeners()
        viewModel.loadGoodsDetail(goodsId)
    }

    /**
     * The same test sets the row's visibility and the mail flag passed to submitOrder.
     */
    private fun needAddress() = "2" == goodsIsPost

    private fun bindClickListeners() {
        clickNoRepeatAll(binding.rlReceivingAddressItem, binding.tvReduce, binding.tvAdd, binding.tvPay) {
            when (it.id) {
                R.id.rlReceivingAddressItem -> {
                    val bundle = Bundle()
                    bundle.putString("source_result", "HsGoodConfirmOrderFragment")
                    findNavController().navigate(R.id.hsMyShippingAddressFragmentId, bundle)
                }
                R.id.tvReduce -> {
                    // The count never drops below 1; at 1 the tap does nothing.
                    if (viewModel.payNum > 1) {
                        viewModel.postNum(viewModel.payNum - 1)
                    }
                }
                R.id.tvAdd -> {
                    // Not past the stock; an unknown stock does not limit.
                    val stock = viewModel.goodsDetailLive.value?.goods_stock?.toIntOrNull()
                    // Example: goods_stock "5" with payNum 5 shows the out-of-stock toast, while
                    // payNum 4 posts 5. The check reads payNum, which changes only when the
                    // numLiveData observer runs.
                    if (stock == null || viewModel.payNum < stock) {
                        viewModel.postNum(viewModel.payNum + 1)
                    } else {
                        ToastUtils.show(getString(R.string.hs_out_of_stock))
                    }
                }
                R.id.tvPay -> {
                    // The freight comes from the last loaded detail and is null before any detail
                    // has arrived; the remark is the text field's content as typed, possibly
                    // empty.
                    viewModel.submitOrder(
                        goodsId,
                        needAddress(),
                        viewModel.goodsDetailLive.value?.goods_express_money,
                        goodsIsPost,
                        binding.etOrderText.text.toString()
                    )
                }
            }
        }
    }

    private fun observeLiveData() {
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) { showLoadingDialog() }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) { dismissLoadingDialog() }

        viewModel.numLiveData.observe(viewLifecycleOwner) {
            // The detail is priced for payNum, so a new count reloads it.
            viewModel.payNum = it
            binding.tvNumber.text = it.toString()
            // LiveData hands its last count to a new observer, so a recreated view reloads the
            // detail once more.
            viewModel.loadGoodsDetail(goodsId)
        }

        viewModel.goodsDetailLive.observe(viewLifecycleOwner) {
            HsCoilUtils.loadImgWithRadius(binding.ivGoodsCover, it.goods_cover_img)
            binding.tvGoodsTitle.text = it.goods_title
            // Example: goods_integralprice "200" shows "200积分", and a null price shows "积分" alone.
            binding.tvGoodsIntegral.text = it.goods_integralprice.getStringNotNull("") + "积分"
            binding.tvNumber.text = viewModel.payNum.toString()
            binding.tvOrderFreight.text = it.goods_express_money.getStringNotNull("")
            binding.tvActualPaymentPrice.text = it.pay_integral.getStringNotNull("") + "积分"
            // The user's default address comes with the detail; one picked on the address page
            // is shown instead, also after a reload.
            val picked = pickedAddress
            if (picked != null) {
                // The picked address shows its address field and the default shows total_address;
                // both pass the same parts to showAddress.
                showAddress(picked.address_id, picked.user_name, picked.user_phone, picked.province, picked.city, picked.county, picked.detailed_address, picked.address)
            } else if (!TextUtils.isEmpty(it.address_id)) {
                showAddress(it.address_id, it.user_name, it.user_phone, it.province, it.city, it.county, it.detailed_address, it.total_address)
            }
        }

        viewModel.payResponseLive.observe(viewLifecycleOwner) {
            // The response's toString() is the payment request. Success, failure and error all end
            // on the main page, so the page does not stay open after a payment attempt.
            WeChatPayClient(requireActivity()).requestWeChatPay(it.toString()).subscribe({ success ->
                if (success) {
                    ToastUtils.show(getString(R.string.hs_order_pay_success))
                } else if (!WXAPIFactory.createWXAPI(CoreApplication.instance, "YOUR_WECHAT_APP_ID").isWXAppInstalled) {
                    ToastUtils.show(getString(R.string.hs_need_install_wx))
                } else {
                    ToastUtils.show(getString(R.string.hs_order_pay_fail))
                }
                navigateMain()
            }, { t ->
                ToastUtils.show(t.message)
                navigateMain()
            })
        }

        viewModel.freeOrderLive.observe(viewLifecycleOwner) {
            // false is a failed submit; its message is already shown.
            if (it) {
                ToastUtils.show(getString(R.string.hs_order_pay_success))
                navigateMain()
            }
        }
    }

    /**
     * Shows the block, hides the prompt and overwrites all seven view model address fields,
     * storing each null part as an empty string. The screen shows the whole address text, while
     * the view model keeps it in parts.
     */
    private fun showAddress(
        addressId: String?,
        name: String?,
        phone: String?,
        province: String?,
        city: String?,
        county: String?,
        detailedAddress: String?,
        address: String?
    ) {
        binding.tvNeedSelectAddress.visibility = View.GONE
        binding.llConfirmAddress.visibility = View.VISIBLE
        binding.tvCusttomName.text = name
        binding.tvPhoneNumber.text = phone
        binding.tvDetailAdress.text = address
        viewModel.addressId = addressId.getStringNotNull("")
        viewModel.mailName = name.getStringNotNull("")
        viewModel.mailPhone = phone.getStringNotNull("")
        viewModel.mailProvince = province.getStringNotNull("")
        viewModel.mailCity = city.getStringNotNull("")
        viewModel.mailArea = county.getStringNotNull("")
        viewModel.mailAddress = detailedAddress.getStringNotNull("")
    }

    /**
     * Back to the main page; the main page then opens the account tab.
     */
    private fun navigateMain() {
        // Pops every destination above hsMainFragment, this page included, and keeps the main page
        // itself.
        findNavController().popBackStack(R.id.hsMainFragment, false)
        LiveEventBus.get(EventKeys.eventNames.jumpPageKey, String::class.java)
            .postDelay("action_hsIntegralConfirmOrderFragmentFragmentId_to_hsMainFragment", 600L)
    }
}
