/*
 * Routes a banner tap to a destination. It first drops rapid repeat taps, then, when the banner
 * asks for it, stops at a login prompt if the session reports the user is logged out. Finally it
 * switches on jump_type to navigate to a fragment with a Bundle of arguments, open a mini program,
 * or show a toast message.
 */
package com.sydefen.wedding.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.NavController;

import com.sydefen.core.CoreApplication;
import com.sydefen.core.util.ClickThrottle;
import com.sydefen.core.util.UserSession;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.view.WeChatShareUtilKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Banner跳转
 */
public final class BannerUtilKt {

    /**
     * @param is_login        是否需要判断登录 1为判断 其它值不需要
     * @param jump_type       1:跳转到平台商品详情,2:跳转到固定H5链接,3:跳转固定小程序,4:跳转到电商商品详情,5:跳转到案例标准版,6:提示信息,7：案例大盘专用
     * @param jump_parameter  跳转参数
     */
    public static final void bannerToDetail(String is_login,
                                            String merchantId,
                                            String jump_type,
                                            String jump_parameter,
                                            String title,
                                            NavController navController) {
        // merchantId is not checked and may be null; only the case "7" branch reads it.
        Intrinsics.checkNotNullParameter(is_login, "is_login");
        Intrinsics.checkNotNullParameter(jump_type, "jump_type");
        Intrinsics.checkNotNullParameter(jump_parameter, "jump_parameter");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // When the throttle reports a tap within 800 ms, the call returns and nothing happens.
        if (ClickThrottle.isFastClick(800)) {
            return;
        }

        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        // Only the exact string "1" triggers the login check; any other value, including "", skips
        // it.
        if ("1".equals(is_login)) {
            UserSession companion = UserSession.Companion.getInstance();
            // With no session instance isLogin is null, and areEqual(null, FALSE) is false, so the
            // jump goes ahead without a prompt.
            Boolean isLogin = companion != null ? companion.getBoolean("isLogin", false) : null;
            if (Intrinsics.areEqual(isLogin, Boolean.FALSE)) {
                ToastHelper.promptLogin();
                return;
            }
        }

        // A jump_type that matches no case falls out of the switch, so nothing is done.
        switch (jump_type) {
            // 平台商品详情
            case "1":
                Bundle bundle = null;
                // Every branch passes jump_parameter as position_id and the title; for example
                // "34" goes to the hotel screen, and any unlisted value such as "99" goes to
                // hsSpecialFragment.
                if ("34".equals(jump_parameter)) {
                    // 酒店
                    bundle = new Bundle();
                    bundle.putString("position_id", jump_parameter);
                    bundle.putString("position_title", title);
                    navController.navigate(R.id.hsWeddingHotelFragment, bundle);
                } else if ("43".equals(jump_parameter)) {
                    // 婚礼堂
                    bundle = new Bundle();
                    bundle.putString("position_id", jump_parameter);
                    bundle.putString("position_title", title);
                    navController.navigate(R.id.hsWeddingHallFragment, bundle);
                } else if ("36".equals(jump_parameter)) {
                    // 庆典
                    bundle = new Bundle();
                    bundle.putString("position_id", jump_parameter);
                    bundle.putString("position_title", title);
                    navController.navigate(R.id.hsWeddingPlanningFragment, bundle);
                } else if ("37".equals(jump_parameter)) {
                    // 汉服
                    bundle = new Bundle();
                    bundle.putString("position_id", jump_parameter);
                    bundle.putString("position_title", title);
                    navController.navigate(R.id.hsIdWeddingDressFragment, bundle);
                } else if ("38".equals(jump_parameter)) {
                    // 婚车
                    bundle = new Bundle();
                    bundle.putString("position_id", jump_parameter);
                    bundle.putString("position_title", title);
                    navController.navigate(R.id.hsIdWeddingCarFragment, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("position_id", jump_parameter);
                    bundle.putString("position_title", title);
                    navController.navigate(R.id.hsSpecialFragment, bundle);
                }
                break;
            // 固定H5链接
            case "2":
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", jump_parameter);
                // The H5 page always gets an empty title whatever title was passed, and is_login
                // is forwarded as given.
                bundle2.putString("title", "");
                bundle2.putString("is_login", is_login);
                navController.navigate(R.id.hsH5Fragment, bundle2);
                break;
            //固定小程序
            case "3":
                // jump_parameter is handed to the mini-program launcher as given.
                WeChatShareUtilKt.toWecChatMiniApp(jump_parameter);
                break;
            //电商商品详情
            case "4":
                Bundle bundle3 = new Bundle();
                bundle3.putString("order_id", jump_parameter);
                navController.navigate(R.id.hsProductDetailsFragment, bundle3);
                break;
            // 案例标准版
            case "5":
                Bundle bundle4 = new Bundle();
                bundle4.putString("id", jump_parameter);
                navController.navigate(R.id.hsDetailsFragment, bundle4);
                break;
            // 提示信息
            case "6":
                // A blank parameter, whether empty or only whitespace, shows no toast.
                if (StringsKt.isBlank(jump_parameter)) return;
                // Uses the application instance as the context, so the toast does not depend on
                // the current screen.
                ToastHelper.showMessage(CoreApplication.Companion.getInstance(), jump_parameter);
                break;
            // 案例大盘专用
            case "7":
                Bundle bundle5 = new Bundle();
                bundle5.putString("goods_id", jump_parameter);
                // merchantId is passed through as given and can be null here.
                bundle5.putString("merchant_id", merchantId);
                navController.navigate(R.id.hsCaseDetailsFragment, bundle5);
                break;
        }
    }
}
