/*
 * Runs the "my collection" screen: a ViewPager2 with three HsMyCollectionFragment pages tied to a
 * TabLayout, plus a header with the total count and a manage/done toggle. Data comes in from the
 * view model's LiveData (per-tab counts and the starting tab) and from LiveEventBus channels (the
 * total count and refresh requests). Going out, the fragment posts tab changes, the admin-mode
 * flag and a navigation action on the bus. The tabs must exist before any count response arrives,
 * so the pager setup in initToolbar has to run before observeData.
 */
package com.sydefen.wedding.account.collection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsFragmentMyCollectionContainerBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.hsdetail.more.HsMyCollectionFragment
import com.sydefen.wedding.hsdetail.more.HsMyCollectionViewModel
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.spanner.setPostionTextColorChange
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class HsMyCollectionContainerFragment :
    Hilt_HsMyCollectionContainerFragment<HsFragmentMyCollectionContainerBinding>(R.layout.hs_fragment_my_collection_container) {

    private var mediator: TabLayoutMediator? = null
    /**
     * The flag lives only here. The tvAdmin click flips it, and the count observer forces it back
     * to false when the count reaches zero. Each change is posted on the adminMode channel.
     */
    private var isAdminMode = false // 管理/完成模式

    /**
     * The index matches the page and tab position, and the three titles match getItemCount.
     */
    private val tabTitles = listOf("商家", "案例", "套餐/菜单/商品")
    private val viewModel by viewModels<HsMyCollectionViewModel>()

    // ========== 视图初始化 ==========
    override fun initViews() {
        // The order matters: the pager and mediator are built first, then the observers are
        // registered, and reloadData starts the fetch whose results reach those observers.
        initToolbar()
        initListeners()
        observeData()
        reloadData()
    }

    // ========== Toolbar ==========
    private fun initToolbar() {
        binding.toolbarTitle.text = getString(R.string.hs_my_collection_title)
        initviewpager2()
    }

    // ========== ViewPager + TabLayout ==========
    private fun initviewpager2() {
        // With swiping disabled, the page changes only when a tab is selected, either by the user
        // or from the firstPageLiveData observer.
        binding.viewHomePager.isUserInputEnabled = false
        binding.viewHomePager.touchSlopField(5)
        binding.viewHomePager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Each page gets a 1-based type string: position 0 gets "1", 1 gets "2" and 2 gets
                // "3".
                return HsMyCollectionFragment.newInstance((position + 1).toString())
            }

            override fun getItemCount(): Int = 3
        }
        // The limit equals the page count, so all three pages stay created instead of being
        // rebuilt on each switch.
        binding.viewHomePager.offscreenPageLimit = 3

        // The mediator makes one tab per page and gives it the custom view from inflateTabView.
        // updateTabCounts later looks up tvHomeClassifyNumber inside that view.
        mediator =
            TabLayoutMediator(binding.tabLayout, binding.viewHomePager) { tab, position ->
                tab.customView = inflateTabView(position, tabTitles)
            }
        // 绑定 tabLayout 和 viewpager2 双向的联动
        mediator?.attach()

        binding.viewHomePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The bus gets the 0-based position, unlike the 1-based string passed to each page
            // when it is created.
            override fun onPageSelected(position: Int) {
                // 发送 tab 切换通知
                LiveEventBus.get(EventKeys.ChannelKeys.tabChanged(), String::class.java)
                    .post((position).toString())
            }
        })
    }

    // ========== 自定义 Tab 布局 ==========
    private fun inflateTabView(position: Int, titles: List<String>): View {
        // The view is inflated with the application context and no parent, so the root layout
        // params in the XML are not applied.
        val view = LayoutInflater.from(CoreApplication.context)
            .inflate(R.layout.hsshare_my_collection, null)

        view.findViewById<TextView>(R.id.tvHomeClassify).text = titles[position]
        return view
    }

    // ========== 数据监听 ==========
    private fun observeData() {
        // 收藏总数观察
        LiveEventBus.get(EventKeys.ChannelKeys.collectCount(), String::class.java)
            .observe(viewLifecycleOwner) { count ->
                binding.tvTotalCount.text = getString(R.string.hs_collect_to_expers, count)
                    .setPostionTextColorChange(
                        1,
                        count.length + 1,
                        UIString.getColor(R.color.hs_color_EF2356)
                    )
                // Before this, the recolour range runs from 1 to count.length + 1, so a count of
                // "12" colours characters 1 to 3. A count that fails to parse throws in
                // toBigDecimal and is swallowed, leaving the tip and admin mode as they were.
                try {
                    // 修改管理状态
                    if (count.getStringNotNull("0").toBigDecimal() > BigDecimal.ZERO) {
                        binding.llTitleTip.visibility = View.VISIBLE
                    } else {
                        binding.llTitleTip.visibility = View.GONE
                        // 编辑状态重置
                        isAdminMode = false
                        binding.tvAdmin.isSelected = isAdminMode
                        binding.tvAdmin.text = "管理"
                        binding.tvAdmin.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                        // 通知管理状态
                        LiveEventBus.get(EventKeys.ChannelKeys.adminMode(), Boolean::class.java)
                            .post(isAdminMode)
                    }
                } catch (_: Exception) {
                    // do nothing
                }
            }


        // 刷新收藏的通知
        LiveEventBus.get(EventKeys.ChannelKeys.refreshCollect(), String::class.java)
            .observe(viewLifecycleOwner) { _ ->
                reloadData()
            }



        // The starting tab is the first one with a non-zero count, checked in the order merchants,
        // cases, goods, and tab 0 if all are zero. For example, mer 0, case 3 and goods 5 select
        // tab 1.
        viewModel.firstPageLiveData.observe(viewLifecycleOwner) { response ->
            try {
                if (response.mer_count.getStringNotNull("0").toBigDecimal() > BigDecimal.ZERO) {
                    // The selection is posted 100 ms later on the tab layout rather than done
                    // right away.
                    binding.tabLayout.postDelayed(100) {
                        binding.tabLayout.getTabAt(0)?.select()
                    }
                } else {
                    if (response.case_count.getStringNotNull("0").toBigDecimal() > BigDecimal.ZERO) {
                        binding.tabLayout.postDelayed(100) {
                            binding.tabLayout.getTabAt(1)?.select()
                        }
                    } else if (response.goods_count.getStringNotNull("0").toBigDecimal() > BigDecimal.ZERO) {
                        binding.tabLayout.postDelayed(100) {
                            binding.tabLayout.getTabAt(2)?.select()
                        }
                    } else {
                        binding.tabLayout.postDelayed(100) {
                            binding.tabLayout.getTabAt(0)?.select()
                        }
                    }
                }
            } catch (e: Exception) {
                // If a count fails to parse, no tab is selected here and the current one stays.
                e.printStackTrace()
            }
        }


        // 数据信息
        viewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
            updateTabCounts(response.mer_count, response.case_count, response.goods_count)
            // An all_count above zero shows the data container, otherwise the empty-state view. If
            // parsing fails, the data view is shown.
            try {
                if (response.all_count.getStringNotNull("0").toBigDecimal() > BigDecimal.ZERO) {
                    binding.llshowData.visibility = View.VISIBLE
                    binding.llNodata.visibility = View.GONE
                } else {
                    binding.llshowData.visibility = View.GONE
                    binding.llNodata.visibility = View.VISIBLE
                }
            } catch (_: Exception) {
                binding.llshowData.visibility = View.VISIBLE
                binding.llNodata.visibility = View.GONE
            }
        }
    }

    // ========== 数据刷新 ==========
    private fun reloadData() {
        // This only starts the load; the results arrive through responseLiveData and
        // firstPageLiveData. It also runs on each refreshCollect event.
        viewModel.loadAllCollectCount()
    }

    // ========== 监听器 ==========
    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Both views share one handler, which dispatches on the clicked view's id.
        clickNoRepeatAll(binding.tvAdmin, binding.tvGoCollect) {
            when(it.id) {
                R.id.tvAdmin -> {
                    // 管理/完成逻辑
                    isAdminMode = !isAdminMode
                    binding.tvAdmin.isSelected = isAdminMode
                    if (isAdminMode) {
                        binding.tvAdmin.text = "完成"
                        binding.tvAdmin.setTextColor(UIString.getColor(R.color.hs_color_FFFC3455))
                    } else {
                        binding.tvAdmin.text = "管理"
                        binding.tvAdmin.setTextColor(UIString.getColor(R.color.hs_color_FF333333))
                    }
                    LiveEventBus.get(EventKeys.ChannelKeys.adminMode(), Boolean::class.java)
                        .post(isAdminMode)
                }
                // The navigation action id is posted on the toMainFragment channel with a 1000 ms
                // delay instead of navigating directly from here.
                R.id.tvGoCollect -> {
                    // 去收藏逻辑
                    LiveEventBus.get(EventKeys.ChannelKeys.toMainFragment(), String::class.java)
                        .postDelay("action_hsMyCollectionContainerFragment_to_hsMainFragment", 1000)
                }
            }
        }
    }

    // 根据数据更新顶部Tab
    @SuppressLint("SetTextI18n")
    private fun updateTabCounts(
        mer_count: String?,
        case_count: String?,
        goods_count: String?
    ) {
        // The cast fails if a tab is missing, so this relies on the mediator having attached all
        // three tabs in initviewpager2 before responseLiveData emits.
        val tab0= binding.tabLayout.getTabAt(0) as TabLayout.Tab
        val tab1= binding.tabLayout.getTabAt(1) as TabLayout.Tab
        val tab2= binding.tabLayout.getTabAt(2) as TabLayout.Tab
        // If a tab has no custom view, its number is not updated.
        val acc0 = tab0.customView?.findViewById<TextView>(R.id.tvHomeClassifyNumber)
        val acc1 = tab1.customView?.findViewById<TextView>(R.id.tvHomeClassifyNumber)
        val acc2 = tab2.customView?.findViewById<TextView>(R.id.tvHomeClassifyNumber)
        acc0?.text = mer_count.getStringNotNull("0")
        acc1?.text = case_count.getStringNotNull("0")
        acc2?.text = goods_count.getStringNotNull("0")
    }

    override fun onDestroyView() {
        // Detaching unlinks the tabs from the pager of the destroyed view. Clearing the field
        // means the next view creation starts with the new mediator that initviewpager2 builds.
        mediator?.detach()
        mediator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mediator?.detach()
        super.onDestroy()
    }
}
