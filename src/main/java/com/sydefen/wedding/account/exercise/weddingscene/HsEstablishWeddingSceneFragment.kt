/*
 * Builds a wedding scene screen with three parts: a horizontal row of five game entries that each
 * open a game dialog, a two-tab pager of award and blessing pages, and a scene link the user can
 * copy. initViews reads the user id and then setupToolbar builds the list, the pager and the
 * socket settings, and asks the view model to load the scene. When the scene result arrives, a
 * socket is opened through RxWebSocket. Once it is open, a coroutine sends the scene URL over it
 * every five seconds. Text posted on one event-bus key is sent over the open socket, and each tab
 * change is posted on another key. onDestroy detaches the tab mediator, cancels the heartbeat and
 * disposes the socket subscription.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.api.HttpsUtils
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsWeddingSceneGameAdapter
import com.sydefen.wedding.bean.HsWeddingUserId
import com.sydefen.wedding.databinding.HsEstablishWeddingSceneBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.CopyClipboardUtil
import com.sydefen.wedding.utils.showWeddingSceneGameDialog
import com.sydefen.wedding.utils.spanner.OnTextClickListener
import com.sydefen.wedding.utils.spanner.Range
import com.sydefen.wedding.utils.spanner.Spanner
import com.sydefen.wedding.websocket.Config
import com.sydefen.wedding.websocket.RxWebSocket
import com.sydefen.wedding.websocket.WebSocketSubscriber
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

/**
 * The socket, heartbeat job and subscription are fields of the fragment, not of its view, so they
 * outlive view rebuilds and are cleared only in onDestroy.
 */
@AndroidEntryPoint
class HsEstablishWeddingSceneFragment : Hilt_HsEstablishWeddingSceneFragment<HsEstablishWeddingSceneBinding>(R.layout.hs_establish_wedding_scene) {

    /**
     * Scoped to the fragment by viewModels(), so gameList and sceneResult survive a rebuilt view.
     */
    private val viewModel: HsEstablishWeddingSceneViewModel by viewModels()
    private var adapter: HsWeddingSceneGameAdapter? = null
    /**
     * Set in initViews; if the fragment has no arguments, the safe call yields null and toString
     * turns it into the text null.
     */
    var userId: String = ""
        private set
    /**
     * Set in onOpen and null until then; the event-bus forwarder skips sending while it is null,
     * and the heartbeat logs a failure.
     */
    private var webSocket: WebSocket? = null
    /**
     * Checked in onOpen so that a reconnect, which opens the socket again, does not start a second
     * heartbeat loop.
     */
    private var heartbeatJob: Job? = null
    /**
     * Non-null once a connection has been requested; the sceneResult observer uses it to avoid
     * subscribing twice.
     */
    private var socketSubscription: Disposable? = null
    /**
     * Overwritten by every incoming socket message, so only the latest text is kept.
     */
    private var lastMessage: String = ""
    /**
     * Kept so that onDestroy can detach the mediator from the tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * The order matches tabFragments: index 0 is award management and index 1 is blessing
     * management.
     */
    private val tabTitles = listOf(
        UIString.getString(R.string.hs_award_management),
        UIString.getString(R.string.hs_blessing_management)
    )

    /**
     * Created once per fragment instance, and createFragment hands back these same objects.
     */
    private val tabFragments: List<HsBaseFragment<*>> = listOf(
        HsAwardManagementFragment(),
        HsBlessingManagementFragment(),
    )

    private fun copyToClipboard(view :TextView) {
        // Empty link text copies nothing and shows no toast.
        if (!TextUtils.isEmpty(view.text.toString())) {
            CopyClipboardUtil.copyClipboard(activity, view.text.toString())
            ToastUtils.show(UIString.getString(R.string.hs_copy_succeeded_webopen))
        }
    }

    /**
     * The scene socket's messages are observed once, by the fragment, not its view: the prize page
     * posts them while it stands in this page's place and this page's view is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get(EventKeys.ChannelKeys.sendSocketMessageKey(), String::class.java).observe(this) { message ->
            if (webSocket != null) {
                Logger.log("我是发送个服务器的消息" + message)
                webSocket?.send(message)
            }
        }
    }

    /**
     * setupToolbar must run before setupClickListeners. It creates the adapter, and the
     * adapter?.setOnItemClickListener registration does nothing while the adapter is still null.
     */
    override fun initViews() {
        userId = arguments?.getString("cusstomeruserid", "").toString()
        binding.viewModel = viewModel
        setupToolbar()
        setupClickListeners()
        observeEvents()
    }

    private fun createTabView(position: Int, titles: List<String>): View {
        val view = LayoutInflater.from(CoreApplication.instance)
            .inflate(R.layout.hsestableish_wedding_scene_item, null)
        view.findViewById<TextView>(R.id.tvHomeClassify).text = titles[position]

        // Only the first tab shows its icon at creation, because it starts selected; afterwards
        // the tab listener in setupViewPager toggles the icon.
        if (position == 0) {
            view.findViewById<ImageView>(R.id.ivHomeClassify).visibility = View.VISIBLE
        }
        return view
    }


    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        adapter?.setOnItemClickListener { _, _, position ->
            try {
                // Item positions map to dialog types in list order; for example, tapping the third
                // entry (position 2) opens the shake-horse dialog. Any position past 4 passes an
                // empty type.
                val type = when (position) {
                    0 -> getString(R.string.hs_guests_wish_whac_a_mole)
                    1 -> getString(R.string.hs_lucky_draw_whac_a_mole)
                    2 -> getString(R.string.hs_shake_horse_whac_a_mole)
                    3 -> getString(R.string.hs_count_money_whac_a_mole)
                    4 -> getString(R.string.hs_rules_game_whac_a_mole)
                    else -> ""
                }
                showWeddingSceneGameDialog(
                    childFragmentManager, activity,
                    type
                )

            } catch (e: Exception) {
                // A failure while opening the dialog is printed and swallowed, so the click does
                // nothing.
                e.printStackTrace()
            }
        }

        binding.copyNetText.setOnClickListener {
            // Taps less than 800 ms apart, as judged by ClickThrottle, are ignored.
            if (!ClickThrottle.isFastClick(800)) copyToClipboard(binding.tvSceneUrl)
        }
        binding.tvSceneUrl.setOnClickListener {
            if (!ClickThrottle.isFastClick(800)) copyToClipboard(binding.tvSceneUrl)
        }
    }

    @SuppressLint("CheckResult")
    private fun observeEvents() {
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) { showLoadingDialog() }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) { dismissLoadingDialog() }
        // Connects to the scene socket and keeps it alive with a heartbeat once it is open. The
        // result replayed to a rebuilt view keeps the connection already made.
        viewModel.sceneResult.observe(viewLifecycleOwner) {
            if (socketSubscription != null) return@observe
            val sceneUrl = it.scene_url
            RxWebSocket.get(sceneUrl).subscribe(object : WebSocketSubscriber() {
                override fun onSubscribe(d: Disposable) {
                    // The disposable is stored both as the guard checked above and as the handle
                    // that stopWebSocket disposes.
                    socketSubscription = d
                }

                override fun onOpen(webSocket: WebSocket) {
                    // The qualified this is needed because the parameter has the same name as the
                    // field.
                    this@HsEstablishWeddingSceneFragment.webSocket = webSocket
                    if (heartbeatJob == null) {
                        // Runs in the fragment's lifecycleScope, so the loop is cancelled with the
                        // fragment even without stopWebSocket.
                        heartbeatJob = lifecycleScope.launch { sendHeartbeat(sceneUrl) }
                    }
                }

                override fun onMessage(text: String) {
                    lastMessage = text
                }
            })
        }
    }

    private fun setupToolbar() {
        binding.toolbarTitle.text  = getString(R.string.hs_wedding_scene)
        // Colours every occurrence of the click-copy phrase inside the projection text and makes
        // it copy the scene link.
        binding.tvCopyUrl.text = Spanner.from(getString(R.string.hs_click_copy_projection))
            .all(getString(R.string.hs_click_copy_website))
            .textColorRes(R.color.hs_color_EF2356)
            .onClick(binding.tvCopyUrl, object : OnTextClickListener {
                override fun onClicked(text: CharSequence, range: Range, tag: Any?) {
                    copyToClipboard(binding.tvSceneUrl)
                }
            })

        // setupRecyclerView must run before loadGameItems. Otherwise loadGameItems takes its else
        // branch, creates the adapter and sets an empty list, because gameList was cleared and
        // nothing was added.
        setupRecyclerView()
        setupViewPager()

        loadGameItems()

        loadUserData()

        // The socket settings are stored globally on RxWebSocket and are read by later
        // RxWebSocket.get calls.
        configureWebSocket()

        // Each visit is recorded under a fresh uuid.
        viewModel.recordBrowse(viewModel.repository, "现场游戏", "", uuid())
    }

    private inner class WeddingSceneAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        /**
         * tabFragments is never null, so this always returns 2.
         */
        override fun getItemCount() = tabFragments?.size ?: 0

        override fun createFragment(position: Int): Fragment =
            tabFragments[position]
    }

    private fun setupRecyclerView() {
        binding.weddingSceneList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        adapter = HsWeddingSceneGameAdapter()
        binding.weddingSceneList.adapter = adapter
    }

    private fun loadGameItems() {
        // Clearing first keeps the list at five entries when the view is rebuilt; without it, a
        // second initViews would append the same five items again, giving ten.
        viewModel.gameList.clear()
        if (adapter != null) {
            viewModel.gameList.add(getString(R.string.hs_wishes_guests_bullet_chat))
            viewModel.gameList.add(getString(R.string.hs_luck_draw))
            viewModel.gameList.add(getString(R.string.hs_horse_racing_shaky))
            viewModel.gameList.add(getString(R.string.hs_insane_count_the_money))
            viewModel.gameList.add(getString(R.string.hs_hit_hamster))
        } else {
            setupRecyclerView()
        }
        adapter?.setList(viewModel.gameList)
    }

    private fun loadUserData() {
        viewModel.loadWeddingScene(userId)
    }

    private fun setupViewPager() {
        binding.homeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.ivHomeClassify)?.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.ivHomeClassify)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.viewHomePager.let {
            it.touchSlopField(5)
            it.adapter = WeddingSceneAdapter(this)
            // A limit of 2 keeps both tab pages created while either one is shown.
            it.offscreenPageLimit = 2
            tabMediator = TabLayoutMediator(binding.homeTabs, it) { tab, position ->
                tab.customView = createTabView(position, tabTitles) }.apply {
                attach() }
            // Tells the child pages which tab is now shown
            it.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Posts the position as text together with userId; selecting the second tab
                    // posts "1".
                    LiveEventBus.get(EventKeys.ChannelKeys.sceneTabChangedKey(), HsWeddingUserId::class.java).post(
                        HsWeddingUserId(position.toString(), userId))
                }
            })
        }
    }


    private fun configureWebSocket() {
        val sslParams = HttpsUtils.getSslSocketFactory()

        val config = Config.Builder()
            .setClient(OkHttpClient.Builder()
                .pingInterval(3, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .hostnameVerifier(HostnameVerifier { hostname, session ->
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                })
                .build())
            .setReconnectInterval(2, TimeUnit.SECONDS)
            .build()
        RxWebSocket.setConfig(config)
    }

    private suspend fun sendHeartbeat(bgDetection :String) {
        // Loops until the coroutine is cancelled; delay is where cancellation takes effect, so
        // sends stop within 5 seconds of cancel.
        while (true) {
            // While the socket is not yet open, the safe call sends nothing and the loop only logs
            // a failure.
            webSocket?.send(bgDetection)
            if( webSocket == null){
                Logger.log("发送心跳包失败")
            }else{
                Logger.log("发送心跳包"+bgDetection)
            }
            delay(5000)
        }
    }

    private fun stopWebSocket() {
        // The heartbeat is cancelled before the subscription is disposed, and both fields are
        // nulled so that the guards in observeEvents and onOpen start fresh.
        heartbeatJob?.cancel()
        heartbeatJob = null
        socketSubscription?.dispose()
        socketSubscription = null
    }

    override fun onDestroy() {
        // The mediator is detached, and the heartbeat cancelled and the socket closed, before the
        // base class tears down.
        tabMediator?.detach()
        stopWebSocket()
        super.onDestroy()
    }

    companion object
}
