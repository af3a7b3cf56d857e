/*
 * Loads the signed-in user's appointments one page at a time and keeps a running list for the UI.
 * Each successful result is posted whole on appointmentData, while its entries are added to
 * appointments.
 */
package com.sydefen.wedding.account

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.AppointmentData
import com.sydefen.core.entitiy.AppointmentInfo
import com.sydefen.core.entitiy.AppointmentRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession

class HsMyAppointmentViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {


    val appointmentData = MediatorLiveData<AppointmentData>()

    /**
     * This holds every entry loaded since the last successful page-1 request.
     */
    val appointments = ArrayList<AppointmentInfo>()

    /**
     * It is not changed in this class; the value read at request time picks the page, and 1 resets
     * the list.
     */
    var page = 1

    fun loadAppointments() {
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val request = AppointmentRequest()
            request.user_id = userId.toString()
            request.page = page.toString()
            // Each page asks for up to twenty entries.
            request.limit = "20"
            repository.fetchAppointment(request)
        }, {
            it ?: return@launchOnlySuccessResult
            // Page 1 replaces the list, even when it comes back empty; later pages append.
            if (this.page == 1) appointments.clear()
            if (it.info.isNotEmpty()) {
                appointments.addAll(it.info)
            }
            appointmentData.postValue(it)
        })
    }


}
