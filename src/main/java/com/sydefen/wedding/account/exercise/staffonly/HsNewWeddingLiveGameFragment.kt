/*
 * Lets staff enter a bridegroom name, a bride name and a phone number, then submit them to create
 * a wedding and react to the result from the view model. initViews wires everything once. The
 * submit tap validates the three fields and calls plannerCreatedWedding, loading events from the
 * view model show and hide a dialog, and resultLiveData drives the outcome. A "0" result
 * broadcasts the wedding-created event and leaves the screen. A "1" result shows the server
 * message in a dialog whose OK button validates again and resubmits with the confirm flag set.
 */
package com.sydefen.wedding.account.exercise.staffonly

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsFragmentAddNewWeddingLiveGameBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.spanner.Spanner
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsNewWeddingLiveGameFragment : Hilt_HsNewWeddingLiveGameFragment<HsFragmentAddNewWeddingLiveGameBinding>(R.layout.hs_fragment_add_new_wedding_live_game) {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes along with the
     * message it holds.
     */
    private val viewModel: HsNewWeddingLiveGameViewModel by viewModels()

    override fun initViews() {
        setupViews()
        bindListeners()
        observeWeddingResult()
    }

    private fun bindListeners(){
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.tvCancelWeddingSessions.setOnClickListener {
            // The screen is left only when isFastClick(800) reports false, so a quick second tap
            // does not pop the back stack twice.
            if (!ClickThrottle.isFastClick(800)){
                findNavController().popBackStack()
            }
        }

        binding.tvWeddingSessions.setOnClickListener {
            if (ClickThrottle.isFastClick(800)){
                return@setOnClickListener
            }
            // Checks run in order and stop at the first failure, so each tap shows at most one
            // toast. The text is not trimmed, so a name made only of spaces passes.
            if (TextUtils.isEmpty(binding.etBridegroomName.text.toString())){
                ToastUtils.show(getString(R.string.hs_bridegroom_name_not_null))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etBrideName.text.toString())){
                ToastUtils.show(getString(R.string.hs_bride_name_not_null))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etPhoneNumber.text.toString())){
                ToastUtils.show(getString(R.string.hs_phone_number_not_null))
                return@setOnClickListener
            }
            // A phone number passes only if it starts with "1" and has exactly 11 characters, e.g.
            // "1" followed by ten digits. A 10-character entry or one starting with "2" fails.
            // Other characters are not checked.
            if (!binding.etPhoneNumber.text.toString().startsWith("1") || binding.etPhoneNumber.text.toString().length!=11){
                ToastUtils.show(getString(R.string.hs_input_error_need_inputagain))
                return@setOnClickListener
            }
            // Sent without the confirm flag, so the request carries no confirm value. A 520 reply
            // comes back as result "1" and opens the confirmation dialog.
            viewModel.plannerCreatedWedding(binding.etBridegroomName.text.toString(),binding.etBrideName.text.toString(),
                binding.etPhoneNumber.text.toString())
        }
        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when
        // the view is destroyed.
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner, Observer<String> {
            showLoadingDialog()
        })
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner, Observer<Void> {
            dismissLoadingDialog()
        })
    }

    private fun observeWeddingResult(){
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            //0表示成功 创建婚礼
            if ("0"==it){
                // Posts an empty string on the wedding-created key. The payload carries no data,
                // only the signal to any observer of that key. The fragment then leaves the
                // screen.
                LiveEventBus.get(EventKeys.weddingCreatedKey(),String::class.java).post("")
                findNavController().popBackStack()
            }else if ("1"==it && !TextUtils.isEmpty(viewModel.message)){
                showDelectBless(viewModel.message,true)
            }
        })
    }

    private fun setupViews() {
        binding.toolbarTitle.text = getString(R.string.hs_add_new)
        binding.tvTip.text = Spanner.from(getString(R.string.hs_create_wedding_tip)).all(getString(R.string.hs_mypager_wedding_game)).textColorRes(R.color.hs_color_4FA0F1)
    }

    /**
     * Builds the follow-up dialog. content fills tvContent. OK either just closes (isConfirm
     * false) or repeats the submit button's validation and resubmits with confirm set. Cancel only
     * closes. setOutCancel(false) stops outside taps from dismissing it. Here it is only ever
     * called with isConfirm true.
     */
    private fun showDelectBless(content:String,isConfirm:Boolean){
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_common_show_new_wedding_live)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    holder?.run {
                        (holder.getView(R.id.tvContent) as TextView?)?.text = content
                    }
                    holder?.run {
                        setOnClickListener(R.id.tvOk, View.OnClickListener { view ->
                            dialog?.dismiss()
                            if (!isConfirm){
                                dialog?.dismiss()
                            }else{
                                if (ClickThrottle.isFastClick(800)){
                                    return@OnClickListener
                                }
                                // The fields are read again when OK is tapped, so the request uses
                                // whatever the EditTexts hold at that moment.
                                if (TextUtils.isEmpty(binding.etBridegroomName.text.toString())){
                                    ToastUtils.show(getString(R.string.hs_bridegroom_name_not_null))
                                    return@OnClickListener
                                }
                                if (TextUtils.isEmpty(binding.etBrideName.text.toString())){
                                    ToastUtils.show(getString(R.string.hs_bride_name_not_null))
                                    return@OnClickListener
                                }
                                if (TextUtils.isEmpty(binding.etPhoneNumber.text.toString())){
                                    ToastUtils.show(getString(R.string.hs_phone_number_not_null))
                                    return@OnClickListener
                                }
                                if (!binding.etPhoneNumber.text.toString().startsWith("1") || binding.etPhoneNumber.text.toString().length!=11){
                                    ToastUtils.show(getString(R.string.hs_input_error_need_inputagain))
                                    return@OnClickListener
                                }
                                // The trailing true makes the view model set confirm to "1" in the
                                // request.
                                viewModel.plannerCreatedWedding(binding.etBridegroomName.text.toString(),binding.etBrideName.text.toString(),
                                    binding.etPhoneNumber.text.toString(),true)
                            }
                        })
                    }
                    holder?.run {
                        setOnClickListener(R.id.tvCancel, View.OnClickListener { view ->
                            dialog?.dismiss()
                        })
                    }
                }
            })
            .setOutCancel(false)
            .show(childFragmentManager)
    }
}
