/*
 * Shows recommended wedding goods in a two-column grid that grows through load-more and runs one
 * shared one-second countdown for presale items. loadGoods asks the ViewModel for the current
 * page. The goodsLiveData observer then merges that page into viewModel.goodsList, advances the
 * page and sets remaining times for new presale items. It also restarts the timer with the longest
 * remaining time. Each tick lowers the time of every running item and redraws the grid, and the
 * timer is stopped when the list is empty and in onDestroy.
 */
package com.sydefen.wedding.weddingsupplies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.TimerState
import com.sydefen.core.entitiy.WeddingGoodsRecommendGoodsInfoResponse
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsWeddingSuppliesListItemAdapter
import com.sydefen.wedding.databinding.HsWeddingSuppliesListFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.TimeUtils
import com.sydefen.wedding.view.countdowntimer.CountDownTimerSupport
import com.sydefen.wedding.view.countdowntimer.OnCountDownTimerListener
import com.sydefen.wedding.view.decoration.DefaultDecoration
import com.sydefen.wedding.view.decoration.DividerOrientation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sydefen.core.util.DensityUtils
import com.sydefen.wedding.utils.UIString
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlin.math.max

@AndroidEntryPoint
class HsWeddingSuppliesListFragment() :
    Hilt_HsWeddingSuppliesListFragment<HsWeddingSuppliesListFragmentBinding>(R.layout.hs_wedding_supplies_list_fragment) {
    private val viewModel: HsIWeddingSuppliesListViewModel by viewModels()
    /**
     * Built in initViews on viewModel.goodsList, so changes to that list show up after a notify
     * call.
     */
    private var adapter: HsWeddingSuppliesListItemAdapter? = null
    private var countDownTimer: CountDownTimerSupport? = null
    /**
     * Sent as the request's position_id.
     */
    private var positionId: String = ""
    /**
     * Compared with the posted tab index to decide whether this page reloads.
     */
    private var currentPosition: String = ""

    companion object {
        /**
         * Keys "id" and "currentPostion" must match the keys read back in initViews.
         */
        fun newInstance(id: String, currentPostion: String): HsWeddingSuppliesListFragment {
            // positionId becomes "id" and currentPostion becomes "currentPostion".
            val args = Bundle()
            args.putString("id", id)
            args.putString("currentPostion", currentPostion)
            val fragment = HsWeddingSuppliesListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 0-9 前面拼接 0
     */
    private fun padTwoDigits(value: String?): String {
        // Null or empty input gives "00"; for example "5" gives "05" and "12" stays "12".
        if (isEmpty(value)) {
            return "00"
        }
        return if (value!!.length == 1) "0" + value else value
    }

    private fun startCountDownTimer() {
        // Any running timer is stopped before a new one is made, so only one timer ticks over the
        // list.
        if (countDownTimer != null) {
            countDownTimer?.stop()
            countDownTimer = null
        }
        if (countDownTimer == null) {
            // Runs for countdownDuration ms with a tick every 1000 ms.
            countDownTimer = CountDownTimerSupport(viewModel.countdownDuration, 1000)
            countDownTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    for (goods in viewModel.goodsList) {
                        try {
                            if (goods.state == TimerState.START) {
                                // One second is taken off per tick and the value is clamped at 0.
                                // For example, 1500 becomes 500 and stays START; on the next tick
                                // the change is -500, so the value is stored as 0 and the state
                                // turns FINISH.
                                var change = goods.remainingTime
                                change = change - 1000
                                goods.remainingTime = max(0L, change)
                                goods.state = if (change > 0) TimerState.START else TimerState.FINISH
                                try {
                                    // Built from the unclamped change as hours:minutes:seconds,
                                    // each padded to two digits.
                                    goods.timeDisplay = padTwoDigits(TimeUtils.getHours(change).getStringNotNull("00")) +
                                            ":" + padTwoDigits(TimeUtils.getMins(change).getStringNotNull("00")) +
                                            ":" + padTwoDigits(TimeUtils.getSeconds(change).getStringNotNull("00"))
                                    // Only the hours part, padded to two digits.
                                    goods.surplusHouseTime =
                                        padTwoDigits(
                                            TimeUtils.getHours(change).getStringNotNull("00")
                                        )
                                } catch (e: Exception) {
                                    goods.timeDisplay = "00:00:00"
                                }
                            } else {
                                // Items that are not running show zero time.
                                goods.timeDisplay = "00:00:00"
                            }
                        } catch (e: Exception) {
                            goods.timeDisplay = "00:00:00"
                        }
                    }
                    // The whole grid is redrawn on every tick.
                    adapter?.notifyDataSetChanged()
                }

                override fun onCancel() {

                }

                override fun onFinish() {

                }
            })
            countDownTimer?.start()
        }
    }

    private fun loadGoods(code: Int) {
        // Code 1 starts over from page 1 and scrolls to the top. onLoadMore passes the current
        // page as the code, so it also resets only while page is still 1.
        if (code == 1) {
            binding.recyclerView.scrollToPosition(0)
            viewModel.page = 1
        }
        viewModel.weddingGoodsRecommend(positionId)
    }

    private fun observeEvents() {
        LiveEventBus.get("insufficient_points", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                binding.recyclerView.scrollToPosition(0)
            })
        // Reloads from page 1 when the posted tab index equals this page's currentPostion.
        LiveEventBus.get(EventKeys.ChannelKeys.getTabIndexKey(), String::class.java)
            .observe(viewLifecycleOwner, Observer {
                if (currentPosition.equals(it)) {
                    loadGoods(code = 1)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from reaching the list and adapter after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer?.stop()
            countDownTimer = null
        }
    }

    override fun initViews() {
        adapter = HsWeddingSuppliesListItemAdapter(viewModel.goodsList)
        val gridLayoutManager = GridLayoutManager(activity, 2)
        //arguments
        positionId = arguments?.getString("id", "").toString()
        currentPosition = arguments?.getString("currentPostion", "").toString()
        //refreshLayout
        binding.refreshLayout.apply {
            // Pull-to-refresh is off, so onRefresh stays empty and only load-more fetches more
            // pages.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadGoods(code = viewModel.page)
                }
            })
        }
        //商品列表
        viewModel.goodsLiveData.observe(viewLifecycleOwner, Observer { result ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // On page 1 the response replaces the list. Later pages are appended.
            if (viewModel.page == 1) {
                viewModel.goodsList.clear()
            }
            if (result != null && !result.isEmpty() && result.size > 0) {
                viewModel.goodsList.addAll(result)
                if (viewModel.page != 1) {
                    // Only the appended range is announced. For example, with 20 items already
                    // listed and 20 new ones, this calls notifyItemRangeInserted(20, 20).
                    adapter?.notifyItemRangeInserted(viewModel.goodsList.size - result.size, result.size)
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
            // An empty list still gets a redraw, so cleared items disappear.
            if (viewModel.goodsList.size == 0) {
                adapter?.notifyDataSetChanged()
            }
            // Advanced after every success, even an empty page, so the next load-more asks for the
            // following page.
            viewModel.page++
            viewModel.countdownDuration = 0
            if (viewModel.goodsList.size > 0) {
                for (entity in viewModel.goodsList) {
                    // Items from earlier pages keep their running countdown.
                    if (result == null || result.none { it === entity }) {
                        if (entity.state == TimerState.START && entity.remainingTime > viewModel.countdownDuration) {
                            viewModel.countdownDuration = entity.remainingTime
                        }
                        continue
                    }
                    // A presale countdown is set up only when foreshow is "1" and both the end
                    // time and the time field are present.
                    if (!isEmpty(entity.presell_goods_end_time) && !isEmpty(entity.time) && !isEmpty(
                            entity.foreshow
                        ) && "1".equals(entity.foreshow)
                    ) {
                        try {
                            // Both values are read as seconds and turned into ms. For example, an
                            // end time of "5000" and a time of "1400" give 3600000 ms left, so the
                            // item starts at START with that time.
                            val startTime = BigDecimal(entity.presell_goods_end_time)
                                .multiply(BigDecimal(1000))
                            val currentTime = BigDecimal(entity.time)
                                .multiply(BigDecimal(1000))
                            val timeDifference = startTime.subtract(currentTime)
                            if (startTime.compareTo(currentTime) > 0) {
                                if (timeDifference.toLong() > viewModel.countdownDuration) {
                                    viewModel.countdownDuration = timeDifference.toLong()
                                }
                                entity.duration = timeDifference.toLong()
                                entity.remainingTime = timeDifference.toLong()
                                entity.state = TimerState.START
                            } else {
                                entity.timeDisplay = "00:00:00"
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            entity.timeDisplay = "00:00:00"
                        }
                    }
                }
                // The timer restarts with the longest remaining time, so it keeps ticking until
                // the last running item ends.
                startCountDownTimer()
            } else {
                if (countDownTimer != null) {
                    countDownTimer?.stop()
                    countDownTimer = null
                }
            }
            // Passes the same list the adapter was built on.
            adapter?.setList(viewModel.goodsList)
        })
        // Only ends the loading animations. page is not advanced, so the next load-more asks for
        // the same page again.
        viewModel.loadFailedLiveData.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        //商品列表适配器点击事件
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Posts an empty string under the item-click key before opening the detail screen.
                LiveEventBus.get(EventKeys.ChannelKeys.getItemClickKey(), String::class.java)
                    .post("")
                try {
                    val entity: WeddingGoodsRecommendGoodsInfoResponse =
                        adapter.getItem(position) as WeddingGoodsRecommendGoodsInfoResponse
                    val navController = findNavController()
                    val bundle = Bundle()
                    // The product detail screen receives goods_id under the key "order_id", or ""
                    // if goods_id is null.
                    bundle.putString("order_id", entity.goods_id.getStringNotNull(""))
                    navController.navigate(R.id.hsProductDetailsFragment, bundle)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
        //商品列表
        binding.recyclerView.apply {
            setAdapter(this@HsWeddingSuppliesListFragment.adapter)
            setLayoutManager(gridLayoutManager)
            addItemDecoration(
                DefaultDecoration(requireContext())
                    .apply {
                        setColor(UIString.getColor(R.color.transparent))
                        setDivider(DensityUtils.dp2px(context, 3f))
                        setIncludeVisible(false) //是否包含分割线
                        setOrientation(DividerOrientation.GRID)
                    })
        }
        observeEvents()
    }
}
