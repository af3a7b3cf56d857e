/*
 * Shows the prize list for a wedding scene, lets the user open the add or edit prize screen, and
 * mirrors a switch bound to the view model's deduplication setting. Loads start when an event bus
 * message brings a user id, and also run on prize refresh events and on matching websocket
 * messages. The view model fills `prizes`, `sceneId` and `lottery2` and signals through
 * `infoLoaded` and `sceneLoaded`, which the fragment observes to update the list and the switch.
 * Changes to the switch made in code pass through `updatingSwitch`, so only user taps reach
 * `sendDeduplication`.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.HsInfoPrizeInfo
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsPrizeWeddingSceneAdapter
import com.sydefen.wedding.bean.HsWeddingUserId
import com.sydefen.wedding.bean.WebsocketEventBean
import com.sydefen.wedding.databinding.HsAwardManagementFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsAwardManagementFragment : Hilt_HsAwardManagementFragment<HsAwardManagementFragmentBinding>(R.layout.hs_award_management_fragment) {

    private val viewModel: HsAwardManagementViewModel by viewModels()
    private var adapter: HsPrizeWeddingSceneAdapter? = null
    private var orderStatus = ""
    /**
     * True only while `setSwitchSilently` is assigning the switch, so the change listener can tell
     * code-driven changes from user taps.
     */
    private var updatingSwitch = false
    /**
     * Filled from the wedding user id event and passed to `loadWeddingScene` when no wedding key
     * is known yet.
     */
    var userId = ""

    // Without a wedding key the scene is loaded first, otherwise only the prizes are refreshed
    private fun loadPrizes() {
        if (TextUtils.isEmpty(viewModel.weddingKey)) {
            viewModel.loadWeddingScene(userId)
        } else {
            viewModel.loadPrizeInfo()
        }
        // The list is scrolled to the top right away, while the new data arrives later through
        // `infoLoaded`.
        binding.merchantInfoRc.scrollToPosition(0)
    }

    override fun initViews() {
        orderStatus = arguments?.getString("order_status", "").toString()

        // Pull-to-refresh and load-more are both turned off, so the empty callbacks below never
        // run; reloads come only from the events in `observeEvents`.
        binding.rlStatusRefresh.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) { }

                override fun onLoadMore(refreshLayout: RefreshLayout) { }
            })
        }

        // Builds the adapter if there is none yet, then replaces the whole list with the view
        // model's current prizes on each load.
        viewModel.infoLoaded.observe(viewLifecycleOwner) {
            if (adapter == null) {
                initRecyclerView()
            }
            adapter?.setList(viewModel.prizes)
        }

        initList()
        setupListeners()
        observeEvents()
    }

    private fun setupListeners() {
        binding.llNewAwards.setOnClickListener {
            // Adding needs both a wedding key and a scene id, and taps closer together than 800 ms
            // are dropped; mode "0" opens the target screen for a new prize.
            if (!TextUtils.isEmpty(viewModel.weddingKey)) {
                if (!TextUtils.isEmpty(viewModel.sceneId)) {
                    if (!ClickThrottle.isFastClick(800)) {
                        findNavController().navigate(R.id.hsNewAwardsFragment, Bundle().apply {
                            putString("newlyadded_edit", "0")
                            putString("sceneId", viewModel.sceneId)
                            putString("weddingKey", viewModel.weddingKey)
                        })
                    }
                }
            }
        }

        binding.iosSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (updatingSwitch) return@setOnCheckedChangeListener
            Logger.log("====我是走监听的QMX====$isChecked")
            viewModel.sendDeduplication(isChecked)
        }
    }

    private fun observeEvents() {
        LiveEventBus.get(EventKeys.weddingUserIdKey(), HsWeddingUserId::class.java).observe(viewLifecycleOwner) {
            // Only events whose `currentPostion` is "0" set the user id and start a load; all
            // others are ignored.
            if ("0" == it.currentPostion) {
                userId = it.userId
                loadPrizes()
            }
        }

        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) {
            showLoadingDialog()
        }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
        }

        viewModel.sceneLoaded.observe(viewLifecycleOwner) {
            Logger.log("当前的状态" + viewModel.lottery2)
            // Sets the switch from the loaded scene's `lottery2` without calling
            // `sendDeduplication`.
            setSwitchSilently(viewModel.lottery2)
        }

        LiveEventBus.get(EventKeys.prizeRefreshKey(), String::class.java).observe(viewLifecycleOwner) {
            loadPrizes()
        }

        LiveEventBus.get(EventKeys.websocketEventKey(), WebsocketEventBean::class.java).observe(viewLifecycleOwner) {
            // Only messages for this fragment's wedding key are handled. Add, update and delete
            // prize messages reload the list. An `is_deduplication` message turns the switch on
            // only when `lottery` is "2"; any other value, including an empty one, turns it off.
            if (!TextUtils.isEmpty(it.wedding_key)) {
                if (viewModel.weddingKey.equals(it.wedding_key)) {
                    if (!TextUtils.isEmpty(it.type)) {
                        if ("update_prize" == it.type || "del_prize" == it.type || "add_prize" == it.type) {
                            loadPrizes()
                        } else if ("is_deduplication" == it.type) {
                            if (!TextUtils.isEmpty(it.lottery) && "2" == it.lottery) {
                                setSwitchSilently(true)
                            } else {
                                setSwitchSilently(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is set before the assignment and cleared after it, so a change listener that fires
     * during the assignment sees true and returns early.
     */
    private fun setSwitchSilently(checked: Boolean) {
        updatingSwitch = true
        binding.iosSwitch.isChecked = checked
        updatingSwitch = false
    }

    private fun initList() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Each call makes a new adapter and replaces the one already attached to the RecyclerView.
        adapter = HsPrizeWeddingSceneAdapter()
        binding.merchantInfoRc.layoutManager = LinearLayoutManager(context)
        binding.merchantInfoRc.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // The cast and the navigation sit inside the try, so a bad position or item
                    // type is only printed, not thrown.
                    val entity = adapter.getItem(position) as HsInfoPrizeInfo
                    if (!TextUtils.isEmpty(viewModel.weddingKey)) {
                        if (!TextUtils.isEmpty(viewModel.sceneId)) {
                            if (!ClickThrottle.isFastClick(800)) {
                                // Chooses the edit mode from the item status: status "2" sends
                                // mode "2", and any other status, null included, sends mode "1".
                                // Both modes pass the same prize id, name and number.
                                if (!TextUtils.isEmpty(entity.status) && "2" == entity.status) {
                                    findNavController().navigate(R.id.hsNewAwardsFragment, Bundle().apply {
                                        putString("newlyadded_edit", "2")
                                        putString("sceneId", viewModel.sceneId)
                                        putString("weddingKey", viewModel.weddingKey)
                                        // `toString()` on a null id, title or number passes the
                                        // text "null".
                                        putString("prize_id", entity.id.toString())
                                        putString("prize_name", entity.title.toString())
                                        putString("prize_nameber", entity.number.toString())
                                    })
                                } else {
                                    findNavController().navigate(R.id.hsNewAwardsFragment, Bundle().apply {
                                        putString("newlyadded_edit", "1")
                                        putString("sceneId", viewModel.sceneId)
                                        putString("weddingKey", viewModel.weddingKey)
                                        putString("prize_id", entity.id.toString())
                                        putString("prize_name", entity.title.toString())
                                        putString("prize_nameber", entity.number.toString())
                                    })
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
