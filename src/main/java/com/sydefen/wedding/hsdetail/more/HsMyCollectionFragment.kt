package com.sydefen.wedding.hsdetail.more

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydefen.core.callback.ActionCallback
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.CollectionGetListItemResponse
import com.sydefen.core.entitiy.EntranceInfo
import com.sydefen.core.navigation.nav
import com.sydefen.core.navigation.navigateAction
import com.sydefen.core.util.DensityUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsMyCollectListAdapter
import com.sydefen.wedding.adapter.HsMyCollectionTypeAdapter
import com.sydefen.wedding.databinding.HsFragmentMyCollectionBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.spanner.setPostionTextColorChange
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.SwipeItemLayout
import com.sydefen.wedding.view.decoration.DefaultDecoration
import com.sydefen.wedding.view.decoration.DividerOrientation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**********************************************
 * @describe 我的收藏
 **********************************************/
@AndroidEntryPoint
class HsMyCollectionFragment :
    Hilt_HsMyCollectionFragment<HsFragmentMyCollectionBinding>(R.layout.hs_fragment_my_collection) {

    //商家(商品)收藏列表
    private var merchantAdapter: HsMyCollectListAdapter? = null

 


    //分类的适配器
    private var typeAdapter: HsMyCollectionTypeAdapter? = null


    private val viewModel: HsMyCollectionViewModel by viewModels()

    private var tabTitles: ArrayList<String> = ArrayList()
    private var tabViews:MutableList<View> = mutableListOf()


    companion object {
        // The type is stored under "bussinessId", and initViews reads the same key, so the two
        // spellings must match.
        fun newInstance(currentState: String): HsMyCollectionFragment{
            val bundle = Bundle()
            bundle.putString("bussinessId", currentState)
            val fragment = HsMyCollectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        // When arguments are absent, the safe call yields null and toString() turns it into the
        // text "null", which matches none of the type codes "1", "2" or "3".
        viewModel.type = arguments?.getString("bussinessId","").toString()

        //1.初始化分类控件
        initTypeMenu()

        //2.初始化RecycleView控件
        initAdapters()

        //3.加载事件
        observeViewModel()

        //4.初始化事件
        initClickListeners()

        //5.加载控件数据
        viewModel.page = 1
        reloadData()

        //6.请求入口信息获取菜单
        viewModel.loadEntranceInfo()

        binding.rlStatusRefresh.apply {
            setEnableRefresh(true)
            //刷新和加载的事件监听
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // onRefresh restarts from page 1. onLoadMore continues from the current page value, which the list
                // observer has already advanced.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.page = 1
                    reloadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    reloadData()
                }
            })
        }

    }


    /**
     * 初始化类型列表
     */
    private fun initTypeAdapter() {

        val bottomView = layoutInflater.inflate(R.layout.hs_item_my_collection_only_recyclyview, null,false)
        val recyclerView = bottomView.findViewById<RecyclerView>(R.id.recyclerView)
        // The category picker is a three-column grid with 12dp white gaps.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        //添加分割线
        val itemDecoration = DefaultDecoration(requireContext())
        itemDecoration.setColor(UIString.getColor(com.just.agentweb.R.color.white))
        itemDecoration.setDivider(DensityUtils.dp2px(context,12f))
        itemDecoration.setIncludeVisible(false)
        itemDecoration.setOrientation(DividerOrientation.GRID)
        recyclerView.addItemDecoration(itemDecoration)

        typeAdapter = HsMyCollectionTypeAdapter()
        recyclerView.adapter = typeAdapter

        //添加到下拉菜单的内容视图中
        tabViews.add(0,bottomView)
        // A value of -1 means no category is highlighted until the user picks one.
        typeAdapter?.selectedPosition = -1
        typeAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                //修改选中位置
                typeAdapter?.selectedPosition = position
                // Position 0 is the "全部分类" entry. It clears categoryId and resets the tab text;
                // every other position filters by that entry's id.
                if (position == 0) {
                    viewModel.categoryId = ""
                    binding.mDropDownMenu.setMenuTab(0, false)
                    binding.mDropDownMenu.setTabText("全部分类")
                } else {
                    val bean = adapter.getItem(position) as EntranceInfo
                    viewModel.categoryId = bean.id.getStringNotNull("")
                    binding.mDropDownMenu.setMenuTab(0, true)
                    binding.mDropDownMenu.setTabText(bean.title)
                }
                viewModel.page = 1
                reloadData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This is outside the try, so the menu closes even when the cast or the reload throws.
            binding.mDropDownMenu.closeMenu()
        }
    }

    /**
     * The ids, the type and selectAll go to addRelevance. On success, the refreshKey event
     * triggers a reload from page 1.
     */
    private fun deleteItems(
        list: ArrayList<String>,
        i: Int,
        j: Int,
        selectAll:Boolean
    ) {

        //删除收藏
        viewModel.addRelevance(
            viewModel.repository,
            list,
            viewModel.type.getStringNotNull(""), selectAll, object : ActionCallback {
                override fun onAction() {
                    //删除成功,通知刷新列表
                    LiveEventBus.get(EventKeys.ChannelKeys.refreshKey(), String::class.java).post("")
                }

            })
    }

    /**
     * 创建空布局
     */
    private fun createEmptyView(): View {
        val emptyView: View =
            layoutInflater.inflate(R.layout.hs_buy_empty_view, binding.merchantRc, false)
        emptyView.findViewById<ImageView>(R.id.ivImage)
            ?.setImageResource(R.mipmap.hs_icon_buy_no_collection)
        emptyView.findViewById<TextView>(R.id.tvtitleTip)?.text =
            UIString.getString(R.string.hs_buy_no_collection_content)
        emptyView.findViewById<TextView>(R.id.tvtitleTipContent)?.text =
            UIString.getString(R.string.hs_buy_no_collection_content_as_quick)
        val tvGoCollect = emptyView.findViewById<TextView>(R.id.tvGoCollect)
        tvGoCollect?.text = UIString.getString(R.string.hs_buy_go_for_a_walk)
        tvGoCollect!!.setOnClickListener {
            // After navigating, the same action name is posted on mainRouteKey for listeners of
            // the main route.
            this@HsMyCollectionFragment.nav().navigateAction(
                R.id.action_hsMyCollectionContainerFragment_to_hsMainFragment
            )
            //修改navigation的路由
            LiveEventBus.get(EventKeys.ChannelKeys.mainRouteKey(), String::class.java)
                .post("action_hsMyCollectionContainerFragment_to_hsMainFragment")
        }
        return emptyView
    }

    /**
     * 重新加载
     */
    private fun reloadData() {

        // A first-page load scrolls back to the top so the reset list is seen from its start.
        if (viewModel.page == 1) {
            binding.merchantRc.scrollToPosition(0)
        }
        viewModel.loadCollectionList()
    }


    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {

        //全选
        //删除
        clickNoRepeatAll(binding.tvAllSelect, binding.tvDelete) {
            when (it.id) {
                R.id.tvAllSelect -> {

                    if (binding.cbBox.isChecked) {
                        binding.cbBox.setChecked(false, true)
                    } else {
                        binding.cbBox.setChecked(true, true)
                    }
                }
                R.id.tvDelete -> {
                    if (merchantAdapter == null) return@clickNoRepeatAll
                    //最后一个选中项的位置
                    var i: Int = -1
                    var index = 0
                    val list: ArrayList<String> = ArrayList<String>()

                    for (collection in viewModel.collectionItems) {

                        if (collection.isSelect) {

                            // Type "1" deletes by merchant_id, "2" by casus_id and "3" by
                            // goods_id. Any other type adds nothing, so the list stays empty and
                            // the toast below appears.
                            if (1.toString() == viewModel.type.getStringNotNull("")) {
                                list.add(collection.merchant_id)
                            } else if (2.toString() == viewModel.type.getStringNotNull("")
                            ) {
                                list.add(collection.casus_id)
                            } else if (3.toString() == viewModel.type.getStringNotNull("")
                            ) {
                                list.add(collection.goods_id)
                            }
                            i = index
                        }
                        index++
                    }

                    if (list.size == 0) {
                        ToastUtils.showToast("请选择需要删除的收藏")
                    } else {
                        val size = list.size
                        // The checkbox state goes along as selectAll, so the dialog shows
                        // viewModel.allCount instead of the number of ids collected here.
                        showConfirmReceiptDialog(list, i, size, binding.cbBox.isChecked)
                    }

                }

            }
        }

        //全选切换状态监听
        binding.cbBox.setOnCheckedChangeListener { compoundButton, b ->
            viewModel.collectionItems?.forEach {
                // Every per-item flag is reset before the adapter applies the new select-all
                // state, so no single picks survive a toggle.
                it.isSelect = false
            }

            merchantAdapter?.setAllSelected(b)

        }

    }


    private fun observeViewModel() {
        viewModel.collectionItemsLiveData.observe(viewLifecycleOwner) {
            //初始化merchantAdapter之后再更新
            if (merchantAdapter == null) {
                initMerchantList()
            }

            if (viewModel.page == 1) {
                if (binding.cbBox.isChecked) {
                    binding.cbBox.setChecked(false, false)
                    merchantAdapter?.setAllSelected(false)
                }
            }
            // An empty result shows the empty layout, whose button leads back to the main page.
            if (viewModel.collectionItems.size == 0) {
                merchantAdapter?.setEmptyView(createEmptyView())

            }
            merchantAdapter?.notifyDataSetChanged()
 
            // Both refresh and load-more are finished on success and on error, so neither
            // indicator stays spinning.
            binding.rlStatusRefresh.finishRefresh() //关闭刷新
            binding.rlStatusRefresh.finishLoadMore() //关闭加载更多
            // The page number advances after every delivered list, including page 1, so the next
            // load-more asks for the following page. The error path leaves it unchanged, so a
            // retry asks for the same page again.
            viewModel.page++

        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.rlStatusRefresh.finishRefresh() //关闭刷新
            binding.rlStatusRefresh.finishLoadMore() //关闭加载更多
        }
        LiveEventBus.get(EventKeys.ChannelKeys.adminStateKey(), Boolean::class.java)
            .observe(viewLifecycleOwner) {
                binding.llAdminState.visibility = if (it) View.VISIBLE else View.GONE
                // editable decides what a tap on R.id.main does: it toggles selection while
                // editing and opens the detail page otherwise.
                merchantAdapter?.editable = it
            }

        // deleteItems posts on this key after a successful delete; the list then reloads from page
        // 1.
        LiveEventBus.get(EventKeys.ChannelKeys.refreshKey(),String::class.java).observe(viewLifecycleOwner){
            viewModel.page = 1
            reloadData()
        }

        viewModel.entranceLoadedLiveData.observe(viewLifecycleOwner){
            // The menu is rebuilt if the type adapter does not exist yet, so the entrance data
            // always has an adapter to go into.
            if (typeAdapter == null) {
                initTypeMenu()
            }

            typeAdapter?.setList(viewModel.entranceInfos)
        }

        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) {
            showLoadingDialog()
        }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
        }
    }

    private fun initMerchantList() {
        if (activity != null) {
            merchantAdapter = HsMyCollectListAdapter(viewModel.type.getStringNotNull(""),viewModel.collectionItems)
            binding.merchantRc.layoutManager = LinearLayoutManager(activity)
            binding.merchantRc.adapter = merchantAdapter
            binding.merchantRc.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(activity));
            // These child ids are the only views whose clicks reach the handler below.
            merchantAdapter?.addChildClickViewIds(R.id.delete, R.id.flSelect, R.id.main)
            merchantAdapter?.setOnItemChildClickListener { adapter, view, i ->
                try {
                    val item: CollectionGetListItemResponse =
                        adapter.getItem(i) as CollectionGetListItemResponse
                    when (view.id) {
                        //取消收藏
                        R.id.delete -> {
                            val list: ArrayList<String> = ArrayList<String>()

                            if (1.toString() == viewModel.type.getStringNotNull("")) {
                                list.add(item.merchant_id)
                            } else if (2.toString() == viewModel.type.getStringNotNull("")
                            ) {
                                list.add(item.casus_id)
                            } else if (3.toString() == viewModel.type.getStringNotNull("")
                            ) {
                                list.add(item.goods_id)
                            }


                            // A single swipe delete always counts 1 item and never uses
                            // select-all.
                            showConfirmReceiptDialog(list, i, 1,false)


                        }
                        R.id.main -> {
                            if (merchantAdapter == null) return@b0
                            if (!merchantAdapter!!.editable) {
                                // Any status other than "1" counts as invalid. Invalid merchants
                                // only toast, but invalid cases and goods still open the merchant
                                // detail page when mer_status is "1".
                                if (item.status.isEmpty() || 1.toString() != item.status) {
                                    if (1.toString() == viewModel.type.getStringNotNull("")) {
                                        //商家
                                        ToastUtils.showToast("此商家已失效")
                                    } else if (2.toString() == viewModel.type.getStringNotNull("")
                                    ) {
                                        //案例
                                        if (1.toString() == item.mer_status.getStringNotNull("")) {
                                            findNavController().navigate(R.id.hsDetailsFragment,Bundle().apply {
                                                putString("id",item.merchant_id.getStringNotNull(""))
                                            })
                                        } else {
                                            ToastUtils.showToast("此商家已失效")
                                        }
                                    } else if (3.toString() == viewModel.type.getStringNotNull("")
                                    ) {
                                        //商品
                                        if (1.toString() == item.mer_status.getStringNotNull("")) {
                                            findNavController().navigate(R.id.hsDetailsFragment,Bundle().apply {
                                                putString("id",item.merchant_id.getStringNotNull(""))
                                            })
                                        } else {
                                            ToastUtils.showToast("此商家已失效")
                                        }
                                    }
                                    // Invalid items stop here, so they never reach the normal
                                    // detail navigation below.
                                    return@b0
                                }

                                if (1.toString() == viewModel.type.getStringNotNull("")) {
                                    //商家
                                    findNavController().navigate(R.id.hsDetailsFragment,Bundle().apply {
                                        putString("id",item.merchant_id.getStringNotNull(""))
                                    })
                                } else if (2.toString() == viewModel.type.getStringNotNull("")
                                ) {
                                    //案例
                                    findNavController().navigate(R.id.hsCaseDetailsFragment,Bundle().apply {
                                        // The case's casus_id travels under the key "goods_id" and
                                        // its merchant_id under "merchant_id".
                                        putString("goods_id",item.casus_id.getStringNotNull(""))
                                        putString("merchant_id",item.merchant_id.getStringNotNull(""))
                                    })
                                } else if (3.toString() == viewModel.type.getStringNotNull("")
                                ) {
                                    //商品
                                    findNavController().navigate(R.id.hsProductDetailsFragment, Bundle().apply {
                                        // The goods_id travels under the key "order_id".
                                        putString("order_id",item.goods_id.getStringNotNull(""))
                                    })
                                }

                            } else {
                                // Tapping a single item while select-all is on first unchecks the
                                // box and clears every selection, then toggles only this item.
                                if (binding.cbBox.isChecked) {
                                    binding.cbBox.setChecked(false, false)
                                    merchantAdapter?.setAllSelected(false)
                                }
                                //修改用户的点击事件 变成全选删除
                                item.isSelect = !item.isSelect

                                merchantAdapter?.notifyItemChanged(i)

                            }
                        }
                        R.id.flSelect -> {
                            if (binding.cbBox.isChecked) {
                                binding.cbBox.setChecked(false, false)
                                merchantAdapter?.setAllSelected(false)
                            }

                            //修改用户的点击事件 变成全选删除
                            item.isSelect = !item.isSelect
                            merchantAdapter?.notifyItemChanged(i)
                        }
                    }




                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
    }


    private fun initAdapters() {
        initMerchantList()

    }



    /**
     * 初始化类型选择
     */
    private fun initTypeMenu() {

        binding.mDropDownMenu.setOnMenuStateChangeListener(object :
            DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuClose() {
            }

            override fun onMenuShow(position: Int) {
            }
        })

        // Both lists are cleared first because initTypeMenu can run again from the entrance
        // observer; otherwise the tabs and views would be added twice.
        tabViews.clear()
        tabTitles.clear()

        // One title here pairs with the one view that initTypeAdapter inserts, so
        // setupDropDownMenu receives lists of equal length.
        tabTitles.add("全部分类")
        initTypeAdapter()

        binding.mDropDownMenu.setupDropDownMenu(tabTitles, tabViews.toList())
    }


    fun showConfirmReceiptDialog(
        relevanceIds: ArrayList<String>,
        i: Int,
        j: Int,selectAll:Boolean
    ) {
        val dialog: BaseDialog = NiceDialog.create()
            .setLayoutId(R.layout.dialog_confirm_receipt)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    val tvContent = holder?.getView(R.id.tvContent) as TextView?
                    val tvCancel = holder?.getView(R.id.tvCancel) as TextView?
                    tvCancel?.setText(UIString.getString(R.string.hs_cancel))

                    var num = ""
                    num = if (selectAll){
                        // With select-all, the count shown is viewModel.allCount rather than the
                        // size of the id list.
                        viewModel.allCount
                    }else{
                        j.toString()
                    }
                    var type = ""
                    if (1.toString() == viewModel.type.getStringNotNull("")){
                        type = "商家"
                    }else if (2.toString() == viewModel.type.getStringNotNull("")
                    ){
                        type = "案例"
                    }else if (3.toString() == viewModel.type.getStringNotNull("")
                    ){
                        type = "商品"
                    }

                    // An unknown type leaves the type word blank in the message.
                    val content = getString(R.string.hs_ensure_delect_collct_too,num,type)
                    // The highlight covers characters 4 up to 4 + num.length. This assumes the
                    // formatted string puts the count at offset 4; for example, num "12" colours
                    // characters 4 and 5.
                    tvContent?.text = content.setPostionTextColorChange(4,4+num.length,UIString.getColor(R.color.hs_color_EF2356))
                    val tvOk = holder?.getView(R.id.tvOk) as TextView?
                    tvOk?.setText(UIString.getString(R.string.hs_order_ensure))
                    holder?.setOnClickListener(R.id.tvOk) {
                        deleteItems(relevanceIds, i, j,selectAll)
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tvCancel) { dialog?.dismiss() }
                }
            })
            .setOutCancel(false)
        // The dialog is shown through childFragmentManager, so it belongs to this fragment.
        dialog.show(childFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.mDropDownMenu.isShowing()) {
            binding.mDropDownMenu.closeMenu()
        }
    }
}
