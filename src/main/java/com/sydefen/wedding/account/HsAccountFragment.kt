/*
 * Runs the account page. It binds an activity-scoped HsAccountViewModel to the layout, gates most
 * entries behind a login check, and listens on LiveEventBus for login, logout, profile, welfare,
 * collection and order-tab messages. Bus handlers either write into the view model's LiveData,
 * mostly through postValue, or ask it to reload. Observers tied to viewLifecycleOwner then turn
 * those values into badges, visibility changes and navigation. Observers tied to the fragment
 * itself are registered once per instance, guarded by busObserved, while view-bound ones are added
 * again on every initViews. The "more settings" grid is rebuilt by buildMenuItems on first setup,
 * on logout and whenever staff status arrives.
 */
package com.sydefen.wedding.account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.UserBeanData
import com.sydefen.core.event.EventKeys as CoreEventKeys
import com.sydefen.core.navigation.NavigationHelper
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsMoreSettingsAdapter
import com.sydefen.wedding.bean.MoreSettingBean
import com.sydefen.wedding.databinding.HsAccountFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.setTextCustomStyle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import user.params.util.TeamManyUserParamUtils

/**
 * The layout resource goes to the superclass constructor, and the binding type parameter gives
 * initViews and the helpers typed access to the views used below.
 */
@AndroidEntryPoint
class HsAccountFragment :
    Hilt_HsAccountFragment<HsAccountFragmentBinding>(R.layout.hs_account_fragment) {

    /**
     * The view model is scoped to the activity through requireActivity(), so its state, such as
     * appointmentSource and moreSettings, outlives this fragment's view and is shared with any
     * other fragment that asks for it the same way.
     */
    private val viewModel: HsAccountViewModel by viewModels({ requireActivity() })
    private var wxApi: IWXAPI? = null

    // 工具菜单adapter
    private var moreSettingsAdapter: HsMoreSettingsAdapter? = null
    /**
     * Set on the first initViews and never reset, so it follows the fragment instance rather than
     * its current view.
     */
    private var busObserved = false

    /**
     * Registers listeners in a fixed order and then calls setupViews, observeLiveData and
     * setupQuickLinks. setupViews must run before anything that expects moreSettingsAdapter to
     * exist.
     */
    override fun initViews() {
        binding.viewModel = viewModel
        // The bus observers bound to the fragment, not the view, are registered for the first view
        // only; they still hear a login finished while another page stands in this one's place.
        val firstView = !busObserved
        busObserved = true

        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)

        // 预约登录成功后登录事件监听
        LiveEventBus.get("click_appointment_login_success", String::class.java)
            .observe(viewLifecycleOwner) {
                // Only a source containing the "my appointment" marker is stored. The case,
                // merchant and goods values that the update_header handler re-posts on this same
                // key fail this test, so the fragment ignores its own re-posts.
                if (it.contains("appointment_login_success_my_appointment")) {
                    viewModel.appointmentSource.value = it
                }
            }

        // 更新账户信息监听
        if (firstView) LiveEventBus.get("update_accountInfo", String::class.java)
            .observe(this) {
                // Only asks the view model to reload; the posted string itself is ignored.
                viewModel.loadAccountInfo()
            }

        // 更新预约数据
        if (firstView) LiveEventBus.get("update_appointment", String::class.java)
            .observe(this) { source ->
                viewModel.appointmentSource.value = source
            }

        // 更新顶部用户数据
        if (firstView) LiveEventBus.get("update_header", String::class.java).observe(this) {
            // This event is treated as login success. If UserSession.get() returns null, the safe
            // call yields null and toString() turns it into the text "null", which is then used as
            // the analytics sign-in id.
            ToastHelper.showToast(getString(R.string.hs_login_success))
            MobclickAgent.onProfileSignIn(UserSession.get()?.getString("user_id", "").toString())
            // A pending appointment source is replayed once login is done. Case, merchant and
            // goods are re-posted so the requesting page can continue, and "my appointment"
            // navigates straight to that page. Any other non-empty value matches no branch but is
            // still cleared.
            if (!viewModel.appointmentSource.value.isNullOrEmpty()) {
                when (viewModel.appointmentSource.value) {
                    "appointment_login_success_case" -> {
                        LiveEventBus.get("click_appointment_login_success", String::class.java)
                            .post("appointment_login_success_case")
                    }

                    "appointment_login_success_merchant" -> {
                        LiveEventBus.get("click_appointment_login_success", String::class.java)
                            .post("appointment_login_success_merchant")
                    }

                    "appointment_login_success_goods" -> {
                        LiveEventBus.get("click_appointment_login_success", String::class.java)
                            .post("appointment_login_success_goods")
                    }

                    "appointment_login_success_my_appointment" -> {
                        findNavController().navigate(R.id.hsMyAppointmentFragment)
                    }
                }
                // The source is reset to an empty string, which isNullOrEmpty treats as nothing
                // pending, so a later login does not replay the same request.
                viewModel.appointmentSource.value = ""
            }
            // clearData runs before addMap, so addMap starts from a cleared state for the newly
            // logged-in user.
            TeamManyUserParamUtils.getInstance().clearData()
            TeamManyUserParamUtils.getInstance().addMap()

            // Called with its default arguments, unlike the LOGIN_KEY handler, which passes
            // welfare = false.
            viewModel.refreshSelected()
            viewModel.loggedIn.postValue(true)
            binding.accountNestedScrollview.scrollTo(0, 0)
        }

        // 保存修改后的个人信息
        if (firstView) LiveEventBus.get("change_header_message", UserBeanData::class.java)
            .observe(this) { userBean ->
                UserSession.get()?.putString("user_phone", userBean.user_phone)
                // postValue is asynchronous: these values reach observers later on the main
                // thread, in the order they were posted.
                viewModel.loggedIn.postValue(true)
                Singleton.getInstance().userBean = userBean

                viewModel.integral.postValue(userBean.user_integral)
                viewModel.userName.postValue(userBean.user_name)
                // A null or empty phone becomes "", which makes the phone observer hide
                // llPhoneNumber.
                viewModel.phone.postValue(if (TextUtils.isEmpty(userBean.user_phone)) "" else userBean.user_phone)
                viewModel.avatarUrl.postValue(userBean.user_avatarurl)

                UserSession.get()?.putString("user_avatarurl", userBean.user_avatarurl)
            }

        // 退出登录
        if (firstView) LiveEventBus.get(CoreEventKeys.exitLogout, String::class.java)
            .observe(this) {
                // Logout clears the stored id and login flag before resetting the displayed
                // values.
                UserSession.get()?.putString("user_id", "")
                UserSession.get()?.putBoolean("isLogin", false)
                viewModel.loggedIn.postValue(false)

                viewModel.userName.postValue("")
                viewModel.phone.postValue("")
                viewModel.avatarUrl.postValue("")
                // Counts are set to "-" while names, phone and avatar are emptied.
                viewModel.appointmentCount.postValue("-")
                viewModel.couponCount.postValue("-")
                viewModel.integral.postValue("-")
                // The gift entry becomes visible again for logged-out users, matching the default
                // set in initViews.
                binding.ivFreshGif.visibility = View.VISIBLE

                // Badges are hidden directly here rather than waiting for orderLoaded to change.
                hideOrderBadges()

                binding.accountNestedScrollview.scrollTo(0, 0)
                // The menu is rebuilt without the staff entry right away. The specialPerson post
                // below triggers its observer, which rebuilds the same list a second time.
                buildMenuItems(false)
                viewModel.specialPerson.postValue(false)
                viewModel.allCollectCount.postValue("")
            }

        // 登录/头像相关操作
        binding.userNameLogin.setOnClickListener {
            // Only an explicit false sends the user to login, and only if the click is not
            // throttled. This entry passes 600 to isFastClick, while the stats entries use its
            // default.
            if (isLoggedIn == false) {
                if (!ClickThrottle.isFastClick(600)) {
                    ToastHelper.goLogin()
                }
            } else { // 已登录 点击跳转至个人信息
                ToastHelper.openUserInfo(this)
            }
        }

        // 门店预约点击事件
        binding.ll6.setOnClickListener {
            // The appointment, points, coupon and invitation entries share this pattern: when
            // logged out, a throttled click opens login; when logged in, the click navigates to
            // the entry's page.
            if (isLoggedIn == false) {
                if (!ClickThrottle.isFastClick()) {
                    ToastHelper.goLogin()
                }
            } else { // 已登录 点击跳转至门店预约
                findNavController().navigate(R.id.hsMyAppointmentFragment)
            }
        }

        // 我的积分点击事件
        binding.ll7.setOnClickListener {
            if (isLoggedIn == false) {
                if (!ClickThrottle.isFastClick()) {
                    ToastHelper.goLogin()
                }
            } else { // 已登录 点击跳转至我的积分
                NavHostFragment.findNavController(this).navigate(R.id.myPointsFragment)
            }
        }

        // 优惠券点击事件
        binding.ll8.setOnClickListener {
            if (isLoggedIn == false) {
                if (!ClickThrottle.isFastClick()) {
                    ToastHelper.goLogin()
                }
            } else { // 已登录 点击跳转至 我的优惠券
                findNavController().navigate(R.id.myCouponFragment)
            }
        }

        // 电子请帖跳转
        binding.ll9.setOnClickListener {
            if (isLoggedIn == false) {
                if (!ClickThrottle.isFastClick()) {
                    ToastHelper.goLogin()
                }
            } else {
                // Stores the "invitation seen" preference and hides the new badge at once. The
                // MESSAGE_NEW_KEYWORDS handler reads the same preference later, so the badge stays
                // hidden.
                UserSession.putBoolean(PreferenceKeys.getNewElectronicInvitation(), true)
                binding.ivNewImage.visibility = View.GONE
                NavigationHelper.navigate(findNavController(), R.id.action_hsMainFragment_to_hsWeddingElectronicInvitationFragment)
            }
        }

        // 婚嫁规划点击事件
        binding.hsWeddingRank.setOnClickListener {
            // The planning, registration and banquet hall entries navigate without a login check.
            findNavController().navigate(R.id.hsMarriageBudgetFragment)
        }

        // 婚期规划点击事件
        binding.hsWeddingPeriodPlanning.setOnClickListener {
            findNavController().navigate(R.id.hsWeddingDayFragment)
        }

        // 婚礼登记点击事件
        binding.hsWeddingRegistration.setOnClickListener {
            findNavController().navigate(R.id.hsWeddingRegistrationFragment)
        }

        // 婚宴大厅点击事件
        binding.hsWeddingTall.setOnClickListener {
            val mBundle = Bundle()
            // The hall page receives its id and title through the position_id and position_title
            // bundle keys.
            mBundle.putString("position_id", "43")
            mBundle.putString("position_title", getString(R.string.hs_wedding_banquet_tall))
            findNavController().navigate(R.id.hsWeddingHallFragment, mBundle)
        }

        // 控制登录/注册提示的显示隐藏
        viewModel.loggedIn.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the hint follows whatever isLoggedIn reports when the
            // value is delivered.
            if (isLoggedIn == false) { // 未登录 则显示提示，否则不显示提示
                binding.tvLoginHint.visibility = View.VISIBLE
            } else {
                binding.tvLoginHint.visibility = View.GONE
            }
        }

        // Visible by default until hasCoupon reports otherwise.
        binding.ivFreshGif.visibility = View.VISIBLE

        // 礼包入口点击事件
        binding.ivFreshGif.setOnClickListener {
            if (isLoggedIn == false) {
                if (!ClickThrottle.isFastClick(600)) {
                    ToastHelper.goLogin()
                }
            } else { // 已登录 点击跳转至礼包页面
                findNavController().navigate(R.id.myGiftPackageFragment)
            }
        }

        // 礼包入口状态(可见/不可见)监听
        viewModel.hasCoupon.observe(viewLifecycleOwner) {
            // This observer overrides the default visibility set just above once hasCoupon has a
            // value.
            if (it) {
                binding.ivFreshGif.visibility = View.VISIBLE
            } else {
                binding.ivFreshGif.visibility = View.GONE
            }
        }

        // 福利金消息通知，刷新福利数据
        if (firstView) LiveEventBus.get("user_welfare", String::class.java)
            .observe(this) {
                // The gift entry is hidden first. Then loadWelfareal runs when centerId is null or
                // empty, and loadCouponInfo runs otherwise, so hasCoupon is set again by whichever
                // load answers.
                viewModel.hasCoupon.postValue(false)
                if (viewModel.centerId.isNullOrEmpty()) {
                    viewModel.loadWelfareal()
                } else {
                    viewModel.loadCouponInfo(viewModel.centerId)
                }
            }

        // setupViews creates the adapter and the first menu. observeLiveData adds the view-bound
        // observers, and setupQuickLinks wires the collection row.
        setupViews()
        observeLiveData()
        setupQuickLinks()
    }

    private fun setupViews() {
        // The same custom text style is applied to the appointment, points and coupon number
        // views.
        setTextCustomStyle(binding.tvAppointment)
        setTextCustomStyle(binding.tvNumberIntegral)
        setTextCustomStyle(binding.tvNumberCoupon)
        setupMoreSettingsList()
        // The first menu has no staff entry; the specialPerson observer replaces it when a value
        // is delivered.
        buildMenuItems(false)
    }

    private fun setupQuickLinks() { // 我的足迹-》开发中 我的收藏、我的评价
        // One throttled handler serves three views and branches on the clicked view's id.
        // Collection checks isLoggedIn, while footprint and evaluation check
        // HsLoginUtilsKt.isLoginHs(), so the two checks can disagree.
        clickNoRepeatAll(binding.llCollect, binding.llFootprint, binding.llMyEvaluation) {
            when (it.id) {
                R.id.llCollect -> {
                    if (isLoggedIn != false) { // 已登录 点击跳转至 我的收藏
                        findNavController().navigate(R.id.hsMyCollectionContainerFragment)
                    } else {
                        ToastHelper.goLogin()
                    }
                }

                R.id.llFootprint -> {
                    if (HsLoginUtilsKt.isLoginHs()) {
                        ToastUtils.show(getString(R.string.hs_account_coming_soon))
                    } else {
                        ToastHelper.goLogin()
                    }
                }

                R.id.llMyEvaluation -> {
                    if (HsLoginUtilsKt.isLoginHs()) {
                        ToastUtils.show("评价功能升级中，敬请期待!")
                    } else {
                        ToastHelper.goLogin()
                    }
                }
            }

        }
    }

    private fun setupMoreSettingsList() {
        // Menu items are laid out in a grid of 5 columns.
        binding.hsMineSettingRecycler.layoutManager = GridLayoutManager(activity, 5)
        moreSettingsAdapter = HsMoreSettingsAdapter()
        binding.hsMineSettingRecycler.adapter = moreSettingsAdapter
        // Clicks are throttled with the default interval. Any exception from the cast or from
        // navigation is caught and only printed, so a failed click does nothing visible. The
        // typeMark strings must match those written by buildMenuItems.
        moreSettingsAdapter?.setOnItemClickListener { adapter, _, position ->
            if (!ClickThrottle.isFastClick()) {
                try {
                    val bean = adapter.getItem(position) as MoreSettingBean
                    if (bean.typeMark == "setting") {
                        ToastHelper.openSettings(this, null)
                    } else if (bean.typeMark == "poster") {
                        ToastHelper.showToast("活动系统正在升级，敬请期待")
                    } else if (bean.typeMark == "address") {
                        if (isLoggedIn != false) {
                            findNavController().navigate(R.id.hsMyShippingAddressFragmentId)
                        } else {
                            ToastHelper.goLogin()
                        }
                    } else if (bean.typeMark == "weddingscene") { // 婚礼现场
                        if (isLoggedIn != false) {
                            // The result comes back through weddingSceneStatus, whose observer in
                            // observeLiveData picks the target page.
                            viewModel.loadWeddingScene()
                        } else {
                            ToastHelper.goLogin()
                        }
                    } else if (bean.typeMark == "staffonly") {
                        // The staff page is not login-gated; the entry is only present when
                        // buildMenuItems was given true.
                        NavigationHelper.navigate(NavigationHelper.getNavController(this), R.id.action_hsMainFragment_to_hsStaffOnlyFragment)
                    } else if (bean.typeMark == "plantingflowers") { // 栽花
                        if (isLoggedIn != false) {
                            val mBundle = Bundle()
                            // The URL is built by string concatenation. For example, user id "7"
                            // at time 42 gives host + "?id=7&time=42&yaoxin_id=", with an empty
                            // yaoxin_id value. A null session concatenates as the text "null".
                            mBundle.putString(
                                "url",
                                AppUrls.getFlowerHost() + "?id=" + UserSession.get()
                                    ?.getString("user_id", "") + "&time=" + System.currentTimeMillis() + "&yaoxin_id="
                            )
                            mBundle.putString("title", UIString.getString(R.string.hs_planting_flowers))
                            findNavController().navigate(R.id.hsH5FragmentWebFragment, mBundle)
                        } else {
                            ToastHelper.goLogin()
                        }
                    } else if (bean.typeMark == "wedding_gift_package") {
                        if (isLoggedIn != false) {
                            // Logs the same URL that is built just below for the web page.
                            Logger.log("当前的大礼包地址:" + AppUrls.getGiftHost() + "?id=" + UserSession.get()?.getString("user_id", "") + "&resource=android")
                            val mBundle = Bundle()
                            mBundle.putString(
                                "url",
                                AppUrls.getGiftHost() + "?id=" + UserSession.get()
                                    ?.getString("user_id", "") + "&resource=android"
                            )
                            mBundle.putString("title", UIString.getString(R.string.hs_wedding_gift_package))
                            findNavController().navigate(R.id.hsH5FragmentWebFragment,mBundle)
                        } else {
                            ToastHelper.goLogin()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun observeLiveData() {
        // This message carries the collection count string itself, which is posted straight into
        // the view model.
        LiveEventBus.get(EventKeys.ALL_COLLECT_KEY, String::class.java)
            .observe(viewLifecycleOwner) {
                viewModel.allCollectCount.postValue(it)
            }
        // 刷新所有收藏顶部角标
        LiveEventBus.get(EventKeys.ALL_COLLECT_REFRESH_KEY, String::class.java)
            .observe(viewLifecycleOwner) {
                viewModel.loadAllCollectCount()
            }
        //登录成功 刷新
        LiveEventBus.get(EventKeys.LOGIN_KEY, String::class.java)
            .observe(viewLifecycleOwner) {
                // The reload only happens when isLoggedIn is exactly true, and it skips the
                // welfare load.
                if (isLoggedIn == true) {
                    viewModel.refreshSelected(accountInfo = true, myOrder = true, welfare = false, allCollect = true)
                }

            }

        // 得到tab Index，然后跳转到订单
        viewModel.tabIndex.observe(viewLifecycleOwner, Observer {
            // Only an explicit false sends the user to login. Indexes 0 to 3 open the order list:
            // the index goes in the bundle as currentPostion and is also posted to ORDER_TAB_KEY
            // with a 200 delay. Index 4 opens returns and exchanges, 5 shows the evaluation toast,
            // and any other value does nothing.
            if (isLoggedIn != false) {
                val mBundle = Bundle()
                when (it) {
                    0, 1, 2, 3 -> {
                        mBundle.putInt("currentPostion", it)
                        findNavController().navigate(R.id.hsMyOrderFragmentId, mBundle)
                        LiveEventBus.get(EventKeys.ORDER_TAB_KEY, Int::class.java)
                            .postDelay(it, 200L) // 消息延迟200毫秒发送
                    }
                    4 -> {
                        findNavController().navigate(R.id.hsReturnExchangeFragmentId)
                    }
                    5 -> {
                        if (HsLoginUtilsKt.isLoginHs()) {
                            ToastUtils.show("评价功能升级中，敬请期待!")
                        } else {
                            ToastHelper.goLogin()
                        }
                    }
                }
            } else {
                ToastHelper.goLogin()
            }
        })

        viewModel.orderLoaded.observe(viewLifecycleOwner) {
            // Each badge shows its count only when the count is non-empty and not "0". For
            // example, wait_pay_num "3" shows "3", while "0" or null hides the badge. orderLoaded
            // false hides all four.
            if (it) {
                // 更新顶部角标
                if (!TextUtils.isEmpty(viewModel.orderCountInfo.value?.wait_pay_num) && "0" != viewModel.orderCountInfo.value?.wait_pay_num
                ) {
                    binding.tvWaitPay.visibility = View.VISIBLE
                    binding.tvWaitPay.text =
                        viewModel.orderCountInfo.value?.wait_pay_num
                } else {
                    binding.tvWaitPay.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(viewModel.orderCountInfo.value?.wait_deliver_num) && ("0" != viewModel.orderCountInfo.value?.wait_deliver_num)
                ) {
                    binding.tvDelivered.visibility = View.VISIBLE
                    binding.tvDelivered.text =
                        viewModel.orderCountInfo.value?.wait_deliver_num
                } else {
                    binding.tvDelivered.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(viewModel.orderCountInfo.value?.wait_receive_num) && "0" != viewModel.orderCountInfo.value?.wait_receive_num
                ) {
                    binding.tvbeUse.visibility = View.VISIBLE
                    binding.tvbeUse.text =
                        viewModel.orderCountInfo.value?.wait_receive_num
                } else {
                    binding.tvbeUse.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(viewModel.orderCountInfo.value?.after_num) && "0" != viewModel.orderCountInfo.value?.after_num
                ) {
                    binding.tvbeExchange.visibility = View.VISIBLE
                    binding.tvbeExchange.text =
                        viewModel.orderCountInfo.value?.after_num
                } else {
                    binding.tvbeExchange.visibility = View.GONE
                }
            } else {
                hideOrderBadges()
            }
        }

        // 刷新首页数据
        LiveEventBus.get(EventKeys.ACCOUNT_HOME_REFRESH_KEY, String::class.java)
            .observe(viewLifecycleOwner) {
                // Reloads with default arguments and scrolls back to the top.
                viewModel.refreshSelected()
                binding.accountNestedScrollview.scrollTo(0, 0)
            }

        LiveEventBus.get(EventKeys.WELFARE_REFRESH_KEY, String::class.java)
            .observe(viewLifecycleOwner) {
                // Picks the load the same way as the user_welfare handler, but does not reset
                // hasCoupon first.
                val centerId = viewModel.centerId
                if (centerId.isNullOrEmpty()) {
                    viewModel.loadWelfareal()
                } else {
                    viewModel.loadCouponInfo(centerId)
                }
            }

        LiveEventBus.get(EventKeys.MESSAGE_NEW_KEYWORDS, String::class.java)
            .observe(viewLifecycleOwner) { newKeyWords: String ->
                if (newKeyWords == "3") { // 推送了新电子请帖
                    if (isLoggedIn == true) {
                        viewModel.refreshSelected(accountInfo = true, myOrder = true, welfare = false, allCollect = true)
                    }
                    val isShowed =
                        UserSession.getBoolean(PreferenceKeys.getNewElectronicInvitation(), false)!!
                    if (isShowed) {
                        binding.ivNewImage.visibility = View.GONE
                    } else {
                        binding.ivNewImage.visibility = View.VISIBLE
                    }
                }
            }

        // 更多设置的展示，员工才能看到员工功能
        viewModel.specialPerson.observe(viewLifecycleOwner) { isSpecialPerson ->
            buildMenuItems(isSpecialPerson)
        }

        // true opens the establish-scene page with the stored user id under "cusstomeruserid";
        // false opens the wedding scene page through its action.
        viewModel.weddingSceneStatus.observe(viewLifecycleOwner) {
            if (it) {
                val mBundle = Bundle()
                mBundle.putString("cusstomeruserid", UserSession.get()?.getString("user_id", "").toString())
                findNavController().navigate(R.id.hsEstablishWeddingSceneFragment, mBundle)
            } else {
                NavigationHelper.navigate(NavigationHelper.getNavController(this), R.id.action_hsMainFragment_to_hsWeddingSceneFragment)
            }
        }
        // The loading dialog follows the view model's loading events; the posted value is not
        // used.
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) {
            showLoadingDialog()
        }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
        }
        viewModel.phone.observe(viewLifecycleOwner) {
            if (TextUtils.isEmpty(it)) {
                // INVISIBLE keeps the row's space in the layout, unlike GONE, so the header does
                // not shift when the phone is empty.
                binding.llPhoneNumber.visibility = View.INVISIBLE
            } else {
                binding.llPhoneNumber.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides all four order badges. It is used by logout and when orderLoaded turns false.
     */
    private fun hideOrderBadges() {
        binding.tvWaitPay.visibility = View.GONE
        binding.tvDelivered.visibility = View.GONE
        binding.tvbeUse.visibility = View.GONE
        binding.tvbeExchange.visibility = View.GONE
    }


    // 构建更多设置菜单
    private fun buildMenuItems(isSpecialPerson: Boolean) {
        // This is the view model's own list, cleared and refilled in place. The resulting order is
        // plantingflowers, weddingscene, staffonly (staff only), address, poster,
        // wedding_gift_package, setting.
        val items = viewModel.moreSettings
        // Clearing first keeps repeated calls, such as the double rebuild on logout, from adding
        // duplicate entries.
        items.clear()

        items.add(MoreSettingBean("plantingflowers", R.mipmap.hs_icon_planting_flowers, UIString.getString(R.string.hs_planting_flowers)))

        items.add(MoreSettingBean("weddingscene", R.mipmap.hs_icon_wedding_scene, UIString.getString(R.string.hs_wedding_scene)))

        if (isSpecialPerson) {
            items.add(MoreSettingBean("staffonly", R.mipmap.hs_icon_staff_only, UIString.getString(R.string.hs_staff_only)))
        }

        items.add(MoreSettingBean("address", R.mipmap.hs_icon_receiving_address, UIString.getString(R.string.hs_account_receiving_address)))

        items.add(MoreSettingBean("poster", R.mipmap.hs_icon_action, UIString.getString(R.string.hs_activity_poster)))
        items.add(MoreSettingBean("wedding_gift_package", R.mipmap.hs_icon_wedding_gift_package,
            UIString.getString(R.string.hs_wedding_gift_package)))
        items.add(MoreSettingBean("setting", R.mipmap.hs_icon_set, UIString.getString(R.string.hs_set)))

        // When the adapter already exists it receives the view model's list, which now holds the
        // new entries. Otherwise setupMoreSettingsList creates and attaches a new adapter.
        if (moreSettingsAdapter == null) {
            setupMoreSettingsList()
        } else {
            moreSettingsAdapter!!.setList(viewModel.moreSettings)
        }
    }
}
