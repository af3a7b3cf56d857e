package com.sydefen.wedding.account.exercise.staffonly

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydefen.core.entitiy.PlannerWeddingListBean
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsWeddingLiveGameListAdapter
import com.sydefen.wedding.databinding.HsFragmentWeddingLiveGameBinding
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HsWeddingLiveGamesFragment : com.sydefen.wedding.account.exercise.staffonly.Hilt_HsWeddingLiveGamesFragment<HsFragmentWeddingLiveGameBinding>(R.layout.hs_fragment_wedding_live_game) {

    private val viewModel: HsWeddingLiveGameViewModel by viewModels()

    private var _Adapter: HsWeddingLiveGameListAdapter? = null



    private fun loadWeddingListData() {
        // Jump to the top only when starting over; later pages append and keep the scroll
        // position.
        if (viewModel.page == 1) {
            binding.recyclerView.scrollToPosition(0)
        }
        viewModel.plannerWeddingList()
    }
    override fun initViews() {
        setupRefresh()
        setupRecyclerView()
        bindListeners()
        // The ViewModel outlives this view, so page may still be past 1 when the view is rebuilt;
        // resetting makes the first load replace the list.
        viewModel.page = 1
        loadWeddingListData()
        observeData()
        viewModel.recordBrowse(viewModel.repository, "员工现场游戏", "", uuid())
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            _Adapter = HsWeddingLiveGameListAdapter()
            adapter = _Adapter
        }
    }

    private fun setupRefresh() {
        binding.toolbarTitle.text = getString(R.string.hs_wedding_live_game)
        binding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Reset so the response replaces the list instead of appending to it.
                    viewModel.page = 1
                    loadWeddingListData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Page is left as is, so the response is appended.
                    loadWeddingListData()
                }
            })
        }
    }

    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        _Adapter?.run {
            addChildClickViewIds(R.id.tvEnterSetting, R.id.ivEnterSetting)
            setOnItemChildClickListener { adapter, view, i ->
                // ignore clicks that come within 800 ms of the previous one
                if (ClickThrottle.clickGuard.tryAcquire(800)) return@setOnItemChildClickListener
                try {
                    // Any exception here, including a failed cast, is only printed; the tap then
                    // does nothing.
                    val item = adapter.getItem(i) as PlannerWeddingListBean
                    findNavController().navigate(R.id.hsEstablishWeddingSceneFragment, Bundle().apply {
                        putString("cusstomeruserid", item.user_id.toString())
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.textView.setOnClickListener {
            // Shares one guard with the list clicks, so a tap on either blocks both for 800 ms.
            if (ClickThrottle.clickGuard.tryAcquire(800)) return@setOnClickListener
            findNavController().navigate(R.id.hsNewWeddingLiveGameFragment)
        }
    }

    private fun observeData() {
        viewModel.successLiveData.observe(viewLifecycleOwner) { success ->
            binding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            // On failure the adapter keeps its current rows.
            if (success) {
                if (_Adapter == null) setupRecyclerView()
                _Adapter?.setList(viewModel.weddingList)
            }
        }
        LiveEventBus.get(EventKeys.ChannelKeys.refreshKey(), String::class.java)
            .observe(viewLifecycleOwner) {
                // An external refresh event reloads from the first page.
                viewModel.page = 1
                loadWeddingListData()
            }
    }
}
