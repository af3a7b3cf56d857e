/*
 * Edits an invitation's settings: background music, three on/off switches and deletion. initViews
 * sets the title, wires listeners and observers, then has the view model fetch the invitation
 * status using the "modelid" argument. The observed status fills the music name and switch states.
 * Each switch toggle sends an edit through editUserInvitation. A confirmed delete makes the
 * fragment pop two screens and broadcast over LiveEventBus.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.Invitation
import com.sydefen.core.entitiy.RefreshResponse
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.databinding.HsFragmentInvitationInfoEditBinding
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 请帖信息编辑页面
 */
class HsInvitationInfoEditFragment : Hilt_HsInvitationInfoEditFragment<HsFragmentInvitationInfoEditBinding>(
    R.layout.hs_fragment_invitation_info_edit) {

    companion object

    private val viewModel: HsFragmentInvitationInfoEditViewmodel by viewModels()

    /**
     * Stops a second refresh observer from being added if observeViewModel runs again. That
     * observer is tied to the fragment itself rather than to its view, so it would not be removed
     * when the view is.
     */
    private var refreshObserved = false
    
    private fun showDeleteConfirmDialog(invitationId: String) {
        NiceDialog.newInstance()
            .setLayoutId(R.layout.dialog_confirm_receipt)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    // This prompt asks whether the user is sure they want to delete the
                    // invitation.
                    holder?.getView<TextView>(R.id.tvContent)?.text = "你确定要删除该请帖吗?"
                    holder?.getView<TextView>(R.id.tvOk)?.text = UIString.getString(R.string.hs_order_ensure)
                    holder?.getView<TextView>(R.id.tvCancel)?.text = UIString.getString(R.string.hs_cancel)
                    holder?.setOnClickListener(R.id.tvOk) {
                        // Deletion runs before the dialog closes. The screen reacts only when
                        // getDeleteCompleted emits, which is observed in observeViewModel.
                        viewModel.deleteAllInvitations(invitationId)
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tvCancel) {
                        dialog?.dismiss()
                    }
                }
            })
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    private fun loadInvitationId() {
        // A missing "modelid" argument becomes an empty string, so the fetch still runs, with an
        // empty id.
        viewModel.fetchInvitationStatus(getStringNotNull(arguments?.getString("modelid"), ""))
    }

    /**
     * The status and delete observers are registered before loadInvitationId starts the fetch.
     */
    override fun initViews() {
        setToolbarTitle()
        setupListeners()
        observeViewModel()
        loadInvitationId()
    }

    private fun setToolbarTitle() {
        binding.toolbarTitle.text = "请帖信息"
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // A single handler serves all three views and branches on the id of the clicked view.
        clickNoRepeatAll(binding.llBasicInfo, binding.llmusicchange, binding.tvDeleteInvitation) {
            when (it.id) {
                R.id.llmusicchange -> {
                    findNavController().navigate(R.id.hsWeedingChangeMusicFragment, Bundle().apply {
                        putString("invitation_id", getStringNotNull(arguments?.getString("modelid"), ""))
                        // Music id and URL are passed only once the status has loaded. Before
                        // that, the music screen receives only "invitation_id".
                        if (viewModel.getInvitationStatus().value != null) {
                            putString("musicid", getStringNotNull(viewModel.getInvitationStatus().value!!.music_id, ""))
                            putString("musicurl", getStringNotNull(viewModel.getInvitationStatus().value!!.music, ""))
                        }
                    })
                }

                R.id.tvDeleteInvitation -> {
                    showDeleteConfirmDialog(getStringNotNull(arguments?.getString("modelid"), ""))
                }
                R.id.llBasicInfo -> {
                    findNavController().navigate(R.id.hsInvitationInfoFragment, Bundle().apply {
                        putSerializable("detailinfo", arguments?.getSerializable("detailinfo") as Invitation)
                        // This reads the "invitation_id" argument, which is separate from
                        // "modelid". "EDIT" tells the target screen where it was opened from.
                        putString("invitationId", getStringNotNull(arguments?.getString("invitation_id"), ""))
                        putString("model_Id",getStringNotNull(arguments?.getString("modelid"), ""))
                        putString("invitationfrom", "EDIT")
                    })
                }
            }


        }

      binding.btnBarrage.setOnCheckedChangeCustomListener { _, isChecked ->
          Logger.log("=====弹幕留言===========")

          // Each switch sends an edit only when "modelid" is non-empty. Otherwise the new checked
          // state is not sent to the view model.
          if (!isEmpty(getStringNotNull(arguments?.getString("modelid"), ""))){
              // The barrage switch passes code "0" with its state as a positional argument. The ad
              // switch uses "2" with adFlag, and the page switch uses "1" with pageFlag. Each also
              // passes its own button.
              viewModel.editUserInvitation("0",getStringNotNull(arguments?.getString("modelid"), ""),isChecked,button = binding.btnBarrage)
          }
        }


        binding.btnShowAd.setOnCheckedChangeCustomListener { _, isChecked ->
            if (!isEmpty(getStringNotNull(arguments?.getString("modelid"), ""))){
                viewModel.editUserInvitation("2",getStringNotNull(arguments?.getString("modelid"), ""),adFlag = isChecked,button = binding.btnShowAd)
            }
        }


        binding.btnPage.setOnCheckedChangeCustomListener { _, isChecked ->

            if (!isEmpty(getStringNotNull(arguments?.getString("modelid"), ""))){
                viewModel.editUserInvitation("1",getStringNotNull(arguments?.getString("modelid"), ""),pageFlag = isChecked,button = binding.btnPage)
            }

        }


    }


    private fun observeViewModel() {
        viewModel.getInvitationStatus().observe(viewLifecycleOwner) { invitation ->
            binding.tvBgMusic.text = getStringNotNull(invitation.music_name, "")

            // Only the exact string "1" checks the switch. A null status becomes "" and unchecks
            // it, as does any other value.
            if ("1" == getStringNotNull(invitation.status, "")) {
                binding.btnBarrage.setChecked(true, false)
            } else {
                binding.btnBarrage.setChecked(false, false)
            }

            if ("1" == getStringNotNull(invitation.show_ad, "")) {
                binding.btnShowAd.setChecked(true, false)
            } else {
                binding.btnShowAd.setChecked(false, false)
            }
            // When template_type is "2", the page row is hidden and btnPage keeps whatever state
            // it had. Any other value, including null, shows the row and sets its state from
            // is_page.
            if ("2" == getStringNotNull(invitation.template_type, "")){
                binding.llVisPage.visibility = View.GONE
            } else{
                binding.llVisPage.visibility = View.VISIBLE
                if ("1" == getStringNotNull(invitation.is_page, "")) {
                    binding.btnPage.setChecked(true, false)
                } else {
                    binding.btnPage.setChecked(false, false)
                }
            }


        }
        // Every emission is handled the same way, whatever its value.
        viewModel.getDeleteCompleted().observe(viewLifecycleOwner) { success ->
            findNavController().popBackStack()
            // Two pops leave both this screen and the one beneath it. Then "1" is posted on the
            // invitation-deleted channel for listeners elsewhere.
            findNavController().popBackStack()
            LiveEventBus.get(EventKeys.ChannelKeys.invitationDeletedKey(), String::class.java).post("1")
        }

        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) {
            showLoadingDialog()
        }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
        }

        if (!refreshObserved) {
            refreshObserved = true
            // This observer is bound to the fragment's lifecycle, not viewLifecycleOwner. Any
            // emission posts a RefreshResponse("changePage", "") on the refresh channel.
            viewModel.getRefreshRequired().observe(this) { shouldRefresh ->
                LiveEventBus.get(EventKeys.ChannelKeys.refreshKey(), RefreshResponse::class.java).post(RefreshResponse("changePage", ""))
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // "playMusic" is posted on the music control channel with a 600 delay each time the
        // fragment is destroyed, including after a deletion.
        LiveEventBus.get(EventKeys.ChannelKeys.musicControlKey(), String::class.java).postDelay("playMusic", 600)
    }
}
