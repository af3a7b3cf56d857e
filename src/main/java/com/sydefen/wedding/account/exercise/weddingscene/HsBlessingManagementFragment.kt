/*
 * Shows a wedding scene's blessings in a list and lets the host delete a blessing or shield its
 * sender. Loading starts only when a wedding-user event for position "1" supplies a user id.
 * loadBlessings then asks the view model for the scene or, once a wedding key is known, the prize
 * info, and greetingsLoaded pushes viewModel.greetings into the adapter. Deletes and shields go
 * through the view model, and every operationStatus emission reloads the list. WebSocket events
 * for the same wedding key either prepend a new greeting locally or trigger a full reload.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.BlessingInfo
import com.sydefen.core.util.ClickThrottle
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsBlessingWeddingSceneAdapter
import com.sydefen.wedding.bean.HsWeddingUserId
import com.sydefen.wedding.bean.WebsocketEventBean
import com.sydefen.wedding.databinding.HsBlessingManagementFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 祝福管理Fragment
 */
class HsBlessingManagementFragment : Hilt_HsBlessingManagementFragment<HsBlessingManagementFragmentBinding>(R.layout.hs_blessing_management_fragment) {
    /**
     * Fragment-scoped view model that holds the greetings list, weddingKey and the events the
     * methods below observe.
     */
    private val viewModel: HsBlessingManagementViewModel by viewModels()
    /**
     * Created by setupRecyclerView; every use is null-checked first.
     */
    private var adapter: HsBlessingWeddingSceneAdapter? = null
    /**
     * Set only by the wedding-user event and read by loadBlessings while no wedding key is known.
     */
    private var userId: String? = ""
    private var orderStatus = ""

    override fun initViews() {
        val bundle = arguments
        // Prefixing with an empty string yields a non-null String.
        orderStatus = "" + bundle?.getString("order_status", "")
        // 下拉刷新
        val smartRefreshLayout = binding.rlStatusRefresh
        // Pull-to-refresh and load-more are both off, so the list changes only through the view
        // model and event updates below.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableLoadMore(false)
        // 刷新与加载回调均不做处理
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {}
            override fun onRefresh(refreshlayout: RefreshLayout) {}
        })
        // On each load result, builds the adapter if it is missing, then replaces its contents
        // with the whole viewModel.greetings list; the Boolean value is ignored.
        viewModel.greetingsLoaded.observe(viewLifecycleOwner, Observer<Boolean> { aBoolean: Boolean? ->
            if (adapter == null) {
                setupRecyclerView()
            }
            if (adapter != null) {
                adapter!!.setList(viewModel.greetings)
            }
        })
        // Order matters: setupLayout creates the adapter, so setupAdapterListeners finds it
        // non-null; if the order were reversed, no click handling would be registered.
        setupLayout()
        setupAdapterListeners()
        observeEvents()
    }

    /**
     * 加载祝福数据
     */
    private fun loadBlessings() {
        // An empty wedding key means the scene is not loaded yet, so it is fetched by user id;
        // after that, the prize-info path is used.
        if (TextUtils.isEmpty(viewModel.weddingKey)) {
            viewModel.loadWeddingScene(userId.toString())
        } else {
            viewModel.loadInfoPrize()
        }
    }

    /**
     * 设置列表适配器监听
     */
    private fun setupAdapterListeners() {
        if (adapter != null) {
            // Only these two child views produce item-child clicks.
            adapter!!.addChildClickViewIds(R.id.tvItemShieldIt, R.id.tvDelect)
        }
        if (adapter != null) {
            adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Taps that ClickThrottle.isFastClick(800) reports as too soon after the last
                    // one are ignored, to avoid duplicate requests.
                    if (ClickThrottle.isFastClick(800)) {
                        return
                    }
                    // Any exception, such as a failed cast to BlessingInfo, is printed and the
                    // click is dropped.
                    try {
                        val info = adapter.getItem(position) as BlessingInfo
                        val id = view.id
                        // Deletion asks for confirmation first; items without an id are skipped.
                        if (id == R.id.tvDelect) {
                            if (!TextUtils.isEmpty(info.id)) {
                                showDelectBless(info.id.toString())
                            }
                        } else if (id == R.id.tvItemShieldIt && !TextUtils.isEmpty(info.operating)) {
                            // Shielding runs at once without a dialog, and only when the item has
                            // an operating value; it is sent with the sender's user_id.
                            viewModel.blacklistUser(info.user_id.toString(), info.operating.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * 观察各种事件
     */
    private fun observeEvents() {
        LiveEventBus.get(EventKeys.weddingUserIdKey(), HsWeddingUserId::class.java)
                .observe(viewLifecycleOwner, object : Observer<HsWeddingUserId> {
                    override fun onChanged(weddingUserId: HsWeddingUserId) {
                        // Events for any other position are ignored.
                        if ("1" == weddingUserId.currentPostion) {
                            userId = weddingUserId.userId
                            loadBlessings()
                        }
                    }
                })

        // The loading dialog follows view model events; their payloads are ignored.
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner, { s: String? -> showLoadingDialog() })
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner, { unused: Void? -> dismissLoadingDialog() })

        // Any delete or shield result, whatever its value, reloads the list through loadBlessings.
        viewModel.operationStatus.observe(viewLifecycleOwner,{
            loadBlessings()
        })
        // WebSocket事件观察
        LiveEventBus.get(EventKeys.websocketEventKey(), WebsocketEventBean::class.java)
            .observe(viewLifecycleOwner,{ weddingContentBean: WebsocketEventBean ->
                if (!TextUtils.isEmpty(weddingContentBean.wedding_key)
                    && viewModel.weddingKey == weddingContentBean.wedding_key
                ) {
                    // Reached only when the event's wedding key is non-empty and equals the
                    // current one, so events for other weddings never touch this list; events
                    // without a type are dropped.
                    if (!TextUtils.isEmpty(weddingContentBean.type)) {
                        if ("greetings" == weddingContentBean.type) {
                            // Copies the payload into a BlessingInfo, mapping send_time to
                            // create_time and prize_id to scene_id.
                            val info = BlessingInfo().apply {
                                create_time = weddingContentBean.send_time
                                greetings = weddingContentBean.content
                                id = weddingContentBean.id
                                nickname = weddingContentBean.nickname
                                operating = weddingContentBean.operating
                                scene_id = weddingContentBean.prize_id
                                user_avatarurl = weddingContentBean.user_avatarurl
                                user_id = weddingContentBean.user_id
                                wedding_key = weddingContentBean.wedding_key
                            }

                            // Inserted at index 0 so the newest greeting shows first; the view
                            // model's list is changed in place and then handed to the adapter
                            // again.
                            viewModel.greetings.add(0, info)
                            if (adapter == null) {
                                setupRecyclerView()
                            }
                            if (adapter != null) {
                                adapter!!.setList(viewModel.greetings)
                            }
                        } else if ("del_greetings" == weddingContentBean.type || "shield_greetings" == weddingContentBean.type) {
                            // Removals are not applied locally; the whole list is reloaded
                            // instead.
                            loadBlessings()
                        }
                    }
                }
            })
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // Each call makes a new adapter and swaps it into the RecyclerView; child-click listeners
        // registered on an earlier adapter do not carry over.
        adapter = HsBlessingWeddingSceneAdapter()
        val lm = LinearLayoutManager(context)
        val recyclerView = binding.merchantInfoRc
        recyclerView.layoutManager = lm
        recyclerView.adapter = adapter
    }

    /**
     * 初始化布局
     */
    private fun setupLayout() {
        setupRecyclerView()
    }

    /**
     * 显示删除确认对话框
     */
    private fun showDelectBless(blessingId: String) {
        // OK deletes through the view model and closes the dialog; Cancel only closes it.
        NiceDialog.newInstance().setLayoutId(R.layout.dialog_confirm_delect_bless).setConvertListener(object :
            ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, niceDialog: BaseDialog?) {
                val tvContent = holder?.getView<TextView>(R.id.tvContent)
                tvContent?.text = getString(R.string.hs_ensure_delect_bless)
                holder?.setOnClickListener(R.id.tvOk) { view ->
                    viewModel.deleteGreeting(blessingId)
                    niceDialog?.dismiss()
                }
                holder?.setOnClickListener(R.id.tvCancel) { view -> niceDialog?.dismiss() }
            }
        }).setOutCancel(false).show(childFragmentManager)
    }
}
