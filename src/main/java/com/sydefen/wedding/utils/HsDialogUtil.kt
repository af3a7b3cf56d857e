/*
 * Builds the app's modal dialogs as top-level functions. Each one creates a NiceDialog from a
 * layout, wires its views inside a ViewConvertListener's convertView, and shows it through the
 * caller's FragmentManager. Click handlers write results into the view models or listeners passed
 * in, or start outside work: banner navigation, map apps, phone calls, WeChat login and
 * mini-program sharing. The two phone dialogs and the permission-refusal dialog share one stored
 * timestamp under PreferenceKeys.getUserRejectedPhoneCallTime(), which holds back new CALL_PHONE
 * requests for two days after a refusal. Several functions return early when the activity is null
 * or finishing, so no dialog is built for that screen.
 */
package com.sydefen.wedding.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.shop.callback.DialogListener
import app.shop.callback.PageActionListener
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.contrarywind.view.WheelView
import com.sydefen.core.CoreApplication
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.BannerInf
import com.sydefen.core.entitiy.GoodsCheckNumResponse
import com.sydefen.core.entitiy.MyOrderListV2ResponseBean
import com.sydefen.core.entitiy.ShareFriendsFlower
import androidx.navigation.fragment.NavHostFragment
import com.sydefen.core.util.Logger
import com.sydefen.core.util.ToastUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.wedding.utils.BannerUtilKt.bannerToDetail
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.hongsiapp.wxapi.WXEntryActivity
import com.sydefen.wedding.account.HsAccountInfoViewModel
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.account.marriagetool.fragment.HsMarriageBudgetFragment
import com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel
import com.sydefen.wedding.account.order.address.HsMyShippingAddressViewModel
import com.sydefen.wedding.account.order.myorder.HsMyOrderListViewModel
import com.sydefen.wedding.account.order.oderstate.HsOrderStateDetailViewModel
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.view.weChatShareImageThumb
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.util.UUID

//各种类型到详情的跳转
fun showPopUpWindowActivityDialog(
    childFragmentManager: FragmentManager,
    info: BannerInf,
    navController: NavController,
): BaseDialog? {
    // A banner with neither an image nor a casus_mer_id gets no dialog, and the caller receives
    // null. Otherwise the shown BaseDialog is returned, so the caller can keep it or dismiss it
    // later.
    if (TextUtils.isEmpty(info.img) && TextUtils.isEmpty(info.casus_mer_id)) return null
    return NiceDialog.init()
        .setLayoutId(R.layout.dialog_home_center_activty_pop)
        .setConvertListener(object : ViewConvertListener() {
            // Runs when the dialog's view is created. The closures below capture info and
            // navController and read them when a click happens.
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                // The next line force-unwraps this view, so the layout must contain ivImageView
                // for the dialog to open.
                val ivImageView = holder?.getView(R.id.ivImageView) as ImageView?
                HsCoilUtils.loadImgWithRadius(ivImageView!!, info.img, 10.0f)
                ivImageView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Navigation is attempted before any of the checks below. Those checks
                        // only decide whether the pop-up stays on screen after the jump.
                        bannerToDetail(
                            info.is_login.toString(),
                            info.casus_mer_id,
                            info.jump_type.toString(),
                            info.jump_parameter.toString(),
                            info.class_title,
                            navController
                        )
                        // When the banner needs login (is_login "1") and the session's isLogin
                        // flag is false, the handler returns without dismissing. The pop-up then
                        // remains visible.
                        if ("1" == info.is_login.toString()) {
                            if (UserSession.getInstance()?.getBoolean("isLogin", false) == false) {
                                return
                            }
                        }
                        // jump_type "6" keeps the dialog open after the jump. Every other jump
                        // type dismisses it. Example: jump_type 3 with is_login 0 navigates, then
                        // dismisses.
                        if (!TextUtils.isEmpty(info.jump_type.toString()) && "6" == info.jump_type.toString()) {
                        } else {
                            dialog?.dismiss()
                        }
                    }
                })
                // The close icon only dismisses and never calls bannerToDetail.
                holder?.setOnClickListener(R.id.ivColose, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setOutCancel(false)
        .show(childFragmentManager)
}

/**
 * Asks for a total budget and posts it to viewModel.totalCost. Cancelling also pops the fragment's
 * navigation back stack, so the user leaves the budget screen as well as the dialog.
 */
fun showMarriageBudgetDialog(fragment: HsMarriageBudgetFragment, childFragmentManager: FragmentManager, viewModel: HsMarriageBudgetViewModel) {
    NiceDialog.init()
        .setLayoutId(R.layout.hs_budget_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val edtBudgetAmount = holder?.getView(R.id.edtBudgetAmount) as EditText?
                holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val totalCount = edtBudgetAmount?.text.toString()
                        // Blank input gets the too-small toast before any parsing, and the dialog
                        // stays open.
                        if (totalCount.isNullOrBlank()) {
                            ToastHelper.showContextToast(fragment.requireContext(), "预算太少哦~")
                            return
                        }
                        // Text that does not parse as a Long, such as letters or digits beyond
                        // Long range, becomes Long.MAX_VALUE and reaches the last branch with the
                        // too-much toast. The accepted range is 20001 to 10000000 inclusive:
                        // "20000" is too small, "20001" is posted, and "10000001" is too large.
                        val total = totalCount.toLongOrNull() ?: Long.MAX_VALUE
                        if (0 <= total && 20000 >= total) {
                            ToastHelper.showContextToast(fragment.requireContext(), "预算太少哦~")
                            return
                        } else if (20001 <= total && 10000000 >= total) {
                            // The dialog is dismissed only for an accepted amount, so every
                            // rejected entry keeps it open for another try.
                            viewModel.totalCost.postValue(totalCount.toLong())
                            dialog?.dismiss()
                            return
                        } else {
                            ToastHelper.showContextToast(fragment.requireContext(), "您太有钱了,我计算不过来拉~")
                            return
                        }
                    }
                })
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Cancel pops the back stack through the fragment's NavController before
                        // closing the dialog.
                        NavHostFragment.findNavController(fragment).popBackStack()
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setMargin(300)
        .setOutCancel(false)
        .show(childFragmentManager)
}

/**
 * Edits one text profile field chosen by flag. It writes the text to the matching
 * HsAccountInfoViewModel LiveData and then calls userPerfect to save it.
 */
fun showChangeNameDialog(
    childFragmentManager: FragmentManager,
    viewModel: HsAccountInfoViewModel,
    flag: Int,
    title: String,
) {
    // The edit type is stored on the view model before the dialog is built, so it is already set
    // when userPerfect runs on confirm.
    viewModel.setEditType(flag)
    NiceDialog.init()
        .setLayoutId(R.layout.hs_change_name_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val tvTitle = holder?.getView(R.id.tvTitle) as TextView?
                val edtText = holder?.getView(R.id.edtText) as EditText?
                holder?.getRootView()?.showSoft()
                // Only flags 0, 1 and 3 set a title and hint here. Any other flag leaves the
                // layout's own texts in place.
                when (flag) {
                    0 -> {
                        tvTitle?.text = "修改昵称"
                        edtText?.hint = "请输入昵称"
                    }
                    1 -> {
                        tvTitle?.text = "修改真实姓名"
                        edtText?.hint = "请输入真实姓名"
                    }
                    3 -> {
                        tvTitle?.text = "修改手机号"
                        edtText?.hint = "请输入手机号"
                    }
                }
                holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Each flag writes to its own field, and only when the text is non-blank:
                        // 0 goes to username, 1 to realName, 3 to introduction. Blank input
                        // changes nothing but still closes the dialog.
                        val text = edtText?.text.toString()
                        when (flag) {
                            0 -> {
                                if (text.isNullOrBlank()) {
                                } else {
                                    viewModel.username.value = text
                                }
                            }
                            1 -> {
                                if (text.isNullOrBlank()) {
                                } else {
                                    viewModel.realName.value = text
                                }
                            }
                            3 -> {
                                if (text.isNullOrBlank()) {
                                } else {
                                    viewModel.introduction.value = text
                                }
                            }
                        }
                        // userPerfect runs for any non-blank text. That includes a flag outside 0,
                        // 1 and 3, where the when block above wrote no field.
                        if (!text.isNullOrBlank()) {
                            viewModel.userPerfect()
                        }
                        // The keyboard opened by showSoft in convertView is hidden before
                        // dismissing, on both the confirm and cancel paths.
                        edtText?.hideSoft()
                        dialog?.dismiss()
                    }
                })
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        edtText?.hideSoft()
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setMargin(300)
        .setAnimStyle(R.style.EnterExitAnimation)
        .setOutCancel(false)
        .show(childFragmentManager)
}


/**
 * Bottom sheet with a wheel of gender labels. The wheel position is kept in viewModel.genderIndex;
 * tvSure writes the matching label and saves it through userPerfect with edit type 2.
 */
fun selectGenderDialog(childFragmentManager: FragmentManager, viewModel: HsAccountInfoViewModel, gender: MutableList<String>) {
    NiceDialog.init()
        .setLayoutId(R.layout.hs_select_city_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val pickerView = holder?.getView(R.id.wheelView) as WheelView?
                pickerView?.setTextSize(20.0f)
                pickerView?.setLineSpacingMultiplier(2.0f)
                pickerView?.setCyclic(false)
                pickerView?.setTextColorCenter(Color.parseColor("#EF2356"))
                pickerView?.setTextColorOut(Color.parseColor("#A9A9A9"))
                pickerView?.setTextSize(14f)

                // The wheel shows the gender strings in list order. The index the listener reports
                // points into this same list.
                pickerView?.adapter = ArrayWheelAdapter(gender)
                pickerView?.setOnItemSelectedListener(object : OnItemSelectedListener {
                    override fun onItemSelected(index: Int) {
                        // Only scrolling updates genderIndex. Confirming without a scroll keeps
                        // the previous index, which setCurrentItem at the end also shows.
                        viewModel.genderIndex = index
                    }
                })
                holder?.setOnClickListener(R.id.tvClose, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
                holder?.setOnClickListener(R.id.tvSure, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Edit type 2 is set at confirm time, just before userPerfect. This
                        // overwrites any type an earlier showChangeNameDialog call left on the
                        // same view model.
                        viewModel.setEditType(2)
                        // gender must be non-empty and genderIndex must be within its bounds, or
                        // this lookup throws.
                        viewModel.gender.value = gender[viewModel.genderIndex].getStringNotNull("")

                        viewModel.userPerfect()
                        dialog?.dismiss()
                    }
                })
                // Restores the last chosen index after the adapter is attached. For example, index
                // 1 reopens the wheel with the second label centred.
                pickerView?.setCurrentItem(viewModel.genderIndex)
            }
        })
        .setGravity(Gravity.BOTTOM)
        .setAnimStyle(R.style.EnterExitAnimation)
        .show(childFragmentManager)
}

/**
 * Shows the agreement text with two clickable links. Buttons and links all report to
 * privacyPolicyInterfaceListener: tvOk calls onPageStart, tvCancel calls onPageStop, the first
 * link calls onPageError and the second calls onPageRefresh.
 */
fun showAgreementDialog(childFragmentManager: FragmentManager, privacyPolicyInterfaceListener: PageActionListener) {
    NiceDialog.init()
        .setLayoutId(R.layout.hs_agreement_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val textView = holder?.getView(R.id.textViewContent) as TextView?
                textView?.let {
                    getStrDiscoloration(textView, privacyPolicyInterfaceListener)
                }
                holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // On both buttons the listener is called before dismiss, so its callback
                        // runs while the dialog is still showing.
                        privacyPolicyInterfaceListener.onPageStart()
                        dialog?.dismiss()
                    }
                })
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        privacyPolicyInterfaceListener.onPageStop()
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setMargin(300)
        .setAnimStyle(R.style.EnterExitAnimation)
        .setOutCancel(false)
        .show(childFragmentManager)

}

/**
 * Informational dialog whose only button, tvIKnow, dismisses it.
 */
fun showAppointmentDialog(childFragmentManager: FragmentManager) {
    NiceDialog.init()
        .setLayoutId(R.layout.hs_appointment_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                holder?.setOnClickListener(R.id.tvIKnow, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setMargin(290)
        .setAnimStyle(R.style.EnterExitAnimation)
        .setOutCancel(false)
        .show(childFragmentManager)
}

// 给协议文字中的两段设置可点击样式
private fun setSpannableText(builder: SpannableStringBuilder, firstStart: Int, firstEnd: Int, secondStart: Int, secondEnd: Int, privacyPolicyInterfaceListener: PageActionListener?): SpannableStringBuilder {
    // Both spans look the same: no underline, with the hs_color_EF2356 colour resolved through the
    // application context. They differ only in which listener callback they fire. A null listener
    // leaves the links tappable but makes them do nothing.
    val firstLinkSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            privacyPolicyInterfaceListener?.onPageError()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.setColor(ContextCompat.getColor(CoreApplication.getInstance(), R.color.hs_color_EF2356))
        }
    }
    val secondLinkSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            privacyPolicyInterfaceListener?.onPageRefresh()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.setColor(ContextCompat.getColor(CoreApplication.getInstance(), R.color.hs_color_EF2356))
        }
    }
    // Offsets are end-exclusive character indices into builder and must lie within its length, or
    // setSpan throws. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted exactly at an end offset would
    // join that span.
    builder.setSpan(firstLinkSpan, firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    builder.setSpan(secondLinkSpan, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    return builder
}

private fun getStrDiscoloration(textView: TextView, listener: PageActionListener?) {
    val builder = SpannableStringBuilder()
    builder.append(UIString.getString(R.string.hs_login_splash_rule))
    // The spans cover fixed positions in hs_login_splash_rule: 27 to 33 and 34 to 40,
    // end-exclusive, six characters each. Any change to that string or its translations has to
    // move these numbers with it.
    textView.text = setSpannableText(builder, 27, 33, 34, 40, listener)
    // The transparent highlight hides the tap flash. LinkMovementMethod is what lets
    // ClickableSpan.onClick receive taps at all.
    textView.highlightColor = ContextCompat.getColor(CoreApplication.getInstance(), R.color.transparent)
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Bottom sheet offering three map apps for navigation to a geocoded address. Each entry checks
 * that its app is installed, then either passes result and addresses to HsMapNavigationUtil and
 * closes, or shows an install toast and stays open.
 */
fun navigationMap(childFragmentManager: FragmentManager, context: Context, addresses: String, result: GeoCodeResult) {
    NiceDialog.init()
        .setLayoutId(R.layout.hs_navgation_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val tvTencentMap = holder?.getView(R.id.tvTencentMap) as TextView?
                val tvBaiduMap = holder?.getView(R.id.tvBaiduMap) as TextView?
                val tvMiniMap = holder?.getView(R.id.tvMiniMap) as TextView?
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
                // 只有安装了腾讯地图才显示该入口
                if (HsMapNavigationUtil.isInstallTencentMap(context)) {
                    tvTencentMap?.visibility = View.VISIBLE
                }
                tvTencentMap?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Installation is checked again at click time rather than relying on the
                        // visibility set above.
                        if (HsMapNavigationUtil.isInstallTencentMap(context)) {
                            HsMapNavigationUtil.toTencentMap(context, result, addresses)
                            dialog?.dismiss()
                        } else {
                            ToastHelper.showToast("需要先安装腾讯地图客户端")
                        }
                    }
                })
                // This entry and the next are not shown or hidden here; a missing app is handled
                // only when the entry is tapped.
                tvBaiduMap?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (HsMapNavigationUtil.isInstallBaiduMap(context)) {
                            HsMapNavigationUtil.toBaiduMap(context, result, addresses)
                            dialog?.dismiss()
                        } else {
                            ToastHelper.showToast("需要先安装百度地图客户端")
                        }
                    }
                })
                tvMiniMap?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (HsMapNavigationUtil.isInstallMiniMap(context)) {
                            HsMapNavigationUtil.toMiniMap(context, result, addresses)
                            dialog?.dismiss()
                        } else {
                            ToastHelper.showToast("需要先安装高德地图客户端")
                        }
                    }
                })
            }
        })
        .setGravity(Gravity.BOTTOM)
        .setAnimStyle(R.style.EnterExitAnimation)
        .show(childFragmentManager)
}

/**
 * Same sheet as the GeoCodeResult overload, but the destination comes as a name plus bdLat and
 * bdLon strings. These are passed unchanged to the HsMapNavigationUtil overloads.
 */
fun navigationMap(childFragmentManager: FragmentManager, context: Context, toAddress: String, bdLat: String, bdLon: String) {
    NiceDialog.init()
        .setLayoutId(R.layout.hs_navgation_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val tvTencentMap = holder?.getView(R.id.tvTencentMap) as TextView?
                val tvBaiduMap = holder?.getView(R.id.tvBaiduMap) as TextView?
                val tvMiniMap = holder?.getView(R.id.tvMiniMap) as TextView?
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
                // 只有安装了腾讯地图才显示该入口
                if (HsMapNavigationUtil.isInstallTencentMap(context)) {
                    tvTencentMap?.visibility = View.VISIBLE
                }
                tvTencentMap?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (HsMapNavigationUtil.isInstallTencentMap(context)) {
                            HsMapNavigationUtil.toTencentMap(context, toAddress, bdLat, bdLon)
                            dialog?.dismiss()
                        } else {
                            ToastHelper.showToast("需要先安装腾讯地图客户端")
                        }
                    }
                })
                tvBaiduMap?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (HsMapNavigationUtil.isInstallBaiduMap(context)) {
                            HsMapNavigationUtil.toBaiduMap(context, toAddress, bdLat, bdLon)
                            dialog?.dismiss()
                        } else {
                            ToastHelper.showToast("需要先安装百度地图客户端")
                        }
                    }
                })
                tvMiniMap?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (HsMapNavigationUtil.isInstallMiniMap(context)) {
                            HsMapNavigationUtil.toMiniMap(context, toAddress, bdLat, bdLon)
                            dialog?.dismiss()
                        } else {
                            ToastHelper.showToast("需要先安装高德地图客户端")
                        }
                    }
                })
            }
        })
        .setGravity(Gravity.BOTTOM)
        .setAnimStyle(R.style.EnterExitAnimation)
        .show(childFragmentManager)
}

/**
 * Explains why a goods quantity check failed, showing the product name, image and requested count.
 * It only informs; tvEnsure just closes it.
 */
@SuppressLint("UseRequireInsteadOfGet")
fun showInsufficientInventoryDialog(childFragmentManager: FragmentManager, activity: Activity?, goodsCheckNumResponse: GoodsCheckNumResponse) {
    // No dialog is built for a null or finishing activity. The activity is also the context handed
    // to the image loader below.
    if (activity == null) {
        return
    }
    if (activity.isFinishing) {
        return
    }
    val dialog: BaseDialog = NiceDialog.init()
        .setLayoutId(R.layout.hs_show_insufficient_inventory_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val errmsg = holder?.getView(R.id.errmsg) as TextView?
                errmsg?.text = goodsCheckNumResponse.errorTip.getStringNotNull("")
                val tvGoodName = holder?.getView(R.id.tvGoodName) as TextView?
                tvGoodName?.text = goodsCheckNumResponse.goods_name.getStringNotNull("")
                val tvBuyNumber = holder?.getView(R.id.tvBuyNumber) as TextView?
                val payNum = goodsCheckNumResponse.pay_num
                // A pay_num of "3" shows "X3". An empty pay_num shows nothing rather than a bare
                // "X".
                tvBuyNumber?.text = if (payNum.isEmpty()) "" else "X" + goodsCheckNumResponse.pay_num
                val stateCode = goodsCheckNumResponse.stateCode
                val tvFailureState = holder?.getView(R.id.tvFailureState) as TextView?
                tvFailureState?.visibility = if ("402" == stateCode.getStringNotNull()) View.VISIBLE else View.GONE
                val ivGoodImage = holder?.getView(R.id.ivGoodImage) as ImageView?
                ivGoodImage?.let {
                    // The image is loaded with corner radius 6, using the activity as the load
                    // context.
                    GlideUtils.loadImgWithRadius(activity, it, goodsCheckNumResponse.sku_img.getStringNotNull(""), 6)
                }
                holder?.setOnClickListener(R.id.tvEnsure, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setOutCancel(false)
    dialog.show(childFragmentManager)
}

/**
 * Tells the user a permission has been permanently refused. tvOk closes the dialog and opens the
 * app's permission settings through XXPermissions. tvCancel closes it and stores the current time
 * as the phone-call refusal timestamp.
 */
@SuppressLint("UseRequireInsteadOfGet")
fun showPermissionRefuseDialog(
    childFragmentManager: FragmentManager,
    activity: Activity?,
    permissions: MutableList<String>?,
) {
    if (activity == null) {
        return
    }
    if (activity.isFinishing) {
        return
    }
    val dialog: BaseDialog = NiceDialog.init()
        .setLayoutId(R.layout.hs_exit_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                // In this layout the message text view has the id edtBudgetAmount; it receives the
                // permanent-refusal text.
                val edtBudgetAmount = holder?.getView(R.id.edtBudgetAmount) as TextView?
                edtBudgetAmount?.text = UIString.getString(R.string.hs_permission_never_fail)
                holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                        // The dialog is dismissed before XXPermissions.startPermissionActivity runs with the activity and the
                        // permission list.
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                })
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                        // callPhoneDialog and showCallDialog read this timestamp and skip the
                        // CALL_PHONE request for two days after it.
                        UserSession.encode(PreferenceKeys.getUserRejectedPhoneCallTime(), System.currentTimeMillis())
                    }
                })
            }
        })
        .setMargin(250)
        .setOutCancel(false)
    dialog.show(childFragmentManager)
}

/**
 * Confirms an action on the order with orderId. State "arrive" shows the confirm-receipt text, and
 * any other state shows the cancel-order text. On tvOk, only "arrive" and "cancel" lead to a
 * view-model call.
 */
fun showDetailConfirmReceiptDialog(
    childFragmentManager: FragmentManager,
    viewModel: HsOrderStateDetailViewModel,
    orderId: String,
    orderState: String,
) {
    val dialog: BaseDialog = NiceDialog.init()
        .setLayoutId(R.layout.dialog_confirm_receipt)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                if ("arrive" == orderState) {
                    val tvContent = holder?.getView(R.id.tvContent) as TextView?
                    tvContent?.text = UIString.getString(R.string.hs_order_ensure_receive_goods)

                    val tvCancel = holder?.getView(R.id.tvCancel) as TextView?
                    tvCancel?.text = UIString.getString(R.string.hs_cancel)
                } else {
                    val tvContent = holder?.getView(R.id.tvContent) as TextView?
                    tvContent?.text = UIString.getString(R.string.hs_order_ensure_cancel_order)

                    val tvCancel = holder?.getView(R.id.tvCancel) as TextView?
                    tvCancel?.text = UIString.getString(R.string.hs_cancel)
                }
                val tvOk = holder?.getView(R.id.tvOk) as TextView?
                tvOk?.text = UIString.getString(R.string.hs_order_ensure)
                holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The dialog is dismissed first, then the request is made. A state other
                        // than "arrive" or "cancel", such as "paid", just closes the dialog and
                        // calls nothing.
                        dialog?.dismiss()
                        when {
                            "arrive" == orderState -> {
                                viewModel.confirmReceive(orderId)
                            }
                            "cancel" == orderState -> {
                                viewModel.cancelOrder(orderId)
                            }
                        }
                    }
                })
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setOutCancel(false)
    dialog.show(childFragmentManager)
}

/**
 * Same flow as showDetailConfirmReceiptDialog, but for the order list. The whole
 * MyOrderListV2ResponseBean goes to the view model instead of an id.
 */
fun showConfirmReceiptDialog(
    childFragmentManager: FragmentManager,
    viewModel: HsMyOrderListViewModel,
    orderListsResponseBean: MyOrderListV2ResponseBean,
    orderState: String,
) {
    NiceDialog.init()
        .setLayoutId(R.layout.dialog_confirm_receipt)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                if ("arrive" == orderState) {
                    val tvContent = holder?.getView(R.id.tvContent) as TextView?
                    tvContent?.text = UIString.getString(R.string.hs_order_ensure_receive_goods)

                    val tvCancel = holder?.getView(R.id.tvCancel) as TextView?
                    tvCancel?.text = UIString.getString(R.string.hs_cancel)
                } else {
                    val tvContent = holder?.getView(R.id.tvContent) as TextView?
                    tvContent?.text = UIString.getString(R.string.hs_order_ensure_cancel_order)

                    val tvCancel = holder?.getView(R.id.tvCancel) as TextView?
                    tvCancel?.text = UIString.getString(R.string.hs_cancel)
                }
                val tvOk = holder?.getView(R.id.tvOk) as TextView?
                tvOk?.text = UIString.getString(R.string.hs_order_ensure)
                holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                        when {
                            "arrive" == orderState -> {
                                viewModel.confirmReceive(orderListsResponseBean)
                            }
                            "cancel" == orderState -> {
                                viewModel.cancelOrder(orderListsResponseBean)
                            }
                        }
                    }
                })
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setOutCancel(false)
        .show(childFragmentManager)
}

/**
 * Confirms deleting one shipping address. After the dialog closes, addressId and isdefault are
 * passed unchanged to deleteAddress.
 */
fun showDelectAddressDialog(
    childFragmentManager: FragmentManager,
    viewModel: HsMyShippingAddressViewModel,
    addressId: String,
    isdefault: String,
) {
    NiceDialog.init()
        .setLayoutId(R.layout.dialog_confirm_receipt)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val tvContent = holder?.getView(R.id.tvContent) as TextView?
                tvContent?.text = UIString.getString(R.string.hs_order_ensure_delect_address)

                val tvOk = holder?.getView(R.id.tvOk) as TextView?
                tvOk?.text = UIString.getString(R.string.hs_order_ensure)
                val tvCancel = holder?.getView(R.id.tvCancel) as TextView?
                tvCancel?.text = UIString.getString(R.string.hs_cancel)

                holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                        viewModel.deleteAddress(addressId, isdefault)
                    }
                })
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setOutCancel(false)
        .show(childFragmentManager)
}

/**
 * Reuses the confirm-receipt layout to show any message. Both buttons only dismiss.
 */
fun showInfoErrorDialog(childFragmentManager: FragmentManager, message: String) {
    NiceDialog.init()
        .setLayoutId(R.layout.dialog_confirm_receipt)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val tvContent = holder?.getView(R.id.tvContent) as TextView?
                tvContent?.text = message

                val tvOk = holder?.getView(R.id.tvOk) as TextView?
                tvOk?.text = UIString.getString(R.string.hs_order_ensure)
                val tvCancel = holder?.getView(R.id.tvCancel) as TextView?
                tvCancel?.text = UIString.getString(R.string.hs_order_no_receive)

                holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setOutCancel(false)
        .show(childFragmentManager)
}

/**
 * Bottom sheet that shows tel with a call button. The call is placed only when the CALL_PHONE
 * permission is granted, and only if no refusal was recorded in the last two days.
 */
fun callPhoneDialog(activity: Activity?, childFragmentManager: FragmentManager, tel: String) {
    if (activity == null) {
        return
    }
    if (activity.isFinishing) {
        return
    }
    NiceDialog.init()
        .setLayoutId(R.layout.hs_call_phone_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
                val tvPhoneNum = holder?.getView(R.id.tvPhoneNum) as TextView?
                tvPhoneNum?.text = tel
                holder?.setOnClickListener(R.id.tvCallPhone, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val actualTime = System.currentTimeMillis()
                        // The default is 0L, so with no stored refusal the difference below is the
                        // whole current epoch time. A first call therefore passes the 172,800,000
                        // ms check.
                        val particularsTime = UserSession.getLong(PreferenceKeys.getUserRejectedPhoneCallTime(), 0L)!!
                        // 两天内拒绝过权限则不再申请
                        if (actualTime - particularsTime > 2 * 24 * 60 * 60 * 1000) {

                            // 获取权限。
                            XXPermissions.with(activity).permission(Manifest.permission.CALL_PHONE).request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>?,
                                    all: Boolean,
                                ) {
                                    // The call starts only when every requested permission is
                                    // granted; a partial grant does nothing. The intent is started
                                    // from the application context, which requires
                                    // FLAG_ACTIVITY_NEW_TASK. A tel without the prefix gets one
                                    // added, so "12345" becomes "tel:12345".
                                    if (all) {
                                        val application = CoreApplication.getInstance()
                                        //用intent启动拨打电话
                                        val intent = Intent()
                                        intent.action = Intent.ACTION_CALL
                                        intent.data = Uri.parse(if (tel.startsWith("tel:")) tel else "tel:$tel")
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        application.startActivity(intent)
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                    // never is true when the user blocked future prompts, and the
                                    // settings dialog takes over. Otherwise the refusal time is
                                    // stored, which starts the two-day quiet period, and a failure
                                    // toast is shown.
                                    if (never) {
                                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                                        showPermissionRefuseDialog(childFragmentManager, activity, permissions)
                                    } else {
                                        UserSession.encode(PreferenceKeys.getUserRejectedPhoneCallTime(), System.currentTimeMillis())
                                        ToastUtils.show(activity!!.getString(R.string.hs_permission_fail))
                                    }
                                }
                            })
                        }
                        // The sheet closes on every tap. Inside the quiet period no request is
                        // made, so the tap has no other effect.
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setGravity(Gravity.BOTTOM)
        .setAnimStyle(R.style.EnterExitAnimation)
        .show(childFragmentManager)
}

/**
 * Centred variant of callPhoneDialog. It shows tel without its "tel:" prefix and rejects a blank
 * number before running the same two-day check and permission flow.
 */
fun showCallDialog(activity: Activity?, childFragmentManager: FragmentManager, tel: String) {
    if (activity == null) {
        return
    }
    if (activity.isFinishing) {
        return
    }
    NiceDialog.init()
        .setLayoutId(R.layout.hs_call_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                // replace removes every "tel:" occurrence, so "tel:12345" becomes "12345". The
                // call intent below is still built from tel, not phone.
                val phone = if (tel.startsWith("tel:")) {
                    tel.replace("tel:", "")
                } else {
                    tel
                }
                val tvPhone = holder?.getView(R.id.tvPhone) as TextView?
                tvPhone?.text = phone
                holder?.setOnClickListener(R.id.tvCall, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Only the displayed number is checked. A tel of exactly "tel:" gives an
                        // empty phone, shows the toast, and leaves the dialog open.
                        if (phone.isBlank()) {
                            ToastHelper.showToast("手机号码有误")
                            return
                        }
                        val actualTime = System.currentTimeMillis()
                        val particularsTime = UserSession.getLong(PreferenceKeys.getUserRejectedPhoneCallTime(), 0L)!!
                        // 两天内拒绝过权限则不再申请
                        if (actualTime - particularsTime > 2 * 24 * 60 * 60 * 1000) {

                            // 获取权限。
                            XXPermissions.with(activity).permission(Manifest.permission.CALL_PHONE).request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>?,
                                    all: Boolean,
                                ) {
                                    if (all) {
                                        val application = CoreApplication.getInstance()
                                        //用intent启动拨打电话
                                        val intent = Intent()
                                        intent.action = Intent.ACTION_CALL
                                        intent.data = Uri.parse(if (tel.startsWith("tel:")) tel else "tel:$tel")
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        application.startActivity(intent)
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                    if (never) {
                                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                                        showPermissionRefuseDialog(childFragmentManager, activity, permissions)
                                    } else {
                                        UserSession.encode(PreferenceKeys.getUserRejectedPhoneCallTime(), System.currentTimeMillis())
                                        // activity is non-null here because of the early return at
                                        // the top of the function.
                                        ToastUtils.show(activity.getString(R.string.hs_permission_fail))
                                    }
                                }
                            })
                        }
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setMargin(300)
        .show(childFragmentManager)
}

/**
 * Shows a game introduction text. Only the close icon dismisses it.
 */
fun showWeddingSceneGameDialog(childFragmentManager: FragmentManager, activity: Activity?, introductionToGame: String) {
    if (activity == null) {
        return
    }
    if (activity.isFinishing) {
        return
    }
    NiceDialog.init()
        .setLayoutId(R.layout.hs_show_wedding_scene_game_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                val tvIntroductionToGame = holder?.getView(R.id.tvIntroductionToGame) as TextView?
                tvIntroductionToGame?.text = introductionToGame
                holder?.setOnClickListener(R.id.ivColose, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setMargin(250)
        .setOutCancel(false)
        .show(childFragmentManager)
}

/**
 * Starts WeChat authorization. tvWeChatLogin sends a SendAuth request through wxApi and closes the
 * dialog; ivExit only closes it.
 */
fun showWeChatLoginSuccessDialog(childFragmentManager: FragmentManager, wxApi: IWXAPI) {

    NiceDialog.init()
        .setLayoutId(R.layout.hs_wechat_login_success_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                holder?.setOnClickListener(R.id.ivExit, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog?.dismiss()
                    }
                })
                holder?.setOnClickListener(R.id.tvWeChatLogin, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val req = SendAuth.Req()
                        // snsapi_userinfo asks for user-profile scope. WeChat returns the state
                        // value, random per request, unchanged in its auth response.
                        req.scope = "snsapi_userinfo"
                        // The state is stored in WXEntryActivity.authState before sendReq, so the
                        // value is already in place when a response comes back.
                        req.state = UUID.randomUUID().toString().also { WXEntryActivity.authState = it }
                        //调起微信启动页
                        wxApi.sendReq(req)
                        dialog?.dismiss()
                    }
                })
            }
        })
        .setMargin(300)
        .setOutCancel(false)
        .setAnimStyle(R.style.RightAnimation)
        .show(childFragmentManager)
}

/**
 * 种植花卉分享给微信好友或朋友圈
 */
fun plantFlowerShareFriends(
    activity: Activity?,
    childFragmentManager: FragmentManager,
    shareFriendsFlowerBean: ShareFriendsFlower,
    shareImageListener: DialogListener,
) {
    // Nothing is shown for a null or finishing activity, since both share actions below use it.
    if (activity == null) {
        return
    }
    if (activity.isFinishing) {
        return
    }
    val dialog: BaseDialog = NiceDialog.init()
        .setLayoutId(R.layout.hs_plant_flower_share_dialog)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {

                holder?.setOnClickListener(R.id.llWeiXin, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A new IWXAPI is created on each tap. Without WeChat installed, the tap
                        // only shows a toast and the sheet stays open.
                        val wxApi =
                            WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
                        if (!wxApi.isWXAppInstalled) {
                            ToastHelper.showToast(UIString.getString(R.string.hs_need_install_wx))
                            return
                        }
                        //拼接参数，目前就这一个id
                        try {
                            // With an empty page nothing is shared, but the sheet is still
                            // dismissed below.
                            if (!TextUtils.isEmpty(shareFriendsFlowerBean.page)) {
                                var miniProgramPath: String
                                val userId: String? = UserSession.getInstance()?.getString("user_id", "")
                                // Both branches build the same query; yaoxin_id changes the
                                // share_page label and appends a yaoxin_id parameter. Example with
                                // page "pages/a", id 7, userId "u1", time 1000 and no yaoxin_id:
                                // pages/a?share_platform=2&id=7&share_key=1000_7&s_userid=u1&share_page=<label>&shareId=u1.
                                miniProgramPath = if (TextUtils.isEmpty(shareFriendsFlowerBean.yaoxin_id)) {
                                    StringBuilder().append(shareFriendsFlowerBean.page)
                                        .append("?share_platform=2&id=").append(shareFriendsFlowerBean.id)
                                        .append("&share_key=").append(System.currentTimeMillis()).append("_").append(shareFriendsFlowerBean.id)
                                        .append("&s_userid=").append(userId)
                                        .append("&share_page=").append("种植花卉邀请好友助力").append("&shareId=").append(userId).toString()
                                } else {
                                    StringBuilder().append(shareFriendsFlowerBean.page)
                                        .append("?share_platform=2&id=").append(shareFriendsFlowerBean.id)
                                        .append("&share_key=").append(System.currentTimeMillis()).append("_").append(shareFriendsFlowerBean.id)
                                        .append("&s_userid=").append(userId)
                                        .append("&share_page=").append("种植花卉邀请新用户")
                                        .append("&shareId=").append(userId)
                                        .append("&yaoxin_id=").append(shareFriendsFlowerBean.yaoxin_id).toString()
                                }

                                // The title uses the same yaoxin_id test as the path, so the
                                // invitation title is always paired with a path that carries
                                // yaoxin_id.
                                val webShareTitle: String = if (TextUtils.isEmpty(shareFriendsFlowerBean.yaoxin_id)) {
                                    UIString.getString(R.string.hs_share_flower_weixin_title)
                                } else {
                                    UIString.getString(R.string.hs_share_flower_weixin_invitation_friend_title)
                                }
                                // The listener's onDialogShow is called before the share starts
                                // and before the sheet is dismissed.
                                shareImageListener?.onDialogShow()
                                Logger.d("小程序LGS===$miniProgramPath")
                                weChatShareImageThumb(
                                    activity,
                                    miniProgramPath,
                                    webShareTitle,
                                    R.mipmap.hs_icon_forward_flower
                                )
                            }
                            dialog?.dismiss()
                        } catch (e: Exception) {
                            // An exception thrown while building the path or sharing is printed,
                            // and the sheet is still dismissed.
                            e.printStackTrace()
                            dialog?.dismiss()
                        }
                    }
                })
                holder?.setOnClickListener(R.id.llWeiXinMoments, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        //如果未安装微信的话，提示用户
                        val wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
                        if (!wxApi.isWXAppInstalled) {
                            ToastHelper.showToast(UIString.getString(R.string.hs_need_install_wx))
                            return
                        }
                        try {
                            if (!TextUtils.isEmpty(shareFriendsFlowerBean.page)) {
                                // The moments entry shares nothing itself. When page is non-empty
                                // it only notifies the listener through onDialogDismiss, and the
                                // sheet closes in either case.
                                shareImageListener?.onDialogDismiss()
                            }
                            dialog?.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            dialog?.dismiss()
                        }
                    }
                })
            }
        })
        .setOutCancel(true)
        .setGravity(Gravity.BOTTOM)
    dialog.show(childFragmentManager)
}
