/*
 * Builds the UI config for the ShanYan one-key login page and runs the login flow, passing the
 * results to a LoginCallback. onKeyLogin first installs the config from getConfig, then opens the
 * auth page, then registers an action listener. A successful login with code 1000 hands the
 * "token" field to onSuccess; other codes, and taps on the change-number view, call onCancel. The
 * companion-level hadAgreeRule flag links the two parts: getConfig resets it, the action listener
 * sets it from type-2 events, and the bottom custom view checks it before calling onError.
 */
package com.sydefen.wedding.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.RelativeLayout.LayoutParams
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sydefen.core.CoreApplication
import com.sydefen.core.config.AppUrls
import com.sydefen.core.util.DensityUtils
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.login.callback.LoginCallback
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import org.json.JSONObject

/**
 * 登陆相关的utils
 */
class HsLoginUtils {

    companion object {
        /**
         * Shared by every config built in this process: it is reset in getConfig, written by the
         * action listener in onKeyLogin, and read in the bottom view's click handler.
         */
        private var hadAgreeRule = false

        /*
        * 一键登录的初始化配置类
        * */

        fun getConfig(context: Context, onclick: LoginCallback): ShanYanUIConfig {
            val drawableBack = context.resources.getDrawable(R.mipmap.hs_icon_back);
            val bgLogin = ContextCompat.getDrawable(context, R.drawable.hs_bg_red_radius)

            // Inflated with a null parent, so the layout params of the XML root are not applied;
            // the params built below are set instead.
            val logoView =
                LayoutInflater.from(context).inflate(R.layout.hs_wechat_login_layout, null) as RelativeLayout

            // Both width and height wrap their content.
            val logoLayout = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            //设置位置
            val topMargin: Int = DensityUtils.dpToPx(context,10f)
            // Places the logo layout 10 dp below its parent's top edge, centered horizontally.
            logoLayout.setMargins(0, topMargin,0,0)
            logoLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
            logoView.layoutParams = logoLayout




            // Added below as a custom view whose click handler calls onCancel, which is how
            // "change number" exits this page.
            val changeNumberView = TextView(context).apply {
                text = "更换手机号 >";
                setTextColor(Color.parseColor("#0B0B0B"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);

                val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // A fixed 330 dp top margin, converted to pixels for this context, positions the
                // text.
                val spacing: Int = DensityUtils.dpToPx(context,330f)
                layoutParams.setMargins(0, spacing,0,0)
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                this.setLayoutParams(layoutParams)
            }

            //底部引导自定义布局
            val bottomView = LayoutInflater.from(context)
                .inflate(R.layout.hs_wechat_login, null) as RelativeLayout
            val bottomLayoutParams: LayoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val bottomMargin: Int = DensityUtils.dpToPx(context, 100f)
            // Keeps the bottom layout 100 dp above the parent's bottom edge; ALIGN_PARENT_BOTTOM
            // below makes that margin count from the bottom.
            bottomLayoutParams.setMargins(0, 0, 0, bottomMargin)
            bottomLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            bottomView.setLayoutParams(bottomLayoutParams)


            // Each new config starts out as not agreed, matching the unchecked box set later by
            // setPrivacyState(false).
            hadAgreeRule = false

            return ShanYanUIConfig.Builder()
                .setNavReturnImgPath(drawableBack)
                .setNavReturnBtnWidth(20)
                .setNavReturnBtnHeight(20)
                .setNavReturnBtnOffsetX(15)
                .setNavText("")
                .setLogoHidden(true)

                //添加自定義微信登录布局
                .addCustomView(
                    logoView,
                    false,
                    false,
                    null
                )
                .setNumFieldOffsetY(180)
                .setLogBtnOffsetY(250)
                .setLogBtnTextSize(16)
                .setPrivacyCustomToastText(UIString.getString(R.string.hs_should_read_agreement_rule))
                .setLogBtnText("一键登录")
                .setLogBtnImgPath(bgLogin)
                .setSloganOffsetY(210)
                .setSloganTextSize(10)
                .setSloganTextColor(Color.parseColor("#ABABAB"))
                .setNumberBold(true)
                .setNumberSize(19)
                .setNumberColor(Color.parseColor("#0A0A0A"))

                //设置切换手机号按钮
                .addCustomView(
                    changeNumberView,
                    false,
                    false, { _, _ -> onclick.onCancel() }

                )
                .setCheckBoxHidden(false)
                .setcheckBoxOffsetXY(0, 0)
                .setCheckBoxWH(13, 13)
                //隐私勾选框
                .setCheckedImgPath(context.resources.getDrawable(R.mipmap.hs_icon_default_select))
                .setUncheckedImgPath(context.resources.getDrawable(R.mipmap.hs_icon_default_unselect))
                .setPrivacySmhHidden(true)
                .setPrivacyState(false)
                .setOperatorPrivacyAtLast(false)
                .setPrivacyOffsetBottomY(15)
                .setAppPrivacyColor(Color.parseColor("#292929"), Color.parseColor("#EF2356"))
                .setPrivacyGravityHorizontalCenter(true)
                .setAppPrivacyOne("服务条款", AppUrls.getUserAgreementUrl())
                .setAppPrivacyTwo("隐私政策", AppUrls.getPrivacyAgreementUrl())
                .setPrivacyText("登录代表同意", "和", "、", "、", "并授权登录")

                //添加底部自定义布局，需先同意协议
                .addCustomView(
                    bottomView, false, false, { _, _ ->
                        Logger.log("checkbox的点击事件====ZZX测试状态:" + hadAgreeRule)
                        // If this config is used without onKeyLogin registering the action listener,
                        // the flag stays false and every tap only shows the toast.
                        if (hadAgreeRule) {
                            // Once the flag is set, a tap on the bottom layout is reported to the
                            // caller through onError.
                            onclick.onError()
                        } else {
                            // Uses the same string as setPrivacyCustomToastText, so both paths
                            // show the same reminder.
                            ToastUtils.show(UIString.getString(R.string.hs_should_read_agreement_rule))
                        }
                    }
                )
                .build()
        }


        /*
       * 调用手机的快捷登录
       * 成功后通过回调把token传出去
       * */
        fun onKeyLogin(onclick: LoginCallback) {
            // Turns on debug mode on every call; the config that follows is built from the
            // application context, not from an Activity.
            OneKeyLoginManager.getInstance().setDebug(true)
            //设置当前配置
            OneKeyLoginManager.getInstance().setAuthThemeConfig(getConfig(CoreApplication.instance.appContext(), onclick), null)
            // The config, which also resets hadAgreeRule, is passed to setAuthThemeConfig before openLoginAuth is called.
            OneKeyLoginManager.getInstance()
                .openLoginAuth(
                    true,
                    { code, msg ->
                        if (code != 1000) {
                            // First callback: any code other than 1000 calls onCancel, and an
                            // exception thrown by the callback is printed instead of propagated.
                            try {
                                onclick.onCancel()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    },
                    { code, msg ->
                        if (code == 1000) {
                            // Second callback: only code 1000 counts as a successful login.
                            try {
                                // A missing "token" key gives "" through optString. Malformed msg
                                // throws before onSuccess, which also skips finishAuthActivity() and removeAllListener().
                                onclick.onSuccess(JSONObject(msg).optString("token"))
                                OneKeyLoginManager.getInstance().finishAuthActivity()
                                OneKeyLoginManager.getInstance().removeAllListener()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                // Any other result code on this callback also calls onCancel,
                                // inside its own try/catch.
                                onclick.onCancel()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })

            // Registered after openLoginAuth, and only type 2 events are handled: a nonzero value
            // sets the flag and 0 clears it, so checking and then unchecking leaves it false.
            OneKeyLoginManager.getInstance()
                .setActionListener { type, value, text ->
                    if (type == 2) {
                        Logger.log("checkbox的点击事件====ZZX" + value)
                        hadAgreeRule = (value != 0) //不为0，说明已经同意了


                    }


                }
        }



    }
}
