/*
 * Shows a paged list of the user's orders for one order status and lets each row cancel, pay,
 * confirm or open the order detail screen. Pull-to-refresh and the first load reset the view
 * model's page to 1, and load-more raises it by one. Both then call my_order_list, whose results
 * the orderLists observer merges into viewModel.orders, the list the adapter shows. Row button
 * clicks branch on the row's order_status. Reloads triggered elsewhere arrive through two
 * LiveEventBus keys, and a pending WeChat payment is tracked so it can be disposed with the view.
 */
package com.sydefen.wedding.account.order.myorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.callback.OrderListCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.MyOrderListV2ResponseBean
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsMyOrderListQuickAdapter
import com.sydefen.wedding.databinding.HsOrderAllFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.showConfirmReceiptDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.pay.rx.api.WeChatPayClient

/**
 * orderStatus starts empty and is filled from the arguments in initViews; lazyLoad and every
 * reload below send whatever value it holds.
 */
class HsMyOrderListDetailFragment : Hilt_HsMyOrderListDetailFragment<HsOrderAllFragmentBinding>(R.layout.hs_order_all_fragment) {
    private var orderStatus: String = ""
    private val viewModel: HsMyOrderListViewModel by viewModels()
    /**
     * Holds the dispose action for the current WeChat payment subscription. It is invoked before a
     * new payment starts and when the view is destroyed.
     */
    private var payDispose: (() -> Unit)? = null
    /**
     * Setting page to 1 first makes the orderLists observer clear the old orders instead of
     * appending to them.
     */
    override fun lazyLoad() {
        viewModel.page = 1
        viewModel.my_order_list(orderStatus)
    }

    override fun onDestroyView() {
        // Disposing here stops a late payment result from showing toasts or posting refreshes
        // after the view is gone. Nulling it avoids a second dispose.
        payDispose?.invoke()
        payDispose = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers elsewhere that are still alive reload their first page. This instance's own
        // observers were tied to its view lifecycle, which has already ended.
        LiveEventBus.get(EventKeys.orderChangedKey(), String::class.java).post("")
    }

    private fun createEmptyView(): View {
        // Inflated without attaching to the parent, because setEmptyView places it in the list.
        return layoutInflater.inflate(R.layout.hs_error_view_no_order, binding!!.a, false).apply {
            val emptyViewImage = findViewById<ImageView>(R.id.ivImage)
            val emptyViewTip = findViewById<TextView>(R.id.tv_tip)
            emptyViewTip?.visibility = View.VISIBLE
            emptyViewImage.setImageResource(R.mipmap.hs_icon_empty_order_logo)
            emptyViewTip?.text = getString(R.string.hs_no_order_to_order_at_once)
        }
    }

    @SuppressLint("CheckResult")
    private fun observeEvents() {
        // Any action result reported by the view model is turned into an orderRefreshKey
        // broadcast. The observer below, and other instances, then reload from page 1.
        viewModel.actionResult.observe(viewLifecycleOwner, Observer {
            LiveEventBus.get(EventKeys.orderRefreshKey(), String::class.java).post("")
        })
        // orderChangedKey and orderRefreshKey get the same handling: reload the first page and
        // scroll back to the top.
        LiveEventBus.get(EventKeys.orderChangedKey(), String::class.java).observe(viewLifecycleOwner, Observer {
            viewModel.page = 1
            viewModel.my_order_list(orderStatus)
            binding!!.a.scrollToPosition(0)
        })
        LiveEventBus.get(EventKeys.orderRefreshKey(), String::class.java).observe(viewLifecycleOwner, Observer {
            viewModel.page = 1
            viewModel.my_order_list(orderStatus)
            binding!!.a.scrollToPosition(0)
        })

        viewModel.wechatPayResult.observe(viewLifecycleOwner, Observer {
            // Cancels any earlier payment request so only one result callback is ever pending.
            payDispose?.invoke()
            // The view model's payment result is passed as a string to the WeChat client. True
            // means success: show a toast and broadcast a refresh. False picks its message by
            // whether WeChat is installed.
            val payDisposable = WeChatPayClient(requireActivity()).requestWeChatPay(it.toString())
                .subscribe({ boolean ->
                    if (boolean) {
                        ToastUtils.showToast(getString(R.string.hs_order_pay_success))
                        LiveEventBus.get(EventKeys.orderRefreshKey(), String::class.java).post("")
                    } else {
                        val wxApi =
                            WXAPIFactory.createWXAPI(CoreApplication.context, "YOUR_WECHAT_APP_ID")
                        if (wxApi.isWXAppInstalled) {
                            ToastUtils.showToast(getString(R.string.hs_order_pay_fail))
                        } else {
                            ToastHelper.showMessage(getString(R.string.hs_need_install_wx))
                        }
                    }
                }, {
                    // An error from the payment stream shows only the throwable's message.
                    ToastUtils.showToast(it.message)
                })
            // Stored after subscribe so the next payment or onDestroyView can dispose it.
            payDispose = { payDisposable.dispose() }
        })
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner, Observer {
            showLoadingDialog()

        })
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner, Observer {
            dismissLoadingDialog()
        })
    }

    companion object {
        /**
         * The status is stored under "order_status", the key initViews reads back.
         */
        fun newInstance(orderStatus: String): HsMyOrderListDetailFragment {
            return HsMyOrderListDetailFragment().apply {
                arguments = Bundle().apply { putString("order_status", orderStatus) }
            }
        }
    }

    override fun initViews() {
        // If there are no arguments, the null result's toString() gives the text "null", and that
        // text becomes the status.
        orderStatus = arguments?.getString("order_status", "").toString()
        // The adapter wraps viewModel.orders itself, so changing that list and calling
        // notifyDataSetChanged is enough to update the rows.
        val adapter = HsMyOrderListQuickAdapter(viewModel.orders, object : OrderListCallback {
            override fun onOrderListLoaded(myOrderItemBean: MyOrderListV2ResponseBean) {
                findNavController().navigate(R.id.hsOrderStateDetailFragmentId, Bundle().apply {
                    putString("order_id", myOrderItemBean.order_id.getStringNotNull(""))
                })
            }
        })
        binding!!.a.layoutManager = LinearLayoutManager(context)
        // Only views with these ids deliver child clicks; shadowContent is handled by the else
        // branch.
        adapter.addChildClickViewIds(R.id.tvCancelOrder, R.id.tvGoToPay, R.id.shadowContent, R.id.tvGoToCheckCoupon)
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            try {
                // A failed cast or navigation error is caught and printed, so a bad click does not
                // crash the screen.
                val myOrderListBean = adapter.getItem(position) as MyOrderListV2ResponseBean
                when (view.id) {
                    // Status "1" opens the confirm dialog in "cancel" mode. Status "3" opens the
                    // detail screen with roll_postion "viewlogistics". Any other status does
                    // nothing.
                    R.id.tvCancelOrder -> {
                        val status: String? = myOrderListBean.order_status
                        if (!status.isNullOrEmpty() && "1" == myOrderListBean.order_status) {
                            showConfirmReceiptDialog(childFragmentManager, viewModel, myOrderListBean, "cancel")
                        } else if (!status.isNullOrEmpty() && "3" == myOrderListBean.order_status) {
                            binding!!.a.findNavController().navigate(R.id.hsOrderStateDetailFragmentId, Bundle().apply {
                                putString("order_id", myOrderListBean.order_id)
                                putString("roll_postion", "viewlogistics")
                            })
                        }
                    }
                    // Status "1" asks the view model for a WeChat payment, whose result comes back
                    // through wechatPayResult. Status "3" opens the dialog in "arrive" mode.
                    R.id.tvGoToPay -> {
                        val status: String? = myOrderListBean.order_status
                        if (!status.isNullOrEmpty() && "1" == myOrderListBean.order_status) {
                            viewModel.wechat_pay(myOrderListBean.order_id)
                        } else if (!status.isNullOrEmpty() && "3" == myOrderListBean.order_status) {
                            showConfirmReceiptDialog(childFragmentManager, viewModel, myOrderListBean, "arrive")
                        }
                    }
                    // Opens the detail screen with roll_postion set to "couponcode".
                    R.id.tvGoToCheckCoupon -> {
                        binding!!.a.findNavController().navigate(R.id.hsOrderStateDetailFragmentId, Bundle().apply {
                            putString("order_id", myOrderListBean.order_id)
                            putString("roll_postion", "couponcode")
                        })
                    }
                    else -> {
                        binding!!.a.findNavController().navigate(R.id.hsOrderStateDetailFragmentId, Bundle().apply {
                            putString("order_id", myOrderListBean.order_id.getStringNotNull(""))
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        binding!!.a.adapter = adapter
        binding!!.b.setEnableRefresh(true)
        binding!!.b.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.my_order_list(orderStatus)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, from page 2 this requests page 3.
                viewModel.page = viewModel.page + 1
                viewModel.my_order_list(orderStatus)
            }
        })
        viewModel.orderLists.observe(viewLifecycleOwner, Observer {
            // Both indicators are finished because the same observer serves refresh and load-more.
            binding!!.b.finishRefresh()
            binding!!.b.finishLoadMore()
            // Example: page 1 returns 10 orders, giving 10 rows, then page 2 returns 10 more,
            // giving 20. A new page 1 clears the list before adding.
            if (viewModel.page == 1) {
                viewModel.orders.clear()
            }
            viewModel.orders.addAll(it)
            // The empty view is set only when the merged list has no orders.
            if (viewModel.orders.size == 0) {
                adapter.setEmptyView(createEmptyView())
            }
            adapter.notifyDataSetChanged()

        })
        // Both indicators are finished here too, so a failed request does not leave a spinner
        // running.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            binding!!.b.finishRefresh()
            binding!!.b.finishLoadMore()
            // A failed load-more lowers page again, so the next attempt asks for the same page.
            if (viewModel.page > 1) {
                viewModel.page -= 1
            }
        })
        // Runs after the adapter and refresh listener exist, because the event handlers reload and
        // scroll the list.
        observeEvents()
    }
}
