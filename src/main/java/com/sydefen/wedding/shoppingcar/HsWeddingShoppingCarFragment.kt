/*
 * Shows the shopping cart: it loads cart groups and invalid goods through the view model, renders
 * them in one list with a footer for invalid goods, and keeps the select-all box, selected count
 * and checked price in step with the user's choices. refreshCarts asks the view model for the
 * total count and the list. The cartListData observer refills cartLists, which the adapter shares,
 * and resets all selection UI. Each later selection change runs updateSettlement, which sends the
 * selected cart ids to loadCheckedMoney, and the checkedMoney observer draws the price. tvAdmin
 * toggles edit mode, which changes which goods can be selected and swaps the bottom bar to delete
 * and collect actions.
 */
package com.sydefen.wedding.shoppingcar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.callback.ActionCallback
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.CartLists
import com.sydefen.core.entitiy.GoodsCheckNumResponse
import com.sydefen.core.entitiy.GoodsListBeanV2
import com.sydefen.core.entitiy.GoodsLists
import com.sydefen.core.entitiy.InvalidLists
import com.sydefen.core.entitiy.Sku
import com.sydefen.core.util.ClickThrottle
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsFragmentShoppingCarBinding
import com.sydefen.wedding.adapter.HsShoppingCarBaseQuickAdapter
import com.sydefen.wedding.adapter.InvalidGoodQuickAdapter
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.XToastUtils
import com.sydefen.wedding.utils.getSetShoppingCarLimit
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.showInsufficientInventoryDialog
import com.sydefen.wedding.utils.spanner.getPriceSpannablehadPriceString
import com.sydefen.wedding.utils.spanner.setPostionTextColorChange
import com.sydefen.wedding.view.RecyclerViewDivider
import com.sydefen.wedding.view.sku.dialog.ProductSkuDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.shop.callback.GoodsOperateListener
import app.shop.callback.PointNumberListener
import app.shop.callback.SimpleCallback
import java.util.ArrayList

/**
 * HsWeddingShoppingCarFragment
 * 购物车页面
 */
@AndroidEntryPoint
class HsWeddingShoppingCarFragment :
    Hilt_HsWeddingShoppingCarFragment<HsFragmentShoppingCarBinding>(R.layout.hs_fragment_shopping_car) {

    /**
     * Fragment-scoped view model; every load, edit, delete and check result comes back through the
     * LiveData observed in observeViewModel.
     */
    private val viewModel: HsWeddingShoppingCarViewModel by viewModels()
    /**
     * Built in setupToolbar; the cartListData observer rebuilds it only if it is still null, so
     * normally one instance lives for the view.
     */
    private var shoppingCarAdapter: HsShoppingCarBaseQuickAdapter? = null
    /**
     * The same list instance is handed to the adapter in setupAdapter, so reloads clear and refill
     * it instead of replacing it. The isSelect flags on its groups and goods are the only
     * selection state that settlement, delete and select-all read.
     */
    private val cartLists = ArrayList<CartLists>()
    /**
     * Shared with the InvalidGoodQuickAdapter created in showInvalidFooter and refilled in place
     * on each reload.
     */
    private val invalidLists = ArrayList<InvalidLists>()

    /**
     * Replaced by a newly inflated view each time showInvalidFooter runs.
     */
    private var footerView: View? = null
    private var invalidAdapter: InvalidGoodQuickAdapter? = null

    /**
     * At most one SKU dialog is kept: each goodsDetail value dismisses and drops the previous one
     * before building a new one, and onDestroy dismisses the last.
     */
    private var skuDialog: ProductSkuDialog? = null
    /**
     * Toggled only by tvAdmin; copied into shoppingCarAdapter.editMode and invalidAdapter, and
     * reapplied to the invalid adapter after each reload.
     */
    private var editMode = false

    /**
     * Order matters: setupToolbar builds the adapter, so the listeners and observers registered
     * after it find a non-null adapter. The first load then fetches both the total count and the
     * list.
     */
    override fun initViews() {
        setupToolbar()
        setupListeners()
        observeViewModel()

        refreshCarts(true, true)
    }

    /**
     * Wires the bottom-bar buttons, the select-all checkbox and pull-to-refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        binding.apply {
            // One throttled click handler for six views, dispatched by view id.
            clickNoRepeatAll(
                tvAdmin, tvAllSelect, tvInCollect, tvInDelect, tvGoCollect, tvSettlement
            ) {
                when (it.id) {
                    R.id.tvAdmin -> {
                        // Flips the mode and restyles the admin label, the invalid-goods adapter,
                        // the bottom bar and the cart adapter together.
                        editMode = !editMode
                        if (editMode) {
                            tvAdmin.isSelected = true
                            tvAdmin.text = "完成"
                            tvAdmin.setTextColor(UIString.getColor(R.color.hs_color_FFFC3455))
                            invalidAdapter?.setEditMode(true)
                            llAdminState.visibility = View.GONE
                            llCollectInfo.visibility = View.VISIBLE
                            shoppingCarAdapter?.editMode = true
                            // Entering edit mode clears isSelect on every goods except those whose
                            // again_select is "N"; those keep their current selection.
                            if (cartLists.size > 0) {
                                for (lists in cartLists) {
                                    if (lists.goods_lists != null && lists.goods_lists.size > 0) {
                                        for (goodsLists in lists.goods_lists) {
                                            if (!isEmpty(goodsLists.again_select) && "N" == goodsLists.again_select) {
                                                continue
                                            }
                                            goodsLists.isSelect = false
                                        }
                                    }
                                }
                            }
                        } else {
                            // Leaving edit mode restores labels and visibility only; selection
                            // flags set during edit mode are left as they are.
                            tvAdmin.isSelected = false
                            tvAdmin.text = "编辑"
                            tvAdmin.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                            invalidAdapter?.setEditMode(false)
                            llAdminState.visibility = View.VISIBLE
                            llCollectInfo.visibility = View.GONE
                            shoppingCarAdapter?.editMode = false
                        }
                        // A full redraw is needed because the editMode change affects every row
                        // the adapter shows.
                        shoppingCarAdapter?.notifyDataSetChanged()
                    }

                    R.id.tvAllSelect -> {
                        // Flips the checkbox with true as the second argument, while the
                        // recomputation paths below pass false. Propagation to the goods is done
                        // in the cbBox change listener.
                        if (cbBox.isChecked) {
                            cbBox.setChecked(false, true)
                        } else {
                            cbBox.setChecked(true, true)
                        }
                    }

                    // Mode "0" leads to deleteCartGoods in showDeleteConfirmDialog, mode "1" to
                    // the collection call.
                    R.id.tvInDelect -> {
                        deleteSelected("0")
                    }

                    R.id.tvInCollect -> {
                        deleteSelected("1")
                    }

                    // Builds one GoodsListBeanV2 for each selected goods whose again_select is
                    // "N", plus a comma-joined string of their cart ids.
                    R.id.tvSettlement -> {
                        var pay_num: String
                        val goodListBeans = ArrayList<GoodsListBeanV2>()
                        val stringBuilder = StringBuilder()
                        if (cartLists.size > 0) {
                            for (lists in cartLists) {
                                if (lists.goods_lists != null && lists.goods_lists.size > 0) {
                                    for (goodsLists in lists.goods_lists) {
                                        if (!isEmpty(goodsLists.again_select) && "N" == goodsLists.again_select && goodsLists.isSelect
                                        ) {
                                            // The second argument is "4" for goods_activity_type
                                            // "3" and "1" otherwise. The goods' own pay_num goes
                                            // third, defaulting to "1", and two_sku_id is sent
                                            // only for type "3", otherwise "".
                                            pay_num =
                                                if (!isEmpty(goodsLists.goods_activity_type) && "3" == goodsLists.goods_activity_type) "4" else "1"
                                            goodListBeans.add(
                                                GoodsListBeanV2(
                                                    getStringNotNull(
                                                        goodsLists.goods_id,
                                                        ""
                                                    ), pay_num, getStringNotNull(goodsLists.pay_num, "1"), getStringNotNull(goodsLists.sku_id, ""), if (isEmpty(goodsLists.goods_activity_type) || "3" != goodsLists.goods_activity_type) {
                                                        ""
                                                    } else {
                                                        getStringNotNull(
                                                            goodsLists.two_sku_id,
                                                            ""
                                                        )
                                                    }, getStringNotNull(
                                                        goodsLists.send_time,
                                                        ""
                                                    )
                                                )
                                            )
                                            // A comma is added before every id after the first
                                            // bean, so selected cart ids 11 and 12 give "11,12".
                                            stringBuilder.append(if (goodListBeans.size > 1) "," + getStringNotNull(goodsLists.cart_id, "") else getStringNotNull(goodsLists.cart_id, ""))
                                        }
                                    }
                                }
                            }
                        }
                        // The outcome of checkGoodsNum comes back through goodsCheckPassed
                        // (navigate to order confirmation) or goodsCheckNum (insufficient-stock
                        // dialog).
                        if (goodListBeans.size > 0) {
                            viewModel.checkGoodsNum(
                                goodListBeans, getStringNotNull(
                                    stringBuilder.toString(), ""
                                )
                            )
                        } else {
                            ToastUtils.showToast("您还没有选择商品")
                        }
                    }

                    // Navigation goes through the event bus: the action id string is posted with a
                    // 300 ms delay rather than navigated here directly.
                    R.id.tvGoCollect -> {
                        LiveEventBus.get(
                            EventKeys.navigateActionKey(), String::class.java
                        ).postDelay("action_hsWeddingShoppingCarFragment_to_hsMainFragment", 300)
                    }
                }

            }

            // Applies select-all per group. Goods with again_select "N" always follow isChecked.
            // Other goods follow it only in edit mode and are forced to false otherwise. Nothing
            // happens at all when cartLists is empty, not even updateSettlement.
            cbBox.setOnCheckedChangeListener { _, isChecked ->
                if (cartLists.size > 0) {
                    for (lists in cartLists) {
                        var isSelectCount = 0
                        if (lists.goods_lists != null && lists.goods_lists.size > 0) {
                            for (goodsLists in lists.goods_lists) {
                                if (!isEmpty(goodsLists.again_select) && "N" == goodsLists.again_select) {
                                    goodsLists.isSelect = isChecked
                                    isSelectCount++
                                } else {
                                    if (shoppingCarAdapter == null) {
                                        goodsLists.isSelect = false
                                    } else if (!shoppingCarAdapter!!.editMode) {
                                        goodsLists.isSelect = false
                                    } else {
                                        goodsLists.isSelect = isChecked
                                        isSelectCount++
                                    }
                                }
                            }
                        }
                        // A group is marked only if at least one of its goods followed the box.
                        // For example, a group whose two goods are not "N", outside edit mode,
                        // counts 0 and stays unselected even when checking all.
                        if (isSelectCount == 0) {
                            lists.isSelect = false
                        } else {
                            lists.isSelect = isChecked
                        }
                    }
                    shoppingCarAdapter?.notifyDataSetChanged()
                    updateSettlement()
                }
            }

            // Only pull-to-refresh is enabled; load-more is off and its callback does nothing.
            smartRefreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                        //不做处理
                    }

                    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                        //刷新 全局刷新
                        refreshCarts(true, true)
                    }
                })
            }
        }
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they stop with the view.
     */
    private fun observeViewModel() {
        // Navigates to order confirmation only when cartCheckNumGoods is non-empty. It passes that
        // list, the view model's builderDeleteStr as "cart_ids", and "SHOPPING_CAR" as the source
        // marker.
        viewModel.goodsCheckPassed.observe(viewLifecycleOwner, Observer {
            if (!viewModel.cartCheckNumGoods.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putSerializable(
                    "good_list", viewModel.cartCheckNumGoods
                )
                bundle.putString(
                    "cart_ids", getStringNotNull(
                        viewModel.builderDeleteStr, ""
                    )
                )
                bundle.putString(
                    "good_from", "SHOPPING_CAR"
                )
                findNavController().navigate(
                    R.id.hsGoodConfirmOrderFragmentFragment, bundle
                )
            }
        })
        // Shows the insufficient-inventory dialog with the response from checkGoodsNum.
        viewModel.goodsCheckNum.observe(viewLifecycleOwner, Observer { goodsCheckNumResponse: GoodsCheckNumResponse ->
            showInsufficientInventoryDialog(
                childFragmentManager,
                requireActivity(), goodsCheckNumResponse
            )
        })
        // Reloads only for the exact payload "joinShoppingSuccess"; other payloads on this key are
        // ignored.
        LiveEventBus.get(
            EventKeys.joinShoppingCarKey(), String::class.java
        ).observe(viewLifecycleOwner, Observer { type: String? ->
            if ("joinShoppingSuccess" == type) {
                refreshCarts(true, true)
            }
        })

        // Renders the amount from loadCheckedMoney, or the "0" posted by the reset paths, in the
        // price colour at 0.8 scale.
        viewModel.checkedMoney.observe(viewLifecycleOwner, Observer {
            binding.apply {
                tvCurrentPrice.text = getPriceSpannablehadPriceString(getStringNotNull(it,""),
                    "",
                    "",
                    UIString.getColor(R.color.hs_color_C3455),
                    0.8f,
                    false,
                    false)
            }
        })

        viewModel.cartTotalNum.observe(viewLifecycleOwner, Observer {
            binding.apply {
                if (!isEmpty(it)){
                    // Empty values are skipped and the previous text stays. The highlight runs
                    // from index 1 to length+1 of the formatted string, so a count of "12" colours
                    // characters 1 to 3.
                    tvTotalCount.text = setPostionTextColorChange(getString(R.string.hs_collect_to_goodexpers,it),1,it.length+1, UIString.getColor(R.color.hs_color_EF2356))
                }
            }
        })

        // Rebuilds the screen from a fresh list. The shared cartLists is cleared first, and the
        // bottom bars are shown only when at least one group exists.
        viewModel.cartListData.observe(viewLifecycleOwner, Observer {
            cartLists.clear()
            val cartListData = it.cart_lists
            if (cartListData != null && !cartListData.isEmpty() && cartListData.size > 0) {
                binding.llTotal.visibility = View.VISIBLE
                binding.rlBottom.visibility = View.VISIBLE
                cartLists.addAll(cartListData)
            } else {
                binding.llTotal.visibility = View.GONE
                binding.rlBottom.visibility = View.GONE
            }
            // Creates the adapter only if it is missing, then pushes the refilled shared list into
            // it.
            if (shoppingCarAdapter == null) {
                setupAdapter()
            }
            shoppingCarAdapter?.setList(cartLists)

            // When invalid goods exist, the footer is rebuilt on every reload before setEditMode
            // and setList, so both calls reach the new adapter. Otherwise any footer is removed.
            invalidLists.clear()
            val invalidData = it.invalid_lists
            if (invalidData != null && !invalidData.isEmpty() && invalidData.size > 0) {
                invalidLists.addAll(it.invalid_lists)
                showInvalidFooter()
                invalidAdapter?.setEditMode(editMode)
                invalidAdapter?.setList(invalidLists)
                // The inner it here is the count TextView, not the list data; the view stays null
                // until showInvalidFooter has run.
                clearInvalidCountView?.let {
                    it.text = getString(
                        R.string.hs_clear_invalid_good_how_many,
                        invalidLists.size.toString()
                    )
                }
            } else {
                shoppingCarAdapter?.removeAllFooterView()
            }
            // The empty view appears only when both lists are empty; invalid goods alone keep the
            // list visible.
            if ((it.cart_lists == null || it.cart_lists.isEmpty()) && (it.invalid_lists == null || it.invalid_lists.isEmpty())) {
                binding.rvShoppingbuy.visibility = View.GONE
                binding.nestEmptyView.visibility = View.VISIBLE
            } else {
                binding.rvShoppingbuy.visibility = View.VISIBLE
                binding.nestEmptyView.visibility = View.GONE
            }
            // Every reload resets selection UI: the box is unchecked with false as the second
            // argument, the price and label go back to zero, and checkedMoney is posted "0" so
            // later observers agree.
            binding.cbBox.setChecked(false, false)
            binding.tvCurrentPrice.text = getPriceSpannablehadPriceString(
                getStringNotNull("0", ""),
                "",
                "",
                UIString.getColor(R.color.hs_color_C3455),
                0.8f,
                false,
                false
            )
            binding.tvSettlement.text = "结算"
            viewModel.checkedMoney.postValue("0")
        })

        // Ends both refresh and load-more animations whenever the view model reports that the list
        // load finished.
        viewModel.cartListLoaded.observe(viewLifecycleOwner, Observer {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })

        // Any payload on the refresh key triggers a full reload.
        LiveEventBus.get(
            EventKeys.refreshShoppingCarKey(), String::class.java
        ).observe(viewLifecycleOwner, Observer {
            refreshCarts(true, true)
        })

        // The view model's loading events drive the shared loading dialog.
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) {
            showLoadingDialog()
        }

        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
        }

        // A reported cart change triggers a full reload of count and list.
        viewModel.cartChanged.observe(viewLifecycleOwner, Observer {
            refreshCarts(true, true)
        })

        // Builds a new SKU dialog for each detail result, dropping any earlier one. Its onAdded
        // callback sends the chosen spec back through exchangeGoodSpecifications.
        viewModel.goodsDetail.observe(viewLifecycleOwner, Observer { detail ->
            if (skuDialog != null) {
                if (skuDialog!!.isShowing) skuDialog?.dismiss()
                skuDialog = null
            }
            skuDialog = ProductSkuDialog(
                requireActivity()
            )
            skuDialog?.setData(
                detail,
                object : ProductSkuDialog.Callback {
                    override fun onSelect(merchant_sku_id: String) {
                    }

                    override fun onAdded(
                        sku: Sku?,
                        sid: String,
                        number: Int,
                        pay_price: String,
                        goods_merchant_sku_id: String
                    ) {
                        // Arguments, in order: the detail's cart ids, the sku's attribute_id, the
                        // number as text, the activity type defaulting to "1", the sku sid, the
                        // merchant sku id and the pay price.
                        viewModel.exchangeGoodSpecifications(
                            getStringNotNull(
                                detail.cartIds,
                                ""
                            ),
                            getStringNotNull(sku?.attribute_id, ""),
                            number.toString(),
                            getStringNotNull(detail.goods_activity_type, "1"),
                            sku!!.sid,
                            getStringNotNull(
                                goods_merchant_sku_id,
                                ""
                            ),
                            getStringNotNull(
                                pay_price,
                                ""
                            )
                        )
                    }

                    override fun reUnSelect() {
                    }
                },
                getStringNotNull(detail.goods_activity_type, "1") == "3",
                getStringNotNull(
                    detail.limit_pay_num,
                    "999"
                ),
                detail.goods_mini_buy_number,
                detail.sendGoodTime
            )

            // Preselects a SKU only when skus exist and isAgainSelect is false. A SKU qualifies
            // when every one of its attributes has checked "true".
            if (detail.skus != null && detail.skus!!.isNotEmpty() && detail.skus!!.size > 0 && !detail.isAgainSelect) for (sku in detail.skus!!) {
                if (sku.attributes == null || sku.attributes.isEmpty() || sku.attributes.size <= 0) continue
                var isCheckedAll = 0
                for (selectSkuItemChild in sku.attributes) {
                    if (!isEmpty(selectSkuItemChild.checked) && "true" == selectSkuItemChild.checked) {
                        isCheckedAll++
                        if (isCheckedAll == sku.attributes.size) {
                            skuDialog?.setSelectSku(
                                sku,
                                getStringNotNull(
                                    detail.payNumberStr,
                                    "1"
                                ),
                                detail.sendGoodTime
                            )
                            break
                        }
                    }
                }
            }
            // Shown only after data and any preselection are applied.
            skuDialog?.show()
        })

    }

    /**
     * Sets the title and back navigation, the initial zero count and price, and builds the
     * adapter; initViews relies on the adapter existing once this returns.
     */
    private fun setupToolbar() {
        binding.toolbarTitle.text = getString(R.string.hs_buy_shopping_car)
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            toolbar.findNavController().popBackStack()
        }

        // Initial "0" count: the highlight covers index 1 to 2, the single digit, matching the
        // range the cartTotalNum observer uses.
        binding.tvTotalCount.text  = setPostionTextColorChange(getString(R.string.hs_collect_to_goodexpers,"0"),1,2, UIString.getColor(R.color.hs_color_EF2356))

        setupAdapter()

        // This first render passes true as the sixth argument, while later renders of the price
        // pass false.
        binding.tvCurrentPrice.text = getPriceSpannablehadPriceString(
            getStringNotNull("0", ""),
            "",
            "",
            UIString.getColor(R.color.hs_color_C3455),
            0.8f,
            true,
            false
        )
    }

    /**
     * Creates the cart adapter over the shared cartLists with a listener that routes row actions
     * back into this fragment, attaches it to the list, and handles group-header clicks.
     */
    private fun setupAdapter() {
        shoppingCarAdapter = HsShoppingCarBaseQuickAdapter(
            findNavController(), cartLists, object : GoodsOperateListener {
                // A checkout from a row triggers a full reload.
                override fun onCartCheckout() {
                    refreshCarts(true, true)
                }

                // Recomputes the select-all box without firing it (false). Outside edit mode an
                // unselected group still counts as fully selected if none of its "N" goods is
                // unselected. An unselected group with null or empty goods clears the box.
                override fun onCartClear() {
                    if (cartLists.size > 0) {
                        var isCheckedAll = true
                        if (shoppingCarAdapter == null || !shoppingCarAdapter!!.editMode) {
                            loop@ for (lists in cartLists) {
                                if (!lists.isSelect) {
                                    var isSelectCount = 0
                                    if (lists.goods_lists != null && lists.goods_lists.size > 0) {
                                        for (goodsLists in lists.goods_lists) {
                                            if (!isEmpty(goodsLists.again_select) && "N" == goodsLists.again_select) {
                                                if (!goodsLists.isSelect) {
                                                    isSelectCount++
                                                    break
                                                }
                                            }
                                        }
                                        if (isSelectCount <= 0) continue@loop
                                    }
                                    isCheckedAll = false
                                    break@loop
                                }
                            }
                        } else {
                            // In edit mode every group's own isSelect must be true for the box to
                            // be checked.
                            if (cartLists.size > 0) {
                                for (lists in cartLists) {
                                    if (!lists.isSelect) {
                                        isCheckedAll = false
                                        break
                                    }
                                }
                            }
                        }
                        binding.cbBox.setChecked(isCheckedAll, false)
                    } else {
                        binding.cbBox.setChecked(false, false)
                    }
                }

                // Recalculates the selected count and price after a row reports a change.
                override fun onCartRefresh() {
                    updateSettlement()
                }

                // Requests SKU data for the goods; the result arrives in the goodsDetail observer,
                // which opens the SKU dialog.
                override fun onGoodsSelected(goodListBean: GoodsLists, isSingle: Boolean) {
                    viewModel.getGoodSku(
                        isSingle, goodListBean.pay_num, goodListBean.goods_id, goodListBean.cart_id, goodListBean.goods_activity_type, goodListBean
                    )
                }

                // Opens the delete confirmation (mode "0", count "1") for this one goods' cart id.
                override fun onCartItemChanged(
                    adapter: BaseQuickAdapter<*, *>,
                    position: Int,
                    goodsPosition: Int,
                    carListBean: CartLists,
                    goodListBean: GoodsLists
                ) {
                    showDeleteConfirmDialog(
                        "0", getStringNotNull(
                            goodListBean.cart_id, ""
                        ), "1", null
                    )
                }

                // Sends the new quantity only when both the cart id and the number are non-empty.
                // The local pay_num changes only after the server call reports done, then the row
                // redraws and totals recalculate.
                override fun onGoodsAction(
                    adapter: BaseQuickAdapter<*, *>,
                    position: Int,
                    goodListBean: GoodsLists,
                    buyNumberStr: String
                ) {
                    if (!isEmpty(goodListBean.cart_id) && !isEmpty(
                            buyNumberStr
                        )
                    ) {
                        viewModel.editGoodNum(goodListBean.cart_id, buyNumberStr,
                            object : SimpleCallback {
                                override fun onDone() {
                                    goodListBean.pay_num = buyNumberStr
                                    adapter.notifyItemChanged(position)
                                    updateSettlement()
                                }
                            })
                    }
                }

                // Opens the number-entry popup preset to the current quantity. A value is sent
                // only if it is non-empty, differs from the current one and passes
                // getSetShoppingCarLimit against the minimum, limit and stock.
                override fun onGoodsDelete(
                    adapter: BaseQuickAdapter<*, *>,
                    position: Int,
                    goodListBean: GoodsLists,
                    buyNumberStr: String
                ) {
                    showBuyNumberInput(
                        buyNumberStr, object : PointNumberListener {
                            override fun getPointNumberCount(numberCount: String) {
                                if (!isEmpty(numberCount) && (isEmpty(
                                        numberCount
                                    ) || numberCount != buyNumberStr)
                                ) {
                                    if (getSetShoppingCarLimit(
                                            numberCount,
                                            goodListBean.goods_mini_buy_number,
                                            goodListBean.limit_pay_num,
                                            goodListBean.sku_store,
                                            true
                                        )
                                    ) {
                                        viewModel.editGoodNum(
                                            goodListBean.cart_id,
                                            numberCount,
                                            object : SimpleCallback {
                                                override fun onDone() {
                                                    goodListBean.pay_num =
                                                        numberCount
                                                    adapter.notifyItemChanged(position)
                                                    updateSettlement()
                                                }
                                            })
                                    }
                                }
                            }
                        })
                }

                // Opens the collect confirmation (mode "1", count "1") for this goods, passing its
                // goods id for the collection call and its cart id.
                override fun onGoodsQuantityChanged(
                    adapter: BaseQuickAdapter<*, *>,
                    position: Int,
                    goodsPosition: Int,
                    carListBean: CartLists,
                    goodListBean: GoodsLists
                ) {
                    val goodIds = ArrayList<String>()
                    goodIds.add(goodListBean.goods_id)
                    showDeleteConfirmDialog(
                        "1", getStringNotNull(
                            goodListBean.cart_id, ""
                        ), "1", goodIds
                    )
                }
            })
        // The list uses a vertical LinearLayoutManager bound to the cart adapter.
        with(binding.rvShoppingbuy) {
            layoutManager = LinearLayoutManager(activity)
            adapter = shoppingCarAdapter
        }

        // Only the group checkbox area and the group title report child clicks.
        shoppingCarAdapter?.addChildClickViewIds(
            R.id.llCbGroup, R.id.tv_group
        )
        shoppingCarAdapter?.setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                // Failures in the cast of the clicked item or in the handler are caught and only
                // printed.
                try {
                    val carListBean =
                        adapter.getItem(position) as CartLists
                    when (view.id) {
                        R.id.llCbGroup -> {
                            // Toggles the group, then updates its goods. Goods with again_select
                            // "N" follow the group. Goods with another non-empty again_select
                            // follow it only while tvAdmin is selected and are cleared otherwise.
                            // Goods with empty again_select are skipped unchanged.
                            carListBean.isSelect = !carListBean.isSelect
                            if (carListBean.goods_lists != null && carListBean.goods_lists.size > 0) {
                                for (goodsLists in carListBean.goods_lists) {
                                    goodsLists.isSelect =
                                        if (!isEmpty(goodsLists.again_select) && "N" == goodsLists.again_select) {
                                            carListBean.isSelect
                                        } else {
                                            if (!isEmpty(goodsLists.again_select)) {
                                                if (!binding.tvAdmin.isSelected) {
                                                    false
                                                } else {
                                                    carListBean.isSelect
                                                }
                                            } else {
                                                continue
                                            }
                                        }
                                }
                                adapter.notifyItemChanged(position)
                                updateSettlement()

                                // Same select-all recomputation as onCartClear, but read from
                                // adapter.data.
                                if (adapter.data != null && adapter.data.size > 0) {
                                    var isCheckedAll = true
                                    if (shoppingCarAdapter == null || !shoppingCarAdapter!!.editMode) {
                                        for (lists in adapter.data) {
                                            val carList =
                                                lists as CartLists
                                            if (!carList.isSelect) {
                                                var isSelectCount = 0
                                                if (carList.goods_lists != null && carList.goods_lists.size > 0) {
                                                    for (goodsLists in carList.goods_lists) {
                                                        if (!isEmpty(goodsLists.again_select) && "N" == goodsLists.again_select) {
                                                            if (!goodsLists.isSelect) {
                                                                isSelectCount++
                                                                break
                                                            }
                                                        }
                                                    }
                                                    if (isSelectCount <= 0) continue
                                                }
                                                isCheckedAll = false
                                                break
                                            }
                                        }
                                    } else {
                                        for (lists in adapter.data) {
                                            val carList =
                                                lists as CartLists
                                            if (!carList.isSelect) {
                                                isCheckedAll = false
                                                break
                                            }
                                        }
                                    }
                                    binding.cbBox.setChecked(isCheckedAll, false)
                                } else {
                                    binding.cbBox.setChecked(false, false)
                                }
                            }
                        }
                        // Opens the details screen with the group's merchant_id as text under
                        // "id".
                        R.id.tv_group -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "id", getStringNotNull(carListBean.merchant_id.toString(), "")
                            )
                            findNavController().navigate(
                                R.id.hsDetailsFragment, bundle
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Each flag independently asks the view model for the count or the list; every caller in the
     * fragment passes true for both.
     */
    private fun refreshCarts(isRefreshTotal: Boolean, isRefreshData: Boolean) {
        if (isRefreshTotal) viewModel.loadCartTotalNum()
        if (isRefreshData) viewModel.loadCartList()
    }

    /**
     * Set by showInvalidFooter and read by the cartListData observer to show the invalid count.
     */
    private var clearInvalidCountView: TextView? = null

    /**
     * Inflates a new footer holding its own list of invalid goods, binds a new adapter to the
     * shared invalidLists, and replaces any existing footer.
     */
    private fun showInvalidFooter() {
        footerView = layoutInflater.inflate(
            R.layout.hs_weedingshopping_car_invalid_item_foot, null
        )
        clearInvalidCountView = footerView?.findViewById(
            R.id.tvClearInvalidGoodCount
        )
        val recyclerView =
            footerView?.findViewById<RecyclerView>(R.id.rect_view_recommand)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        invalidAdapter = InvalidGoodQuickAdapter(invalidLists)
        recyclerView?.adapter = invalidAdapter
        shoppingCarAdapter?.removeAllFooterView()
        shoppingCarAdapter?.addFooterView(footerView!!)
        // The divider is added to the newly inflated RecyclerView, so each footer instance gets
        // exactly one.
        recyclerView?.addItemDecoration(RecyclerViewDivider(context))

        footerView?.findViewById<TextView>(
            R.id.tvClearInvalidGood
        )?.setOnClickListener {
            // Throttled to 600 ms. Joins every invalid cart id with commas (for example "5,6,7"),
            // takes the list size as the count and opens the delete confirmation in mode "0".
            if (!ClickThrottle.isFastClick(600)) {
                val builderDeleteStr = StringBuilder()
                if (invalidLists.size > 0) {
                    var appendedCount = 0
                    for (lists in invalidLists) {
                        builderDeleteStr.append(if (appendedCount != 0) "," + getStringNotNull(lists.cart_id, "") else getStringNotNull(lists.cart_id, ""))
                        appendedCount++
                    }
                    showDeleteConfirmDialog(
                        "0", builderDeleteStr.toString(), invalidLists.size.toString(), null
                    )
                }
            }
        }
    }

    /**
     * Collects every selected goods with a non-empty again_select, not only "N" ones: sku ids,
     * goods ids and comma-joined cart ids. The count shown is the number of sku ids; when none are
     * selected a toast is shown instead.
     */
    private fun deleteSelected(deleteCollect: String) {
        val skuIds = ArrayList<String>()
        val goodsIds = ArrayList<String>()
        try {
            val builderDeleteStr = StringBuilder()
            if (cartLists.size > 0) {
                for (lists in cartLists) {
                    if (lists.goods_lists != null && lists.goods_lists.size > 0) {
                        for (goodsLists in lists.goods_lists) {
                            if (!isEmpty(goodsLists.again_select) && goodsLists.isSelect) {
                                skuIds.add(getStringNotNull(goodsLists.sku_id, ""))
                                goodsIds.add(getStringNotNull(goodsLists.goods_id, ""))
                                builderDeleteStr.append(if (skuIds.size > 1) "," + getStringNotNull(goodsLists.cart_id, "") else getStringNotNull(goodsLists.cart_id, ""))
                            }
                        }
                    }
                }
                if (skuIds.size == 0) {
                    ToastUtils.showToast("您还没有选择商品")
                } else {
                    showDeleteConfirmDialog(
                        deleteCollect, builderDeleteStr.toString(), skuIds.size.toString(), goodsIds
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Counts selected goods whose again_select is "N", shows "结算(n)", and asks loadCheckedMoney
     * for the price of their joined cart ids. Nothing changes when cartLists is empty.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSettlement() {
        val goodsIds = java.util.ArrayList<String>()
        val builderCheckTotalStr = StringBuilder()

        if (cartLists.size > 0) {
            for (lists in cartLists) {
                if (lists.goods_lists != null && lists.goods_lists.size > 0) {
                    for (goodsLists in lists.goods_lists) {
                        if (!isEmpty(goodsLists.again_select) && "N" == goodsLists.again_select && goodsLists.isSelect
                        ) {
                            goodsIds.add(
                                getStringNotNull(
                                    goodsLists.sku_id,
                                    ""
                                )
                            )

                            builderCheckTotalStr.append(if (goodsIds.size > 1) "," + getStringNotNull(goodsLists.cart_id, "") else getStringNotNull(goodsLists.cart_id, ""))
                        }
                    }
                }
            }
            if (goodsIds.size == 0) {
                binding.tvSettlement.text = "结算"
            } else {
                binding.tvSettlement.text = "结算(" + goodsIds.size + ")"

                // The return keeps the "0" post below from overwriting the price that
                // loadCheckedMoney will deliver.
                if (!isEmpty(builderCheckTotalStr.toString())) {
                    viewModel.loadCheckedMoney(builderCheckTotalStr.toString())
                    return
                }
            }
            viewModel.checkedMoney.postValue("0")
        }

    }

    /**
     * deleteCollect "0" deletes the cart ids in relevanceIds; any other value collects good_ids.
     * deleteCount is the number shown in the prompt.
     */
    fun showDeleteConfirmDialog(
        deleteCollect: String, relevanceIds: String, deleteCount: String, good_ids: java.util.ArrayList<String>?
    ) {
        val confirmDialog =
            NiceDialog.newInstance().setLayoutId(R.layout.dialog_confirm_receipt)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                        val tvTitle = holder?.getView(
                            R.id.tvContent
                        ) as TextView?
                        val tvCancel = holder?.getView(
                            R.id.tvCancel
                        ) as TextView?
                        tvCancel?.text = UIString.getString(
                            R.string.hs_cancel
                        )
                        if (tvTitle != null) {
                            val str =
                                if ("0" == deleteCollect) getString(
                                    R.string.hs_ensure_delect_collct_too, deleteCount, "商品"
                                ) else getString(
                                    R.string.hs_ensure_delect_collct_into, deleteCount, "商品"
                                )
                            // Highlights from index 4 for the length of the count, so "3" colours
                            // characters 4 to 5 of the formatted prompt.
                            tvTitle.text = setPostionTextColorChange(
                                str,
                                4,
                                4 + deleteCount.length,
                                UIString.getColor(R.color.hs_color_EF2356)
                            )
                        }

                        (holder?.getView(
                            R.id.tvOk
                        ) as TextView?)?.text = UIString.getString(
                            R.string.hs_order_ensure
                        )

                        holder?.setOnClickListener(
                            R.id.tvOk,
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // A delete is sent only when there are ids, and a collection
                                    // only when good_ids is non-empty. On success the collection
                                    // posts the collect-changed event, shows a toast and reloads
                                    // the cart.
                                    if ("0" == deleteCollect) {
                                        if (!isEmpty(relevanceIds)) {
                                            viewModel.deleteCartGoods(relevanceIds)
                                        }
                                    } else {
                                        if (good_ids != null && !good_ids.isEmpty()) {
                                            viewModel.collection(
                                                viewModel.repository, good_ids, "3",
                                                object : ActionCallback {
                                                    override fun call() {
                                                        LiveEventBus.get(
                                                            EventKeys.collectChangedKey(),
                                                            String::class.java
                                                        )
                                                            .post("")

                                                        XToastUtils().showToast(
                                                            activity,
                                                            R.layout.toast_custom_view_cancel_likes,
                                                            R.mipmap.hs_icon_cancel_like,
                                                            getString(R.string.hs_like_success)
                                                        )
                                                        refreshCarts(true, true)
                                                    }
                                                },
                                                relevanceIds
                                            )
                                        }
                                    }
                                    // The dialog closes after Ok even when neither branch sent a
                                    // request.
                                    dialog?.dismiss()
                                }
                            })
                        holder?.setOnClickListener(
                            R.id.tvCancel,
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dialog?.dismiss()
                                }
                            })
                    }
                }).setOutCancel(false)
        // The dialog is hosted by childFragmentManager, so it belongs to this fragment.
        confirmDialog.show(childFragmentManager)
    }

    /**
     * Opens the number-entry popup tied to this fragment's lifecycle. It does not open the
     * keyboard and cannot be dismissed by tapping outside or pressing back; the entered value goes
     * to listener.
     */
    fun showBuyNumberInput(
        buyNumberStr: String, listener: PointNumberListener
    ) {
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimation.NoAnimation)
            .customHostLifecycle(lifecycle)
            .autoOpenSoftInput(false).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(
                HsInputShoppingCarDialog(
                    requireActivity(), listener, buyNumberStr
                )
            ).show()
    }

    /**
     * Dismisses a still-showing SKU dialog and drops the reference when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (skuDialog != null) {
            if (skuDialog!!.isShowing) skuDialog?.dismiss()
            skuDialog = null
        }
    }

}
