/*
 * Shows a paged, pull-to-refresh list of shipping addresses, and lets each row be made the
 * default, deleted, edited or, when the page was opened from the order confirmation page, picked
 * and sent back. Every load sets viewModel.pageNumber first and then calls loadAddressList. The
 * result arrives in observeData, which replaces or appends to viewModel.addressList, the list the
 * adapter was built on, and then notifies the adapter. initViews runs setupRefresh first, because
 * that is where sourceResult is read for the row click handler.
 */
package com.sydefen.wedding.account.order.address

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sydefen.core.entitiy.AddressListListsBean
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsMyShippingAddressAdapter
import com.sydefen.wedding.databinding.HsMyShippingAddressFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.showDelectAddressDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsMyShippingAddressFragment :
    Hilt_HsMyShippingAddressFragment<HsMyShippingAddressFragmentBinding>(R.layout.hs_my_shipping_address_fragment) {

    private val viewModel: HsMyShippingAddressViewModel by viewModels()
    /**
     * Built in setupAdapter. If a list arrives while this is still null, observeData builds it
     * then.
     */
    private var adapter: HsMyShippingAddressAdapter? = null

    /**
     * Filled from the "source_result" argument in setupRefresh. With no arguments at all it
     * becomes the text "null", which never matches the check in the row click handler.
     */
    private var sourceResult = ""

    /**
     * Observed once by the fragment, not its view: the address form posts while it stands in this
     * page's place and its view is destroyed; the rebuilt view shows the list the reload brought.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get(EventKeys.ChannelKeys.addressRefreshKey(), String::class.java)
            .observe(this) { msg ->
                viewModel.pageNumber = 1
                loadAddresses()
            }
    }

    /**
     * Order matters: setupRefresh reads the arguments and wires paging before the adapter and
     * observers that depend on them.
     */
    override fun initViews() {
        setupRefresh()
        setupAdapter()
        observeData()
        setupClickListeners()
    }

    /**
     * Resetting to page 1 makes the first load replace the list instead of appending to it.
     */
    override fun lazyLoad() {
        viewModel.pageNumber = 1
        loadAddresses()
    }

    private fun setupAdapter() {
        adapter = HsMyShippingAddressAdapter(viewModel.addressList)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@HsMyShippingAddressFragment.adapter
        }
        // Taps on any of these ids come to the listener below. shareContent has no branch of its
        // own, so it falls into the else branch.
        this@HsMyShippingAddressFragment.adapter?.addChildClickViewIds(
            R.id.tvDefaultAddress,
            R.id.ivSelect,
            R.id.ViewDelect,
            R.id.tvDelect,
            R.id.shareContent,
            R.id.llEditext
        )
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // A bad position or a failed cast is caught below and only printed, so the tap
                    // does nothing.
                    val bean = adapter.getItem(position) as AddressListListsBean
                    when (view.id) {
                        R.id.tvDefaultAddress, R.id.ivSelect -> {
                            // A row whose isdefault is "1" is already the default and is left
                            // alone. Any other row asks the view model to make it the default,
                            // passing the position so positionLiveData can mark that row later.
                            if (!TextUtils.isEmpty(bean.isdefault) && "1"
                                    .equals(bean.isdefault)
                            ) {
                            } else {
                                //设置默认地址
                                viewModel.setDefaultAddress(
                                    bean.address_id.toString(),
                                    position,
                                    false
                                )
                            }
                        }

                        // The dialog gets the view model and the row's isdefault value, and
                        // carries out the delete itself.
                        R.id.ViewDelect, R.id.tvDelect -> {
                            showDelectAddressDialog(
                                this@HsMyShippingAddressFragment.childFragmentManager,
                                viewModel,
                                bean.address_id.toString(),
                                bean.isdefault
                            )
                        }

                        // Editing reuses the new-address destination. The address_id in the bundle
                        // is what tells it which address to edit.
                        R.id.llEditext->{
                            findNavController().navigate(
                                R.id.hsNewlyBuildAddressFragmentId,
                                Bundle().apply {
                                    putString("address_id",bean.address_id.toString())
                                })

                        }

                        else -> {
                            // A row is picked only when the page was opened with source
                            // "HsGoodConfirmOrderFragment". The bean is posted on the selection
                            // channel and the page closes. From any other source this tap does
                            // nothing.
                            if(sourceResult.isNotEmpty() && "HsGoodConfirmOrderFragment".equals(sourceResult)){
                                LiveEventBus.get<AddressListListsBean>(EventKeys.ChannelKeys.addressSelectedKey(), AddressListListsBean::class.java).post(bean)
                                findNavController().popBackStack()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun loadAddresses() {
        viewModel.loadAddressList(false)
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.addAddress.setOnClickListener {
            // Taps that the throttle reports as too quick are ignored, so a double tap can't open
            // the form twice.
            if (!ClickThrottle.isFastClick(800)) {
                findNavController().navigate(R.id.hsNewlyBuildAddressFragmentId)
            }
        }
    }

    private fun observeData() {
        viewModel.addressListLiveData.observe(viewLifecycleOwner) { keywords ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Page 1 replaces the list and later pages append to it. Clearing happens here, not in
            // lazyLoad, so old rows stay visible until the new page arrives.
            if (viewModel.pageNumber  == 1) {
                viewModel.addressList.clear() // 清空旧数据，确保加载最新数据
            }
            viewModel.addressList.addAll(keywords)
            // If the adapter already exists, it is only notified, because the rows were changed in
            // the list it holds.
            if (adapter != null) {
                adapter?.notifyDataSetChanged()
            } else {
                setupAdapter()
            }
        }
        // An empty result only stops the indicators. The rows already shown stay as they are.
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { empty ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) { showLoading ->
            showLoadingDialog()
        }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) { dismissLoading ->
            dismissLoadingDialog()
        }

        // A position of -1 means no row to update. Any other value makes the adapter mark that row
        // as the default.
        viewModel.positionLiveData.observe(viewLifecycleOwner) { position ->
            if (position != -1) {
                adapter?.setDefaultAddress(position)
            }
        }
    }

    private fun setupRefresh() {
        sourceResult = arguments?.getString("source_result", "").toString()
        binding.tvTitle.text = getString(R.string.hs_order_shipping_address)
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.pageNumber = 1
                    loadAddresses()
                }

                // The page is increased before loading, so observeData sees a page other than 1
                // and appends the results.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.pageNumber++
                    loadAddresses()
                }
            })
        }
        // Runs each time the view is set up, with a new uuid for every call.
        viewModel.recordBrowse(
            viewModel.repository, "我的收货地址", "", uuid())
    }

}
