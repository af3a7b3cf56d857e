/*
 * Hosts the app's four main pages in a ViewPager2 tied to a TabLayout, and acts as the hub that
 * reacts to app-wide LiveEventBus events: WeChat and one-key login, phone binding, token refetch,
 * version updates, banners and the bridge events posted by H5 pages. Observers that must keep
 * working after the view is destroyed are registered in onCreate against the fragment itself,
 * while observers that touch widgets are registered in initViews against viewLifecycleOwner. Jump
 * requests arrive on jumpPageKey and are turned into a tab index in jumpTab, which the current
 * view applies to the tab strip. HsMainViewModel does the remote work and hands results back as
 * observable values. The forceUpdate flag, set by the update check, decides whether banners are
 * passed on.
 */
package com.sydefen.wedding.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.azhon.appupdate.config.UpdateConfiguration
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.base.BaseLazyFragment
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.BannerInf
import com.sydefen.core.entitiy.ShareFriendsFlower
import com.sydefen.core.entitiy.ShareGoodsDeatilBean
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.entitiy.WeReplaceBean
import com.sydefen.core.event.SingleLiveEvent
import com.sydefen.core.event.EventKeys as CoreEvents
import com.sydefen.core.navigation.NavigationHelper
import com.sydefen.core.util.Logger
import com.sydefen.core.util.UserSession
import com.sydefen.core.util.uuid
import com.sydefen.core.util.versionCode
import com.sydefen.core.util.versionName
import com.sydefen.hongsiapp.R
import com.sydefen.hongsiapp.wxapi.WXEntryActivity
import com.sydefen.wedding.databinding.HsMainFragmentBinding
import com.sydefen.wedding.account.HsAccountFragment
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.bean.ShareFriendsFlowerEvent
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.homepage.HsHomeFragment
import com.sydefen.wedding.login.HsChangeNumActivity
import com.sydefen.wedding.login.callback.LoginCallback
import com.sydefen.wedding.pointsmall.HsIntegralFragment
import com.sydefen.wedding.utils.HsLoginUtils
import com.sydefen.wedding.utils.plantFlowerShareFriends
import com.sydefen.wedding.view.weChatShareImageFlower
import com.sydefen.wedding.weddingsupplies.WeddingSuppliesFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.google.gson.Gson
import app.shop.callback.DialogListener
import java.util.UUID

/**
 * Extends the Hilt-generated base, which is typed with the view binding for the hs_main_fragment
 * layout; widget work happens in initViews, where binding is available.
 */
class HsMainFragment : Hilt_HsMainFragment<HsMainFragmentBinding>(R.layout.hs_main_fragment) {


    /**
     * Created and attached in initViews and detached in onDestroy; it stays null if initViews
     * never ran, so the ?. call in onDestroy does nothing in that case.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    /**
     * Reloads the activity banner on every resume unless the view model is in auto-select-city
     * mode, where syncUserInfo handles the city instead. When no cold start time is stored, the
     * default is the current time, so the difference is 0 and the else branch runs. For example, a
     * start stored 25 hours ago gives 90,000,000 ms, which is more than 86,400,000 ms, so the
     * first branch runs.
     */
    override fun onResume() {
        super.onResume()
        if (getViewModel().isAutoSelectCity()) {
            return
        }
        val isloding = true
        // More than a day since the stored cold start time
        if (System.currentTimeMillis() - UserSession.getLong(
                PreferenceKeys.getStartAppColdTime(),
                System.currentTimeMillis()
            )!! > 1000 * 60 * 60 * 24
        ) {
            // In the stale branch the city must exist and must have a non-empty title; otherwise
            // nothing loads.
            if (Singleton.getInstance().city == null) {
                return
            }
            if (TextUtils.isEmpty(Singleton.getInstance().city.title)) {
                return
            }
            // The stale branch passes false as the second argument, while the recent branch passes
            // isloding, which is always true.
            getViewModel().loadActivityBanner(Singleton.getInstance().city.id, false)
        } else if (Singleton.getInstance().city != null) {
            getViewModel().loadActivityBanner(Singleton.getInstance().city.id, isloding)
        }
    }

    /**
     * The view model is scoped to this fragment's own viewModelStore, not the activity's, and is
     * created lazily on the first getViewModel call.
     */
    private val viewModelDelegate = createViewModelLazy(HsMainViewModel::class,
        { viewModelStore })

    private fun getViewModel() = viewModelDelegate.value


    /**
     * Assigned at the start of initViews, before the wechat_login observer that reads it is
     * registered.
     */
    private lateinit var wxApi: IWXAPI

    /**
     * Becomes true only when the server marks the update as mandatory with "1" and its version is
     * higher than the installed versionCode; while it is true, postBanner drops banners.
     */
    private var forceUpdate = false

    /**
     * The tab a jump back to this page asks for, selected once by the view it comes back with:
     * the jump is heard while the page that posts it stands in this page's place.
     */
    private val jumpTab = SingleLiveEvent<Int>()

    override fun initViews() {

        // A new API object is created each time the view is built; the false argument turns off
        // the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)

        // Only the payload "gohomeone" selects the first tab; any other payload on goHomeKey is
        // ignored.
        LiveEventBus.get(EventKeys.eventNames.goHomeKey, String::class.java).observe(viewLifecycleOwner) {
            if ("gohomeone" == it) {
                binding.mainTabLayout.getTabAt(0)?.select()
            }
        }

        jumpTab.observe(viewLifecycleOwner) {
            // Posted 100 ms later instead of done inline: the tabs first follow the page the pager
            // restores.
            binding.mainTabLayout.postDelayed({ binding.mainTabLayout.getTabAt(it)?.select() }, 100)
        }

        // Starts WeChat authorization. It sends a SendAuth request with the userinfo scope and a
        // random UUID state, and stores the same state in WXEntryActivity.authState before
        // sending. It then closes the one-key login screen and removes its listeners. If WeChat is
        // not installed, it only shows a toast. The one_key_login error path posts this event, so
        // this observer is the fallback for that flow.
        LiveEventBus.get("wechat_login", String::class.java).observe(viewLifecycleOwner) {

            if (wxApi.isWXAppInstalled) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = UUID.randomUUID().toString().also { WXEntryActivity.authState = it }
                wxApi!!.sendReq(req)
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity()
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().removeAllListener()
            } else {
                ToastHelper.showToast(getString(R.string.hs_need_install_wx))
            }

        }

        // Each emission shows a toast and opens the bind-phone screen.
        getViewModel().getPhoneBindRequired().observe(viewLifecycleOwner) {
            ToastHelper.showToast("需要先绑定手机号")
            findNavController().navigate(R.id.hsBindPhoneFragment)
        }

        // Pops the current destination first, then starts HsChangeNumActivity on top.
        getViewModel().getPhoneVerified().observe(viewLifecycleOwner) {
            findNavController().popBackStack()
            startActivity(Intent(activity, HsChangeNumActivity::class.java))
        }

        // The array creates one instance per page when the adapter is built, and createFragment
        // returns those same instances. The order (home, supplies, points, account) must match
        // tabTitles and tabIcons, because createTabView indexes them by the same position. Index 2
        // is the page whose tab carries the mark.
        binding.mainViewPager.adapter = object : FragmentStateAdapter(this) {

            private val fragments: Array<BaseLazyFragment> = arrayOf(
                HsHomeFragment(),
                WeddingSuppliesFragment(),
                HsIntegralFragment(),
                HsAccountFragment()
            )

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // The arguments are autoRefresh = true and smoothScroll = false. attach must come after
        // the adapter is set, because TabLayoutMediator.attach throws when the pager has no
        // adapter. Each tab gets its custom view from createTabView.
        tabLayoutMediator =
            TabLayoutMediator(
                binding.mainTabLayout,
                binding.mainViewPager,
                true,
                false,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.customView = createTabView(position)
                    }
                })
        tabLayoutMediator!!.attach()

        // A limit of 4 with 4 pages keeps every page alive once it is created. Swiping is
        // disabled, so pages change only through the tabs or code.
        binding.mainViewPager.offscreenPageLimit = 4
        binding.mainViewPager.isUserInputEnabled = false
        // Records a browse event with a fresh uuid for positions 0, 2 and 3; position 1 records
        // nothing. Every selection is also broadcast as a string on pageSelectedKey; for example,
        // page 2 posts "2".
        binding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    getViewModel().recordBrowse(
                        getViewModel().getRepository(),
                        "首页", "", uuid()
                    )
                } else if (position == 2) {
                    getViewModel().recordBrowse(
                        getViewModel().getRepository(),
                        "福利中心", "", uuid()
                    )
                } else if (position == 3) {
                    getViewModel().recordBrowse(getViewModel().getRepository(), "我的", "", uuid())
                }
                LiveEventBus.get(EventKeys.eventNames.pageSelectedKey, String::class.java)
                    .post(position.toString())
            }
        })


        // Starts the version check; its result arrives through getVersionUpdate below.
        getViewModel().detectVersionUpdates()


        getViewModel().getVersionUpdate().observe(
            viewLifecycleOwner
        ) {
            // The whole update setup is inside one try; any exception, such as a non-numeric
            // version, clears forceUpdate so banners keep flowing.
            try {
                val config = UpdateConfiguration()
                    .setEnableLog(false)
                    .setJumpInstallPage(true)
                    .setDialogButtonTextColor(resources.getColor(R.color.hs_color_FF7333))
                    .setDialogButtonColor(-1)
                    .setShowNotification(true)
                    .setShowBgdToast(false)
                    .setUsePlatform(false)


                // Turns literal backslash-n sequences from the server into real line breaks, so
                // "a\\nb" shows on two lines; an empty description becomes "".
                val updateLog =
                    if (TextUtils.isEmpty(it.upgrade_description)) "" else it.upgrade_description.replace(
                        "\\n",
                        "\n"
                    )

                // Only "1" makes the dialog forced. Even then, forceUpdate is true only if the
                // server version is higher: installed 120 with server 121 gives true, while
                // installed 120 with server 120 gives false. A parse failure gives false. "0" and
                // every other value leave the dialog unforced and the flag false.
                if (it.mandatory.equals("1")) {
                    config.setForcedUpgrade(true)
                    try {
                        val currentApkCode = versionCode(requireContext()).toInt()
                        val upDataApkCode = it.version.toString().toInt()
                        if (currentApkCode >= upDataApkCode) {
                            setForceUpdate(false)
                        } else {
                            setForceUpdate(true)
                        }
                    } catch (e: Exception) {
                        setForceUpdate(false)
                    }
                } else if (it.mandatory.equals("0")) {
                    config.setForcedUpgrade(false)
                    setForceUpdate(false)
                } else {
                    config.setForcedUpgrade(false)
                    setForceUpdate(false)
                }
                // Passes the same parsed server version to setApkVersionCode; if it is not
                // numeric, this throws before download() and the outer catch runs.
                val builder =
                    com.azhon.appupdate.manager.DownloadManager.getInstance(context)
                        .setApkName("shop_android.apk")
                        .setApkUrl(it.upgrade_package)
                        .setSmallIcon(R.mipmap.hs_icon_app_logo)
                        .setShowNewerToast(false)
                        .setConfiguration(config)
                        .setApkVersionCode(it.version.toString().toInt())
                        .setApkDescription(updateLog)
                builder.download()
            } catch (e: Exception) {
                e.printStackTrace()
                setForceUpdate(false)
            }
        }



        // refreshTabMark must run after attach, because updateTabMark reads the custom view of tab
        // 2, which the mediator creates.
        refreshTabMark()
        setupTabSelection()
        observeEvents()

    }

    /**
     * Hides the mark only when the points tab was clicked and the stored version name equals the
     * current one. A version name that differs from the stored one shows the mark again until the
     * tab is clicked. A null or empty current version name leaves the mark as the layout set it.
     */
    private fun refreshTabMark() {
        try {
            val currentVersionName = versionName(requireActivity())
            if (!currentVersionName.isNullOrEmpty()) {
                if (UserSession.getBoolean(
                        PreferenceKeys.getPointsMallClick(),
                        false
                    )!! && currentVersionName == UserSession.getString(
                        PreferenceKeys.getVersionName(),
                        ""
                    )
                ) {
                    updateTabMark(false)
                } else {
                    updateTabMark(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selecting tab 2 hides the mark and stores the click flag together with the current version
     * name, the pair that refreshTabMark compares. Selecting tab 1 posts an empty string on
     * suppliesRefreshKey. Reselecting a tab does nothing.
     */
    private fun setupTabSelection() {
        binding.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 2) {
                    updateTabMark(false)
                    UserSession.put(PreferenceKeys.getPointsMallClick(), true)
                    UserSession.put(PreferenceKeys.getVersionName(), "" + versionName(requireActivity()))
                } else if (tab?.position == 1) {
                    LiveEventBus.get(EventKeys.eventNames.suppliesRefreshKey, String::class.java)
                        .post("")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Wires the view-bound observers: banners, user info, city changes and the flower share image.
     */
    private fun observeEvents() {
        getViewModel().getBanner().observe(viewLifecycleOwner) {
            postBanner(it)
        }

        // Only the first user-info event passed to this fragment instance reaches syncUserInfo.
        // firstLoad is a fragment field, so it stays false when the view is rebuilt.
        LiveEventBus.get(EventKeys.eventNames.userInfoKey, String::class.java)
            .observe(viewLifecycleOwner) {
                if (firstLoad) {
                    syncUserInfo(it)
                }
                firstLoad = false
            }

        // On true, reloads the banner with the current city id as a string and true as the second
        // argument; false is ignored. This expects Singleton's city to be set whenever true is
        // posted.
        LiveEventBus.get(EventKeys.eventNames.cityChangedKey, Boolean::class.java)
            .observe(viewLifecycleOwner) {
                if (it) {
                    getViewModel().loadActivityBanner(
                        Singleton.getInstance().city.id.toString(),
                        true
                    )
                }
            }
        observeFlowerImage()
    }

    /**
     * These observers use the fragment as owner, so they are registered once per fragment instance
     * instead of once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeBridgeEvents()

        // Hands the WeChat auth code to weChatLogin, then posts close_activity; the payload must
        // not be null because of the !! operator.
        LiveEventBus.get("wechat_code", String::class.java).observe(this) {
            getViewModel().weChatLogin(it!!)
            LiveEventBus.get("close_activity", String::class.java).post("closActivity")
        }

        // Asks the user whether to replace the WeChat account described by the bean.
        LiveEventBus.get("change_phone_num", WeReplaceBean::class.java).observe(this) {
            showChangePhoneDialog(it)
        }

        // Maps each known action string to a tab, and for some strings first navigates back here
        // with a nav action. The integral-confirm and collection strings only set the tab without
        // navigating. Both H5 strings use the same action and differ only in the tab they select
        // (3 or 0). Unknown strings are ignored.
        LiveEventBus.get(
            EventKeys.eventNames.jumpPageKey,
            String::class.java
        ).observe(this) {
            try {
                if ("action_hsIntegralConfirmOrderFragmentFragmentId_to_hsMainFragment" == it) {
                    // Tab 3 is the account page.
                    jumpTab.value = 3
                } else if ("action_hsGoodConfirmOrderFragmentFragmentId_to_hsMainFragment" == it) {
                    // Navigates back to this fragment first, then selects tab 3 on its new view.
                    NavigationHelper.navigate(NavigationHelper.getNavController(this@HsMainFragment),
                        R.id.action_hsGoodConfirmOrderFragmentFragment_to_hsMainFragment)
                    // Set after navigate so the value is delivered to the view this fragment gets
                    // when it comes back.
                    jumpTab.value = 3
                } else if ("action_hsH5FragmentWebFragment_to_hsMainFragment" == it) {
                    NavigationHelper.navigate(NavigationHelper.getNavController(this@HsMainFragment),
                        R.id.action_hsH5FragmentWebFragment_to_hsMainFragment)
                    jumpTab.value = 3
                } else if ("action_hsH5FragmentWebFragment_to_hsMainFragment_Home" == it) {
                    NavigationHelper.navigate(NavigationHelper.getNavController(this@HsMainFragment),
                        R.id.action_hsH5FragmentWebFragment_to_hsMainFragment)
                    jumpTab.value = 0
                } else if ("action_hsMyCollectionContainerFragment_to_hsMainFragment" == it) {
                    jumpTab.value = 0
                } else if ("action_hsWeddingShoppingCarFragment_to_hsMainFragment" == it) {
                    NavigationHelper.navigate(NavigationHelper.getNavController(this@HsMainFragment),
                        R.id.action_hsWeddingShoppingCarFragment_to_hsMainFragment)
                    jumpTab.value = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Marks the session as logged out and refetches the access token, then returns to this
        // screen. It pops back to hsMainFragment if that destination is on the stack, or navigates
        // to a new one otherwise.
        LiveEventBus.get(CoreEvents.tokenGetAgain, String::class.java).observe(this) {
            UserSession.getInstance()?.putBoolean("isLogin", false)
            getViewModel().fetchAccessToken()
            // popBackStack with inclusive = false keeps hsMainFragment itself and returns false
            // when it is not on the back stack.
            if (!findNavController().popBackStack(R.id.hsMainFragment, false)) {
                findNavController().navigate(R.id.hsMainFragment)
            }
        }

        // Posted by the cancel button in showChangePhoneDialog.
        LiveEventBus.get("delete_wechat_info", String::class.java).observe(this)  {
            getViewModel().deleteWeChatInfo()
        }

        // Runs one-key login: on success the token goes to oneKeyLogin, on cancel the user is sent
        // to HsChangeNumActivity, and on error the flow falls back to WeChat authorization through
        // the wechat_login observer registered in initViews.
        LiveEventBus.get("one_key_login", String::class.java).observe(this) {
            HsLoginUtils.onKeyLogin(object : LoginCallback {
                override fun onSuccess(token: String) {
                    getViewModel().oneKeyLogin(token)
                }

                override fun onCancel() {
                    startActivity(Intent(activity, HsChangeNumActivity::class.java))
                }

                override fun onError() {
                    LiveEventBus.get("wechat_login", String::class.java).post("login")
                }

            })
        }
    }

    /**
     * The H5 pages' bridge events, observed once by the fragment: the pages post while they stand
     * in this page's place and its view is destroyed.
     */
    private fun observeBridgeEvents() {
        // Dispatches on idType, and parses contentStr as JSON into the bean that the branch needs.
        // An empty idType matches no branch. Every branch except jumpHomePage catches its own
        // exceptions, so malformed JSON only prints a stack trace.
        LiveEventBus.get(
            EventKeys.eventNames.shareFriendsFlowerKey,
            ShareFriendsFlowerEvent::class.java
        )
            .observe(this) {
                val idType = it.idType
                val message = it.contentStr
                if (!TextUtils.isEmpty(idType) && "flowerShare" == idType) {
                    try {
                        // Needs a non-empty page. The same share label, chosen by whether
                        // yaoxin_id is empty, is recorded when the dialog shows and again when it
                        // is dismissed. On dismiss, loadFlowerImage also runs, and its result
                        // reaches observeFlowerImage, which shares the picture.
                        val shareFriendsFlower = Gson().fromJson(message, ShareFriendsFlower::class.java)
                        if (!TextUtils.isEmpty(shareFriendsFlower.page)) {
                            plantFlowerShareFriends(
                                activity,
                                parentFragmentManager, shareFriendsFlower, // the H5 page's manager: this page's is stopped
                                object : DialogListener {
                                    override fun onDialogShow() {
                                        getViewModel().share(
                                            getViewModel().getRepository(),
                                            "1",
                                            if (TextUtils.isEmpty(shareFriendsFlower.yaoxin_id)) "种植花卉邀请好友助力" else "种植花卉邀请新用户"
                                        )
                                    }

                                    override fun onDialogDismiss() {
                                        getViewModel().share(
                                            getViewModel().getRepository(),
                                            "1",
                                            if (TextUtils.isEmpty(shareFriendsFlower.yaoxin_id)) "种植花卉邀请好友助力" else "种植花卉邀请新用户"
                                        )
                                        getViewModel().loadFlowerImage(
                                            shareFriendsFlower.id,
                                            shareFriendsFlower.yaoxin_id,
                                            shareFriendsFlower.page
                                        )
                                    }
                                })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!TextUtils.isEmpty(idType) && "jumpGoodsDetailsPage" == idType) {
                    try {
                        val shareGoodsDeatilBean =
                            Gson().fromJson(message, ShareGoodsDeatilBean::class.java)
                        // The goods id is sent under the "order_id" key.
                        if (shareGoodsDeatilBean != null && !TextUtils.isEmpty(
                                shareGoodsDeatilBean.good_id
                            )
                        ) {
                            val navController = findNavController()
                            val bundle = Bundle()
                            bundle.putString("order_id", shareGoodsDeatilBean.good_id)
                            navController.navigate(R.id.hsProductDetailsFragment, bundle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!TextUtils.isEmpty(idType) && "jumpMainPage" == idType) {
                    // Re-posts on jumpPageKey after 1000 ms, and the handler in onCreate turns
                    // that into tab 3. jumpHomePage below does the same for tab 0.
                    try {
                        LiveEventBus.get(
                            EventKeys.eventNames.jumpPageKey,
                            String::class.java
                        )
                            .postDelay(
                                "action_hsH5FragmentWebFragment_to_hsMainFragment",
                                1000
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!TextUtils.isEmpty(idType) && "jumpLoginPage" == idType) {
                    try {
                        // When isLoggedIn is not true (false or null), only the login tip is
                        // shown; otherwise the bean's callback is re-posted on loginCallbackKey.
                        if (isLoggedIn != true) {
                            ToastHelper.showLoginTip()
                        } else {
                            val shareGoodsDeatilBean =
                                Gson().fromJson(message, ShareGoodsDeatilBean::class.java)
                            LiveEventBus.get(
                                EventKeys.eventNames.loginCallbackKey,
                                String::class.java
                            ).post(shareGoodsDeatilBean.callback)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!TextUtils.isEmpty(idType) && "jumpMerDetailsPage" == idType) {
                    try {
                        val shareGoodsDeatilBean =
                            Gson().fromJson(message, ShareGoodsDeatilBean::class.java)
                        // The merchant id is sent under the "id" key.
                        if (!TextUtils.isEmpty(shareGoodsDeatilBean.mer_id)) {
                            val navController = findNavController()
                            val bundle = Bundle()
                            bundle.putString("id", shareGoodsDeatilBean.mer_id)
                            navController.navigate(R.id.hsDetailsFragment, bundle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!TextUtils.isEmpty(idType) && "jumpCasusDetailsPage" == idType) {
                    try {
                        val shareGoodsDeatilBean =
                            Gson().fromJson(message, ShareGoodsDeatilBean::class.java)
                        // Both ids are required; caus_id goes under "goods_id" and mer_id under
                        // "merchant_id".
                        if (!TextUtils.isEmpty(shareGoodsDeatilBean.mer_id) && !TextUtils.isEmpty(
                                shareGoodsDeatilBean.caus_id
                            )
                        ) {
                            val navController = findNavController()
                            val bundle = Bundle()
                            bundle.putString("goods_id", shareGoodsDeatilBean.caus_id)
                            bundle.putString("merchant_id", shareGoodsDeatilBean.mer_id)
                            navController.navigate(R.id.hsCaseDetailsFragment, bundle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!TextUtils.isEmpty(idType) && "jumpHomePage" == idType) {
                    // Unlike the other branches, this one is not wrapped in a try.
                    LiveEventBus.get(EventKeys.eventNames.jumpPageKey, String::class.java)
                        .postDelay(
                            "action_hsH5FragmentWebFragment_to_hsMainFragment_Home",
                            1000
                        )
                } else if (!TextUtils.isEmpty(idType) && "jumpIntegralGoodsDetailsPage" == idType) {
                    try {
                        val shareGoodsDeatilBean =
                            Gson().fromJson(message, ShareGoodsDeatilBean::class.java)
                        // Both fields are required; the integral goods id goes under "id" and the
                        // type id under "key_id".
                        if (!TextUtils.isEmpty(shareGoodsDeatilBean.integral_good_id) && !TextUtils.isEmpty(
                                shareGoodsDeatilBean.type_id
                            )
                        ) {
                            val navController = findNavController()
                            val bundle = Bundle()
                            bundle.putString("id", shareGoodsDeatilBean.integral_good_id)
                            bundle.putString("key_id", shareGoodsDeatilBean.type_id)
                            navController.navigate(R.id.exchangeDetailsFragment, bundle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (!TextUtils.isEmpty(idType) && "jumpMyOrderPage" == idType) {
                    try {
                        // Login is required first. status must be a numeric string: for example,
                        // "2" opens the order page with currentPostion 2 and posts 2 on
                        // orderTabKey 200 ms later. A non-numeric status throws before navigate,
                        // so nothing opens.
                        if (isLoggedIn != true) {
                            ToastHelper.showLoginTip()
                            return@observe
                        }
                        val shareGoodsDeatilBean =
                            Gson().fromJson(message, ShareGoodsDeatilBean::class.java)
                        if (!TextUtils.isEmpty(shareGoodsDeatilBean.status)) {
                            val navController = findNavController()
                            val bundle = Bundle()
                            val currentPosition = shareGoodsDeatilBean.status.toInt()
                            bundle.putInt("currentPostion", currentPosition)
                            navController.navigate(R.id.hsMyOrderFragmentId, bundle)
                            LiveEventBus.get(
                                EventKeys.eventNames.orderTabKey,
                                Int::class.java
                            ).postDelay(shareGoodsDeatilBean.status.toInt(), 200)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * Decodes each Base64 image from the view model and shares it to WeChat with 1 as the third
     * argument; an image that cannot be decoded is only logged.
     */
    private fun observeFlowerImage() {
        getViewModel().getFlowerImage().observe(
            viewLifecycleOwner
        ) {
            val bitmap = decodeBase64Bitmap(it)
            if (bitmap != null) {
                Logger.log("当前的bitmap")
                weChatShareImageFlower(requireContext(), bitmap, 1)
            } else {
                Logger.log("当前没有bitmap")
            }
        }
    }

    /**
     * Returns null in two cases: when decode throws (bad Base64 or null input, both caught) and
     * when the bytes are not an image BitmapFactory can read.
     */
    private fun decodeBase64Bitmap(base64String: String?): Bitmap? {
        return try {
            val bytes = Base64.decode(base64String, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Starts true for each fragment instance and is set false by the first user-info event.
     */
    private var firstLoad = true

    /**
     * The counterpart of onResume: it acts only in auto-select-city mode, which onResume skips,
     * and only with a non-empty payload, which it passes to searchCurrentCity.
     */
    private fun syncUserInfo(isFromUserInfo: String?) {
        if (!getViewModel().isAutoSelectCity()) {
            return
        }
        if (TextUtils.isEmpty(isFromUserInfo)) {
            return
        }
        getViewModel().searchCurrentCity(isFromUserInfo!!)
    }

    /**
     * Re-posts the view model's banner on bannerKey unless a forced update is pending; a null
     * banner is passed through unchanged.
     */
    private fun postBanner(it: BannerInf?) {
        if (!forceUpdate) {
            LiveEventBus.get(EventKeys.eventNames.bannerKey, BannerInf::class.java).post(it)
        }
    }

    /**
     * Inflates the tab layout with the application context and no parent, then fills the title and
     * icon by position. position must be 0 to 3 to index both arrays. The icon is null if the
     * fragment has no activity.
     */
    private fun createTabView(position: Int): View {
        val contentView =
            LayoutInflater.from(CoreApplication.instance)
                .inflate(R.layout.hs_main_tab_item, null)
        val text = contentView.findViewById<TextView>(R.id.tab_tv)
        text.text = contentView.resources.getString(tabTitles[position])
        val icon = contentView.findViewById<ImageView>(R.id.tab_iv)
        icon.setImageDrawable(
            activity?.let {
                ContextCompat.getDrawable(
                    it,
                    tabIcons[position]
                )
            }
        )
        return contentView
    }

    /**
     * The order must match the adapter's fragments array and tabIcons.
     */
    private val tabTitles = intArrayOf(
        R.string.hs_tab_home_title,
        R.string.hs_tab_wedding_suppliestitle,
        R.string.hs_tab_integral_title,
        R.string.hs_tab_account_title
    )
    private val tabIcons = intArrayOf(
        R.drawable.hs_tab_home_icon,
        R.drawable.hs_tab_wedding_supplies_icon,
        R.drawable.hs_tab_integral_icon,
        R.drawable.hs_tab_account_icon
    )

    // Shows or hides the mark on the third tab
    private fun updateTabMark(show: Boolean) {
        // getTabAt returns null when there are fewer than three tabs, and the cast then throws, so
        // the tabs must already be attached. If the custom view or flMark is missing, nothing
        // changes.
        val tab = binding.mainTabLayout.getTabAt(2) as TabLayout.Tab
        val customView = tab.customView
        val flMark = customView?.findViewById<FrameLayout>(R.id.flMark)
        if (show) {
            flMark?.visibility = View.VISIBLE
        } else {
            flMark?.visibility = View.GONE
        }
    }

    /**
     * OK replaces the WeChat account with the bean and closes the dialog; 260 is passed to
     * NiceDialog as the height.
     */
    private fun showChangePhoneDialog(bean: WeReplaceBean) {

        val dialog = NiceDialog.init().setLayoutId(R.layout.hs_change_phone_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, baseDialog: BaseDialog?) {
                    holder?.setOnClickListener(R.id.tvOk, View.OnClickListener {
                        getViewModel().replaceWeChatAccount(bean)
                        baseDialog?.dismiss()
                    })
                    // Cancel clears the WeChat info through the delete_wechat_info event observed
                    // in onCreate, then leaves the screen. Outside taps do not dismiss, so one of
                    // the two buttons must be used.
                    holder?.setOnClickListener(R.id.tvCancel, View.OnClickListener {
                        LiveEventBus.get(
                            "delete_wechat_info",
                            String::class.java
                        ).post("deleteWechatInfo")
                        baseDialog?.dismiss()
                        findNavController().popBackStack()
                    })
                }
            })
            .setHeight(260)
            .setAnimStyle(R.style.EnterExitAnimation)
            .setOutCancel(false)

        // Shown through parentFragmentManager rather than this fragment's child manager.
        dialog.show(parentFragmentManager)

    }

    /**
     * Public setter for forceUpdate; the update observer above also calls it to set the flag that
     * postBanner reads.
     */
    fun setForceUpdate(forceUpdate: Boolean) {
        this.forceUpdate = forceUpdate
    }
}
