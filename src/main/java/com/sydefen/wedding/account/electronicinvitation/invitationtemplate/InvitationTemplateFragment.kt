/*
 * Shows electronic invitation templates as a horizontal tab strip above a vertical list, and keeps
 * the two in step by index. initViews builds both adapters over the ViewModel's tab and image
 * lists, then wires clicks, then starts observing. An event-bus message of "0" makes the ViewModel
 * reload the carousel, and each loadingState emission pushes the refreshed lists into the
 * adapters. Tapping a tab scrolls the list to the same index, and scrolling the list selects the
 * tab at its first visible position, so tab i is expected to match list item i.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.Imglist
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsInvitationBottomAdapter
import com.sydefen.wedding.adapter.HsInvitationTopAdapter
import com.sydefen.wedding.databinding.HsFragmentInvitationTemplateBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.getStringNotNull
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 电子请柬模板列表Fragment
 */
@AndroidEntryPoint
class InvitationTemplateFragment :
    Hilt_InvitationTemplateFragment<HsFragmentInvitationTemplateBinding>(R.layout.hs_fragment_invitation_template) {
    /**
     * Scoped to this fragment, so the event-bus reload and the loadingState observer act on the
     * same instance.
     */
    private val viewModel by viewModels<InvitationTemplateViewmodel>()

    //上方的适配器
    private var topAdapter: HsInvitationTopAdapter? = null
    private var bottomAdapter: HsInvitationBottomAdapter? = null

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Order matters: setupClickListeners reaches bottomAdapter through a safe call, so running it
     * before setupViews would attach no listener.
     */
    override fun initViews() {
        setupViews()
        setupClickListeners()
        observeData()
    }

    private fun setupViews() {
        setupAdapters()
    }

    private fun setupClickListeners() {
        bottomAdapter?.apply {
            addChildClickViewIds(R.id.llAllCheck)
            setOnItemChildClickListener { adapter, view, position ->
                try {
                    // A failed cast or a navigation error is caught below and only printed, so a
                    // bad tap does nothing.
                    val data: Imglist = adapter.getItem(position) as Imglist
                    when (view.id) {
                        R.id.llAllCheck -> {
                            findNavController().navigate(R.id.hsInvitationAllTemplateFragment, Bundle().apply {
                                // Sends the tapped item's title and type as string arguments to
                                // the all-templates screen.
                                putString("currenstyle", data.title.getStringNotNull(""))
                                putString("currentype", data.type.getStringNotNull(""))
                            })
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun observeData() {
        LiveEventBus.get<String>(EventKeys.ChannelKeys.invitationTemplateRefresh).observe(viewLifecycleOwner) {
            // Any other payload is ignored.
            if ("0" == it) {
                viewModel.getCarousel()
            }
        }
        // The emitted Boolean is not read; each emission replaces both adapters' contents with the
        // ViewModel's current lists.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (topAdapter == null || bottomAdapter == null) {
                setupAdapters()
            }
            topAdapter?.setList(viewModel.tabs)
            bottomAdapter?.setList(viewModel.images)
        }
    }

    private fun setupAdapters() {
        // Gets the ViewModel's own tab list, which the ViewModel clears and refills on each load.
        topAdapter = HsInvitationTopAdapter(R.layout.item_invation_top_title, viewModel.tabs)
        //上方头部适配数据源
        val rvTopView = binding.rvtemplateTopView
        layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvTopView.layoutManager = layoutManager
        rvTopView.adapter = topAdapter
        //下方列表适配器
        bottomAdapter = HsInvitationBottomAdapter({ currentStyle: String, type: String ->
            findNavController().navigate(
                R.id.hsEditInvitationTemplateFragment,
                Bundle().apply {
                    // The template id is appended as a query value, so a style of "12" gives a URL
                    // ending in "editPage_App.html?template_id=12".
                    putString(
                        "url",
                        AppUrls.getCardHost() + "pages/editPage_App/editPage_App.html?template_id=" + currentStyle
                    )
                    // The same style value is also passed separately as the invitation id.
                    putString(
                        "invitation_id",
                        currentStyle
                    )
                    putString("template_type", type)
                }
            )

        }, viewModel.images)
        val layoutManagerBottom =
            LinearLayoutManager(activity)
        binding.rvtemplateBottomView.apply {
            adapter = bottomAdapter
            layoutManager = layoutManagerBottom
        }
        //处理上方点击事件，跳转到下方对应的位置
        topAdapter?.setOnItemClickListener { _, _, position ->
            topAdapter?.selectPosition(position)
            // Offset 0 puts the item whose index matches the tapped tab at the top of the list.
            layoutManagerBottom.scrollToPositionWithOffset(position, 0)
        }
        //在滑动的时候，处理上方对应的移动
        binding.rvtemplateBottomView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //获取第一个可见的 item 位置
                val firstVisibleItemPosition: Int =
                    layoutManagerBottom.findFirstVisibleItemPosition()
                // The dy check skips callbacks without vertical movement, such as those after a
                // layout pass, so only real scrolls change the selected tab.
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION && dy != 0) {
                    binding.rvtemplateTopView.apply {
                        // Brings the tab at the same index as the first visible item into view.
                        scrollToPosition(firstVisibleItemPosition)
                    }
                    topAdapter?.selectPosition(firstVisibleItemPosition)
                }
            }
        })
    }
}
