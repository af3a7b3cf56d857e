/*
 * Shows a list of electronic invitations in a two-column grid and handles the actions on each
 * card: sharing, deleting, gifting a preview to a phone number, and opening an editor. initViews
 * wires the grid, the pull-to-refresh and load-more listeners, and the observers. Data flows from
 * MyInvitationViewmodel's fetchUserCover into loadResult, which pushes the view model's
 * invitations into the adapter. Deleting and gifting go through NiceDialog confirmations whose
 * nested listener classes call back into the fragment's private viewModel. The view model's
 * operationResult and giftResult then trigger toasts, result dialogs and a reload. The view
 * model's page counter is shared state, and every full reload sets it to 1 before fetching.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.sydefen.core.config.AppUrls
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.HsMyInvitatiesponse
import com.sydefen.core.util.DensityUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsInvitationMineAdapter
import com.sydefen.wedding.databinding.HsFragmentMyInvitationBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.hsAppUserId
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.spanner.hidePhoneNumber
import com.sydefen.wedding.view.decoration.DefaultDecoration
import com.sydefen.wedding.view.decoration.DividerOrientation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * description: 我的电子请帖
 */
@AndroidEntryPoint
class MyInvitationFragment : Hilt_MyInvitationFragment<HsFragmentMyInvitationBinding>(R.layout.hs_fragment_my_invitation) {
    /**
     * Scoped to this fragment; holds the page number, the invitations list and the LiveData that
     * every observer below reads.
     */
    private val viewModel: MyInvitationViewmodel by viewModels()
    /**
     * Nullable because it is created in setupRecyclerView. The delete path hands this same
     * instance to the view model, and loadResult rebuilds the grid if it is still null.
     */
    private var adapter: HsInvitationMineAdapter? = null

    /**
     * Order matters: the adapter is created before observeData starts delivering loadResult,
     * although the null check there also covers a missing adapter.
     */
    override fun initViews() {
        setupRecyclerView()
        setupListeners()
        observeData()
    }

    /**
     * Builds the grid, its dividers and the adapter with all card-level click handling. Apart from
     * initViews, it is only called again from loadResult when adapter is null.
     */
    private fun setupRecyclerView() {
        binding.rvtemplateView.layoutManager = GridLayoutManager(activity, 2)
        // Grid-mode divider 12dp wide; includeVisible false leaves the outer edges without one.
        binding.rvtemplateView.addItemDecoration(
            DefaultDecoration(requireContext()).apply {
                setColor(UIString.getColor(R.color.hs_color_F6F6F6))
                setDivider(DensityUtils.dp2px(context, 12f))
                includeVisible = false
                orientation = DividerOrientation.GRID
            }
        )
        adapter = HsInvitationMineAdapter().apply {
            // Only these four child ids produce callbacks; taps on any other view inside a card
            // never reach the listener below.
            addChildClickViewIds(R.id.ivClose, R.id.tvzengyutaren, R.id.ivInvitationImage, R.id.llShareOther)
            setOnItemChildClickListener { adapter, view, position ->
                try {
                    // The cast expects every item to be HsMyInvitatiesponse. A failed cast, like
                    // any navigation error below, lands in the catch and the click does nothing.
                    val data = adapter.getItem(position) as HsMyInvitatiesponse
                    when (view.id) {
                        // The share screen receives the invitation id and the owner's user id,
                        // each falling back to an empty string when null.
                        R.id.llShareOther -> {
                            findNavController().navigate(
                                R.id.hsInvitationShareFragment,
                                bundleOf(
                                    "invitation_id" to data.invitation_id.getStringNotNull(""),
                                    "owner_userid" to data.user_id.getStringNotNull("")
                                )
                            )
                        }

                        R.id.ivClose -> {
                            // Delete is offered only when isEmpty reports a non-empty id. The id
                            // and row position are carried through the confirm dialog to
                            // deleteInvitation.
                            if (!data.invitation_id.isEmpty()) {
                                deleteIntation(data.invitation_id, position)
                            }
                        }

                        R.id.tvzengyutaren -> {
                            // 赠送预览人
                            showGivePhoneNumber(data)
                        }

                        // Template type "3" is gated on video_status: "2" opens the video editor,
                        // "1" only shows a toast, and "3" shows the platform guidance dialog using
                        // the code from platformType. Any other status does nothing. Every other
                        // template type opens the web editor below.
                        R.id.ivInvitationImage -> {
                            // 点击图片
                            if ("3" == data.template_type.getStringNotNull("")) {
                                // 需要判断视频状态
                                if ("2" == data.video_status.getStringNotNull()) {
                                    // 视频已生成
                                    findNavController().navigate(
                                        R.id.hsEditInvitationVideoTemplateFragment,
                                        bundleOf(
                                            "invitation_id" to data.invitation_id
                                                .getStringNotNull("")
                                        )
                                    )
                                } else if ("1" == data.video_status.getStringNotNull()) {
                                    // 视频生成中
                                    ToastUtils.showToast("请耐心等待")
                                } else if ("3" == data.video_status.getStringNotNull()) {
                                    // 进行指引跳转
                                    showPlaformDialog(platformType(data))
                                }
                            } else {
                                // The bundle keys cross over: "invitation_id" carries mb_id while
                                // "invitationmodelid" carries invitation_id. The URL embeds
                                // invitation_id and the current hsAppUserId, with an empty
                                // url_index.
                                findNavController().navigate(
                                    R.id.hsEditInvitationDetailTemplateFragment,
                                    bundleOf(
                                        "url" to "${AppUrls.getCardHost()}pages/InvitationEdit_App/InvitationEdit_App.html?invitation_id=${data.invitation_id.getStringNotNull("")}&id=$hsAppUserId&url_index=",
                                        "invitation_id" to data.mb_id.getStringNotNull(""),
                                        "invitationmodelid" to data.invitation_id.getStringNotNull(""),
                                        "OWNER_USERID" to data.user_id.getStringNotNull("")
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Logs and swallows the exception, so a bad row or failed navigation does not
                    // crash the list.
                    e.printStackTrace()
                }
            }
            binding.rvtemplateView.adapter = this
        }
    }

    private fun setupListeners() {
        binding.refresh.apply {
            setEnableLoadMore(true)
            // One listener serves both gestures; the animations for both are finished in the
            // loadResult observer, not here.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh restarts from page 1, which fetchUserCover then reads from
                    // the view model.
                    viewModel.page = 1
                    reloadInvitations()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more leaves page unchanged here, so any advance of the page happens
                    // inside the view model.
                    reloadInvitations()
                }
            })
        }
        // One handler for both entry rows, dispatched on the clicked view's id.
        arrayOf<View>(binding.llGuestReply,binding.llInvitationCollect).clickNoRepeatAll {
            when(it.id){
                R.id.llInvitationCollect-> findNavController().navigate(R.id.hsInvitationCollectFragment)
                R.id.llGuestReply-> findNavController().navigate(R.id.hsguestReplyFragment)
            }
        }
    }

    /**
     * Maps the invitation's platform flags to the code that PlatformDialogListener switches on;
     * the checks run in order, so the Android flag is tested first. Example: android "0", applets
     * "1", ios "1" gives "3". Applets "1" alone gives "2", ios "1" alone gives "1", and no flags
     * set gives "4". Android "1" gives "0", which PlatformDialogListener has no case for, so it
     * shows its else text.
     */
    private fun platformType(data: HsMyInvitatiesponse): String {
        return if ("1" == data.platform_android.getStringNotNull("")) {
            // 安卓
            "0"
        } else {
            if ("1" == data.platform_applets.getStringNotNull("") && "1" == data.platform_ios.getStringNotNull("")) {
                // 微信小程序和苹果
                "3"
            } else {
                if ("1" == data.platform_applets.getStringNotNull("")) {
                    // 微信小程序
                    "2"
                } else {
                    if ("1" == data.platform_ios.getStringNotNull("")) {
                        // 苹果
                        "1"
                    } else {
                        // 其他
                        "4"
                    }
                }
            }
        }
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they stop with the view and are
     * registered again when it is recreated.
     */
    private fun observeData() {
        // A bus message of "1" from elsewhere forces a reload from page 1; any other payload is
        // ignored.
        LiveEventBus.get<String>(EventKeys.ChannelKeys.getRefreshInvitationKey()).observe(viewLifecycleOwner) {
                if ("1" == it) {
                    viewModel.page = 1
                    viewModel.fetchUserCover()
                }
            }
        with(viewModel){
            // Both refresh and load-more animations are finished whatever the outcome. Only on
            // success is the adapter's list replaced wholesale with invitations.
            loadResult.observe(viewLifecycleOwner) { success ->
                (binding.refresh).apply {
                    finishRefresh()
                    finishLoadMore()
                }
                if (success) {
                    if (adapter == null) {
                        setupRecyclerView()
                    }
                    adapter?.setList(invitations)
                }
            }
            // The loading dialog is driven entirely by the view model's event holder.
            eventHolder.loadingEvent.observe(viewLifecycleOwner) {
                showLoadingDialog()
            }
            eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) {
                dismissLoadingDialog()
            }
        }

        // 删除成功
        viewModel.operationResult.observe(viewLifecycleOwner) {
            // Runs after a confirmed delete: shows a toast, then reloads the whole list from page
            // 1.
            ToastUtils.showToast("删除成功")
            viewModel.page = 1
            reloadInvitations()
        }
        viewModel.giftResult.observe(viewLifecycleOwner) {
            // A replace value of "R" uses the server's remind text; any other value falls to the
            // fixed success message.
            if("R"==it.replace.getStringNotNull("")){
                // Example: a remind ending in "-电子请帖" ends instead in "(电子请帖)" before the tail
                // offsets below are measured.
                val contents = it.remind.getStringNotNull("").replace("-电子请帖","(电子请帖)")
                // A dialog appears only when the text is longer than 13 characters; otherwise
                // nothing is shown. For a 20-character message, the highlight covers index 7 up to
                // 17 and leaves the last 3 characters plain.
                if(contents.length>13){
                    val spannableStringOne = SpannableString(contents)
                    spannableStringOne.setSpan(
                        ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                        contents.length-13,
                        contents.length-3,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    showIsShowHadGivenDialog(false, null, spannableStringOne,"")
                }

            }else {
                // A fixed message with a fixed highlight from index 12 up to 28. Changing the text
                // means recounting both offsets.
                val spannableStringOne = SpannableString("赠送成功，请提醒用户在良缘喜事APP/小程序（电子请帖）内查看")
                spannableStringOne.setSpan(
                    ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                    12, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                showIsShowHadGivenDialog(false, null, spannableStringOne,"")
            }
        }
    }

    /**
     * Deleting needs confirmation, and outside taps do not close this dialog, so only its two
     * buttons end it.
     */
    private fun deleteIntation(invitationId: String?, position: Int) {
        NiceDialog.newInstance()
            .setLayoutId(R.layout.dialog_confirm_receipt)
            .setConvertListener(DeleteConfirmDialogListener(this,invitationId,position))
            .setOutCancel(false).show(childFragmentManager)

    }

    /**
     * A nested (not inner) class that keeps the fragment, id and row position as fields. Being
     * declared inside the fragment lets it reach the private viewModel and adapter.
     */
    class DeleteConfirmDialogListener(
        val fragment: MyInvitationFragment,
        val invitationId: String?,
        val position: Int
    ) : ViewConvertListener() {
        override fun convertView(
            holder: DialogViewHolder?,
            dialog: BaseDialog?
        ) {
            holder?.getView<TextView>(R.id.tvContent)?.text = "你确定要删除该请帖吗?"
            holder?.getView<TextView>(R.id.tvOk)
                ?.setText(UIString.getString(R.string.hs_order_ensure))
            holder?.getView<TextView>(R.id.tvCancel)
                ?.setText(UIString.getString(R.string.hs_cancel))
            // Confirm and cancel get separate listener objects that share the same dialog
            // reference for dismissal.
            holder?.setOnClickListener(R.id.tvOk, DeleteConfirmClickListener(this, dialog))
            holder?.setOnClickListener(R.id.tvCancel, DeleteCancelClickListener(dialog))
        }

        class DeleteCancelClickListener(private val dialog: BaseDialog?) :
            View.OnClickListener {
            override fun onClick(p0: View) {
                dialog?.dismiss()
            }
        }

        class DeleteConfirmClickListener(
            private val listener: DeleteConfirmDialogListener,
            private val dialog: BaseDialog?
        ) : View.OnClickListener {
            override fun onClick(p0: View) {
                // A null id is turned into a string by getStringNotNull. The adapter is read at
                // click time, so it is whatever instance the fragment holds then.
                listener.fragment.viewModel.deleteInvitation(
                    getStringNotNull(listener.invitationId),
                    listener.position,
                    listener.fragment.adapter
                )
                dialog?.dismiss()
            }
        }

    }

    /**
     * The single entry point for refetching; callers that want a fresh list set page to 1 first.
     */
    private fun reloadInvitations() {
        viewModel.fetchUserCover()
    }

    /**
     * Opens the phone-number entry dialog for gifting this invitation; outside taps do not close
     * it.
     */
    private fun showGivePhoneNumber(data: HsMyInvitatiesponse) {
        NiceDialog.newInstance()
            .setLayoutId(R.layout.dialog_give_phone_number)
            .setConvertListener(GivePhoneNumberDialogListener(this,data))
            .setOutCancel(false).show(childFragmentManager)

    }

    /**
     * Holds the invitation so the confirm handler can check for an existing recipient and pass it
     * on to the view model.
     */
    class GivePhoneNumberDialogListener(
        private val fragment: MyInvitationFragment,
        private val invitation: HsMyInvitatiesponse
    ) : ViewConvertListener() {


        override fun convertView(
            holder: DialogViewHolder?,
            dialog: BaseDialog?
        ) {
            holder?.getView<TextView>(R.id.tvOk)
                ?.setText(UIString.getString(R.string.hs_order_ensure))
            holder?.getView<TextView>(R.id.tvCancel)
                ?.setText(UIString.getString(R.string.hs_cancel))
            // The EditText is captured once and read when OK is pressed, so the handler sees the
            // final typed text.
            val etInputNumber = holder?.getView<EditText>(R.id.etInputNumber)
            holder?.setOnClickListener(
                R.id.tvOk, GivePhoneConfirmClickListener(
                    this,
                    etInputNumber,
                    dialog
                )
            )
            holder?.setOnClickListener(R.id.tvCancel, GivePhoneCancelClickListener(dialog))
        }

        /**
         * Validates the number, then either sends the gift at once or asks the user to confirm
         * replacing an earlier recipient.
         */
        class GivePhoneConfirmClickListener(
            private val listener: GivePhoneNumberDialogListener,
            private val etInputNumber: EditText?,
            private val dialog: BaseDialog?
        ) : View.OnClickListener {
            override fun onClick(p0: View) {
                // Accepts exactly 11 characters starting with "1". Any other input shows a toast
                // and keeps the dialog open for correction.
                if (etInputNumber?.text.toString().length == 11) {
                    if (etInputNumber?.text.toString().startsWith("1")) {
                        // With no existing phone, the gift is sent at once with tag "N". With an
                        // existing phone, the user confirms first, and
                        // HadGivenConfirmClickListener then sends with tag "Y".
                        if(listener.invitation.phone.isEmpty()){
                            listener.fragment.viewModel.sendInvitationGift(
                                invitation = listener.invitation,
                                phoneNumberStr = etInputNumber?.text.toString(), tag = "N"
                            )
                        }else{
                            // The stored number is shown as is and the new one through
                            // hidePhoneNumber, each followed by a newline in the message.
                            val contents = "每个电子请帖限赠予一人，此请帖已经赠予\n${listener.invitation.phone}，确认更换被赠予人为\n${hidePhoneNumber(etInputNumber?.text.toString())}吗？"
                            val spannableStringOne = SpannableString(contents)
                            // Offsets count from the fixed prefix: with an 11-character stored
                            // phone, this highlight covers index 19 up to 31.
                            spannableStringOne.setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                19,
                                20+listener.invitation.phone.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Continuing that example with an 11-digit input, this highlight runs
                            // from index 41 up to 53.
                            spannableStringOne.setSpan(
                                ForegroundColorSpan(UIString.getColor(R.color.hs_color_FFFC3455)),
                                20+listener.invitation.phone.length+10,
                                21+listener.invitation.phone.length+10+etInputNumber?.text.toString().length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Cancellable true gives the confirm and cancel pair, and its OK sends
                            // again with tag "Y" using this entered number.
                            listener.fragment.showIsShowHadGivenDialog(true, listener.invitation, spannableStringOne,etInputNumber?.text.toString())
                        }
                        // The entry dialog closes only after the input passes validation,
                        // whichever branch ran.
                        dialog?.dismiss()
                    } else {
                        ToastUtils.showToast("手机号格式不正确")
                    }
                } else {
                    ToastUtils.showToast("手机号格式不正确")

                }
            }
        }
        class GivePhoneCancelClickListener(private val dialog: BaseDialog?) :
            View.OnClickListener {
            override fun onClick(p0: View) {
                dialog?.dismiss()
            }
        }
    }
    /**
     * Shared by the gift-result messages (cancellable false, no invitation, empty phone) and the
     * replacement confirmation (cancellable true, with the invitation and number).
     */
    private fun showIsShowHadGivenDialog(cancleable:Boolean,invitation: HsMyInvitatiesponse?,contents: SpannableString,phone:String) {
        NiceDialog.newInstance()
            .setLayoutId(R.layout.dialog_give_show_had_given)
            .setConvertListener(HadGivenDialogListener(this, cancleable, invitation, phone, contents))
            .setOutCancel(false).show(childFragmentManager)

    }
    /**
     * cancellable picks between the two layouts and also decides what the cancel button does.
     */
    class HadGivenDialogListener(
        private val fragment: MyInvitationFragment,
        private val cancellable: Boolean,
        private val invitation: HsMyInvitatiesponse?,
        private val phoneNumber: String,
        val content: SpannableString
    ) : ViewConvertListener() {
        override fun convertView(
            holder: DialogViewHolder?,
            dialog: BaseDialog?
        ) {
            val tvOk = holder?.getView<TextView>(R.id.tvOk)
            val tvCancel = holder?.getView<TextView>(R.id.tvCancel)
            tvOk?.setText(UIString.getString(R.string.hs_order_ensure))
            val tvcentent = holder?.getView<TextView>(R.id.tvContent)
            // In non-cancellable mode the cancel button is relabelled as an acknowledgement.
            if(cancellable){
                tvCancel?.setText(UIString.getString(R.string.hs_cancel))
            }else{
                tvCancel?.text = "我知道了"
            }
            holder?.setOnClickListener(R.id.tvOk, HadGivenConfirmClickListener(this, dialog))
            holder?.setOnClickListener(R.id.tvCancel, HadGivenCancelClickListener(this, dialog))
            val viewTopLine = holder?.getView<View>(R.id.viewTopLine)
            val viewBootomLine = holder?.getView<View>(R.id.viewBootomLine)
            // Non-cancellable mode hides OK and the bottom line, leaving only the acknowledgement.
            // Cancellable mode shows both buttons and both lines.
            if(!cancellable){
                tvOk?.visibility = View.GONE
                viewTopLine?.visibility = View.VISIBLE
                viewBootomLine?.visibility = View.GONE
            }else{
                tvOk?.visibility = View.VISIBLE
                viewTopLine?.visibility = View.VISIBLE
                viewBootomLine?.visibility = View.VISIBLE
            }
            tvcentent?.text = content
        }

        class HadGivenConfirmClickListener(
            private val listener: HadGivenDialogListener,
            private val dialog: BaseDialog?
        ) : View.OnClickListener {
            override fun onClick(p0: View) {
                // Reachable only in cancellable mode, since OK is hidden otherwise; the invitation
                // passed in that mode is non-null.
                listener.fragment.viewModel.sendInvitationGift(
                    invitation = listener.invitation,
                    phoneNumberStr = listener.phoneNumber, tag = "Y"
                )
                dialog?.dismiss()
            }
        }
        class HadGivenCancelClickListener(
            private val listener: HadGivenDialogListener,
            private val dialog: BaseDialog?
        ) : View.OnClickListener {
            override fun onClick(p0: View) {
                // In result mode, acknowledging reloads the list from page 1. Cancelling a
                // replacement just closes the dialog.
                if(!listener.cancellable){
                    listener.fragment.viewModel.page = 1
                    listener.fragment.reloadInvitations()
                }
                dialog?.dismiss()
            }
        }
    }
    /**
     * Guidance dialog for a video invitation whose status sends the user elsewhere; the type comes
     * from platformType.
     */
    private fun showPlaformDialog(type:String) {
        NiceDialog.newInstance()
            .setLayoutId(R.layout.dialog_show_plaform_go)
            .setConvertListener(PlatformDialogListener(type))
            .setOutCancel(false).show(childFragmentManager)

    }
    class PlatformDialogListener(
        private val platform: String
    ) : ViewConvertListener() {

        override fun convertView(
            holder: DialogViewHolder?,
            dialog: BaseDialog?
        ) {
            val tvGoContent = holder?.getView<TextView>(R.id.tvGoContent)
            // Codes "1" to "3" get a pointer message; "0", "4" and anything else fall to the else
            // text.
            val contents = when(platform){
                "3"->"请前往微信小程序或IOS进行制作"
                "2"->"请前往微信小程序进行制作"
                "1"->"请前往IOS进行制作"
                else->"敬请期待"

            }
            // Each highlighted case builds its span string with fixed offsets into its own
            // message. "3" colours index 3 up to 8 and 9 up to 12, "2" colours 3 up to 8, and "1"
            // colours 3 up to 6. Editing a message means recounting its offsets.
            when(platform){
                "3"->{
                    if(tvGoContent!=null){
                        val spannableString = SpannableString(contents)
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                UIString.getColor(R.color.hs_color_FFFC3455)
                            ),
                            3,
                            8,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                UIString.getColor(R.color.hs_color_FFFC3455)
                            ),
                            9,
                            12,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tvGoContent?.text = spannableString
                    }
                }
                "2"->{
                    if(tvGoContent!=null){
                        val spannableString = SpannableString(contents)
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                UIString.getColor(R.color.hs_color_FFFC3455)
                            ),
                            3,
                            8,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tvGoContent?.text = spannableString
                    }
                }
                "1"->{
                    if(tvGoContent!=null){
                        val spannableString = SpannableString(contents)
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                UIString.getColor(R.color.hs_color_FFFC3455)
                            ),
                            3,
                            6,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tvGoContent?.text = spannableString
                    }
                }
                else->{
                    // Every other code gets plain text with no highlight.
                    tvGoContent?.text = contents
                }
            }
            // OK only closes the dialog; nothing else happens here.
            val tvok = holder?.getView<TextView>(R.id.tvOk)
            tvok?.setOnClickListener(PlatformDialogCloseClickListener(dialog))
        }
        class PlatformDialogCloseClickListener(
            private val dialog: BaseDialog?
        ) : View.OnClickListener {
            override fun onClick(p0: View) {
                dialog?.dismiss()
            }
        }
    }
}
