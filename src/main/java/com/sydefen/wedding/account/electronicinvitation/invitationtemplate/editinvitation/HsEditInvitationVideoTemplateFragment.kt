/*
 * Shows an invitation's video template with a video player, names, date, address and a map marker,
 * and lets the user go on to sharing or learn which platform does template editing. initViews sets
 * up the player and map, then registers listeners, then starts observing, and asks the view model
 * to load details only when an "invitation_id" argument is non-empty. The template LiveData fills
 * the player and enables binding.i, and the templateInvitation LiveData fills the text views,
 * places the marker and sets platformType. The lifecycle overrides forward pause, resume and
 * destroy to binding.a and to GSYVideoManager.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ZoomControls
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsFragmentVideoEditTemplateBinding
import com.sydefen.wedding.map.HsMapActivity
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener

class HsEditInvitationVideoTemplateFragment :
    Hilt_HsEditInvitationVideoTemplateFragment<HsFragmentVideoEditTemplateBinding>(R.layout.hs_fragment_video_edit_template) {
    private val viewModel by viewModels<HsEditInvitationTemplateViewModel>()
    /**
     * Created in setupVideoPlayer and released in onDestroyView, so it stays null if the view is
     * never set up.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Taken from binding.a in setupVideoPlayer, so it is null before then and every use goes
     * through a safe call.
     */
    private var baiduMap: BaiduMap? = null

    // 终点标记图标
    private val endLocationMarkerIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.mipmap.hs_icon_end_loction)

    /**
     * One of "0" to "4", set by the templateInvitation observer; it stays "4" until that data
     * arrives, which leads to the plain "敬请期待" dialog.
     */
    private var platformType: String = "4"

    companion object

    /**
     * 绘制终点标记物
     *
     * @param endPoint 终点坐标
     */
    private fun drawEndMarker(endPoint: LatLng) {
        // Clearing first keeps at most one marker on the map when location data is delivered more
        // than once.
        baiduMap?.clear()
        val options = MarkerOptions()
            .position(endPoint)
            .icon(endLocationMarkerIcon)

        baiduMap?.addOverlay(options)
        // Centres the camera on the marker at zoom level 18, so the marker sits in the middle of
        // the map after each update.
        val status = MapStatus.Builder()
        status.target(endPoint)
        status.zoom(18f)
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(status.build()))
    }

    /**
     * setupVideoPlayer must run before initListeners, because the map click listener is attached
     * through baiduMap, which is only assigned in setupVideoPlayer.
     */
    override fun initViews() {
        setupVideoPlayer()
        initListeners()
        observeData()

        // Stays disabled until the template observer sets it back to true, so its click cannot act
        // before template data exists.
        binding.i.isEnabled = false
        if (!isEmpty(arguments?.getString("invitation_id"))) {
            viewModel.loadInvitationDetails(
                arguments?.getString("invitation_id").getStringNotNull(""),
                true
            )
        }

    }

    private fun initListeners() {
        binding.g.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // 使用 clickNoRepeatAll 确保按钮点击事件不会重复触发
        clickNoRepeatAll(binding.k, binding.i) { view ->
            when (view.id) {
                // Handled only once template data has loaded; with a null template the click does
                // nothing.
                R.id.tvActionDo -> {
                    viewModel.template.value?.let { templateData ->
                        findNavController().navigate(
                            R.id.hsInvitationShareFragment,
                            Bundle().apply {
                                putString("invitation_id",templateData.invitation_id.getStringNotNull(""))
                                putString("owner_userid",templateData.user_id.getStringNotNull(""))
                            }
                        )
                        // Playback is paused after navigating away, because this fragment's
                        // onPause may not run while it stays in the back stack.
                        GSYVideoManager.onPause()
                    }
                }

                R.id.tvEditTemplate -> {
                    // "0" means the Android flag was "1"; that case only shows a toast, and every
                    // other value opens the platform dialog.
                    if ("0" == platformType) {
                       ToastUtils.show("敬请期待")
                    } else {
                        showPlaformDialog(platformType)
                    }
                }
            }
        }
        // 设置地图点击事件
        baiduMap?.setOnMapClickListener(object : OnMapClickListener {
            // Ignores the tapped coordinates and opens HsMapActivity with the invitation's own
            // address and its lat and lon as strings; the city is always "上海".
            override fun onMapClick(latLng: LatLng?) {
                viewModel.templateInvitation.value?.let {
                    val bundle = Bundle()
                    bundle.putString("key_address", it.address.getStringNotNull(""))
                    bundle.putString("detailaddress", it.display_addr.getStringNotNull(""))
                    bundle.putString("Key_lat", it.lat.getStringNotNull(""))
                    bundle.putString("Key_lon", it.lon.getStringNotNull(""))
                    // 默认城市
                    bundle.putString("key_city", "上海")

                    val intent = Intent(this@HsEditInvitationVideoTemplateFragment.activity, HsMapActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            override fun onMapPoiClick(mapPoi: MapPoi?) {
            }

        })

    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {

        // Runs on each template emission; the image URL becomes a centre-cropped thumbnail, and an
        // empty string is used when images is null.
        viewModel.template.observe(viewLifecycleOwner) { it ->
            binding.i.isEnabled = true
            binding.n.setNeedOrientationUtils(false)
            binding.n.setUp(it.video_url, true, "测试视频")
            val imageView = ImageView(activity)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideUtils.loadNormalImg(activity, imageView, it.images.getStringNotNull(""))
            binding.n.thumbImageView = imageView
        }

        // Both nullable coordinates fall back to "", so showLocation skips the marker when either
        // one is missing.
        viewModel.templateInvitation.observe(viewLifecycleOwner) { it ->
           it.run {
                // In the platform when below, the first true branch wins, so the Android flag
                // outranks all others. For example, applets "1", iOS "1" and Android "0" give "3",
                // while Android "1" gives "0" whatever the other flags are.
                showLocation(lat.getStringNotNull(""),lon.getStringNotNull(""))
                binding.m.text = "${groom.getStringNotNull("")}&${bride.getStringNotNull("")}"
                binding.l.text = marriage_date_time.getStringNotNull("")
                binding.j.text = display_addr.getStringNotNull("")

                // 检查各平台支持情况并设置 platformType
                when {
                    "1" == platform_android.getStringNotNull("") -> platformType = "0" // Android平台
                    "1" == platform_applets.getStringNotNull("") && "1" == platform_ios.getStringNotNull("") -> platformType = "3" // 小程序和IOS平台
                    "1" == platform_applets.getStringNotNull("") -> platformType = "2" // 小程序平台
                    "1" == platform_ios.getStringNotNull("") -> platformType = "1" // IOS平台
                    else -> platformType = "4"
                }
                Logger.log("我想看看=========="+platformType)

           }

        }

    }

    private fun setupVideoPlayer() {
        binding.h.text = "鸣鹤婚礼电子请帖"
        binding.n.visibility = View.VISIBLE
        // 布局完成后把视频区和信息区的高度设为容器高度
        binding.n.postDelayed({
            // The posted block runs after the current layout pass, so binding.b.height is already
            // measured. Both casts need the parents of n and f to be LinearLayouts, or a
            // ClassCastException is thrown.
            Logger.log("当前我的视频宽度是多少" + binding.n.height+"容器的宽度"+binding.b.height)
            binding.n.layoutParams = (binding.n.layoutParams as LinearLayout.LayoutParams).apply {
                this.height = binding.b.height
            }
            binding.f.layoutParams = (binding.f.layoutParams as LinearLayout.LayoutParams).apply {
                this.height = binding.b.height
            }
        }, 0)

        // GSYVideoType.setShowType is a global setting in the library, so it applies to every GSY
        // player in the process, not only this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        binding.n.titleTextView.visibility = View.GONE
        binding.n.backButton.visibility = View.GONE
        // The player was configured with setNeedOrientationUtils(false); this instance is kept
        // only so its listener can be released in onDestroyView.
        orientationUtils = OrientationUtils(activity, binding.n)
        binding.n.fullscreenButton.visibility = View.GONE
        binding.n.setIsTouchWiget(true)
        binding.n.setBottomProgressBarDrawable(UIString.getDrawable(R.drawable.video_new_progress))
        binding.n.setBottomShowProgressBarDrawable(
            UIString.getDrawable(R.drawable.video_new_progress),
            UIString.getDrawable(R.drawable.video_new_seekbar_progress)
        )
        // 返回按钮不做处理
        binding.n.getBackButton()
            .setOnClickListener(View.OnClickListener {
            })


        // 初始化百度地图
        baiduMap = binding.a.map

        // Hides child index 1 only when it is an ImageView or ZoomControls; any failure is logged
        // and does not stop setup.
        try {
            val child = binding.a.getChildAt(1)
            if (child != null && (child is ImageView || child is ZoomControls)) {
                child.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 隐藏比例尺和缩放控件
        binding.a.showScaleControl(false)
        binding.a.showZoomControls(false)


    }

    /**
     * Both strings must be non-empty. A value that does not parse as a double throws
     * NumberFormatException, which is caught, so no marker is drawn.
     */
    private fun showLocation(lat: String, lon: String){
       // 显示位置信息
        if(!lat.isEmpty() && !lon.isEmpty()) {
            try {
                val endLatLng = LatLng(lat.toDouble(), lon.toDouble())
                drawEndMarker(endLatLng)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * platform is the current platformType. "1", "2" and "3" get a text naming the target and a
     * coloured span, and anything else gets the plain text.
     */
    private fun showPlaformDialog(platform: String) {
        val dialog = NiceDialog.create()
            .setLayoutId(R.layout.dialog_show_plaform_go)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    // 设置文本内容
                    val tvGoContent = holder?.getView<TextView>(R.id.tvGoContent)
                    // The colour spans below are counted against these exact strings. Changing any
                    // wording means recounting the span offsets.
                    val content = when(platform) {
                        "3" -> "请前往微信小程序或IOS进行制作"
                        "2" -> "请前往微信小程序进行制作"
                        "1" -> "请前往IOS进行制作"
                        else -> "敬请期待"
                    }

                    // 设置颜色 - 仅当平台类型为"3"、"2"或"1"时
                    if ("3" == platform) {
                        // "微信小程序"索引3-8，"IOS"索引9-12
                        tvGoContent?.text = SpannableString(content).apply {
                            // The end offset is exclusive, so 3 to 8 covers the five characters
                            // 微信小程序 at indices 3 through 7, and index 8 (或) stays uncoloured.
                            setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                3, 8,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Covers indices 9, 10 and 11, which hold the three letters of IOS;
                            // index 12 (进) is outside the span.
                            setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                9, 12,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else if ("2" == platform) {
                        // "微信小程序"需要设置颜色，索引3-8
                        tvGoContent?.text = SpannableString(content).apply {
                            setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                3, 8,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                        }
                    }  else if ("1" == platform) {
                        // "IOS"需要设置颜色，索引3-6
                        tvGoContent?.text = SpannableString(content).apply {
                            // In "请前往IOS进行制作", IOS starts right after the three-character prefix,
                            // so 3 to 6 covers exactly those three letters.
                            setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                3, 6,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }else {
                        // 其他情况，直接设置文本，不添加颜色
                        tvGoContent?.text = content
                    }

                    // With setOutCancel(false), this button is the dialog's dismiss path.
                    val tvOk = holder?.getView<TextView>(R.id.tvOk)
                    tvOk?.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            })
            .setOutCancel(false)
        // Shown through childFragmentManager, so the dialog is tied to this fragment rather than
        // to the activity.
        dialog.show(childFragmentManager)
    }

    /**
     * The video callbacks and players are released before the map, and super is called last, so
     * the binding is still usable for these steps.
     */
    override fun onDestroyView() {
        binding.n.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
        // The map is cleared and destroyed only while the binding still exists, so map teardown is
        // skipped if the binding is already gone.
        if (hasBinding()) {
            // 清除地图资源
            baiduMap?.clear()
            // 释放地图
            binding.a.onDestroy()
        }


        super.onDestroyView()
    }

    /**
     * The map view and the player are paused before super, which keeps them in step with the
     * fragment lifecycle.
     */
    override fun onPause() {
        binding.a.onPause()
        GSYVideoManager.onPause()
        super.onPause()
    }

    /**
     * This mirrors onPause. binding.a and the player resume before super.onResume.
     */
    override fun onResume() {
        binding.a.onResume()
        GSYVideoManager.onResume()
        super.onResume()
    }

    /**
     * The marker icon is a field that belongs to the fragment instance and outlives its views, so
     * it is recycled here rather than in onDestroyView.
     */
    override fun onDestroy() {
        endLocationMarkerIcon.recycle()
        super.onDestroy()
    }

}
