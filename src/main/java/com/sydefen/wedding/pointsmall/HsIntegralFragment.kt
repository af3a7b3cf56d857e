/*
 * Runs the points page: a daily sign-in button with a step bar and reward hints, a tab strip of
 * goods categories over a ViewPager2, and dialogs for signing in and sharing to WeChat. initViews
 * sets things up in a fixed order: it creates the WeChat handle, builds the pager and tabs, binds
 * clicks (which also starts the first load), then observes ViewModel LiveData and event-bus
 * channels. Data from the ViewModel, mostly welfarealFind and the LiveData values, fills text
 * spans, tabs and dialog views. Bus events and sign results all trigger a reload through
 * getWelfarealFind with welfareId. The sign dialog stores its layouts and an adapter in fields so
 * that a later signedDay emission can switch that dialog to its signed state.
 */
package com.sydefen.wedding.pointsmall

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.AddWelfarealusersignprobabilityData
import com.sydefen.core.entitiy.Goodstype
import com.sydefen.core.event.EventKeys
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.SignNiceAdapter
import com.sydefen.wedding.adapter.TabTypePageFragmentAdapter
import com.sydefen.wedding.event.EventKeys.ChannelKeys
import com.sydefen.wedding.databinding.HsIntegalFragmentBinding
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.sydefen.wedding.utils.ListEquseUtils
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.showWeChatLoginSuccessDialog
import com.sydefen.wedding.view.weChatShareImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * 积分页面 Fragment。
 */
@AndroidEntryPoint
class HsIntegralFragment : Hilt_HsIntegralFragment<HsIntegalFragmentBinding>(R.layout.hs_integal_fragment) {

    /**
     * Fragment-scoped ViewModel. It holds welfareId, welfarealFind, probabilityList and the
     * goodsTypes list, which was handed to the pager adapter when the adapter was built.
     */
    private val viewModel: HsIntegralViewModel by viewModels()

    /**
     * Snapshot of the last category list applied to the pager. Each goodsTypeList emission is
     * compared with it, so an identical list does not reset the adapter.
     */
    private val goodsTypes = ArrayList<Goodstype>()
    /**
     * Links tabLayout to viewHomePager. It refers to the current view's pager, so it is detached
     * and cleared in onDestroyView.
     */
    private var tabMediator: TabLayoutMediator? = null

    private var dialog: NiceDialog? = null
    /**
     * Adapter for the signed grid of the most recent sign dialog. It stays null until
     * showSignDialog runs once, and until then the signedDay observer skips it.
     */
    private var signAdapter: SignNiceAdapter? = null

    /**
     * Unsigned and signed containers of the most recent sign dialog, reassigned on each
     * showSignDialog. The signedDay observer flips their visibility.
     */
    private var noSignLayout: RelativeLayout? = null
    private var signLayout: RelativeLayout? = null
    private var fullSignLayout: RelativeLayout? = null

    /**
     * Assigned in initViews; any share path reached before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wxApi: IWXAPI

    // ==================== Tab 构建 ====================

    private fun buildTabView(position: Int, list: List<Goodstype>): View {
        // Inflated against the application context with no parent. Only tab 0 starts with its
        // indicator image shown because it is the tab selected first. After that, the listeners in
        // initViewPager toggle the image. list[position] throws if the position is past the list,
        // so callers pass the same list the pager adapter counts.
        val view =
            LayoutInflater.from(CoreApplication.getInstance()).inflate(R.layout.hs_integral_classify_item, null)
        val tvClassify = view.findViewById<TextView>(R.id.tvHomeClassify)
        tvClassify.text = list[position].co_title
        if (position == 0) {
            val ivClassify = view.findViewById<ImageView>(R.id.ivHomeClassify)
            ivClassify.visibility = View.VISIBLE
        }
        return view
    }

    // ==================== 事件观察 ====================

    /**
     * 事件监听注册。
     */
    private fun observeEvents() {
        // Reacts only to the value "2". With no welfareId yet it loads base data via getWelfareal,
        // otherwise it refetches details for that id.
        LiveEventBus.get(ChannelKeys.refreshKey, String::class.java)
            .observe(viewLifecycleOwner, Observer {
                if (it == "2") {
                    if (viewModel.welfareId.isNullOrEmpty()) viewModel.getWelfareal()
                    else viewModel.getWelfarealFind(viewModel.welfareId, false)
                }
            })

        // 助力/分享回调
        LiveEventBus.get("gotohelpfriend", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                // These values come from the delayed posts in showShareDialog and showSignDialog.
                // Both call getWelfarealshareintegral("2", …) and differ only in the flag. Any
                // other value is ignored.
                when (it) {
                    "去助力" -> viewModel.getWelfarealshareintegral("2", false)
                    "去分享" -> viewModel.getWelfarealshareintegral("2", true)
                }
            })

        // Applies the same reload rule as the refresh handler, for any value posted.
        LiveEventBus.get(EventKeys.exitLogout, String::class.java)
            .observe(viewLifecycleOwner, Observer {
                if (viewModel.welfareId.isNullOrEmpty()) viewModel.getWelfareal()
                else viewModel.getWelfarealFind(viewModel.welfareId, false)
            })

        // 头部更新
        LiveEventBus.get("update_header", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                // Unlike the handlers above, this does not fall back to getWelfareal; it reloads
                // with whatever welfareId holds.
                viewModel.getWelfarealFind(viewModel.welfareId, false)
            })
    }

    // ==================== ViewModel 观察（LiveData 驱动 UI） ====================

    private fun observeViewModel() {
        // 分享弹窗
        viewModel.shouldRefresh.observe(viewLifecycleOwner, Observer {
            // Every emission opens a new share dialog; the emitted value is not read.
            showShareDialog()
        })

        // 积分不足
        LiveEventBus.get("insufficient_points", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                // Brings the collapsed app bar back to the top so the page header is in view.
                AppBarLayoutCoordinatorUtils.scrollToTop(binding.ivDailyFriendsAppBar, true)
            })

        // 签到结果
        viewModel.signResult.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                "1" -> viewModel.getWelfarealFind(viewModel.welfareId, false)
                "2" -> viewModel.getWelfarealFind(viewModel.welfareId, true)
                "3" -> viewModel.getWelfarealFind(viewModel.welfareId, false)
            }
        })

        // 签到 UI 状态更新（LiveData 驱动）
        viewModel.signEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            // 步骤条
            binding.stepView.stepNum = viewModel.steps
            // 按钮状态
            binding.signButton.isClickable = enabled
            // On every signEnabled emission the step bar and both button flags follow the value. A
            // later signedDay emission forces the button off again.
            binding.signButton.isSelected = enabled
            // 助力提示
            val sbHelp = SpannableStringBuilder()
            // The share reward is formatted into the resource's placeholder. If welfarealFind or
            // flowstask_ is null, the text shows "null" there.
            val helpText = getString(R.string.hs_share_day_get)
            sbHelp.append(
                String.format(
                    helpText,
                    viewModel.welfarealFind?.flowstask_?.share_sharing_integral
                )
            )
            // If the formatted text is shorter than the computed end, setSpan throws
            // IndexOutOfBoundsException. The catch then leaves the text uncoloured.
            try {
                // Colours the value, which is expected to start at character 5. For example, a
                // reward of 20 gives a span of 5..7.
                sbHelp.setSpan(
                    ForegroundColorSpan(Color.parseColor("#EF2356")), 5,
                    viewModel.welfarealFind?.flowstask_?.share_sharing_integral.toString()
                        .length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.tvhsfriendHelp.text = sbHelp

            // 邀请提示
            val sbInvite = SpannableStringBuilder()
            val inviteText = getString(R.string.hs_share_day_get_notop)
            sbInvite.append(
                String.format(
                    inviteText,
                    viewModel.welfarealFind?.co_new_reward_integral
                )
            )
            // Same scheme as the help hint but starting at offset 3. For example, a reward of 100
            // gives a span of 3..6.
            sbInvite.setSpan(
                ForegroundColorSpan(Color.parseColor("#EF2356")), 3,
                viewModel.welfarealFind?.co_new_reward_integral.toString().length + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvgetInvete.text = sbInvite
        })

        // 商品分类 Tab 列表
        viewModel.goodsTypeList.observe(viewLifecycleOwner, Observer { list ->
            if (list.isNullOrEmpty()) {
                // On an empty or null list, all pages are removed. The snapshot is also cleared so
                // the next non-empty list is applied. The return skips the tab reselect below.
                viewModel.goodsTypes.clear()
                binding.viewHomePager.adapter?.notifyDataSetChanged()
                goodsTypes.clear()
                return@Observer
            }
            // Only a list that differs from the snapshot rebuilds the pages. The contents of
            // viewModel.goodsTypes are replaced in place rather than a new list being assigned.
            if (!ListEquseUtils.isListEqual(goodsTypes, list)) {
                viewModel.goodsTypes.clear()
                if (!list.isNullOrEmpty()) viewModel.goodsTypes.addAll(list)
                binding.viewHomePager.adapter?.notifyDataSetChanged()
                if (viewModel.goodsTypes.size > 0)
                    // The limit tracks the page count, for example 4 categories gives a limit of
                    // 4. The size check avoids setting 0, which ViewPager2 rejects with
                    // IllegalArgumentException.
                    binding.viewHomePager.offscreenPageLimit = viewModel.goodsTypes.size
                goodsTypes.clear()
                goodsTypes.addAll(list)
            }
            // Runs 100 ms later on every non-empty emission, even an unchanged one, so the first
            // category is selected again. If no tab exists yet, getTabAt returns null and the call
            // does nothing.
            binding.tabLayout.postDelayed({ binding.tabLayout.getTabAt(0)?.select() }, (100).toLong())
        })

        // 签到天数
        viewModel.signedDay.observe(viewLifecycleOwner, Observer { day ->
            signAdapter?.setSelectedPosition(day)
            // Switches the latest sign dialog from its unsigned to its signed container and
            // disables the main button. If no dialog has been shown, only the button changes.
            noSignLayout?.visibility = View.GONE
            signLayout?.visibility = View.VISIBLE
            fullSignLayout?.visibility = View.GONE
            binding.signButton.isClickable = false
            binding.signButton.isSelected = false
        })

        // Any post on updateKey refetches details for the current welfareId.
        LiveEventBus.get(ChannelKeys.updateKey, String::class.java)
            .observe(viewLifecycleOwner, Observer {
                viewModel.getWelfarealFind(viewModel.welfareId, false)
            })
    }

    // ==================== 点击事件 ====================

    private fun bindClickListeners() {
        // postValue delivers on the main thread later, so observers see this text after the
        // current frame's work.
        viewModel.signText.postValue(getString(R.string.hs_click_sign))
        // The first load starts here, before observeViewModel registers. LiveData still hands each
        // observer its latest value when it subscribes.
        viewModel.getWelfareal()
        // The button starts enabled before any data arrives. A tap does nothing until
        // viewModel.dataLoaded is true.
        binding.signButton.apply {
            isClickable = true
            isSelected = true
            setOnClickListener {
                if (isLoggedIn == false) {
                    // Both the login route and opening the sign dialog are throttled here.
                    if (!ClickThrottle.isFastClick()) ToastHelper.toLogin()
                } else if (viewModel.dataLoaded && !ClickThrottle.isFastClick())
                    // A signcount of "4" opens the dialog in its full state, which sends a sign
                    // request at once (see showSignDialog).
                    if ("4" == viewModel.welfarealFind?.signcount) {
                        showSignDialog(childFragmentManager, viewModel.probabilityList, true)
                    } else {
                        // Otherwise the list is reset to three identical entries. With the
                        // dialog's 3-column grids, that fills exactly one row of cells.
                        viewModel.probabilityList.clear()
                        viewModel.probabilityList.add(AddWelfarealusersignprobabilityData("1", "2", "3"))
                        viewModel.probabilityList.add(AddWelfarealusersignprobabilityData("1", "2", "3"))
                        viewModel.probabilityList.add(AddWelfarealusersignprobabilityData("1", "2", "3"))
                        showSignDialog(childFragmentManager, viewModel.probabilityList, false)
                    }
            }
        }
        /**点击助力*/
        binding.btnHelp.setOnClickListener {
            // The throttle is checked first, so even a logged-out tap is rate-limited. The refetch
            // is sent only once data has loaded.
            if (!ClickThrottle.isFastClick()) {
                if (isLoggedIn == false) {
                    ToastHelper.toLogin()
                } else if (viewModel.dataLoaded) {
                    viewModel.getWelfarealFind(viewModel.welfareId, true)
                }
            }
        }
        /**点击邀请*/
        binding.btnInvite.setOnClickListener {
            // Logged-in users go straight to the invite page; no loaded data is needed.
            if (!ClickThrottle.isFastClick()) {
                if (isLoggedIn == false) {
                    ToastHelper.toLogin()
                } else {
                    findNavController().navigate(R.id.inviteNewPeopleFragment)
                }
            }
        }


    }

    private fun initViewPager() {
        // The selected tab, including one tapped again, shows its indicator image and bold title.
        // The unselected tab hides the image (INVISIBLE keeps its space) and drops the bold.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
  
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.ivHomeClassify)
                    ?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvHomeClassify)?.paint?.isFakeBoldText =
                    true
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.ivHomeClassify)
                    ?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvHomeClassify)?.paint?.isFakeBoldText =
                    true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.ivHomeClassify)?.visibility =
                    View.INVISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvHomeClassify)?.paint?.isFakeBoldText =
                    false
            }

        })
        // The adapter must be set before tabMediator.attach, because TabLayoutMediator throws
        // IllegalStateException when attached to a ViewPager2 with no adapter.
        binding.viewHomePager.adapter = TabTypePageFragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, viewModel.goodsTypes)
        // A new pager (the view is rebuilt): the list, sent again, is applied to it as new, so it
        // keeps every category page alive and each page hears its position again.
        goodsTypes.clear()
        /**增大 ViewPager2 的触摸滑动阈值*/
        binding.viewHomePager.touchSlopField(5)
        // With default settings, the mediator watches the adapter. Each notifyDataSetChanged in
        // the goodsTypeList observer then rebuilds the tabs through onConfigureTab.
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewHomePager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

                    // Reads the same viewModel.goodsTypes list the adapter was given, so tab
                    // positions match page positions.
                    tab.customView = buildTabView(position, viewModel.goodsTypes)
                }
            }
        )
        tabMediator?.attach()

        // Each page change is broadcast on pageKey as a string index, for example "2" for the
        // third category.
        binding.viewHomePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                LiveEventBus.get(ChannelKeys.pageKey, String::class.java)
                    .post("${position}")

            }
        })
    }


    fun showShareDialog() {
        // A fresh dialog is built on every call. All of its texts come from
        // welfarealFind?.flowsdatagral_?.share, so a missing part shows as "null" in the formatted
        // strings.
        NiceDialog.newInstance()
            .setLayoutId(R.layout.hs_share_integral_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    holder?.getView<ImageView>(R.id.ivColose)
                        ?.setOnClickListener {
                            dialog?.dismiss()
                        }
                    val tvShareSuccess =
                        holder?.getView<TextView>(R.id.tvShareSuccess)
                    val tvShareagainintegral =
                        holder?.getView<TextView>(R.id.tvShareagainintegral)
                    tvShareagainintegral?.let {
                        // The again-share reward is passed as the resource's format argument.
                        val integral = viewModel.welfarealFind?.flowsdatagral_?.share?.share_sharing_integral
                        val finallyCon = getString(R.string.hs_share_again_integral, integral)
                        it.text = String.format(finallyCon)
                    }
                    holder?.getView<TextView>(R.id.tvContent)?.let {
                        val con = getString(R.string.hs_point_share_sharetip)
                        val finallyCon = String.format(
                            con,
                            viewModel.welfarealFind?.flowsdatagral_?.share?.co_share,
                            viewModel.welfarealFind?.flowsdatagral_?.share?.co_share_friendsintegral,
                            viewModel.welfarealFind?.flowsdatagral_?.share?.co_share_sharing,
                            viewModel.welfarealFind?.flowsdatagral_?.share?.co_share_sharing_integral
                        )
                        it.text = (finallyCon)
                    }

                    // The hint carries two numbers. The span recolours the second one, assuming it
                    // starts after 3 leading characters, the first number and one more character.
                    holder?.getView<TextView>(R.id.tvContenttip)?.let {
                        val sb = SpannableStringBuilder()
                        val con = getString(R.string.hs_point_already_got)
                        val finallyCon = String.format(
                            con, viewModel.welfarealFind?.flowsdatagral_?.share?.share_yes_integral,
                            viewModel.welfarealFind?.flowsdatagral_?.share?.share_sharing_integral,
                        )
                        sb.append(finallyCon)
                        try {
                            // Worked example: with share_yes_integral 10 and
                            // share_sharing_integral 50, the span runs from 3+2+1=6 to 6+2=8.
                            // Out-of-range offsets throw and are caught below.
                            sb.setSpan(
                                ForegroundColorSpan(
                                    resources.getColor(
                                        R.color.hs_color_333333
                                    )
                                ),
                                3 + viewModel.welfarealFind?.flowsdatagral_?.share?.share_yes_integral.toString().length + 1,
                                3 + viewModel.welfarealFind?.flowsdatagral_?.share?.share_yes_integral.toString().length + viewModel.welfarealFind?.flowsdatagral_?.share?.share_sharing_integral.toString().length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        it.text = sb
                    }
                    tvShareSuccess?.setOnClickListener {

                        // This post is scheduled 4 s out whether or not WeChat is installed. It
                        // later triggers the "去助力" branch in observeEvents.
                        LiveEventBus
                            .get("gotohelpfriend", String::class.java).postDelay("去助力", 4000)
                        // With WeChat installed, a logged-out user gets the login dialog and a
                        // logged-in user shares; either way the dialog closes. Without WeChat,
                        // only a toast is shown and the dialog stays open.
                        if (wxApi.isWXAppInstalled) {
                            if (isLoggedIn == false) {
                                showWeChatLoginSuccessDialog(childFragmentManager, wxApi)
                            } else {
                                shareToWeChat()
                            }
                            dialog?.dismiss()
                        } else {
                            ToastHelper.showToast(getString(R.string.hs_need_install_wx))

                        }
                    }
                }
            })
            .setGravity(Gravity.CENTER)
            .setAnimStyle(R.style.EnterExitAnimation)
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    /**
     * The childFragmentManager parameter shadows the fragment's own property; callers here pass
     * that same manager. isFull selects the full-sign layout.
     */
    fun showSignDialog(
        childFragmentManager: FragmentManager,
        probabilityList: List<AddWelfarealusersignprobabilityData>,
        isFull: Boolean,
    ) {
        NiceDialog.newInstance()
            .setLayoutId(R.layout.hs_call_sign)
            .setConvertListener(object : ViewConvertListener() {
                @SuppressLint("SetTextI18n")
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    holder?.getView<ImageView>(R.id.ivColose)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    // The first grid shows unsigned cells and is the one that accepts taps (see
                    // the child-click listener below).
                    val signAdapterOne = SignNiceAdapter(probabilityList)
                    val rvSignPeo = holder?.getView<RecyclerView>(R.id.rvSignPeo)
                    rvSignPeo?.layoutManager = GridLayoutManager(dialog?.context, 3)
                    rvSignPeo?.adapter = signAdapterOne
                    signAdapterOne.setSigned(false)
                    // Both grids share probabilityList. This second adapter is kept in a field so the
                    // signedDay observer can mark the signed day after the request returns.
                    signAdapter = SignNiceAdapter(probabilityList)
                    val rvSignPeo2 = holder?.getView<RecyclerView>(R.id.rvSignPeotwo)
                    rvSignPeo2?.layoutManager = GridLayoutManager(dialog?.context, 3)
                    rvSignPeo2?.adapter = signAdapter
                    signAdapter?.setSigned(true)
                    noSignLayout = holder?.getView<RelativeLayout>(R.id.rlNoSign)
                    signLayout = holder?.getView<RelativeLayout>(R.id.rlSign)
                    val fullLayout =
                        holder?.getView<RelativeLayout>(R.id.rl_full_sign)
                    val tvAddIntegral = holder?.getView<TextView>(R.id.tvAddIntegral)
                    // In the full state the sign request goes out as soon as the dialog is built,
                    // with position 0. Otherwise the dialog waits for a cell tap.
                    if (isFull) {
                        noSignLayout?.visibility = View.GONE
                        signLayout?.visibility = View.GONE
                        fullLayout?.visibility = View.VISIBLE
                        viewModel.signaddWelfarealusersign("1", isFull, 0)
                    } else {
                        noSignLayout?.visibility = View.VISIBLE
                        signLayout?.visibility = View.GONE
                        fullLayout?.visibility = View.GONE
                    }
                    val tvshareagain =
                        holder?.getView<TextView>(R.id.tvshareagain)
                    val tvShareSuccess =
                        holder?.getView<TextView>(R.id.tvintergral_share_click)
                    val tvsharefull =
                        holder?.getView<TextView>(R.id.tvtvshareagainfull)
                    val tvsharefullget =
                        holder?.getView<TextView>(R.id.tvintergral_share_clickfull)
                    // The reward texts are filled only when details have loaded; otherwise the
                    // layout's own texts remain.
                    if (viewModel.welfarealFind != null) {
                        tvshareagain?.text =
                            (getString(R.string.hs_intergral_shareagainget) + viewModel.welfarealFind?.flowsshare_?.share_sharing_integral + getString(
                                R.string.hs_intergral_integralprice
                            ))
                        try {
                            // Worked example: co_share_friendsintegral "5" and co_share_sharing
                            // "3" give 15. A missing or non-numeric value makes BigDecimal throw,
                            // and the catch blanks both share texts.
                            val friendsIntegral = BigDecimal(viewModel.welfarealFind?.flowsshare_?.co_share_friendsintegral)
                            val shareSharing = BigDecimal(viewModel.welfarealFind?.co_share_sharing)

                            tvShareSuccess?.text =
                                String.format(getString(R.string.hs_intergral_share_click),viewModel.welfarealFind?.flowsshare_?.co_share,(friendsIntegral.multiply(shareSharing)))
                            tvsharefullget?.text = String.format(getString(R.string.hs_intergral_share_click),viewModel.welfarealFind?.flowsshare_?.co_share,(friendsIntegral.multiply(shareSharing)))
                        } catch (e: Exception) {
                            tvShareSuccess?.text = ""
                            tvsharefullget?.text = ""

                        }
                        tvsharefull?.text =
                            (getString(R.string.hs_intergral_shareagainget) + viewModel.welfarealFind?.flowsshare_?.share_sharing_integral + getString(
                                R.string.hs_intergral_integralprice
                            ))
                        // Shows the sign-in reward with a leading plus, for example "+10".
                        tvAddIntegral?.text = "+" + viewModel.welfarealFind?.co_reward
                    }

                    //再次分享
                    tvshareagain?.setOnClickListener {
                        // Schedules the "去分享" event 1 s out, shares, then closes this dialog.
                        LiveEventBus
                            .get("gotohelpfriend", String::class.java).postDelay("去分享", 1000)

                        shareToWeChat()
                        dialog?.dismiss()
                    }
                    //签满状态下再次分享
                    tvsharefull?.setOnClickListener {
                        // Same sequence as the unsigned layout's again-share, for the full-sign
                        // layout.
                        LiveEventBus
                            .get("gotohelpfriend", String::class.java).postDelay("去分享", 1000)
                        shareToWeChat()
                        dialog?.dismiss()

                    }
                    // Only taps on a cell's ivUnsign view sign in. The tapped index is sent, so
                    // the third cell sends position 2.
                    signAdapterOne.addChildClickViewIds(R.id.ivUnsign)
                    signAdapterOne.setOnItemChildClickListener { adapter, view, position ->
                        try {
                            viewModel.signaddWelfarealusersign("1", isFull, position)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            .setGravity(Gravity.CENTER)
            .setAnimStyle(R.style.EnterExitAnimation)
            .setOutCancel(false)
            .show(childFragmentManager)

    }



    /**
     * 分享到微信
     */
    fun shareToWeChat() {
        // Both values come from the stored session, with an empty default. When the fragment has
        // no activity, nothing happens at all.
        val shareID = UserSession.getInstance()?.getString("user_id", "")
        val user_avatarurl = UserSession.getInstance()?.getString("user_avatarurl", "")
        activity?.let {
            if (wxApi.isWXAppInstalled) {
                // The share is recorded through the ViewModel before the WeChat share is launched.
                viewModel.share(viewModel.repository,
                    "1",
                    "好友助力得积分"
                )
                // Logs a path built the same way, minus share_platform. Its share_key timestamp is
                // read separately, so it can differ from the one sent.
                Logger.log("测试====" + "/pages/help/help?s_userid=" + shareID + "&&shareId=" + shareID + "&&share_page=好友助力得积分&&shareFlag=1&shareID=" + shareID + "&user_avatarurl=" + user_avatarurl + "&share_key=" + System.currentTimeMillis() + "_" + shareID.toString().getStringNotNull())
                // The user id fills several query keys. share_key is the current time in
                // milliseconds joined to the id by an underscore.
                val url =
                    "/pages/help/help?s_userid=" + shareID + "&&shareId=" + shareID + "&&share_page=好友助力得积分&&shareFlag=1&shareID=" + shareID + "&user_avatarurl=" + user_avatarurl + "&share_key=" + System.currentTimeMillis() + "_" + shareID.toString().getStringNotNull(
                        "0"
                    ) + "&share_platform=2"
                // Passes the activity, the page path, the share title and the icon resource to the
                // shared helper.
                weChatShareImage(it,

                    url,
                    getString(R.string.hs_share_title),
                    R.mipmap.hs_icon_sharewelfare
                )

            } else {
                ToastHelper.showToast(getString(R.string.hs_need_install_wx))
            }
        }

    }

    override fun onDestroyView() {
        // The mediator refers to this view's pager and tabs. A new one is made by initViewPager
        // when the view is rebuilt.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // After onDestroyView, tabMediator is normally already null, so this detach only acts if
        // that step was skipped.
        tabMediator?.detach()
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    /**
     * Order matters here. wxApi must exist before any share path. The pager and adapter must exist
     * before goodsTypeList delivers. The first load starts in bindClickListeners before the
     * observers subscribe.
     */
    override fun initViews() {
        binding.viewModel = viewModel
        // The last argument turns off the SDK's signature check on calls to the WeChat app.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        initViewPager()
        bindClickListeners()
        observeViewModel()
        observeEvents()
    }

    companion object {
    }
}
