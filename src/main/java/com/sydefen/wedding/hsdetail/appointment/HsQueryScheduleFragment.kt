/*
 * Shows a four-column grid of months for the current year and the next two, lets the user tap a
 * month that has not passed, and sends a schedule query for that month when the query button is
 * tapped. initViews sets up the toolbar (which also reads the merchant and case arguments), the
 * result observer, the query button and the grid, in that order, then records a browse event. A
 * tap on a month saves the adapter's selected position and a year-month string in fragment state,
 * and the query button reads both. When the view model reports success, the fragment posts an
 * account update event and shows the appointment dialog.
 */
package com.sydefen.wedding.hsdetail.appointment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsQueryScheduleSectionQuickAdapter
import com.sydefen.wedding.bean.HsDataSectionEntity
import com.sydefen.wedding.bean.HsQueryScheduleMonthDataEntity
import com.sydefen.wedding.databinding.HsQueryScheduleFragmentBinding
import com.sydefen.wedding.utils.DateUtilKt
import com.sydefen.wedding.utils.showAppointmentDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsQueryScheduleFragment :
    Hilt_HsQueryScheduleFragment<HsQueryScheduleFragmentBinding>(R.layout.hs_query_schedule_fragment) {

    companion object

    private var adapter: HsQueryScheduleSectionQuickAdapter? = null
    /**
     * This is the same list given to the adapter. The click handler reads it by adapter position,
     * so it must hold one entry per grid cell, header cells included.
     */
    private var sectionData: MutableList<HsDataSectionEntity<HsQueryScheduleMonthDataEntity>?>? = null
    private val viewModel: HsQueryScheduleViewModel by viewModels()
    /**
     * Holds the year and a zero-padded month, such as 2025-03. It stays empty until a month is
     * tapped and is passed unchanged to getQuerySchedule.
     */
    private var selectedMonth: String = ""

    //商家id
    private var merchantId: String = ""

    private var caseTitleName: String = ""

    private var caseId: String = ""

    /**
     * setupToolbar runs before setupQueryButton so the argument fields are filled before any query
     * can be sent. The browse record gets a fresh uuid each time the views are set up.
     */
    override fun initViews() {
        setupToolbar()
        observeAppointmentState()
        setupQueryButton()
        setupRecyclerView()
        viewModel.recordBrowse(viewModel.repository, "查看档期", "", uuid())
    }

    /**
     * 设置Toolbar
     */
    private fun setupToolbar() {
        binding.toolbarTitle.text = getString(R.string.hs_bussiness_query_schedule)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        //接收传递过来的参数
        merchantId = arguments?.getString("merchant_id", "").toString()
        caseTitleName = arguments?.getString("case_title_name", "").toString()
        caseId = arguments?.getString("case_id", "").toString()
    }

    /**
     * 设置查询按钮点击事件监听器
     */
    private fun setupQueryButton() {
        binding.queryButton.setOnClickListener {
            // ClickThrottle ignores any tap that comes within 800 ms of the previous one.
            if (ClickThrottle.isFastClick(800)) {
                return@setOnClickListener
            }
            // A user who is not logged in only sees a tip, and no query is sent.
            if(isLoggedIn==false){
                ToastHelper.showLoginTip()
            }else{
                if (adapter != null) {
                    // A value of -1 means no month has been chosen yet. The click handler sets
                    // selectedPosition only for months that have not passed.
                    if (adapter?.selectedPosition == -1) {
                        ToastUtils.show(getString(R.string.hs_select_month))
                    } else {
                        viewModel.getQuerySchedule(
                            selectedMonth, merchantId, caseTitleName,
                            caseId
                        )
                    }
                } else {
                    // If the grid was never built, this tap builds it instead of querying. The
                    // user then has to pick a month and tap again.
                    setupRecyclerView()
                }
            }
        }
    }

    /**
     * 设置选择预约档期状态监听器
     */
    private fun observeAppointmentState() {
        // Runs for each success value the view model posts. It is bound to the view lifecycle, so
        // it stops when the view is destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            // Posts on the update_accountInfo channel so that other observers can refresh account
            // data after a booking.
            LiveEventBus.get("update_accountInfo", String::class.java).post("accountInfo")
            showAppointmentDialog(childFragmentManager)
        })
    }


    /**
     * 设置内容列表
     */
    private fun setupRecyclerView() {
        // Lays out four cells per row.
        binding.rvDataYearView.layoutManager = GridLayoutManager(activity, 4)
        // 配置 Adapter（静态数据）
        sectionData = buildSectionList()
        // The cast widens the element type to fit the adapter's generic parameter. The items are
        // still month entities.
        adapter = HsQueryScheduleSectionQuickAdapter(
            R.layout.hs_query_schedule_item_section_content,
            R.layout.hs_query_schedule_section_head, sectionData as MutableList<HsDataSectionEntity<Any?>>?
        )
        binding.rvDataYearView.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // position indexes sectionData directly, because the adapter was built from
                    // this same list. Any exception here, such as an index out of range or a null
                    // item, is caught and only printed.
                    val item = sectionData!![position]
                    if (!item!!.isHeader) {
                        val monthData: HsQueryScheduleMonthDataEntity = item.`object` as HsQueryScheduleMonthDataEntity
                        // Taps on past months of the current year are ignored, so those months can
                        // never become the selection.
                        if (!monthData.isBeOverdue) {
                            this@HsQueryScheduleFragment.adapter?.selectedPosition = position
                            //设置选择月份
                            if (monthData.currentMonth.toString().length == 1) {
                                selectedMonth =
                                    monthData.currentYear.toString() + "-0" + monthData.currentMonth
                            } else {
                                selectedMonth =
                                    monthData.currentYear.toString() + "-" + monthData.currentMonth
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
     * 构建按年分组的月份数据
     * @return 分组后的数据列表
     */
    fun buildSectionList(): MutableList<HsDataSectionEntity<HsQueryScheduleMonthDataEntity>?>? {
        val result: MutableList<HsDataSectionEntity<HsQueryScheduleMonthDataEntity>?> =
            ArrayList<HsDataSectionEntity<HsQueryScheduleMonthDataEntity>?>()
        // 获取当前月份
        val currentMonth = DateUtilKt.getMonth()
        // 从当前年份开始，向后计算3年
        for (i in 0..2) {
            val year = DateUtilKt.getYear() + i
            // 添加年份标题项
            result.add(
                HsDataSectionEntity<HsQueryScheduleMonthDataEntity>(
                    true,
                    year.toString() + getString(R.string.hs_bussiness_query_year)
                )
            )
            if (i == 0) {
                // 添加当前年份的月份项（1-12月）
                for (month in 1..12) {
                    if (month >= currentMonth) {
                        // 创建月份实体对象，未过期（isBeOverdue=false）
                        result.add(
                            HsDataSectionEntity<HsQueryScheduleMonthDataEntity>(
                                false,
                                HsQueryScheduleMonthDataEntity(year, month, false)
                            )
                        )
                    } else {
                        // 创建月份实体对象，已过期（isBeOverdue=true）
                        result.add(
                            HsDataSectionEntity<HsQueryScheduleMonthDataEntity>(
                                false,
                                HsQueryScheduleMonthDataEntity(year, month, true)
                            )
                        )
                    }
                }
            } else {
                // 添加未来年份的月份项（1-12月）
                for (month in 1..12) {
                    // 创建月份实体对象，未过期（isBeOverdue=false）
                    result.add(
                        HsDataSectionEntity<HsQueryScheduleMonthDataEntity>(
                            false,
                            HsQueryScheduleMonthDataEntity(year, month, false)
                        )
                    )
                }
            }
        }
        return result
    }

}
