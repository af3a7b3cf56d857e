/*
 * Shows the user's collected invitation templates in a two-column grid and opens the template
 * editor when one is tapped. initViews builds the toolbar and grid, attaches the click handler,
 * subscribes to the view model and then requests the collection. Each loadingState change refills
 * the adapter from the view model's collects list. A String event on EventKeys.eventChannel
 * requests the data again.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.invitationcollect

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.AddCollectResponse
import com.sydefen.core.util.DensityUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.InvitationTemplateViewmodel
import com.sydefen.wedding.adapter.HsInviationCollectShowAdapter
import com.sydefen.wedding.databinding.HsFragmentMyInvitationCollectDetailBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.view.decoration.DefaultDecoration
import com.sydefen.wedding.view.decoration.DividerOrientation
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的邀请函收藏页面
 */
@AndroidEntryPoint
class HsInvitationCollectFragment :
    Hilt_HsInvitationCollectFragment<HsFragmentMyInvitationCollectDetailBinding>(
        R.layout.hs_fragment_my_invitation_collect_detail
    ) {

    /**
     * Created by setupRecyclerView and shared by the click setup and the observer; null until the
     * grid is built.
     */
    private var collectAdapter: HsInviationCollectShowAdapter? = null

    /**
     * Scoped to this fragment, so its loaded data is not shared with other screens.
     */
    private val viewModel: InvitationTemplateViewmodel by viewModels()


    override fun initViews() {
        // Must run before setupListeners: it builds collectAdapter, and the listener is attached
        // through a null-safe call that would silently do nothing otherwise.
        setupToolbar()
        setupListeners()
        observeViewModel()
        loadCollectionData()
    }

    private fun loadCollectionData() {
        viewModel.getUserInvitationCollect()
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        collectAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                // A failed cast or a navigation error lands in the catch below, so the tap is just
                // ignored.
                val data = adapter.getItem(position) as AddCollectResponse
                findNavController().navigate(
                    R.id.hsEditInvitationTemplateFragment,
                    Bundle().apply {
                        // The item id goes both into the editor page query and into
                        // "invitation_id"; for id 42 the URL ends in
                        // "editPage_App.html?template_id=42".
                        putString(
                            "url",
                            "${AppUrls.getCardHost()}pages/editPage_App/editPage_App.html?template_id=${
                                data.id.getStringNotNull("")
                            }"
                        )
                        putString("invitation_id", data.id.getStringNotNull(""))
                        putString("template_type", data.template_type.getStringNotNull(""))
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.run {

            loadingState.observe(viewLifecycleOwner) {

                // Builds the grid here only if initViews has not already done so.
                if (collectAdapter == null) setupRecyclerView()

                // The empty view is chosen from the view model's details list, while the rows
                // below come from collects.
                if (details.size == 0)
                    collectAdapter?.setEmptyView(createEmptyView())

                collectAdapter?.setList(collects)


            }

        }

        //收到事件后重新加载数据
        LiveEventBus.get(EventKeys.eventChannel, String::class.java)
            .observe(viewLifecycleOwner) {
                loadCollectionData()
            }

    }

    private fun setupToolbar() {
        binding.toolbarTitle.text = "我的收藏"
        setupRecyclerView()

    }


    private fun setupRecyclerView() {
        binding.rvInvitationRecyclerView.run {
            // Two columns, with 12dp gaps drawn in the F6F6F6 colour between cells.
            layoutManager = GridLayoutManager(activity, 2)
            binding.rvInvitationRecyclerView.addItemDecoration(
                DefaultDecoration(requireContext()).apply {
                    setColor(UIString.getColor(R.color.hs_color_F6F6F6))
                    setDivider(
                        DensityUtils.dp2px(this@HsInvitationCollectFragment.context, 12f)
                    )
                    setIncludeVisible(false)
                    setOrientation(DividerOrientation.GRID)
                }
            )
            collectAdapter = HsInviationCollectShowAdapter()
            adapter = collectAdapter
        }

    }

    private fun createEmptyView(): View {
        // Inflated with the RecyclerView as parent for layout params but not attached, since the
        // adapter places it.
        val emptyView: View = layoutInflater.inflate(
            R.layout.hs_buy_empty_view,
            binding.rvInvitationRecyclerView,
            false
        )
        emptyView?.findViewById<ImageView>(R.id.ivImage)?.setImageResource(R.mipmap.hs_icon_no_data_goods)
        emptyView?.findViewById<TextView>(R.id.tvtitleTip)?.text = "当前收藏空空如也~"
        emptyView?.findViewById<TextView>(R.id.tvtitleTipContent)?.text = "快去收藏请帖吧~"
        // The "go collect" action is hidden on this screen.
        emptyView?.findViewById<TextView>(R.id.tvGoCollect)?.visibility = View.GONE
        return emptyView
    }

}
