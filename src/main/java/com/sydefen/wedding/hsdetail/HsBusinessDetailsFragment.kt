/*
 * Shows one merchant's detail page, loaded through HsBusinessDetailsViewModel for the merchant id
 * passed in the "id" argument. The page includes a banner, profile fields, tags, hot spots, tabbed
 * goods sections, coupons and recommended merchants. initViews sets things up in order: it builds
 * the tab and content lists, registers the merchantDetail observer, and only then calls
 * loadMerchantInfo. Each merchantDetail emission refills the shared headers list, gives every
 * section a goods list type and key, and starts per-section fetches in the ViewModel. Values
 * posted to currentIndex choose an action (chat, call, WeChat share, appointment, map), while the
 * tab row and the content list keep each other in step as the user scrolls.
 */
package com.sydefen.wedding.hsdetail

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.binding.BindingAdapters
import com.sydefen.core.callback.ActionCallback
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.Banner
import com.sydefen.core.entitiy.Hotspot
import com.sydefen.core.entitiy.MerchantCouponListBean
import com.sydefen.core.entitiy.MerchantHeadBean
import com.sydefen.core.entitiy.RecommandBean
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.core.util.UserSession
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsBusinessRecommandQuickAdapter
import com.sydefen.wedding.adapter.HsBusinessTopAdapter
import com.sydefen.wedding.adapter.HsBussinessBottomAdapter
import com.sydefen.wedding.adapter.HsBussinessDiscountAdapter
import com.sydefen.wedding.adapter.banner.HsBussinessHotBannerAdapter
import com.sydefen.wedding.adapter.banner.HsDetailBannerAdapter
import com.sydefen.wedding.databinding.HsBussinessDetailsFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.map.HsMapActivity
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.recyclerext.expandClickArea
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.GsonUtil
import com.sydefen.wedding.utils.XToastUtils
import com.sydefen.wedding.utils.BannerUtilKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.showAppointmentDialog
import com.sydefen.wedding.utils.showCallDialog
import com.sydefen.wedding.view.LabelsView
import com.sydefen.wedding.view.weChatShare
import com.sydefen.wedding.view.weChatShareImageUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

@AndroidEntryPoint
class HsBusinessDetailsFragment :
    Hilt_HsBusinessDetailsFragment<HsBussinessDetailsFragmentBinding>(R.layout.hs_bussiness_details_fragment) {


    // ViewModel
    private val viewModel: HsBusinessDetailsViewModel by viewModels()
    /**
     * WeChat API handle; being lateinit, it exists only after initViews runs, and only the share
     * action (currentIndex 2) reads it.
     */
    private lateinit var api: IWXAPI



    /**
     * Adapter for recommended merchants inside the footer view; it starts on
     * viewModel.recommendations and is refilled with merchant_recommend on each merchantDetail
     * emission.
     */
    private var recommandAdapter: HsBusinessRecommandQuickAdapter? = null
    /**
     * Content list adapter over headers; it must exist before initRecommandFoot runs, because the
     * footer is attached to it.
     */
    private var bottomAdapter: HsBussinessBottomAdapter? = null
    /**
     * Tab row adapter over the same headers list as bottomAdapter, so a tab position and a content
     * position refer to the same section.
     */
    private var topAdapter: HsBusinessTopAdapter? = null
    /**
     * Created by initHotBannerList, which initHotIcon calls; the merchantDetail observer also
     * creates it if it is still null when hot spots arrive.
     */
    private var hotBannerAdapter: HsBussinessHotBannerAdapter? = null
    /**
     * True while the intro text tvSubTitle is shown by the more/collapse handler.
     */
    private var isExpanded = false
    /**
     * Footer inflated once; each merchantDetail emission only toggles its visibility.
     */
    private var footView: View? = null

    /**
     * Keeps RGB and multiplies alpha, truncating; e.g. opaque white with scale 0.25 gives alpha
     * 255*0.25=63.75 → 63, scale 0 gives fully transparent.
     */
    private fun scaleColorAlpha(baseColor: Int, scale: Float): Int {
        val red = Color.red(baseColor)
        val green = Color.green(baseColor)
        val blue = Color.blue(baseColor)
        val alpha = (Color.alpha(baseColor) * scale).toInt()
        return Color.argb(alpha, red, green, blue)
    }
    /**
     * Builds the recommendation footer with its own vertical list; it only attaches when
     * bottomAdapter is already set, which is why setupRecyclerViews calls it after creating that
     * adapter.
     */
    private fun initRecommandFoot(){
        footView = layoutInflater.inflate(R.layout.hs_bussiness_recommand_item_foot,null)
        val rectView = footView?.findViewById<RecyclerView>(R.id.rect_view_recommand)
        rectView?.layoutManager = LinearLayoutManager(activity)
        recommandAdapter = HsBusinessRecommandQuickAdapter(viewModel.recommendations)
        rectView?.adapter = recommandAdapter
        bottomAdapter?.let { adapter->
            adapter.addFooterView(footView!!)
        }
        // Failures in the cast or the navigation are caught and printed, so such a tap does
        // nothing visible.
        recommandAdapter?.setOnItemClickListener { adapter, view, position ->

            try{
                val bean = adapter.getItem(position) as RecommandBean
                // Opens another instance of this detail destination, passing the recommended
                // merchant's id as text under the same "id" key that initViews reads.
                findNavController().navigate(R.id.hsDetailsFragment, bundleOf("id" to bean.merchant_id.toString()))
            }catch (e:Exception){
                e.printStackTrace()
            }


        }
    }

    private fun initHotBannerList() {
        binding.hotRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        hotBannerAdapter = HsBussinessHotBannerAdapter()
        binding.hotRecyclerView.adapter = hotBannerAdapter
        // Forwards a hot spot tap to BannerUtilKt.bannerToDetail with the login flag as text, the
        // merchant id or "" when null, the jump type and data, and a class title.
        hotBannerAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                val beans = adapter.getItem(position) as Hotspot
                // A class title is passed only for jump type "1" with a non-empty class_title;
                // every other case passes "".
                val classTitle = if(beans.banner_jump_type=="1"&&!beans.class_title.isNullOrEmpty()) beans.class_title else ""
                BannerUtilKt.bannerToDetail(
                    beans.banner_user_login.toString(),beans.banner_mer_id?.toString()?:"",beans.banner_jump_type,beans.banner_jump_data,classTitle
                    , binding.hotRecyclerView.findNavController()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }
    /**
     * One list instance shared by both adapters; the merchantDetail observer clears and refills it
     * in place rather than replacing it.
     */
    private val headers = mutableListOf<MerchantHeadBean>()
    /**
     * Registers the dataReady refresh, the collect and more click handling, the app bar fade, and
     * the label selection interceptor; initViews calls it after starting the load.
     */
    private fun observeLiveData() {

        // 观察数据准备状态
        viewModel.dataReady.observe(viewLifecycleOwner) {

            // Any dataReady value triggers a full rebind of the content list; the emitted value
            // itself is ignored.
            bottomAdapter?.notifyDataSetChanged()
        }
        // This is observed on viewLifecycleOwner, like the observer above. It only
        // posts to dataReady, and the binding work stays in the view-lifecycle observer above.
        LiveEventBus.get("update_bussiness_adappter_notice", String::class.java).observe(viewLifecycleOwner, Observer {
            viewModel.dataReady.postValue(true)
        })
        binding.ivMoreClick.expandClickArea(200, 300)
        // One throttled handler serves the listed views and dispatches on the clicked view's id.
        clickNoRepeatAll(binding.llSeeMore,binding.ivMoreClick,binding.ivCollectioned){
            when (it.id) {
                R.id.ivCollectioned -> {
                    // Collecting requires a logged-in user; otherwise the login flow opens and
                    // nothing else happens.
                    if(!HsLoginUtilsKt.isLoginHs()){
                        ToastHelper.goToLogin()
                        return@clickNoRepeatAll
                    }

                    if(isEmpty(viewModel.merchantId)){
                        return@clickNoRepeatAll
                    }
                    // isLoaded means "currently collected": it is set from is_collection on each
                    // emission and flipped below only inside a success callback, so a failed
                    // request leaves icon and state unchanged.
                    if(viewModel.isLoaded){
                        // Already collected: addRelevance receives a one-item list holding the
                        // merchant id, type "1" and false; on success the icon switches to
                        // uncollected and the cancel toast shows.
                        viewModel.addRelevance(viewModel.repository, arrayListOf(getStringNotNull(viewModel.merchantId, "")), "1", false,object :ActionCallback{
                            override fun call() {
                                // 发送消息
                                LiveEventBus.get(EventKeys.ChannelKeys.collectKey(), String::class.java).post("")
                                viewModel.isLoaded = false
                                binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_uncollectioned_details)
                                XToastUtils().showToast(
                                    this@HsBusinessDetailsFragment.activity,
                                    R.layout.toast_custom_view_cancel_likes,
                                    R.mipmap.hs_icon_cancel_like,
                                    getString(R.string.hs_cancel_like_success)
                                )
                            }

                        })

                    }else{

                        // Not yet collected: collection is called with the merchant id and type
                        // "1"; on success the state, icon and toast switch to collected.
                        viewModel.collection(viewModel.repository, getStringNotNull(viewModel.merchantId, ""), "1", object :
                            ActionCallback {
                            override fun call() {
                                // 发送消息
                                LiveEventBus.get(EventKeys.ChannelKeys.collectKey(), String::class.java).post("")
                                viewModel.isLoaded = true
                                binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_collectioned_details)
                                XToastUtils().showToast(
                                    this@HsBusinessDetailsFragment.activity,
                                    R.layout.toast_custom_view_cancel_likes,
                                    R.mipmap.hs_icon_cancel_like,
                                    getString(R.string.hs_like_success)
                                )
                            }

                        })
                    }

                }

                // 点击更多/收起
                R.id.ivMoreClick -> {
                    // Collapsing hides the intro and restores the "see more" text and arrow image.
                    if(isExpanded){
                        binding.tvSubTitle.visibility = View.GONE
                        binding.tvMoreTip.text = getString(R.string.hs_business_see_more_detail)
                        binding.ivMoreClick.setImageResource(R.mipmap.hs_icon_detail_check_more)
                        isExpanded = false
                    }else{
                        // Expanding shows the intro, then hides the arrow and turns off its
                        // clickability.
                        binding.ivMoreClick.setImageResource(R.mipmap.hs_icon_detail_close)
                        binding.tvSubTitle.visibility = View.VISIBLE
                        // 文本展开的时候，将箭头也收起隐藏
                        isExpanded = true
                        binding.ivMoreClick.visibility = View.GONE
                        binding.ivMoreClick.isClickable = false

                    }

                }
            }
        }

        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            var scale = -verticalOffset * 1f / appBarLayout.totalScrollRange
            // Anything past half snaps to 1, e.g. offset -240 of 400 gives 0.6 → 1, so the toolbar
            // turns fully opaque and the dark-icon branch below is taken as soon as scale exceeds
            // 0.5.
            if (scale > 0.5f) {
                scale = 1f
            }


            // Dark back icon and visible title over the opaque toolbar; white icon and transparent
            // title while the banner shows through.
            if(scale>0.8f){
                binding.toolbar.setNavigationIcon(R.mipmap.hs_icon_back)
                binding.toolbarTitle.setTextColor(resources.getColor(R.color.hs_color_333333))
            }else{
                binding.toolbarTitle.setTextColor(resources.getColor(R.color.transparent))
                binding.toolbar.setNavigationIcon(R.mipmap.hs_icon_back_white)
            }

            // White is faded by scale through scaleColorAlpha, so at 0.25 the toolbar background
            // has alpha 63.
            val statusBarColor = resources.getColor(com.just.agentweb.R.color.white)
            val color = scaleColorAlpha(statusBarColor, scale)
            binding.toolbar.setBackgroundColor(color)
        }
        // 仅第一个“自营”标签不拦截选中变化
        binding.lbCommitLabelsView.setOnSelectChangeIntercept(object :LabelsView.OnSelectChangeIntercept{
            override fun onIntercept(
                label: TextView,
                data: Any,
                oldSelect: Boolean,
                newSelect: Boolean,
                position: Int
            ): Boolean {
                // Returning false lets the label's selection change, true blocks it; that label
                // sits at position 0 only when mer_autotrophy is "1".
                if(position==0&&data=="自营"){
                    return false
                }else{
                    return true
                }

            }

        })



    }


    /**
     * Maps the ViewModel's loading events to the inherited loading dialog.
     */
    private fun observeEvents() {
        // 显示加载数据
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner){
            showLoadingDialog()
        }

        // 隐藏加载数据
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner){
            dismissLoadingDialog()
        }
    }
    /**
     * Shows the hot icon until the appointment flag is stored true (action 3 below sets it); with
     * no stored flag the default false keeps it visible.
     */
    private fun initHotIcon() {
        val flag = UserSession.getBoolean(PreferenceKeys.getAppointmentMerchant(), false)!!
        if (flag) {
            binding.tvHotIcon.visibility = View.GONE
        } else {
            binding.tvHotIcon.visibility = View.VISIBLE
        }
        initHotBannerList()
    }
    /**
     * Creates both section adapters over headers and links them; bottomAdapter receives merchantId
     * and category at this moment, so initViews must set merchantId first, and category is pushed
     * again later through merGoodsCategory.
     */
    fun setupRecyclerViews(){
        // 1. 创建 LinearLayoutManager 对象
        val layoutManager = LinearLayoutManager(activity)
        topAdapter = HsBusinessTopAdapter(R.layout.item_business_top_title,headers)
        bottomAdapter = HsBussinessBottomAdapter(headers,viewModel.merchantId,viewModel.category)
        binding.rvBuinessTop.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBuinessTop.adapter = topAdapter
        binding.rvBusinessContent.adapter = bottomAdapter
        binding.rvBusinessContent.layoutManager = layoutManager
        // Tab tap: mark it selected, collapse the app bar, then put the matching content section
        // at the top; this relies on both adapters sharing headers order.
        topAdapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            topAdapter?.setSelectedPosition(position)
            binding.appBarLayout.setExpanded(false) // 折叠AppBarLayout
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
        binding.rvBusinessContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass; the
                // dy check stops such passes from moving the tab selection, and NO_POSITION covers
                // an empty list.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition!= RecyclerView.NO_POSITION&&dy!=0) {
                    // Keeps the tab row on the section at the top of the content list, e.g.
                    // content first visible 2 → tab 2 scrolled to and selected.
                    binding.rvBuinessTop.scrollToPosition(firstVisibleItemPosition)
                    topAdapter?.setSelectedPosition(firstVisibleItemPosition)
                }

            }
        })

        initRecommandFoot()
        bottomAdapter?.listener = object : HsBussinessBottomAdapter.CouponClickListener {

            // Coupon claim: ignored as a repeat when isFastClick(800) reports one, sends
            // logged-out users to login, otherwise hands the coupon id, item, discount adapter and
            // row index to addCoupon.
            override fun onCouponClick(counponsId: String?, discountItem: MerchantCouponListBean?, hsBussinessDiscountAdapter: HsBussinessDiscountAdapter, i: Int) {
                if(ClickThrottle.isFastClick(800)) return

                if(isLoggedIn==false){
                    ToastHelper.goToLogin()
                    return
                }
                viewModel.addCoupon(counponsId!!,discountItem!!,hsBussinessDiscountAdapter,i)
            }

        }
    }



    override fun initTitleBar() {
        // With immersion enabled, ImmersionBar pads toolbarnodata by the status bar height so the
        // no-data toolbar sits below it.
        if(isImmersionEnabled){
            getImmersionBar.init()
            if(binding.toolbarnodata!=null){
                ImmersionBar.setTitleBar(this@HsBusinessDetailsFragment,binding.toolbarnodata)
            }


        }
    }

        @RequiresApi(Build.VERSION_CODES.Q)
    override fun initViews() {
            // The back icon starts dark before any app bar scroll has run the offset listener.
            binding.toolbar.navigationIcon?.setTint(resources.getColor(R.color.hs_color_333333))
            // The false argument is WXAPIFactory's checkSignature flag.
            api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
            binding.setViewModel(viewModel)
            // Set before setupRecyclerViews because bottomAdapter captures merchantId when it is
            // built.
            viewModel.merchantId = arguments?.getString("id").toString()
            // 预约成功通知
            viewModel.reservationResult.observe(viewLifecycleOwner) {
                showAppointmentDialog(this.childFragmentManager)
                // 发送消息
                LiveEventBus.get("update_accountInfo", String::class.java).post("accountInfo")

            }
            // Action dispatcher: each currentIndex value runs one of the branches; values without
            // a branch do nothing.
            viewModel.currentIndex.observe(viewLifecycleOwner) {
                when(it){
                    0->{
                        // Opens the H5 fragment at a fixed chat URL with an empty title.
                        findNavController().navigate(R.id.hsH5Fragment,  bundleOf("url" to "https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1", "title" to ""))

                    }


                    1->{
                        // Calling needs a non-throttled tap and a non-empty merchantPhone; value 8
                        // below does the same.
                        if(ClickThrottle.isFastClick()) return@observe
                        if(TextUtils.isEmpty(viewModel.merchantPhone)) return@observe

                        showCallDialog(activity,childFragmentManager,viewModel.merchantPhone)
                    }

                    2->{

                        // Sharing requires WeChat installed; otherwise only a toast is shown.
                        if(api.isWXAppInstalled()){
                            // 处理分享点咨询
                            // 分享商家详情
                            val merchantBean = viewModel.merchantDetail.value?.merchant?.getOrNull(0)
                            val userSession = UserSession.getInstance()
                            val userId = userSession?.getString("user_id", "")
                            val activity: FragmentActivity? = this@HsBusinessDetailsFragment.activity
                            activity?.let {

                                // The share is recorded before the merchant check, so it is logged
                                // even when no merchant bean exists.
                                viewModel.share(viewModel.repository,"1","商家详情")

                                if(merchantBean!=null){
                                    try {
                                        // A null banner list or an empty first banner_img shares
                                        // without an image; an empty banner list throws on get(0)
                                        // and the catch falls back to the plain share.
                                        if (viewModel.merchantDetail.value?.banner?.get(0)
                                                ?.banner_img.isNullOrEmpty()
                                        ) {
                                            // The mini-program path carries user id, shop_id, page
                                            // name, sourceId=2 and share_platform=2; share_key is
                                            // the current millis joined to the user id, e.g. 1234
                                            // and id 15 give 1234_15.
                                            weChatShare(
                                                it,
                                                "pages/c-shopDetail/shopDetail?s_userid=${userId}&share_key=${System.currentTimeMillis()}${"_"+(getStringNotNull("$userId","0"))}&&shop_id=${merchantBean.id}&&share_page=${"商家详情"}&&shareId=${userId}&&sourceId=2&share_platform=2",
                                                merchantBean.mer_name
                                            )
                                        }else{

                                            Logger.log("当前分享的是哪个-22222222====${"pages/c-shopDetail/shopDetail?s_userid=${userId}&share_key=${System.currentTimeMillis()}${"_"+(getStringNotNull("$userId","0"))}&&shop_id=${merchantBean.id}&&share_page=${"商家详情"}&&shareId=${userId}&&sourceId=2&share_platform=2"}")
                                            // Image share uses the picture host prefix followed by
                                            // the first banner's banner_img.
                                            weChatShareImageUrl(
                                                it,
                                                "pages/c-shopDetail/shopDetail?s_userid=${userId}&share_key=${System.currentTimeMillis()}${"_"+(getStringNotNull("$userId","0"))}&&shop_id=${merchantBean.id}&&share_page=${"商家详情"}&&shareId=${userId}&&sourceId=2&share_platform=2",
                                                merchantBean.mer_name,
                                                "${AppUrls.getPicHost()}${viewModel.merchantDetail.value?.banner?.get(0)?.banner_img}",

                                                )
                                        }


                                    }catch (e:Exception){
                                        weChatShare(
                                            it,
                                            "pages/c-shopDetail/shopDetail?s_userid=${userId}&share_key=${System.currentTimeMillis()}${"_"+(getStringNotNull("$userId","0"))}&&shop_id=${merchantBean.id}&&share_page=${"商家详情"}&&shareId=${userId}&&sourceId=2&share_platform=2",
                                            merchantBean.mer_name
                                        )
                                    }

                                }
                            }
                        }else{
                            ToastHelper.showToast(getString(R.string.hs_need_install_wx))

                        }


                    }
                    3->{

                        // A logged-out user triggers an "appointment_login_success_merchant" post
                        // (skipped when throttled) and is sent to login without submitting.
                        if(isLoggedIn==false){
                            if(!ClickThrottle.isFastClick()){
                                LiveEventBus.get("update_appointment", String::class.java).post("appointment_login_success_merchant")
                            }

                            ToastHelper.goToLogin()
                            return@observe

                        }
                        // Storing the flag makes initHotIcon hide the hot icon on later visits,
                        // and it is hidden now too.
                        UserSession.putBoolean(PreferenceKeys.getAppointmentMerchant(),true)
                        binding.tvHotIcon.visibility = View.GONE
                        viewModel.submitReservation()
                    }
                    7 -> {
                        // Opens HsMapActivity with name, area id plus address, latitude, longitude
                        // and city id from the first merchant, or null if none.
                        val  beans = viewModel.merchantDetail.value?.merchant?.getOrNull(0)
                        Logger.log("我想获取下地址"+GsonUtil.GsonString(beans))
                        val bundle = Bundle()

                        bundle.putString("key_address", getStringNotNull(beans?.mer_name, ""))
                        bundle.putString("detailaddress", "${beans?.mer_area_id}${beans?.mer_address}")
                        bundle.putString("Key_lat",getStringNotNull(beans?.mer_lat, ""))
                        bundle.putString("Key_lon", getStringNotNull(beans?.mer_lon, ""))
                        bundle.putString("key_city", beans?.mer_city_id)
                        val intent = Intent(activity, HsMapActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)

                    }

                    8->{

                        if(ClickThrottle.isFastClick()) return@observe
                        if(TextUtils.isEmpty(viewModel.merchantPhone)) return@observe

                        showCallDialog(activity,childFragmentManager,viewModel.merchantPhone)
                    }
                }
            }

            binding.toolbarTitle.text = getString(R.string.hs_business_detail)
        // Two toolbars both pop the back stack; which one is shown depends on current_status in
        // the observer.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()

        }

            binding.toolbarnodata.setNavigationOnClickListener {
                binding.toolbarnodata.findNavController().popBackStack()

            }


            // The banner auto-loops every 4000 ms with no indicator.
            binding.banner.apply{
                setIntercept(false)
                isAutoLoop(true)
                setLoopTime(4000)
                removeIndicator()
            }
            setupRecyclerViews()

        // Main render path, run on every merchantDetail emission; the branches below each set
        // visibility both ways so a later emission can override an earlier one.
        viewModel.merchantDetail.observe(viewLifecycleOwner, Observer {

            // Logs a browse with the merchant name, or "" when there is none, and a fresh uuid per
            // emission.
            viewModel.recordBrowse(viewModel.repository,"商家详情","商家名:${if (it?.merchant?.isNotEmpty() == true && it.merchant.size > 0 && !TextUtils.isEmpty("${it.merchant?.get(0)?.mer_name}")) "${it.merchant?.get(0)?.mer_name}" else ""}", uuid())
            if(it.merchant!=null&&it.merchant.isNotEmpty()&&it.merchant.size>0){
                // Only an is_collection of exactly "1" counts as collected.
                if (!isEmpty(it.merchant[0].is_collection)&&"1" == it.merchant[0].is_collection){
                    viewModel.isLoaded = true
                    binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_collectioned_details)

                }else{

                    viewModel.isLoaded = false
                    binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_uncollectioned_details)
                }
                // current_status "0" swaps in the no-data layout and its toolbar; any other value
                // shows the normal page.
                if("0" == getStringNotNull(it?.merchant?.get(0)?.current_status,"") ){
                    binding.llNodata.visibility = View.VISIBLE
                    binding.llshowData.visibility = View.GONE
                    setTitleBarView(binding.toolbarnodata)
                }else{
                    binding.llshowData.visibility = View.VISIBLE
                    binding.llNodata.visibility = View.GONE
                    setTitleBarView(binding.toolbar)

                }

            }
            // Category is pushed to the content adapter on every emission.
            bottomAdapter?.merGoodsCategory = viewModel.category





            if(it.banner!=null&&it.banner?.isNotEmpty() == true){
                binding.ivImageBackGroud.visibility = View.VISIBLE
                binding.ivImageView.visibility = View.VISIBLE
                binding.banner.visibility = View.VISIBLE
                // The banner adapter and listeners are set again on every emission with a
                // non-empty banner list.
                binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(
                    HsDetailBannerAdapter(it.banner)
                ).addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    // The blurred background follows the selected page's banner_img; errors are
                    // printed and ignored.
                    override fun onPageSelected(position: Int) {
                        try{
                            val mBean =
                                binding.banner.adapter.getData(position) as Banner
                            GlideUtils.loadNormalImg(requireActivity(), binding.ivImageBackGroud, mBean.banner_img)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }


                    }


                })
                .setOnBannerListener(object : OnBannerListener<Any> {
                    override fun OnBannerClick(data: Any?, position: Int) {
                        val bean = data as Banner
                        // A banner with is_login "1" needs a logged-in user before it can
                        // navigate.
                        if(bean.is_login == "1"){
                            if(isLoggedIn==false){
                                ToastHelper.goToLogin()
                                return
                            }
                        }
                        val classTitle = if(bean.banner_jump_type=="1"&&!bean.class_title.isNullOrEmpty()) bean.class_title else ""

                       BannerUtilKt.bannerToDetail(bean.banner_user_login.toString(),if(bean.banner_mer_id.isNullOrEmpty()) "" else bean.banner_mer_id.toString(),bean.banner_jump_type,bean.banner_jump_data,classTitle,binding.banner.findNavController())

                    }




                })
                // 默认显示第一个
                if(it?.banner?.size!! > 0) GlideUtils.loadNormalImg(
                    this@HsBusinessDetailsFragment.activity,
                    binding.ivImageBackGroud,
                    it?.banner?.get(0)?.banner_img
                )
            }else{
                binding.ivImageBackGroud.visibility = View.GONE
                binding.ivImageView.visibility = View.GONE
                binding.banner.visibility = View.GONE
            }

            if(it?.merchant!=null&&it.merchant.isNotEmpty()&&it.merchant.size>0){
                if (it.merchant[0].mer_name.isNullOrEmpty()) {

                    BindingAdapters.setTitle(binding.tvTitle,"${it?.merchant?.get(0)?.mer_name}")
                    binding.tvTitle.visibility = View.GONE
                }else{
                    BindingAdapters.setMerchantTitle(binding.tvTitle,"${it?.merchant?.get(0)?.mer_name}")
                    binding.tvTitle.visibility = View.VISIBLE
                }
                // The crown shows only when both merchant_grade and its grade_image are present.
                if (it?.merchant?.get(0)?.merchant_grade == null || it?.merchant?.get(0)?.merchant_grade?.grade_image == null) {
                    binding.ivCrown.visibility = View.GONE
                } else {
                    binding.ivCrown.visibility = View.VISIBLE
                    GlideUtils.loadNormalImg(
                        requireContext(),
                        binding.ivCrown,
                        "${it.merchant[0].merchant_grade?.grade_image}"
                    )
                }
                if(it?.merchant?.get(0)?.mer_intro.isNullOrEmpty()){
                    binding.moreIntro.visibility = View.GONE

                }else{
                    binding.moreIntro.visibility = View.VISIBLE
                    binding.tvSubTitle.setText("${it?.merchant!![0].mer_intro}")
                    // goodsTitle keeps the intro text in the ViewModel.
                    viewModel.goodsTitle = "${it?.merchant!![0].mer_intro}"

                }
                // Address and opening hours are written only when non-empty; otherwise the
                // previous text stays.
                if(!it?.merchant?.get(0)?.mer_address.isNullOrEmpty()){
                    binding.tvAddress.setText("${it?.merchant!![0].mer_address}")

                }
                if(!it?.merchant?.get(0)?.mer_opening_hours.isNullOrEmpty()){
                    binding.tvTime.setText(it?.merchant!![0].mer_opening_hours)

                }

                // With no score the floating rating bar is hidden.
                if(it?.merchant?.get(0)?.merchant_score.isNullOrEmpty()){
                    binding.llFloatingBar.visibility = View.GONE

                }else{
                    binding.tvStarRateView.setText(it?.merchant!![0].merchant_score)

                    try {

                        // Rating is capped at 5 via BigDecimal comparison: "6.5" → 5, "4.5" → 4.5;
                        // text BigDecimal cannot parse throws and the catch sets 5.
                        if(BigDecimal(5)<BigDecimal(it?.merchant!![0].merchant_score)){
                            binding.rateView.setRate(5F)
                        }else{
                            binding.rateView.setRate(it?.merchant!![0].merchant_score.toFloat())
                        }

                    }catch (e:Exception){
                        binding.rateView.setRate(5F)

                    }
                    binding.llFloatingBar.visibility = View.VISIBLE

                }

                // 处理标签
                viewModel.selectedTags.clear()

                // A self-run merchant gets the "自营" tag first, then its merchant tags;
                // SINGLE_IRREVOCABLY together with the interceptor means only that first tag takes
                // part in selection.
                if(!isEmpty(it.merchant[0].mer_autotrophy)&&"1" == it.merchant!![0].mer_autotrophy){
                    viewModel.selectedTags.add(0,"自营")
                    if(it.merchant!![0].merchant_tag!=null&& it.merchant!![0].merchant_tag.isNotEmpty()){
                        viewModel.selectedTags.addAll(it.merchant!![0].merchant_tag)
                    }
                    binding.lbCommitLabelsView.visibility = View.VISIBLE
                    // Each label's displayed text is its data item itself.
                    binding.lbCommitLabelsView.setLabels(viewModel.selectedTags.toList()) { label, position, data ->
                        data
                    }

                    binding.lbCommitLabelsView. setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY)
                }else{
                    // Other merchants get no selection, and the label view shows only when tags
                    // exist.
                    binding.lbCommitLabelsView. setSelectType(LabelsView.SelectType.NONE);
                    if(it.merchant[0]?.merchant_tag!=null&& it.merchant[0]?.merchant_tag!!.isNotEmpty()){
                        viewModel.selectedTags.addAll(it.merchant[0].merchant_tag)
                        binding.lbCommitLabelsView.visibility = View.VISIBLE
                        binding.lbCommitLabelsView.setLabels(viewModel.selectedTags.toList()) { label, position, data ->
                            data
                        }
                    }else{
                        binding.lbCommitLabelsView.visibility = View.GONE
                    }
                }

            }

            // Hot spots show only when the list is non-empty; the adapter is created lazily if
            // missing.
            if(it?.hotspot!=null&&it?.hotspot!!.isNotEmpty()){
                binding.llHotBanner.visibility = View.VISIBLE
                if(hotBannerAdapter==null) initHotBannerList()
                hotBannerAdapter?.setList(it.hotspot)

            }else{
                binding.llHotBanner.visibility = View.GONE

            }



            // headers is emptied each time; when merchant_header is null or empty it stays empty
            // and the adapters are not given a new list.
            headers.clear()
            if(it?.merchant_header!=null&&it?.merchant_header!!.isNotEmpty()) {
                // The first section starts as the chosen tab.
                if(it.merchant_header?.size!! >0) it.merchant_header?.get(0)?.isChoose = true
                headers.addAll(it.merchant_header)
                headers.forEach {header->
                    if(header.title.equals("场地") || header.title.equals("作品") || header.title.equals("款式")){
                        header.goodlistType = 1
                        header.goodlistTypeKey = 2
                        viewModel.fetchCaseWorks(header)
                        return@forEach
                    }
                    // Goods sections get type 2 with key 3, 6, 4 or 5 by title, e.g. "套餐" → key 3,
                    // then fall through to fetchGoodWorks.
                    if(header.title.equals("套餐")){
                        header.goodlistType = 2
                        header.goodlistTypeKey = 3
                    }else if(header.title.equals("自选车队")){
                        header.goodlistType = 2
                        header.goodlistTypeKey = 6
                    }else if(header.title.equals("菜单")){
                        header.goodlistType = 2
                        header.goodlistTypeKey = 4
                    }else if(header.title.equals("精选车队")){
                        header.goodlistType = 2
                        header.goodlistTypeKey = 5
                    }else if(header.title.equals("优惠")){
                        // Coupon sections get type 3 and take the first merchant's merchant_coupon
                        // list; no fetch is made.
                        header.goodlistType = 3
                       if(it?.merchant!=null&&it?.merchant!!.isNotEmpty()
                        && it?.merchant!!.get(0).merchant_coupon!=null)  header.discountList = it?.merchant!!.get(0).merchant_coupon
                        return@forEach
                    }else{
                        // Headers with any other title keep their values and trigger no fetch.
                        return@forEach
                    }

                    // Reached only by the four goods titles, with each header's own key.
                    viewModel.fetchGoodWorks(header,header.key)
                }
                topAdapter?.setList(headers)
                bottomAdapter?.setList(headers)


            }



            // The footer hides when merchant_recommend is null or empty.
            if(it.merchant_recommend.isNullOrEmpty()){
                footView?.visibility = View.GONE
            }else{
                footView?.visibility = View.VISIBLE
            }


            recommandAdapter?.setList(it.merchant_recommend)

        })
            // initHotIcon runs here and creates the hot spot adapter, so the observer's lazy
            // creation is needed only if that adapter is still null.
            initHotIcon()
            // Loading starts only after the adapters and the merchantDetail observer exist.
            viewModel.loadMerchantInfo()


            observeLiveData()
            observeEvents()

    }

    companion object
}
