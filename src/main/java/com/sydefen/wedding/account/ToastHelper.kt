/*
 * Gathers small helpers used across the account pages. Search result tab titles and icons come as
 * parallel resource id arrays whose indexes line up, so index 1 is the goods title and the goods
 * icon. Several navigation helpers open settings, personal info and phone change through the
 * fragment's NavController with navigateSafely.
 */
package com.sydefen.wedding.account

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sydefen.core.navigation.navigateSafely
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R

/**
 * 提示与登录入口：toasts go through ToastUtils; every login entry posts "one_key_login", which
 * HsMainFragment answers with the one-key login (falling back to the phone and WeChat login).
 */
object ToastHelper {

    @JvmStatic
    fun show(msg: CharSequence?) = ToastUtils.show(msg)

    @JvmStatic
    fun show(context: Context, msg: CharSequence?) = ToastUtils.show(msg)

    @JvmStatic
    fun showToast(msg: CharSequence?) = ToastUtils.show(msg)

    @JvmStatic
    fun showMessage(msg: CharSequence?) = ToastUtils.show(msg)

    @JvmStatic
    fun showMessage(context: Context, msg: CharSequence?) = ToastUtils.show(msg)

    @JvmStatic
    fun showError(msg: CharSequence?) = ToastUtils.show(msg)

    @JvmStatic
    fun showContextToast(context: Context, msg: CharSequence?) = ToastUtils.show(msg)

    @JvmStatic
    fun e(msg: CharSequence?) = ToastUtils.show(msg)

    /**
     * 去登录
     */
    @JvmStatic
    fun goLogin() {
        // Observers must use the same key and the String type to receive the "oneKeyLogin"
        // payload.
        LiveEventBus.get("one_key_login", String::class.java).post("oneKeyLogin")
    }

    /**
     * Each login alias below only calls goLogin, so a change to goLogin reaches all of them.
     */
    @JvmStatic
    fun goToLogin() = goLogin()

    @JvmStatic
    fun toLogin() = goLogin()

    @JvmStatic
    fun startLogin() = goLogin()

    @JvmStatic
    fun promptLogin() = goLogin()

    @JvmStatic
    fun showLoginTip() = goLogin()

    @JvmStatic
    fun showLoginToast() = goLogin()

    @JvmStatic
    fun showLoginPrompt() = goLogin()

    /**
     * 搜索结果 tab 标题：商家、商品、案例（与搜索页的页面顺序一致）
     */
    @JvmStatic
    fun getSearchTabTitles() = intArrayOf(
        R.string.hs_search_tab_merchant,
        R.string.hs_search_tab_goods,
        R.string.hs_search_tab_case
    )

    /**
     * 搜索结果 tab 图标，与标题同序
     */
    @JvmStatic
    fun getSearchTabIcons() = intArrayOf(
        R.drawable.hs_search_tab_merchant_icon,
        R.drawable.hs_search_tab_goods_icon,
        R.drawable.hs_search_tab_case_icon
    )

    /**
     * 手机号登录
     */
    @JvmStatic
    fun navigateToLoginChangePhone(fragment: Fragment) {
        // findNavController throws if the fragment is not hosted in a NavHostFragment, so callers
        // must pass an attached, hosted fragment.
        fragment.findNavController().navigateSafely(R.id.hsChangePhoneFragment)
    }

    /**
     * 设置
     */
    @JvmStatic
    fun openSettings(fragment: Fragment, args: Bundle?) {
        // args may be null and is passed through unchanged to the destination.
        fragment.findNavController().navigateSafely(R.id.hsSetFragment, args)
    }

    /**
     * 个人信息
     */
    @JvmStatic
    fun openUserInfo(fragment: Fragment) {
        fragment.findNavController().navigateSafely(R.id.hsAccountInfoFragment)
    }
}
