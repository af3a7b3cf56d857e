/*
 * Shows a paged, pull-to-refresh list of photo-like tasks and keeps a live countdown to each
 * task's deadline. The view model fetches a page for status "Y" or "N", chosen from the
 * "currentState" argument. It appends that page to its photoLikesList, advances page and posts to
 * loadingState. The fragment's observer then turns each item's deadline into remainingTime, state
 * and timeDisplay, and starts one timer that counts every item down. Refresh and bus events reset
 * page to 1 before reloading, while load-more requests the page that the last success advanced to.
 */
package com.sydefen.wedding.account.exercise.staffonly

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydefen.core.entitiy.PhotoLikesTaskStatusListData
import com.sydefen.core.entitiy.TimerState
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsShareYourBlesingListAdapter
import com.sydefen.wedding.databinding.HsFragmentShareYourListBlessingBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.view.countdowntimer.CountDownTimerSupport
import com.sydefen.wedding.view.countdowntimer.OnCountDownTimerListener
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * Hilt entry point; the binding type and layout are handed to the generated Hilt_ base class.
 */
@AndroidEntryPoint
class HsShareYourBlessingListFragment : Hilt_HsShareYourBlessingListFragment<HsFragmentShareYourListBlessingBinding>(R.layout.hs_fragment_share_your_list_blessing){

    /**
     * Tab key read from the arguments in initViews. "0" selects status "Y", row editing and the
     * first-position refresh event; any other value selects "N".
     */
    private var currentState = ""

    private val viewModel : HsShareYourBlessingListViewModel by viewModels()

    /**
     * Created by setupRecyclerView through initList; the loadingState observer creates it again
     * only if it is still null.
     */
    private var adapter: HsShareYourBlesingListAdapter?=null

    /**
     * Pads to at least two digits: 5 gives "05", 12 gives "12", 125 gives "125", and zero or a
     * negative value gives "00".
     */
    private fun formatTwoDigits(time: Int): String {
        return if (time > 0) if (time < 10) "0$time" else "" + time.toString() else "00"
    }

    /**
     * One timer shared by all rows. It is replaced on each successful non-empty load, and stopped
     * when a load returns no rows or in onDestroy.
     */
    private var countDownTimer : CountDownTimerSupport?=null

    /**
     * Stops any running timer first, so two timers never count the same items down twice.
     */
    private fun startCountDownTimer(){

        countDownTimer?.let {
            it.stop()
            countDownTimer = null
        }

        if (countDownTimer == null) {
            // Built from countdownMillis, which the loadingState observer raises to the longest
            // remaining time loaded so far.
            countDownTimer = CountDownTimerSupport(viewModel.countdownMillis, 1000).apply {
                setOnCountDownTimerListener(object : OnCountDownTimerListener {
                    override fun onTick(time: Long) {

                        Log.d("CountDownTimerSupport","onTick : ${time}ms")
                        // Each onTick takes 1000 ms off every item in START and clamps it at 0. An
                        // item turns FINISH once nothing is left, and items not in START show
                        // zeros.
                        viewModel.photoLikesList.forEach { 

                            try {
                                if (it.state == TimerState.START){
                                    val remainingTime = it.remainingTime-1000

                                    it.remainingTime = if (remainingTime > 0) remainingTime else 0

                                    if (remainingTime <= 0){
                                        it.state = TimerState.FINISH
                                    }else{
                                        it.state = TimerState.START
                                    }
                                    try {
                                        val days : Int = (it.remainingTime / (1000 * 60 * 60 * 24)).toInt()
                                        // hours is the total count of remaining hours, not the
                                        // hour of the day, so 25 h 1 min 1 s shows as "25:01:01".
                                        // days is used only to work out minutes and seconds.
                                        val hours : Int = (it.remainingTime / (1000* 60 * 60)).toInt()
                                        val hoursOfDay = (it.remainingTime - days * (1000L * 60 * 60 * 24)).toInt() / (1000* 60 * 60)
                                        val minutes = (it.remainingTime - days * (1000L * 60 * 60 * 24) - hoursOfDay * (1000* 60 * 60)).toInt() / (1000* 60)
                                        val seconds = (it.remainingTime - days * (1000L * 60 * 60 * 24) - hoursOfDay * (1000* 60 * 60) - minutes * (60* 1000)).toInt() / 1000
                                        val timeStr = "${formatTwoDigits(hours)}:${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}"

                                        it.timeDisplay = timeStr
                                    }catch (e: java.lang.Exception){
                                        it.timeDisplay = "00:00:00"
                                    }
                                }else{
                                    it.timeDisplay = "00:00:00"
                                }
                            }catch (e:java.lang.Exception){
                                it.timeDisplay = "00:00:00"
                            }
                        }
                        // Rebinds the whole list on each tick, since every row's time text may
                        // have changed.
                        adapter?.apply {
                            notifyDataSetChanged()

                        }
                    }

                    override fun onFinish() {
                        //倒计时结束时
                    }

                    override fun onCancel() {
                        //取消倒计时时
                    }
                })

            }

            countDownTimer?.start()
        }
    }

    override fun initViews() {

        // If arguments are null, the safe call yields null and toString turns it into "null", so
        // none of the "0" branches apply.
        currentState = arguments?.getString("currentState","").toString()

        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    // Refresh restarts at page 1, so the view model clears the list before adding
                    // rows. Load-more keeps the page that the last success incremented.
                    viewModel.page = 1
                    reloadList()
                }

                override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    reloadList()
                }
            })
        }

        // Runs after each load; both refresh indicators are finished whether the load succeeded or
        // failed.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { success ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (success) {

                if (adapter==null) {
                    setupRecyclerView()
                }

                // Worked example: a deadline 90,061,000 ms ahead gives duration and remainingTime
                // 90,061,000, state START and the text "25:01:01".
                if (viewModel.photoLikesList.size>0) {
                    for (item in viewModel.photoLikesList) {
                        try {

                            // remaining_time 是截止时间戳（秒）
                            val finalTime: BigDecimal = BigDecimal(item.remaining_time).multiply(BigDecimal(1000))
                            val currentTime = BigDecimal(System.currentTimeMillis())
                            val diffTime = finalTime.subtract(currentTime)

                            // A deadline at or before now leaves the item's state unchanged and
                            // only shows zeros.
                            if (finalTime.compareTo(currentTime) > 0) {

                                // countdownMillis only grows here, so the timer is built to run at
                                // least as long as the furthest deadline seen so far.
                                if (diffTime.toLong()>viewModel.countdownMillis){
                                    viewModel.countdownMillis = diffTime.toLong()
                                }

                                item.duration = diffTime.toLong()
                                item.remainingTime = diffTime.toLong()
                                item.state = TimerState.START

                                var timeStr = ""

                                try {
                                    val days = (diffTime.toLong() / (1000 * 60 * 60 * 24)).toInt()
                                    val hours = (diffTime.toLong() / (1000* 60 * 60)).toInt()
                                    val hoursOfDay = (diffTime.toLong() - days * (1000L * 60 * 60 * 24)).toInt() / (1000* 60 * 60)
                                    val minutes = (diffTime.toLong() - days * (1000L * 60 * 60 * 24) - hoursOfDay * (1000* 60 * 60)).toInt() / (1000* 60)
                                    val seconds = (diffTime.toLong() - days * (1000L * 60 * 60 * 24) - hoursOfDay * (1000* 60 * 60) - minutes * (60* 1000)).toInt() / 1000
                                    timeStr = "${formatTwoDigits(hours)}:${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}"
                                    item.timeDisplay = timeStr
                                } catch (e: Exception) {
                                    timeStr = "00:00:00"
                                    item.timeDisplay = timeStr
                                }

                            } else {
                                item.timeDisplay = "00:00:00"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            item.timeDisplay = "00:00:00"
                        }
                    }

                    //开始倒计时
                    startCountDownTimer()
                }else{

                    // An empty result stops the countdown, because there are no rows left to
                    // update.
                    countDownTimer?.let {
                        it.stop()
                        countDownTimer = null
                    }
                }

                // Passes the view model's list to the adapter once every item's time fields have
                // been filled in.
                adapter?.setList(viewModel.photoLikesList)
            }

        })

        initList()
        setupEmptyView()
        observeLiveData()
    }

    private fun setupEmptyView() {

    }

    private fun observeLiveData() {
        // A bus refresh reloads only the fragment whose currentState equals the posted string.
        LiveEventBus.get(EventKeys.channelKeys.refreshKey(), String::class.java).observe(viewLifecycleOwner) {
            if (currentState == it){
                viewModel.page = 1
                reloadList()
            }
        }

        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner, { event ->
            showLoadingDialog()
        })
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner, { event ->
            dismissLoadingDialog()
        })

        // Only the state "0" list reacts to this event, and only to this exact text.
        LiveEventBus.get(EventKeys.channelKeys.firstPositionKey(), String::class.java).observe(viewLifecycleOwner){
            if (!TextUtils.isEmpty(it) && "RefreshFirstPostion"==it){
                if ("0"==currentState){
                    viewModel.page = 1
                    reloadList()
                }
            }
        }
    }

    private fun setupRecyclerView(){
        adapter = HsShareYourBlesingListAdapter(currentState)

        val lm = LinearLayoutManager(context)

        binding.recyclerView.apply {
            layoutManager = lm
            adapter = this@HsShareYourBlessingListFragment.adapter
        }
        adapter?.apply {
            // Only clicks on R.id.llNextEditText reach the listener below.
            addChildClickViewIds(R.id.llNextEditText)

            setOnItemChildClickListener { adapter, view, position ->
                if ("0"==currentState){
                    try {
                        val data = adapter.getItem(position) as PhotoLikesTaskStatusListData

                        findNavController().navigate(R.id.hsNewEditorGatherBlessingsFragment, Bundle().apply {
                            putString("editnew_editor", "1")
                            putSerializable("editor_data", data)
                        })
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun initList(){
        setupRecyclerView()
    }

    /**
     * Stops the timer so that ticks no longer change the list or the adapter after the fragment is
     * gone.
     */
    override fun onDestroy() {
        countDownTimer?.let {
            it.stop()
            countDownTimer = null
        }
        super.onDestroy()
    }

    /**
     * Starts a load and returns at once; results arrive later through loadingState.
     */
    private fun reloadList(){

        val status = if("0"==currentState){
            "Y"
        }else{
            "N"
        }

        viewModel.loadPhotoLikesList(status)

        // For a first-page load, scrolls to the top right away, before the new data arrives.
        if (viewModel.page==1){
            binding.recyclerView.scrollToPosition(0)
        }
    }


    companion object {
        /**
         * currentState is stored under "currentState" and read back in initViews.
         */
        fun newInstance(currentState: String) : HsShareYourBlessingListFragment {
            val fragment = HsShareYourBlessingListFragment()
            val bundle = Bundle()
            bundle.putString("currentState", currentState)
            fragment.arguments = bundle
            return fragment
        }
    }

}
