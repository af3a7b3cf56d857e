/*
 * Shows one tab of guest replies, either blessing entries or dinner replies, chosen by the
 * "currentpostion" argument. initViews reads the arguments, creates the matching adapter, wires
 * pull-to-refresh, load-more and delete clicks, and then subscribes to view model and event-bus
 * signals. Every reload goes through loadData, which asks GuestReplyViewmodel for the current tab
 * type and selected guest. Results come back through blessingLoaded and fill whichever adapter
 * exists. Deleting a blessing passes through a confirmation dialog, and the view model's
 * deleteSucceeded signal then reloads from page 1.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.GetUserSelectBlessingInfo
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsGuestBlessingAdapter
import com.sydefen.wedding.adapter.HsInvitationToDinnerAdapter
import com.sydefen.wedding.databinding.HsFragmentMyGuestReplyDetailBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsGuestReplyDetailFragment : Hilt_HsGuestReplyDetailFragment<HsFragmentMyGuestReplyDetailBinding>(R.layout.hs_fragment_my_guest_reply_detail) {

    private val viewModel: GuestReplyViewmodel by viewModels()
    private var blessingAdapter: HsGuestBlessingAdapter? = null
    private var invitationAdapter: HsInvitationToDinnerAdapter? = null
    /**
     * Tab type read from arguments: "1" builds the blessing list, "2" the dinner list, and any
     * other value leaves the list without an adapter. It is also passed to the view model as the
     * query type.
     */
    private var position = ""
    /**
     * Compared against refreshKey broadcasts so that only the matching tab reloads.
     */
    private var relPosition = ""
    /**
     * Stays empty until a guestIdKey event arrives; every later load filters by it.
     */
    private var selectedGuestId= ""
    companion object {
        /**
         * The keys written here must match the spellings read in readArguments exactly, or both
         * values fall back to empty.
         */
        fun newInstance(currentState: String,currentRelState:String): HsGuestReplyDetailFragment {
            val args = Bundle()
            args.putString("currentpostion", currentState)
            args.putString("currentrelpostion", currentRelState)
            val fragment = HsGuestReplyDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The order matters: position must be read before an adapter is chosen, and the adapter must
     * exist before setupListeners attaches the delete click to it.
     */
    override fun initViews() {
        readArguments()
        setupAdapters()
        setupListeners()
        observeLiveData()
    }

    private fun setupAdapters() {
        binding.rvReplyRecyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            // The early return for unknown types skips setAdapter, so both adapter fields stay
            // null.
            val adapter = when (position) {
                "1" -> {
                    HsGuestBlessingAdapter().also { this@HsGuestReplyDetailFragment.blessingAdapter = it }
                }
                "2" -> {
                    HsInvitationToDinnerAdapter().also { this@HsGuestReplyDetailFragment.invitationAdapter = it }
                }
                else -> return
            }
            setAdapter(adapter)
        }
    }

    private fun setupListeners() {
        binding.smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) = loadData()
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh restarts paging at 1, while load-more calls loadData without
                    // touching the page.
                    viewModel.page = 1
                    loadData()
                }
            })
        }

        // Runs only if setupAdapters created the blessing adapter, so the dinner tab gets no
        // delete handling.
        blessingAdapter?.addChildClickViewIds(R.id.flDelete)
        blessingAdapter?.setOnItemChildClickListener { adapter, view, position ->
            try {
                val blessingInfo = adapter.getItem(position) as GetUserSelectBlessingInfo
                if (view.id == R.id.flDelete) showDeleteDialog(blessingInfo.id.getStringNotNull(""))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    private fun observeLiveData() {
        LiveEventBus.get<String>(EventKeys.ChannelKeys.refreshKey).observe(viewLifecycleOwner) {
            // For example, with relPosition "2", a broadcast of "1" is ignored and "2" reloads
            // page 1.
            if (it == relPosition.getStringNotNull("")) {
                viewModel.page = 1
                loadData()
            }
        }
        viewModel.blessingLoaded.observe(viewLifecycleOwner) { success ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            if (success) {
                // Retries adapter creation if none exists. For an unknown position it still
                // returns without one, and the list stays blank.
                if (blessingAdapter == null && invitationAdapter == null) setupAdapters()
                when (position) {
                    "1" -> {
                        blessingAdapter?.setList(viewModel.blessingInfos)
                        // An empty result shows the placeholder view. A non-empty result relies on
                        // setList replacing the list contents.
                        if (viewModel.blessingInfos.size == 0) blessingAdapter?.setEmptyView(createEmptyView())
                    }
                    "2" -> {
                        invitationAdapter?.setList(viewModel.blessingInfos)
                        if (viewModel.blessingInfos.size == 0) invitationAdapter?.setEmptyView(createEmptyView())
                    }
                }
            }
        }
        LiveEventBus.get<String>(EventKeys.ChannelKeys.guestIdKey).observe(viewLifecycleOwner) {
            selectedGuestId = it
            viewModel.page = 1
            loadData()
        }
        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner){
            showLoadingDialog()
        }
        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner){
            dismissLoadingDialog()
        }
        viewModel.deleteSucceeded.observe(viewLifecycleOwner){
            viewModel.page = 1
            loadData()
        }
    }

    private fun readArguments() {
        arguments.run {
            // A missing Bundle or key yields "" through the fallback, which selects no adapter.
            position = this?.getString("currentpostion").getStringNotNull("")
            relPosition = this?.getString("currentrelpostion").getStringNotNull("")
        }
    }

    /**
     * The view is inflated against the refresh layout for layout params but not attached to it,
     * leaving the adapter to place it as the empty view.
     */
    private fun createEmptyView() = layoutInflater.inflate(
        R.layout.error_view_guest_reply,
        binding.smartRefreshLayout,
        false
    ).also { view ->
        val emptyImage = view.findViewById<ImageView>(R.id.ivImage)
        val tvTips = view.findViewById<TextView>(R.id.tv_tip)?.apply { visibility = View.VISIBLE }
        emptyImage.setImageResource(R.mipmap.hs_icon_coupon_empty_data)
        tvTips?.text = "这里还什么也没有呢~"
    }

    private fun loadData() {
        // Uses the view model's current page, so callers reset page to 1 first when they want a
        // fresh list.
        viewModel.getUserSelectBlessing(position, selectedGuestId)
    }

    /**
     * @param blessingId 祝福记录id
     */
    private fun showDeleteDialog(blessingId: String) {
        // Entries without an id never open the dialog.
        if (blessingId.isEmpty()) return
        val dialog: BaseDialog?
        dialog = NiceDialog.init().setLayoutId(R.layout.dialog_confirm_receipt)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    val contentView: TextView? = holder?.getView<TextView>(R.id.tvContent)
                    val tvCancel: TextView? = holder?.getView<TextView>(R.id.tvCancel)
                    tvCancel?.text = UIString.getString(R.string.hs_cancel)

                    contentView?.text = "你确定要删除该宾客祝福吗？"
                    holder?.getView<TextView>(R.id.tvOk)?.text = UIString.getString(R.string.hs_order_ensure)
                    holder?.setOnClickListener(
                        R.id.tvOk
                    ) { _: View? ->
                        viewModel.delBlessing(blessingId)
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tvCancel) { _: View? -> dialog?.dismiss() }
                }
            })
            .setOutCancel(false)
        // Attached through childFragmentManager, so the dialog is tied to this fragment.
        dialog.show(childFragmentManager)
    }


}
