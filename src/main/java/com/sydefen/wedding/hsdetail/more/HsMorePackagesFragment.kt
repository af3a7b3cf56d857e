/*
 * Shows a paged list of goods held by HsMorePackagesViewModel, filtered by a price range and by
 * screening attributes picked in a drop-down menu. initViews copies the navigation arguments into
 * the view model, binds the list to viewModel.goods, and observes goodsLiveData and errorState to
 * stop the refresh layout's spinners. lazyLoad then loads areas, screening attributes and the
 * first page. Each filter's confirm button writes its values into the view model, resets page to
 * 1, calls refreshData and closes the menu.
 */
package com.sydefen.wedding.hsdetail.more

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.entitiy.GoodListBean
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsMorePackageItemQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.databinding.HsMorePackagesFragmentBinding
import com.sydefen.wedding.view.DropDownMenu
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * use: 更多套餐
 */
@AndroidEntryPoint
class HsMorePackagesFragment: Hilt_HsMorePackagesFragment<HsMorePackagesFragmentBinding>(R.layout.hs_more_packages_fragment) {

    companion object

    private val viewModel: HsMorePackagesViewModel by viewModels()

    /**
     * Kept index-aligned with menuViews: index 0 is the price tab, and index 1 is the attribute
     * tab, which is inserted later by observeData.
     */
    private val tabTitles: ArrayList<String> = ArrayList()
    private val menuViews: MutableList<View> = ArrayList()
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    /**
     * Set by createTableMenuView and read by that view's reset and confirm listeners.
     */
    private var hotelAdapter: MenuWeddingHotelAdapter? = null

    /**
     * Sets page to 1 before the first refreshData, as every filter confirm also does.
     */
    override fun lazyLoad() {
        viewModel.loadAreas()
        viewModel.loadScreenAttr("GOODS")
        viewModel.page = 1
        refreshData()
    }

    override fun initViews() {
        binding.viewModel = viewModel
        // The +"" makes each value non-null; if there are no arguments, the result is the text
        // "null".
        viewModel.key = arguments?.getString("mergoodkey", "")+""
        viewModel.itemId = arguments?.getString("bussinessId", "")+""
        viewModel.categoryId = arguments?.getString("merGoodsCategory", "")+""
        binding.tvTitle.text = getString(R.string.hs_more_pacakages)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The adapter is given viewModel.goods itself, and the goodsLiveData observer below only
        // calls notifyDataSetChanged, so new goods appear only as changes to that same list.
        val rvTabDetailOrderAdapter = HsMorePackageItemQuickAdapter(viewModel.goods, viewModel.categoryId, false)
        val ll = LinearLayoutManager(activity)
        binding.rvContainer.apply {
            layoutManager = ll
            adapter = rvTabDetailOrderAdapter
        }
        // A tap opens product details, passing the good's id under "order_id"; a failed cast is
        // caught and printed.
        rvTabDetailOrderAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val good = adapter.getItem(position) as GoodListBean
                var bundle = Bundle()
                bundle.putString("order_id",""+good?.id)
                binding.rvContainer.findNavController().navigate(R.id.hsProductDetailsFragment,bundle)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // Pull-to-refresh is off, so only load-more can fire; onLoadMore calls refreshData without
        // changing page here.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })

        binding.mDropDownMenu.let {
            initDropDownMenu()
        }
        observeData()
        // Both the success and error observers finish refresh and load-more, so the spinner stops
        // whether or not the load succeeds.
        viewModel.goodsLiveData.observe(viewLifecycleOwner, Observer {
            rvTabDetailOrderAdapter?.notifyDataSetChanged()
            binding.smartRefresh?.finishRefresh()
            binding.smartRefresh?.finishLoadMore()

        })
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            binding.smartRefresh?.finishRefresh()
            binding.smartRefresh?.finishLoadMore()
        })
        // Key "3" is recorded as a more-packages visit and "4" as a more-menus visit, each with a
        // fresh uuid(); any other key records nothing.
        if (!TextUtils.isEmpty(viewModel.key) && viewModel.key == "3"){
            viewModel?.recordBrowse(viewModel.repository, "更多套餐","",uuid())
        }else if (!TextUtils.isEmpty(viewModel.key) && viewModel.key == "4"){
            viewModel?.recordBrowse(viewModel.repository, "更多菜单","",uuid())
        }
    }

    private fun observeData(){
        // Only notifies the city adapter, which this file does not assign.
        viewModel.areaInfoLiveData.observe(viewLifecycleOwner,Observer{
            cityAdapter?.notifyDataSetChanged()
        })
        // Adds the attribute tab after the price tab, putting its title at index 1 and its view at
        // menuViews index 1.
        viewModel.hasDataLiveData.observe(viewLifecycleOwner, Observer {
            binding.mDropDownMenu.addSingleTab("更多筛选",1)
            tabTitles.add(1,"更多筛选")
            binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableMenuView(1))
        })
    }

    /**
     * Opening any menu posts true on the "notifyfoldingstate" bus event.
     */
    private fun initDropDownMenu(){
        binding.mDropDownMenu.setOnMenuStateChangeListener(object: DropDownMenu.OnMenuStateChangeListener{
            override fun onMenuShow(index: Int) {
                LiveEventBus.get<Boolean>("notifyfoldingstate",Boolean::class.java).post(true)
            }

            override fun onMenuClose() {
            }

        })

        // Both lists are cleared before the price tab is rebuilt at index 0; setupDropDownMenu
        // gets a copy of menuViews made by toList.
        menuViews.clear()
        tabTitles.clear()
        tabTitles.add(getString(R.string.hs_table_price))
        addPriceMenuView(0)
        binding.mDropDownMenu.setupDropDownMenu(tabTitles,menuViews.toList())
    }

    private fun addPriceMenuView(index: Int){
        // The price view is stored at the given index so that it lines up with its tab title.
        val addPriceMenuView = layoutInflater.inflate(R.layout.hs_item_wedding_price_show, null, false)
        menuViews.add(index,addPriceMenuView)
        val etMinimumPrice = addPriceMenuView.findViewById<EditText>(R.id.etMinimumPrice)
        val etMaximumPrice = addPriceMenuView.findViewById<EditText>(R.id.etMaximumPrice)
        
        addPriceMenuView.findViewById<TextView>(R.id.tvReset).setOnClickListener{
            etMinimumPrice.setText("")
            etMaximumPrice.setText("")
        }

        addPriceMenuView.findViewById<TextView>(R.id.tvSure).setOnClickListener{
            // Both bounds filled: they are compared as BigDecimal. For example, min "500" and max
            // "200" show the error toast and load nothing, and text that is not a number throws
            // and shows the same toast.
            if (etMinimumPrice.text.toString().isNotEmpty() && etMaximumPrice.text.toString().isNotEmpty()){
                try{
                    if (BigDecimal(etMinimumPrice.text.toString()) > BigDecimal(etMaximumPrice.text.toString())){
                        ToastUtils.showToast(getString(R.string.hs_price_error))
                    }else{
                        // For example, min "200" and max "500" are stored as strings, and the tab
                        // is marked active.
                        viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                        viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                        binding.mDropDownMenu.setMenuTab(index,true)
                        viewModel.page = 1
                        refreshData()
                        binding.mDropDownMenu.closeMenu()
                    }
                }catch (e: Exception){
                    ToastUtils.showToast(getString(R.string.hs_price_error))
                }
            }else{
                // If either bound is empty, the raw text is still stored. For example, min "300"
                // and max "" load with only a lower bound, and the tab is marked inactive.
                viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                viewModel.page = 1
                refreshData()
                binding.mDropDownMenu.setMenuTab(index,false)
                binding.mDropDownMenu.closeMenu()
            }
        }
    }

    //条件筛选
    private fun createTableMenuView(index: Int): View {
        // Each call creates a new MenuWeddingHotelAdapter over viewModel.screenAttrs and replaces
        // hotelAdapter.
        val addTableMenuView = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val rvTableShowRecyclerView: RecyclerView= addTableMenuView.findViewById(R.id.rvTableShowRecyclerView)
        rvTableShowRecyclerView.layoutManager = LinearLayoutManager(activity)
        hotelAdapter = MenuWeddingHotelAdapter(viewModel.screenAttrs)
        rvTableShowRecyclerView.adapter= hotelAdapter

        menuViews.add(index,addTableMenuView)
        // Reset only clears the selection in the adapter; nothing is reloaded until confirm is
        // pressed.
        addTableMenuView.findViewById<TextView>(R.id.tvReset).setOnClickListener{
            hotelAdapter?.clearSelectedIds()
            hotelAdapter?.notifyDataSetChanged()
        }
        addTableMenuView.findViewById<TextView>(R.id.tvSure).setOnClickListener{
            hotelAdapter?.let {
                var pB = false
                // An empty selection clears listId and marks the tab inactive. Otherwise listId
                // becomes the string template of getSelectedIds(), so its format follows that
                // object's toString.
                if (hotelAdapter?.getSelectedIds().isNullOrEmpty()){
                    viewModel.listId = ""
                    pB = false
                    binding.mDropDownMenu.setMenuTab(index,pB)
                }else{
                    pB = true
                    viewModel.listId = "${hotelAdapter?.getSelectedIds()}"
                    binding.mDropDownMenu.setMenuTab(index,pB)
                }
                // Any confirm, with or without a selection, restarts from page 1 and reloads.
                viewModel.page = 1
                refreshData()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return addTableMenuView
    }

    fun refreshData() {
        viewModel.loadGoods()
    }
    /**
     * Closes the drop-down if it is still showing when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding.mDropDownMenu.isShowing){
            binding.mDropDownMenu.closeMenu()
        }
    }
}
