/*
 * Shows an electronic invitation template in one of two layouts: a web page hosted in AgentWeb,
 * or, when the template_type argument is "3", a video player with a Baidu map and invitation
 * details. initViews reads the arguments and builds the WebView first, then wires clicks, the
 * geocoder and the map, then subscribes to view-model LiveData and event-bus channels, and only
 * then asks the view model to load the invitation. View-model results switch between the two
 * layouts, set the collect state and platform action, start background music and geocode the
 * wedding address onto the map. Play state lives in musicPlaying, prepared, musicWasPlaying and
 * autoPlay; click handlers, lifecycle callbacks and MediaPlayer listeners all read and update
 * these fields. The lifecycle overrides forward pause, resume and destroy to the web view, map,
 * video player and media player.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation

import android.content.Intent
import android.media.MediaPlayer
import android.net.http.SslError
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ZoomControls
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.SprtScanResponse
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.bean.InvitationEventBean
import com.sydefen.wedding.databinding.HsFragmentH5EditTemplateBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.map.HsMapActivity
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.recyclerext.expandClickArea
import com.sydefen.wedding.utils.AndroidBug5497Workaround
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.GsonUtil
import com.sydefen.wedding.utils.encodeUrl
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.showCallDialog
import com.sydefen.wedding.web2.JsBridge
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsEditInvitationTemplateFragment :
    Hilt_HsEditInvitationTemplateFragment<HsFragmentH5EditTemplateBinding>(
        R.layout.hs_fragment_h5_edit_template
    ) {

    private val viewModel: HsEditInvitationTemplateViewModel by viewModels()
    /**
     * Created in loadWebPage during setupArguments and null until then, which is why setupViews
     * must run after setupArguments.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Assigned only for template type "3". Otherwise it stays null, and every map?. call is
     * skipped, including the map click listener setup.
     */
    private var map: BaiduMap? = null
    /**
     * Created lazily by prepareMusic and set back to null on release or on a playback error, so
     * every use must handle null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * What the music icon currently shows. True means the music is playing, or will start as soon
     * as preparation finishes.
     */
    private var musicPlaying = false
    /**
     * Snapshot of musicPlaying taken in onPause, so that onResume can restart music that was
     * playing.
     */
    private var musicWasPlaying = false
    private var rotateAnimation: Animation? = null
    /**
     * Set by the prepared listener and cleared on reset, error and release. playMusic calls start
     * only when this is true; otherwise it prepares again.
     */
    private var prepared = false
    /**
     * Current collect state. collectSuccess flips it, so it must always match the icon shown.
     */
    private var collected = false
    private var orientationUtils: OrientationUtils? = null

    private var invitationId = ""
    private var closeIconUrl = ""
    private var openIconUrl = ""
    /**
     * True for the web-page template and false for the video template. It decides what the action
     * button does.
     */
    private var normalTemplate = true
    /**
     * Set from the template's platform flags in the template observer.
     */
    private var actionType = "0" //0 敬请期待 1 跳转到IOS 2 跳转到小程序 3 跳到IOS和小程序 4 都不能跳

    private var geoCoder: GeoCoder? = null //地理编码对象
    /**
     * Created once per fragment instance and recycled in onDestroy, not in onDestroyView.
     */
    private val endLocationIcon =
        BitmapDescriptorFactory.fromResource(R.mipmap.hs_icon_end_loction)

    /**
     * Music state captured just before leaving for the info page; the playMadeMusic event uses it
     * to resume. It is needed because musicPlaying is already false by the time onPause copies it
     * into musicWasPlaying.
     */
    private var autoPlay = false
    /**
     * The template_type argument. "3" selects the video layout here and video resume in onResume.
     */
    private var templateType = ""

    /**
     * Order matters. setupArguments creates the agentWeb and map that setupViews attaches
     * listeners to, and setupViews creates the geocoder that the templateInvitation observer uses.
     * The load is requested last, once every observer exists.
     */
    override fun initViews() {
        setupArguments()
        setupViews()
        observeLiveData()
        viewModel.loadInvitationDetails(invitationId, type = false, load = true)
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // The back key is consumed only while the web page has history. goBack runs on
        // ACTION_DOWN, but true is returned for the up event too, so the host never sees that key
        // press. With no history, returning false lets normal back handling run.
        agentWeb?.webCreator?.webView?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (agentWeb != null) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (agentWeb!!.webCreator!!.webView!!.canGoBack()) {
                            if (event?.action == KeyEvent.ACTION_DOWN) {
                                agentWeb!!.webCreator!!.webView!!.goBack() // goBack()表示返回WebView的上一页面
                            }
                            return true
                        }
                    }
                }
                return false
            }
        })

        binding.ivMusicLogo.expandClickArea(200, 300)

        // One listener handles the music icon, the collect row and the action button, dispatching
        // on the view id.
        clickNoRepeatAll(binding.ivMusicLogo, binding.llCollect, binding.tvActionDo) {
            when (it.id) {
                R.id.ivMusicLogo -> {
                    // Play and pause both swap the icon and animation, then flip musicPlaying. On
                    // start, playMusic may only begin async preparation; the prepared listener
                    // runs later and starts playback, because musicPlaying has been set to true by
                    // then.
                    if (musicPlaying) {
                        //停止
                        binding.ivMusicLogo.clearViewAnimation()
                        GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, closeIconUrl)
                        pauseMusic()
                    } else {
                        //开始
                        binding.ivMusicLogo.startAnimation(getRotateAnimation())
                        GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, openIconUrl)
                        playMusic(viewModel.currentId)
                    }
                    musicPlaying = !musicPlaying
                }

                R.id.tvActionDo -> {
                    //去制作
                    if (normalTemplate) {
                        // Nothing happens until the invitation detail has loaded, because that
                        // detail is passed to the info page.
                        viewModel.invitation.value ?: return@clickNoRepeatAll
                        //传个ID到详情页面
                        autoPlay = musicPlaying
                        // Music is stopped before navigating, after autoPlay has recorded whether
                        // it was on.
                        binding.ivMusicLogo.clearViewAnimation()
                        GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, closeIconUrl)
                        pauseMusic()
                        musicPlaying = false
                        findNavController().navigate(
                            R.id.hsInvitationInfoFragment,
                            Bundle().apply {
                                putSerializable("detailinfo", viewModel.invitation.value)
                                putString("invitationId", getStringNotNull(invitationId, ""))
                            }
                        )
                    } else {
                        //提示去哪个平台制作
                        if ("0" == actionType) {
                            // Code "0" (Android supported) only shows a toast. Every other code
                            // opens the platform dialog, where "4" keeps the default text.
                            ToastUtils.show("敬请期待")
                        } else {
                            showPlatformDialog(actionType)
                        }
                    }
                }

                R.id.llCollect -> {
                    // No request is sent without an id. The toggled state comes back through
                    // collectSuccess.
                    if (!invitationId.isEmpty()) {
                        viewModel.addCollect(invitationId)
                    }
                }
            }
        }

        // If this is still null, geocodeAddress does nothing.
        geoCoder = GeoCoder.newInstance()

        geoCoder?.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                // A null result or any error code shows a toast and leaves the map as it was.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastHelper.show("抱歉，未能找到结果")
                    return
                }
                //上一次的点
                map?.clear()

                //绘制结束点
                map?.addOverlay(
                    MarkerOptions()
                        .position(result.location).icon(endLocationIcon)
                )

                // Centers the map on the found point; moveMapToLocation then animates to zoom 18
                // on the same point.
                map?.setMapStatus(MapStatusUpdateFactory.newLatLng(result.location));
                moveMapToLocation(map!!, result!!.location, true)
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            }
        })

        // Registered only when map is non-null, i.e. for template type "3". A click opens
        // HsMapActivity only once templateInvitation has loaded, passing its address, display
        // address and coordinates; missing values become empty strings and the city is fixed.
        map?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(lng: LatLng?) {
                if (viewModel.templateInvitation.value != null) {
                    //跳转到地图页面
                    val bundle = Bundle().apply {
                        putString(
                            "key_address",
                            getStringNotNull(viewModel.templateInvitation.value?.address, "")
                        )
                        putString(
                            "detailaddress",
                            getStringNotNull(viewModel.templateInvitation.value?.display_addr, "")
                        )
                        putString(
                            "Key_lat",
                            getStringNotNull(viewModel.templateInvitation.value?.lat, "")
                        )
                        putString(
                            "Key_lon",
                            getStringNotNull(viewModel.templateInvitation.value?.lon, "")
                        )
                        putString("key_city", "上海")
                    }
                    val intent = Intent(activity, HsMapActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            override fun onMapPoiClick(poi: MapPoi?) {
            }
        })
    }

    /**
     * Empty URLs are ignored. The player and its listeners are created once; later calls reuse the
     * player and only set a new source. Preparation is asynchronous, and any exception is printed
     * and swallowed, leaving prepared false.
     */
    private fun prepareMusic(url: String) {
        if (url.isEmpty()) {
            return
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                // Marks the player usable, then starts it only if the icon still shows playing, so
                // a pause during preparation keeps it silent.
                mediaPlayer?.setOnPreparedListener {
                    Logger.debug("音频准备好了")
                    prepared = true
                    if (musicPlaying && !mediaPlayer!!.isPlaying) {
                        mediaPlayer?.start()
                    }
                }
                // On error the player is released and nulled, so the next playMusic builds a new
                // one. Returning true marks the error as handled, so the completion listener is
                // not called.
                mediaPlayer?.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
                    Logger.debug("音频播放错误")
                    if (mp != null) {
                        try {
                            mediaPlayer?.pause()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                        mediaPlayer?.release()
                        mediaPlayer = null
                        prepared = false
                    }
                    true
                })
                //前台循环的逻辑
                mediaPlayer?.setOnCompletionListener(PlayerCompletionListener())
            }
            mediaPlayer?.setDataSource(encodeUrl(url))
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeLiveData() {
        // Web-page callbacks arrive on this bus from the JsBridge registered in loadWebPage. Only
        // events whose eventOrigin equals that same tag string are handled.
        LiveEventBus.get(EventKeys.invitationEvent(), InvitationEventBean::class.java)
            .observe(
                viewLifecycleOwner,
                Observer { infoBean: InvitationEventBean? ->
                    if (infoBean == null) {
                        return@Observer
                    }
                    if ("HsEditInvitationTemplateFragment" != getStringNotNull(infoBean.eventOrigin)) {
                        return@Observer
                    }

                    Logger.debug("======JS回调HsEditInvitationTemplateFragment")

                    try {
                        // eventStr is parsed as SprtScanResponse. A null parse result, or any
                        // exception while parsing, ends handling silently.
                        val bean: SprtScanResponse = GsonUtil.GsonToBean(
                            infoBean.eventStr,
                            SprtScanResponse::class.java
                        ) ?: return@Observer

                        // Only skipAppMapForLocation is acted on. It opens the map fragment with
                        // the parsed address and name and a fixed city.
                        if ("skipAppMapForLocation" == infoBean.eventId) {
                            findNavController().navigate(
                                R.id.hsMapFragment,
                                Bundle().apply {
                                    putString("address", getStringNotNull(bean.address, ""))
                                    putString("detailaddress", getStringNotNull(bean.name, ""))
                                    putString("serachadress", getStringNotNull(bean.address, ""))
                                    putString("city", "上海")
                                }
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })


        // playMadeMusic restarts music only when this fragment is the current navigation
        // destination and autoPlay shows the music was on when leaving for the info page.
        LiveEventBus.get(EventKeys.musicEvent(), String::class.java)
            .observe(
                viewLifecycleOwner,
                Observer { s: String? ->

                    if ("playMadeMusic" == s) {
                        //点击播放的时候 执行这段逻辑 从制作页面回来
                        if (findNavController().currentDestination!!.id == R.id.hsEditInvitationTemplateFragment) {
                            if (autoPlay) {
                                //开始
                                binding.ivMusicLogo.startAnimation(getRotateAnimation())
                                GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, openIconUrl)
                                playMusic(viewModel.currentId)
                                musicPlaying = true
                            }
                        } else {
                            //啥都不干
                            Logger.debug("我不是当前页面")
                        }
                    }
                })

        // Video template result: switches to the video layout, sets the collect state, loads the
        // video and its cover image, and derives actionType.
        viewModel.template.observe(viewLifecycleOwner) {
            normalTemplate = false
            binding.linearLayout.isVisible = false
            binding.nsVideoPlay.isVisible = true
            binding.tvActionDo.isEnabled = true

            Logger.debug("我是视频请帖")

            // is_collect "1" means collected. Anything else, including null, shows the uncollected
            // icon.
            if ("1" == getStringNotNull(it.is_collect, "")) {
                collected = true
                GlideUtils.loadNormalImg(
                    activity,
                    binding.ivCollect,
                    R.mipmap.hs_icon_collect_invitation_collected
                )
                binding.tvCollect.text = "已收藏"
            } else {
                collected = false
                GlideUtils.loadNormalImg(
                    activity,
                    binding.ivCollect,
                    R.mipmap.hs_icon_collect_invitation_uncollected
                )
                binding.tvCollect.text = "收藏"
            }

            val url = getStringNotNull(it.video_url, "")

            //设置播放链接
            binding.videoPlayer.setUp(url, true, "测试视频")

            val imageView = ImageView(activity)
            //设置图片裁剪类型
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideUtils.loadNormalImg(activity, imageView, getStringNotNull(it.image, ""))
            binding.videoPlayer.setThumbImageView(imageView)

            // Android availability wins over the other flags. For example, platform_android "0"
            // with platform_applets "1" and platform_ios "1" gives "3", and no flag set gives "4".
            actionType = if ("1" == getStringNotNull(it.platform_android, "")) {
                //普通安卓
                "0"
            } else if ("1" == getStringNotNull(it.platform_applets, "") && "1" == getStringNotNull(it.platform_ios, "")) {
                //小程序和 IOS可以
                "3"
            } else if ("1" == getStringNotNull(it.platform_applets, "")) {
                //小程序
                "2"
            } else if ("1" == getStringNotNull(it.platform_ios, "")) {
                //IOS
                "1"
            } else {
                //全都不行
                "4"
            }
        }

        // Sets musicPlaying before restarting, so the prepared listener starts playback. currentId
        // keeps the music URL, which later play calls reuse, and the two icon URLs are kept for
        // later toggles.
        viewModel.invitationDetail.observe(viewLifecycleOwner) { invitation ->
            musicPlaying = true

            viewModel.currentId = getStringNotNull(invitation.music, "")

            openIconUrl = getStringNotNull(invitation.open_icon, "")
            closeIconUrl = getStringNotNull(invitation.close_icon, "")

            binding.ivMusicLogo.startAnimation(getRotateAnimation())
            GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, getStringNotNull(invitation.open_icon, ""))
            restartMusic(getStringNotNull(invitation.music))
        }

        // Web template result: shows the web layout and the collect state. The same invitation
        // value is what the action button sends to the info page.
        viewModel.invitation.observe(viewLifecycleOwner) { invitation ->
            normalTemplate = true

            binding.tvActionDo.isEnabled = true
            binding.linearLayout.isVisible = true
            binding.nsVideoPlay.isVisible = false
            if ("1" == getStringNotNull(invitation.is_collect, "")) {
                collected = true
                GlideUtils.loadNormalImg(
                    activity,
                    binding.ivCollect,
                    R.mipmap.hs_icon_collect_invitation_collected
                )
                binding.tvCollect.text = "已收藏"
            } else {
                collected = false
                GlideUtils.loadNormalImg(
                    activity,
                    binding.ivCollect,
                    R.mipmap.hs_icon_collect_invitation_uncollected
                )
                binding.tvCollect.text = "收藏"
            }
        }

        viewModel.eventHolder.loadingEvent
            .observe(viewLifecycleOwner, Observer { s: String? -> showLoadingDialog() })
        viewModel.eventHolder.hideLoadingEvent
            .observe(viewLifecycleOwner, Observer { aVoid: Void? -> dismissLoadingDialog() })

        // The event carries no state of its own. The icon and collected are flipped from their
        // current value, so collected true becomes uncollected, and other screens are told through
        // collectChanged.
        viewModel.collectSuccess.observe(viewLifecycleOwner) {
            if (collected) {
                GlideUtils.loadNormalImg(
                    activity,
                    binding.ivCollect,
                    R.mipmap.hs_icon_collect_invitation_uncollected
                )
                binding.tvCollect.text = "收藏"
            } else {
                GlideUtils.loadNormalImg(
                    activity,
                    binding.ivCollect,
                    R.mipmap.hs_icon_collect_invitation_collected
                )
                binding.tvCollect.text = "已收藏"
            }
            collected = !collected
            LiveEventBus.get(EventKeys.collectChanged(), String::class.java).post("收藏取消收藏")
        }

        // Geocodes address to place the map marker, and fills in the names as groom&bride, the
        // date and display_addr. display_addr is what is shown, while address is what gets
        // geocoded.
        viewModel.templateInvitation.observe(viewLifecycleOwner) { invitation ->
            val address: String = getStringNotNull(invitation.address, "")
            geocodeAddress(address)

            binding.tvNameAndName.text =
                getStringNotNull(invitation.groom, "") + "&" + getStringNotNull(invitation.bride, "")
            binding.tvMarriageDateTime.text = getStringNotNull(invitation.marriage_date_time, "")
            // 是否使用 display_addr 进行展示
            binding.tvAddress.text =
                getStringNotNull(invitation.display_addr, "")
        }
    }

    /**
     * 初始化参数值
     */
    private fun setupArguments() {
        binding.toolbarTitle.text = "喜铃婚礼电子请帖"
        val url = getStringNotNull(arguments?.getString("url", ""), "")
        templateType = getStringNotNull(arguments?.getString("template_type", ""), "")

        // Template type "3" builds the video layout: full-screen show type, hidden title, back and
        // fullscreen buttons, custom progress drawables, and the map. Any other value shows the
        // web layout.
        if ("3" == templateType) {
            normalTemplate = false
            binding.linearLayout.isVisible = false
            binding.nsVideoPlay.isVisible = true

            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            binding.videoPlayer.titleTextView.visibility = View.GONE
            binding.videoPlayer.backButton.visibility = View.GONE

            //外部辅助的旋转，帮助全屏
            orientationUtils = OrientationUtils(activity, binding.videoPlayer)

            //隐藏全屏按钮
            binding.videoPlayer.fullscreenButton.visibility = View.GONE

            binding.videoPlayer.setIsTouchWiget(true)

            //重新设置进度条
            binding.videoPlayer.setBottomProgressBarDrawable(UIString.getDrawable(R.drawable.video_new_progress))
            binding.videoPlayer.setBottomShowProgressBarDrawable(
                UIString.getDrawable(R.drawable.video_new_progress),
                UIString.getDrawable(R.drawable.video_new_seekbar_progress)
            )

            //返回键不响应点击
            binding.videoPlayer.backButton.setOnClickListener(NoOpClickListener)
            binding.videoPlayer.setNeedOrientationUtils(false)
            // Posted through the view's queue so the heights are read after the pending layout
            // pass rather than during initViews. The player and the info block are then each sized
            // to the height of flContent.
            binding.videoPlayer.postDelayed(object : Runnable {
                override fun run() {
                    Logger.debug("当前我的视频宽度是多少${binding.videoPlayer.height}容器的宽度${binding.flContent.height}")
                    // Both casts require the two views to sit in a LinearLayout; any other parent
                    // type throws ClassCastException.
                    val playerParams = binding.videoPlayer.layoutParams as LinearLayout.LayoutParams
                    playerParams.height = binding.flContent.height
                    binding.videoPlayer.layoutParams = playerParams

                    val infoParams = binding.llContentInfo.layoutParams as LinearLayout.LayoutParams
                    infoParams.height = binding.flContent.height
                    binding.llContentInfo.layoutParams = infoParams
                }
            }, 0L)

            //设置地图
            map = binding.baiduMapView.map

            try {
                // Hides the map view's child at index 1 if it is an ImageView or ZoomControls.
                // Failures are printed and ignored.
                val child = binding.baiduMapView.getChildAt(1)
                if (child != null && (child is ImageView || child is ZoomControls)) {
                    child.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //不显示比例尺，不显示缩放控件
            binding.baiduMapView.showScaleControl(false)
            binding.baiduMapView.showZoomControls(false)
        } else {
            normalTemplate = true
            binding.linearLayout.isVisible = true
            binding.nsVideoPlay.isVisible = false
        }
        // invitation_id may be empty, in which case collect clicks do nothing.
        invitationId = getStringNotNull(arguments?.getString("invitation_id", ""))

        AndroidBug5497Workaround.assistActivity(activity)
        // onDestroyView undoes this resize mode by setting ADJUST_NOTHING.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The page loads last, once the layout mode is chosen, because AgentWeb is attached inside
        // linearLayout.
        loadWebPage(url)
    }

    private fun loadWebPage(url: String) {
        // Builds AgentWeb inside linearLayout with the no-cache settings. The instance assigned
        // here is the one setupViews and the lifecycle overrides use.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.linearLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(UIString.getColor(R.color.hs_color_EF2356))
            .setAgentWebWebSettings(AgentWebSettings())
            .setWebViewClient(object : WebViewClient() {

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // The handler is cancelled before super, so pages with certificate errors do
                    // not load.
                    handler?.cancel()  //拒绝无效证书
                    super.onReceivedSslError(view, handler, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url
                    // tel: links are never loaded. They open a call dialog unless ClickThrottle
                    // reports a fast click within 600, and true is returned either way.
                    if (url.toString().startsWith("tel:")) {
                        if (!ClickThrottle.isFastClick(600)) {
                            // 显示一个拨号对话框
                            showCallDialog(activity, childFragmentManager, url.toString())
                        }
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // The older String overload loads every URL in this same WebView.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    view.loadUrl(url!!)
                    return true
                }
            })
            .setWebChromeClient(ChromeClient())
            .setMainFrameErrorView(R.layout.hs_agentweb_error_page, R.id.tvClickAgent)
            .createAgentWeb()
            .ready()
            .go(url)

        Logger.debug("链接地址$url")
        agentWeb?.let {
            it.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
            it.webCreator?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // Exposes the bridge to page script as "android", tagged with the origin string that
            // observeLiveData filters on.
            agentWeb?.jsInterfaceHolder?.addJavaObject(
                "android",
                JsBridge("HsEditInvitationTemplateFragment")
            )
        }
    }

    /**
     * Does nothing when no player exists. Otherwise it pauses and releases the player and clears
     * prepared, so a later play prepares again.
     */
    private fun releaseMediaPlayer() {
        if (mediaPlayer != null) {
            pauseMusic()
            mediaPlayer?.release()
            mediaPlayer = null
            prepared = false
        }
    }

    /**
     * Prepares when no usable player exists; start then happens in the prepared listener if
     * musicPlaying is true. An already prepared player is started directly unless it is already
     * playing.
     */
    private fun playMusic(url: String) {
        if (mediaPlayer == null || !prepared) {
            prepareMusic(url)
        } else {
            if (!mediaPlayer!!.isPlaying) {
                mediaPlayer?.start()
            }
        }
    }

    /**
     * Only pauses the player; the caller must update musicPlaying.
     */
    private fun pauseMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
            }
        }
    }

    /**
     * Switches an existing player to a new URL by stopping, resetting and calling prepareAsync.
     * prepared is cleared so play calls wait for the new source. An empty URL leaves the current
     * player untouched.
     */
    private fun restartMusic(url: String) {
        if (url.isEmpty()) {
            return
        }
        if (mediaPlayer == null) {
            prepareMusic(url)
        } else {
            mediaPlayer?.stop()
            try {
                mediaPlayer?.reset()
                prepared = false
                mediaPlayer?.setDataSource(encodeUrl(url))
                mediaPlayer?.prepareAsync()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The city is fixed, and the result arrives in the listener set in setupViews.
     */
    private fun geocodeAddress(address: String) {
        geoCoder?.geocode(
            GeoCodeOption().city(
                "上海市"
            ).address(address)
        )
    }

    /**
     * Does nothing when animate is false; otherwise it animates the map to the point at zoom 18.
     */
    fun moveMapToLocation(
        map: BaiduMap,
        bdLocation: LatLng,
        animate: Boolean
    ) {
        if (animate) {
            map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().target(bdLocation).zoom(18f).build()
                )
            )
        }
    }

    /**
     * 显示 展示平台
     */
    private fun showPlatformDialog(platform: String) {
        // The dialog text depends on the code: "3" names both platforms, "2" the mini program, "1"
        // iOS, and anything else keeps the default text.
        NiceDialog.newInstance()
            .setLayoutId(R.layout.dialog_show_plaform_go)
            .setConvertListener(
                object : ViewConvertListener() {
                    override fun convertView(
                        holder: DialogViewHolder?,
                        dialog: BaseDialog?
                    ) {
                        val tvGoContent: TextView? = holder?.getView(R.id.tvGoContent)
                        var text = "敬请期待"
                        if ("3" == platform) {
                            text = "请前往微信小程序或IOS进行制作"
                        } else if ("2" == platform) {
                            text = "请前往微信小程序进行制作"
                        } else if ("1" == platform) {
                            text = "请前往IOS进行制作"
                        }

                        // Spans color the platform names by character index. In the "3" text, 3..8
                        // covers 微信小程序 and 9..12 covers IOS; in the "1" text, 3..6 covers IOS. Any
                        // change to the wording needs new indices.
                        if ("3" == platform) {
                            val styledText: SpannableString =
                                SpannableString(text)
                            styledText.setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                3,
                                8,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            styledText.setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                9,
                                12,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            tvGoContent?.text = styledText
                        } else if ("2" == platform) {
                            val styledText =
                                SpannableString(text)
                            styledText.setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                3,
                                8,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            tvGoContent?.text = styledText
                        } else if ("1" == platform) {
                            val styledText =
                                SpannableString(text)
                            styledText.setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                3,
                                6,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            tvGoContent?.text = styledText
                        } else {
                            tvGoContent?.text = text
                        }
                        // The OK button dismisses the dialog through DismissClickListener.
                        holder?.getView<TextView>(R.id.tvOk)?.setOnClickListener(
                            DismissClickListener(dialog)
                        )
                    }
                }).setOutCancel(false).show(childFragmentManager)
    }

    /**
     * The animation is loaded once and cached; the linear interpolator keeps the rotation speed
     * constant.
     */
    private fun getRotateAnimation(): Animation? {
        if (rotateAnimation == null) {
            rotateAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.rotate_loading_anim)
            rotateAnimation?.interpolator = LinearInterpolator()
        }
        return rotateAnimation
    }

    private fun View.clearViewAnimation() {
        clearAnimation()
    }

    /**
     * Releases view-bound resources before calling super: the web view, the geocoder, the map view
     * (only while the binding exists), the video players, the orientation listener, the soft input
     * mode and the media player.
     */
    override fun onDestroyView() {
        agentWeb?.webLifeCycle?.onDestroy()
        //释放搜索
        geoCoder?.destroy()

        if (hasBinding()) {
            map?.clear()
            binding.baiduMapView.onDestroy()
        }

        binding.videoPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        //不再监听旋转
        if (orientationUtils != null) {
            orientationUtils?.releaseListener()
        }

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        releaseMediaPlayer()
        binding.ivMusicLogo.clearViewAnimation()
        super.onDestroyView()
    }

    /**
     * Music always stops on pause, but the previous state is saved in musicWasPlaying first, and
     * the icon switches to the closed image.
     */
    override fun onPause() {
        binding.baiduMapView.onPause()

        agentWeb?.webLifeCycle?.onPause()

        // 保存播放状态
        musicWasPlaying = musicPlaying
        binding.ivMusicLogo.clearViewAnimation()
        GlideUtils.loadNormalImg(
            activity,
            binding.ivMusicLogo,
            closeIconUrl
        )
        pauseMusic()
        musicPlaying = false

        GSYVideoManager.onPause()
        super.onPause()
    }

    /**
     * Video templates resume the video. Otherwise music restarts only if it was playing at pause
     * time; for example, a fragment backgrounded while playing resumes with the open icon.
     */
    override fun onResume() {
        binding.baiduMapView.onResume()
        agentWeb?.webLifeCycle?.onResume()

        if ("3" == templateType) {
            GSYVideoManager.onResume()
        } else {
            if (musicWasPlaying) {
                binding.ivMusicLogo.startAnimation(getRotateAnimation())
                GlideUtils.loadNormalImg(activity, binding.ivMusicLogo, openIconUrl)
                playMusic(viewModel.currentId)
                musicPlaying = true
            }
        }

        super.onResume()
    }

    /**
     * endLocationIcon belongs to the fragment instance rather than the view, so it is recycled
     * here.
     */
    override fun onDestroy() {
        endLocationIcon.recycle()
        super.onDestroy()
    }

    companion object
}
