/*
 * Shows a searchable, paged list of marriage registry offices for a chosen region, and reacts to
 * phone and navigation messages posted on an event bus. In initViews, the search field, the area
 * picker and the pull-to-refresh layout each set viewModel.page and then call
 * viewModel.loadMarriageList. Results arrive through marriageList, which replaces
 * viewModel.marriageItems on page 1 and appends to it on later pages. loading2 then shows or hides
 * the list, notifies the adapter and ends any refresh or load-more. The picker dialog sets
 * cityIndex and posts registryName, and the observer for registryName reloads from page one.
 */
package com.sydefen.wedding.account.marriagetool.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.MarriageMessage
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingRegistrationViewModel
import com.sydefen.wedding.adapter.HsWeddingRegistrationWAdapter
import com.sydefen.wedding.databinding.HsWeddingRegistrationFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.utils.callPhoneDialog
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.hideSoft
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingRegistrationFragment : Hilt_HsWeddingRegistrationFragment<HsWeddingRegistrationFragmentBinding>(R.layout.hs_wedding_registration_fragment) {

    /**
     * Holds the paging and filter state (page, registry, cityIndex) that every handler in this
     * fragment reads and changes.
     */
    private val viewModel : HsWeddingRegistrationViewModel by viewModels()

    /**
     * Assigned in initViews before any listener that uses it is registered.
     */
    private lateinit var weddingRegistrationAdapter: HsWeddingRegistrationWAdapter


    /**
     * The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. Type
     * "phone" opens a call dialog for the registry's phone number, "navigation" opens the map
     * screen, and any other type is ignored.
     */
    private fun observeMessages(){
        LiveEventBus.get(EventKeys.ChannelKeys.getMarriageMessageKey(), MarriageMessage::class.java)
            .observe(viewLifecycleOwner, Observer{
                if (it.type == "phone"){
                    callPhoneDialog(activity,childFragmentManager, it.marriageListData.registry_phone)
                }else if(it.type == "navigation"){
                    // later puts overwrite the earlier "address" and "city" values
                    findNavController().navigate(R.id.hsMapFragment,Bundle().apply {
                        putString("address", it.marriageListData.registry_address)
                        putString("city", viewModel.registryNames[viewModel.cityIndex])
                        putString("address", getStringNotNull(it.marriageListData.registry_name,""))
                        putString("detailaddress", getStringNotNull(it.marriageListData.registry_address,""))
                        putString("serachadress", getStringNotNull(it.marriageListData.registry_address,""))
                        putString("city", "上海")
                    })
                }
            })
    }


    override fun initViews() {
        binding.viewModel = viewModel
        // Assumes the host activity is HsLaunchActivity; any other host makes this cast throw.
        viewModel.location = (activity as HsLaunchActivity).location
        // The adapter is built on viewModel.marriageItems, which the observers below clear and
        // refill; the list on screen is refreshed from the loading observer and when a search clears it.
        weddingRegistrationAdapter = HsWeddingRegistrationWAdapter(viewModel.marriageItems)

        binding.run {
            this.toolbarTitle.text = getString(R.string.hs_wedding_registration)
            this.toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            this.tvArea.setOnClickListener {
                // The picker opens only once region names exist, since the wheel adapter and the
                // index lookups need a non-empty list.
                if (!this@HsWeddingRegistrationFragment.viewModel.registryNames.isNullOrEmpty())
                    selectProvinceDialog()
            }

            this.rcWeddingRegistration.adapter = weddingRegistrationAdapter
            this.inputField.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Clearing and notifying first empties the screen at once. Resetting page to 1
                    // makes the marriageList observer replace the items rather than append to
                    // them.
                    this@HsWeddingRegistrationFragment.viewModel.marriageItems.clear()
                    weddingRegistrationAdapter.notifyDataSetChanged()
                    this@HsWeddingRegistrationFragment.viewModel.registry = v?.text.toString().trim()
                    this@HsWeddingRegistrationFragment.viewModel.page = 1
                    this@HsWeddingRegistrationFragment.viewModel.loadMarriageList()
                    inputField.hideSoft()


                    // Returning true consumes the search action; other actions return false, so
                    // the default editor handling still runs.
                    true
                } else {
                    false
                }
            }
        }

        // Runs for each region name posted, including the one from the picker's confirm button.
        // Each change of region restarts the list at page 1.
        viewModel.registryName.observe(viewLifecycleOwner, Observer {
            binding.tvArea.text = it
            viewModel.page = 1
            viewModel.loadMarriageList()
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.loadMarriageList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: when pages 1 and 2 are shown, page becomes 3, and the marriageList
                // observer appends its result after the existing items.
                viewModel.page++
                viewModel.loadMarriageList()
            }
        })


        // Both finishRefresh and finishLoadMore are called whichever gesture started the load, so
        // either indicator stops.
        viewModel.loading2.observe(viewLifecycleOwner, Observer {
            binding.rcWeddingRegistration.visibility = if (viewModel.marriageItems.isEmpty()) View.GONE else View.VISIBLE
            weddingRegistrationAdapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        viewModel.marriageList.observe(viewLifecycleOwner, Observer {
            // On page 1 the old items are dropped and the list scrolls to the top. The adapter is
            // not notified here; the loading2 observer does that.
            if (viewModel.page == 1) {
                viewModel.marriageItems.clear()
                binding.rcWeddingRegistration.scrollToPosition(0)
            }
            viewModel.marriageItems.addAll(it)
        })
        observeMessages()
        // Records a browse of this screen with the repository, a fixed label, an empty string and
        // a fresh uuid.
        viewModel.recordBrowse( viewModel.repository,"婚登处","", uuid())
    }

    private fun selectProvinceDialog() {
        NiceDialog.newInstance()
            .setLayoutId(R.layout.hs_select_city_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: DialogViewHolder?,
                    dialog: BaseDialog?,
                ) {
                    val wheelView: WheelView? = holder?.getView(R.id.wheelView)
                    wheelView?.apply {
                        // The later setTextSize(16f) call is the one that stays in effect.
                        this.setTextSize(20f)
                        this.setLineSpacingMultiplier(2f);
                        this.setCyclic(false)
                        this.setTextColorCenter(Color.parseColor("#EF2356"))
                        this.setTextColorOut(Color.parseColor("#A9A9A9"))
                        this.setTextSize(16f);
                        this.setAdapter(ArrayWheelAdapter(viewModel.registryNames))
                        // Scrolling only updates cityIndex. Nothing loads until tvSure is pressed,
                        // and closing with tvClose keeps the index the wheel was left on.
                        this.setOnItemSelectedListener(OnItemSelectedListener { p0 ->
                            viewModel.cityIndex = p0
                        })

                    }
                    holder?.setOnClickListener(R.id.tvClose, View.OnClickListener {
                        dialog?.dismiss()
                    })
                    holder?.setOnClickListener(R.id.tvSure, View.OnClickListener {
                        // Confirming clears both the search text and viewModel.registry, so the
                        // new region is queried without a keyword. postValue hands the name to the
                        // registryName observer, which starts the load.
                        binding.inputField.setText("")
                        val cityName = viewModel.registryNames[viewModel.cityIndex]
                        binding.tvArea.text = cityName
                        viewModel.page = 1
                        viewModel.registry = ""
                        viewModel.registryName.postValue(cityName)
                        dialog?.dismiss()
                    })
                    // When the dialog is reopened, the wheel starts at the last selected index.
                    wheelView?.currentItem = viewModel.cityIndex

                }
            })
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.EnterExitAnimation)
            .show(childFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard so it doesn't stay open when the fragment is paused.
        binding.root.hideSoft()
    }
}
