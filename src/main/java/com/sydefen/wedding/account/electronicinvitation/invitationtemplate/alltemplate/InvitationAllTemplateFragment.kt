/*
 * Shows a two-column grid of invitation templates of one type and opens the template editor for
 * the tapped item. initViews reads the arguments, which also builds the list, then attaches the
 * listeners, observes the view model's loading state and requests the templates. Each
 * loading-state change replaces the adapter's items with viewModel.details.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.alltemplate

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.Detail
import com.sydefen.core.util.DensityUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.electronicinvitation.invitationtemplate.InvitationTemplateViewmodel
import com.sydefen.wedding.adapter.HsInviationHotSingleShowAdapter
import com.sydefen.wedding.databinding.HsFragmentInvitationAllTemplateBinding
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.view.decoration.DefaultDecoration
import com.sydefen.wedding.view.decoration.DividerOrientation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitationAllTemplateFragment :
    Hilt_InvitationAllTemplateFragment<HsFragmentInvitationAllTemplateBinding>(R.layout.hs_fragment_invitation_all_template) {
    /**
     * Filled from the "currentype" argument in readArguments and read by loadTemplates, so it must
     * be set before loading starts.
     */
    private var templateType = ""
    private val viewModel by viewModels<InvitationTemplateViewmodel>()
    /**
     * Null until setUpRecyclerView runs; bindListeners uses a safe call, so the click listener is
     * only attached if the list was built first.
     */
    private var adapter: HsInviationHotSingleShowAdapter? = null
    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The template id goes both into the editor URL's template_id query and into the
        // invitation_id argument. A failed cast or navigation is caught and printed, so the tap
        // does nothing instead of crashing.
        adapter?.setOnItemClickListener(OnItemClickListener { baseQuickAdapter, _, position ->
            try {
                val currentTemplateDetail = baseQuickAdapter.getItem(position) as Detail
                findNavController().navigate(R.id.hsEditInvitationTemplateFragment, Bundle().apply {
                    putString(
                        "url",
                        AppUrls.getCardHost() + "pages/editPage_App/editPage_App.html?" + "template_id=" + getStringNotNull(currentTemplateDetail.id, "")
                    )
                    putString("invitation_id", getStringNotNull(currentTemplateDetail.id, ""))
                    putString("template_type", getStringNotNull(currentTemplateDetail.template_type, ""))
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

    }

    private fun observeTemplates() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The list may not be set up yet when data arrives
            if (adapter == null) {
                setUpRecyclerView()
            }
            // Runs on every loading-state change, whatever its value, replacing the whole list
            // with the view model's current details.
            adapter?.setList(viewModel.details)
        }
    }

    private fun setUpRecyclerView() {
        // Two items per row, separated by 12dp grid dividers.
        binding.rvInvitationRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        with(requireContext()) {
            binding.rvInvitationRecyclerView.addItemDecoration(DefaultDecoration(this).apply {
                setColor(UIString.getColor(R.color.hs_color_F6F6F6))
                setDivider(DensityUtils.dpToPx(this@InvitationAllTemplateFragment.context, 12f))
                setIncludeVisible(false)
                setOrientation(DividerOrientation.GRID)
            })
        }
        adapter = HsInviationHotSingleShowAdapter()
        binding.rvInvitationRecyclerView.adapter = adapter
    }


    private fun readArguments() {
        binding.toolbarTitle.text = getStringNotNull(arguments?.getString("currenstyle"), "")
        // If the argument is absent, an empty type is passed to getTypeTemplate.
        templateType = getStringNotNull(arguments?.getString("currentype"), "")
        setUpRecyclerView()
    }

    private fun loadTemplates() {
        viewModel.getTypeTemplate(templateType)
    }

    override fun initViews() {
        // Order matters: readArguments sets templateType and creates the adapter before
        // bindListeners and loadTemplates use them.
        readArguments()
        bindListeners()
        observeTemplates()
        loadTemplates()
    }

    companion object

}
