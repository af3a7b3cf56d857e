/*
 * Runs the invite-new-users page. initViews wires the back button, two reward lists, four text
 * fields and two dialogs to the view model, then starts four loads whose results arrive through
 * LiveData. The adapters show the view model's own lists, which the observers refill. The invite
 * button opens the code dialog only after the view model reports the code as loaded.
 */
package com.sydefen.wedding.invitation

import android.view.Gravity
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsInvitationFragmentBinding
import com.sydefen.wedding.invitation.adapter.HsFrshelInvitationRewardAdapter
import com.sydefen.wedding.invitation.adapter.HsInvitationRewardAdapter
import com.sydefen.wedding.utils.HsCoilUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 邀请新人
 */
@AndroidEntryPoint
class HsFreshInvitationFragment :
    Hilt_HsFreshInvitationFragment<HsInvitationFragmentBinding>(R.layout.hs_invitation_fragment) {

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps its lists and loaded flag.
     */
    private val viewModel: HsInvitationViewModel by viewModels()

    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            // Back leaves the page by popping the navigation stack rather than finishing the
            // activity.
            findNavController().popBackStack()
        }

        // Both adapters hold the view model's lists, so each response refills them in place.
        val couponAdapter = HsFrshelInvitationRewardAdapter(R.layout.hs_adapter_item_invitation_reward, viewModel.coupons)
        binding.rvCoupon.layoutManager = LinearLayoutManager(activity)
        binding.rvCoupon.adapter = couponAdapter
        val rewardAdapter = HsInvitationRewardAdapter(viewModel.gralList)
        binding.rvReward.layoutManager = LinearLayoutManager(activity)
        binding.rvReward.adapter = rewardAdapter

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view registers fresh ones with fresh adapters.
        viewModel.couponsLiveData.observe(viewLifecycleOwner) {
            viewModel.coupons.clear()
            // A null emission empties the list instead of failing.
            viewModel.coupons.addAll(it ?: emptyList())
            // A full refresh, since the whole list was replaced.
            couponAdapter.notifyDataSetChanged()
        }
        viewModel.gralListLiveData.observe(viewLifecycleOwner) {
            viewModel.gralList.clear()
            viewModel.gralList.addAll(it ?: emptyList())
            rewardAdapter.notifyDataSetChanged()
        }
        // Each text observer writes the emitted value straight into its view.
        viewModel.friendCountLiveData.observe(viewLifecycleOwner) { binding.tvFriendCount.text = it }
        viewModel.friendInvitationLiveData.observe(viewLifecycleOwner) { binding.tvFriendInvitation.text = it }
        viewModel.rewardLiveData.observe(viewLifecycleOwner) { binding.tvReward.text = it }
        viewModel.integralNameLiveData.observe(viewLifecycleOwner) { binding.tvIntegralName.text = it }

        binding.tvRule.setOnClickListener { showRuleDialog() }
        binding.tvInvite.setOnClickListener {
            // Returns early when isFastClick(600) is true, dropping quick repeat taps.
            if (ClickThrottle.isFastClick(600)) return@setOnClickListener
            // The invitation code shows only once it has loaded.
            if (viewModel.qrcodeLoaded) {
                showQrcodeDialog()
            } else {
                // Starts another load so that a later tap can succeed, and tells the user to
                // retry.
                viewModel.loadInvitationQrcode()
                ToastUtils.show("邀请码加载中，请稍后再试")
            }
        }

        // The four loads start after the observers are in place; their results come back only
        // through the LiveData observed above.
        viewModel.loadUserIntegral()
        viewModel.loadWelfareal()
        viewModel.loadInvitationQrcode()
        viewModel.loadInvitationUserList()
    }

    private fun showRuleDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.hs_invitation_activity_rule)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    // Tapping tv_i_know_rule dismisses the dialog; a null holder binds nothing.
                    holder?.setOnClickListener(R.id.tv_i_know_rule) { dialog?.dismiss() }
                }
            })
            .setGravity(Gravity.CENTER)
            .setAnimStyle(R.style.EnterExitAnimation)
            .setOutCancel(true)
            .show(childFragmentManager)
    }

    private fun showQrcodeDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.hs_invitation_qr_url)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    val ivQrcode = holder?.getView<ImageView>(R.id.ivQrcode)
                    // Reads qrcodeUrl when the dialog view is built, so it shows the url loaded by
                    // then; a missing ImageView skips the load.
                    ivQrcode?.let { HsCoilUtils.loadNormalImg(it, viewModel.qrcodeUrl) }
                    holder?.setOnClickListener(R.id.ivClose) { dialog?.dismiss() }
                }
            })
            .setGravity(Gravity.CENTER)
            .setAnimStyle(R.style.EnterExitAnimation)
            .setOutCancel(true)
            .show(childFragmentManager)
    }
}
