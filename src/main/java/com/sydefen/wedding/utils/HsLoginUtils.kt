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
import com.sydefen.core.util.DensityHelper
import com.sydefen.core.util.Logger
import com.sydefen.core.util.ResourceUtils
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.login.callback.LoginCallback
import e.d.a.a
import e.d.a.h.b_2
import org.json.JSONObject

/**
 * 登陆相关的utils
 */
class HsLoginUtils {

    companion object {
        /**
         * This flag is shared by every login page. It is written only in getConfig (reset) and in
         * the type-2 listener in onKeyLogin, and read only by the bottom layout click.
         */
        private var hadAgreeRule = false

        /*
        * 一键登录的初始化配置类
        * */

        fun getConfig(context: Context, onclick: LoginCallback): b_2 {
            val drawableBack = context.resources.getDrawable(R.mipmap.hs_icon_back);
            val bgLogin = ContextCompat.getDrawable(context, R.drawable.hs_bg_red_radius)

            val logoView =
                LayoutInflater.from(context).inflate(R.layout.hs_wechat_login_layout, null) as RelativeLayout

            // -2 is LayoutParams.WRAP_CONTENT for both width and height.
            val logoLayout = LayoutParams(-2,-2)
            //设置位置
            val scaleX: Int = DensityHelper.converter.dpToPx(context,10f)
            logoLayout.setMargins(0, scaleX,0,0)
            logoLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
            logoView.layoutParams = logoLayout




            val changeNumberView = TextView(context).apply {
                text = "更换手机号 >";
                setTextColor(Color.parseColor("#0B0B0B"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);

                val layoutParams = LayoutParams(-2,-2)
                // A 330dp top margin puts the text that far below the top of its parent.
                val spacing: Int = DensityHelper.converter.dpToPx(context,330f)
                layoutParams.setMargins(0, spacing,0,0)
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                this.setLayoutParams(layoutParams)
            }

            //底部引导自定义布局
            val customView1 = LayoutInflater.from(context)
                .inflate(R.layout.hs_wechat_login, null) as RelativeLayout
            val layoutParams2: LayoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // A 100dp margin above the parent bottom, used together with ALIGN_PARENT_BOTTOM
            // below.
            val spacing1: Int = DensityHelper.converter.dpToPx(context, 100f)
            layoutParams2.setMargins(0, 0, 0, spacing1)
            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            customView1.setLayoutParams(layoutParams2)


            // Each newly built config starts as not agreed, so agreement from an earlier page is
            // not carried over.
            hadAgreeRule = false

            return b_2.b_3()
                .Y1(drawableBack)
                .X1(20)
                .V1(20)
                .W1(15)
                .Z1("")
                .U1(true)

                //添加自定義微信登录布局
                .I1(
                    logoView,
                    false,
                    false,
                    null
                )
                .a2(180)
                .R1(250)
                .T1(16)
                .f2(ResourceUtils.getString(R.string.hs_should_read_agreement_rule))
                .S1("一键登录")
                .Q1(bgLogin)
                .l2(210)
                .n2(10)
                .m2(Color.parseColor("#ABABAB"))
                .b2(true)
                .d2(19)
                .c2(Color.parseColor("#0A0A0A"))

                //设置切换手机号按钮
                .I1(
                    changeNumberView,
                    false,
                    false, { _, _ -> onclick.onCancel() }

                )
                .N1(false)
                .p2(0, 0)
                .O1(13, 13)
                //隐私勾选框
                .P1(context.resources.getDrawable(R.mipmap.hs_icon_default_select))
                .o2(context.resources.getDrawable(R.mipmap.hs_icon_default_unselect))
                .i2(true)
                .j2(false)
                .e2(false)
                .h2(15)
                .K1(Color.parseColor("#292929"), Color.parseColor("#EF2356"))
                .g2(true)
                .L1("服务条款", AppUrls.host.userAgreementUrl())
                .M1("隐私政策", AppUrls.host.privacyPolicyUrl())
                .k2("登录代表同意", "和", "、", "、", "并授权登录")

                //添加底部自定义布局，需先同意协议
                .I1(
                    customView1, false, false, { _, _ ->
                        Logger.log("checkbox的点击事件====ZZX测试状态:" + hadAgreeRule)
                        // If this config is used without onKeyLogin registering the g listener,
                        // the flag stays false and every tap only shows the toast.
                        if (hadAgreeRule) {
                            onclick.onWechatLogin()
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.hs_should_read_agreement_rule))
                        }
                    }
                )
                .J1()
        }


        /*
       * 调用手机的快捷登录
       * 成功后通过回调把token传出去
       * */
        fun onKeyLogin(onclick: LoginCallback) {
            a.b().i(true)
            //设置当前配置
            a.b().h(getConfig(CoreApplication.instance.appContext(), onclick), null)
            // The config, which also resets hadAgreeRule, is passed to h before e is called.
            a.b()
                .e(
                    true,
                    { code, msg ->
                        if (code != 1000) {
                            // Exceptions thrown by the callback are caught and printed here, so
                            // they do not leave this lambda.
                            try {
                                onclick.onCancel()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    },
                    { code, msg ->
                        if (code == 1000) {
                            try {
                                // A missing "token" key gives "" through optString. Malformed msg
                                // throws before onSuccess, which also skips a() and f().
                                onclick.onSuccess(JSONObject(msg).optString("token"))
                                a.b().a()
                                a.b().f()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })

            a.b()
                .g { type, value, text ->
                    if (type == 2) {
                        Logger.log("checkbox的点击事件====ZZX" + value)
                        // Only type 2 events update the flag. Any non-zero value counts as agreed,
                        // and 0 counts as not agreed.
                        hadAgreeRule = (value != 0) //不为0，说明已经同意了


                    }


                }
        }



    }
}
