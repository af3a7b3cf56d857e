/*
 * Shows the user's store appointments as a paged list. Pull-to-refresh sets the view model's page
 * back to 1, and load-more raises it by one. Both then call loadAppointments, which fills the list
 * the adapter shares and signals through appointmentData. One observer ends both refresh and
 * load-more animations and redraws. Appointment messages posted on the event bus with type "phone"
 * open a call dialog for that appointment's number.
 */
package com.sydefen.wedding.account

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydefen.core.entitiy.AppointmentMessage
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.adapter.HsAppointmentItemAdapter
import com.sydefen.wedding.databinding.HsMyAppointmentFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.callPhoneDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的门店预约
 */
@AndroidEntryPoint
class HsMyAppointmentFragment :
    Hilt_HsMyAppointmentFragment<HsMyAppointmentFragmentBinding>(R.layout.hs_my_appointment_fragment) {

    /**
     * Scoped to this fragment by viewModels(), so page and the appointment list outlive the view
     * and survive configuration changes.
     */
    private val viewModel: HsMyAppointmentViewModel by viewModels()
    /**
     * Null until initViews runs, which is why the observer reaches it with a safe call.
     */
    private var adapter: HsAppointmentItemAdapter? = null

    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The adapter holds the view model's list itself, so each response only needs a notify.
        adapter = HsAppointmentItemAdapter(viewModel.appointments)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Setting page before the call decides which page is requested; for example,
                    // after pages 1 to 3 have loaded, a refresh asks for page 1 again.
                    viewModel.page = 1
                    viewModel.loadAppointments()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Raised before loading, so a list showing page 2 requests page 3.
                    viewModel.page++
                    viewModel.loadAppointments()
                }
            })
        }

        viewModel.appointmentData.observe(viewLifecycleOwner) {
            // The same observer serves the first load, refresh and load-more, so both finish calls
            // run whatever gesture started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            adapter?.notifyDataSetChanged()
        }

        // The row's phone view posts the tapped appointment; without a number no dialog opens.
        LiveEventBus.get(EventKeys.messageKey, AppointmentMessage::class.java)
            .observe(viewLifecycleOwner) {
                // A null appointmentInfo gives a null phone, which TextUtils.isEmpty treats as
                // empty, so no dialog opens.
                val phone = it.appointmentInfo?.mer_phone
                if ("phone" == it.type && !TextUtils.isEmpty(phone)) {
                    callPhoneDialog(activity, childFragmentManager, phone.toString())
                }
            }

        // Each initViews starts again from page 1, so a recreated view reloads the first page.
        viewModel.page = 1
        viewModel.loadAppointments()
    }
}
