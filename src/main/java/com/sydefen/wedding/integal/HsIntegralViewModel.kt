/*
 * Drives a sign-in and points screen: it loads the current welfare record, then repeatedly
 * refetches its details to fill LiveData for points, title, goods types, a five-day progress bar
 * and the sign button. loadWelfare must run first, because it stores centerId, which every later
 * request sends along with the stored user_id. Signing, sharing and the probability call each
 * finish by calling loadWelfareFind again. The three addsign fields they send are copied from
 * findData, so they depend on an earlier successful detail load.
 */
package com.sydefen.wedding.integal

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.AddWelfarealusersignprobabilityData
import com.sydefen.core.entitiy.AddWelfarealusersignprobabilityRequest
import com.sydefen.core.entitiy.AddwelfarealuserSignRequest
import com.sydefen.core.entitiy.GetWelfarealFindData
import com.sydefen.core.entitiy.GetWelfarealFindRequest
import com.sydefen.core.entitiy.GetWelfarealshareintegralRequest
import com.sydefen.core.entitiy.Goodstype
import com.sydefen.core.entitiy.StepBean
import com.sydefen.core.data.HsRepository
import com.sydefen.core.preference.PreferenceHelper
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.UIString

/**
 * Flag that turns true after the first successful detail load.
 */
class HsIntegralViewModel @ViewModelInject constructor(private val repository: HsRepository) : HsBaseViewModel() {
    var dataLoaded: Boolean =false

    /**
     * Sends the sign request using the addsign fields of findData; when findData has not loaded
     * yet, toString turns those nulls into the text "null". userDeploy is not sent to the server;
     * it is only posted to signMessage. When par is false, a successful sign chains into
     * addSignProbability with key day + 1, so day 2 sends key "3".
     */
    fun signAdd(userDeploy: String, par: Boolean, day: Int) {

        val userId = PreferenceHelper.getInstance()?.getString("user_id", "")
        request({

            val parama = AddwelfarealuserSignRequest()
            parama.u_id = userId.toString()
            parama.id = centerId
            parama.user_deploy = findData?.sign?.addsign?.user_deploy.toString()
            parama.user_signday = findData?.sign?.addsign?.user_signday.toString()
            parama.user_signdayall = findData?.sign?.addsign?.user_signdayall.toString()

            repository.addWelfarealUserSign(parama)
        }, {
            signMessage.postValue(userDeploy)
            if (!par) {

                addSignProbability("1", "${day + 1}", day)

            }


        })

    }

    /**
     * Reports a share, then refetches the details and passes par through as the refresh flag, so
     * shouldRefresh fires only when par is true.
     */
    fun shareIntegral(userDeploy: String, par: Boolean) {
        val userId = PreferenceHelper.getInstance()?.getString("user_id", "")
        request({
            val parama = GetWelfarealshareintegralRequest()
            parama.u_id = userId.toString()
            parama.id = centerId
            parama.user_deploy = userDeploy
            repository.GetWelfarealShareIntegral(parama)
        }, {
            loadWelfareFind(centerId,par)


        }, {

        })


    }


    /**
     * On success it replaces the whole probabilityList with the returned data, then posts day to
     * selectedDay. After that it refetches the details without asking for a refresh.
     */
    fun addSignProbability(userDeploy: String, userKey: String, day: Int) {
        val userId = PreferenceHelper.getInstance()?.getString("user_id", "")
        request({

            val parma = AddWelfarealusersignprobabilityRequest()
            parma.u_id = (userId.toString())
            parma.id = (centerId)
            parma.user_deploy = (findData?.sign?.addsign?.user_deploy.toString())
            parma.key_ = (userKey)
            parma.user_signday = (findData?.sign?.addsign?.user_signday.toString())
            parma.user_signdayall = (findData?.sign?.addsign?.user_signdayall.toString())

            repository.addWelfarealUserSignProbability(parma)

        }, {
            probabilityList.clear()
            probabilityList.addAll(it.data)

            selectedDay.postValue(day)
            loadWelfareFind(centerId, false)


        }, {


        })


    }


    /**
     * The detail load uses the returned id directly, so it does not rely on centerId, which is
     * assigned just after; later calls read centerId.
     */
    fun loadWelfare() {
        request({
            repository.getWelfareal()
        }, {
            loadWelfareFind(it.id,false)
            centerId = (it.id.toString())
        })


    }

    /**
     * Starts at "0" so observers have a value before the first load.
     */
    val integral = MediatorLiveData<String>().apply {
        postValue("0")

    }
    val signText = MediatorLiveData<String>()
    val titleText = MediatorLiveData<String>()
    val goodsTypes = ArrayList<Goodstype>()
    val goodsTypeLive = MediatorLiveData<List<Goodstype>>()
    val canSign = MediatorLiveData<Boolean>()
    val steps = ArrayList<StepBean>()
    var centerId = ""
    var findData: GetWelfarealFindData? = null
    val probabilityList = ArrayList<AddWelfarealusersignprobabilityData>()
    val signMessage = MediatorLiveData<String>()
    val selectedDay = MediatorLiveData<Int>()
    val shouldRefresh=MediatorLiveData<Boolean>()

    /**
     * Rebuilds all screen state from one detail response; steps is cleared and refilled here on
     * each success.
     */
    fun loadWelfareFind(centerid: String,refresh: Boolean) {
        val userId = PreferenceHelper.getInstance()?.getString("user_id", "")
        request({
            val parma = GetWelfarealFindRequest()
            parma.u_id = userId.toString()
            parma.id = centerid
            repository.getWelfarealFind(parma)


        }, {
            findData = it
            dataLoaded = true
            integral.postValue(it.userdata_.user_integral)

            if (it.co_title.isNullOrEmpty()) titleText.postValue("") else {
                titleText.postValue(it.co_title)

            }

            goodsTypeLive.postValue(it.goodstype)




            // signcount "0" or empty gives five -1 steps; "n" up to "5" marks the first n steps 1,
            // so "3" gives 1,1,1,-1,-1 labelled "1天" to "5天". Any other value, including null,
            // leaves steps empty.
            steps.clear()

            //按已签到天数标记五天进度
            when (it.signcount) {
                "0", "" ->
                    (0..4).forEach { i ->
                        steps.add(StepBean(-1, 0, "${i + 1}天"))
                    }
                "1" -> {
                    (0..4).forEach { i ->
                        if (i == 0) steps.add(StepBean(1, 0, "${i + 1}天")) else steps.add(StepBean(-1, 0, "${i + 1}天"))
                    }
                }
                "2" -> {
                    (0..4).forEach { i ->
                        if (i == 0 || i == 1) steps.add(StepBean(1, 0, "${i + 1}天")) else steps.add(StepBean(-1, 0, "${i + 1}天"))
                    }
                }
                "3" -> {
                    (0..4).forEach { i ->
                        if (i == 0 || i == 1 || i == 2) steps.add(StepBean(1, 0, "${i + 1}天")) else steps.add(StepBean(-1, 0, "${i + 1}天"))
                    }
                }
                "4" -> {
                    (0..4).forEach { i ->
                        if (i == 0 || i == 1 || i == 2 || i == 3) steps.add(StepBean(1, 0, "${i + 1}天")) else steps.add(StepBean(-1, 0, "${i + 1}天"))
                    }
                }
                "5" -> {
                    (0..4).forEach { i ->
                         steps.add(StepBean(1, 0, "${i + 1}天"))
                    }
                }
            }

            //连续签到之后，置灰签到按钮
            var status = false
            // True only when co_title_tel is non-null and non-empty; status then depends on
            // whether it contains "已连续".
            if (it.co_title_tel?.isNullOrEmpty() == false) {
                if (it.co_title_tel!!.contains("已连续")) {//今天已领取
                    status = true

                } else {//今天没领取
                    status =false


                }


                // With no signs counted, the plain sign prompt is shown even when status is true.
                if (it.signcount.isNullOrEmpty() || it.signcount == "0") {
                    signText.postValue(UIString.getString(R.string.hs_click_sign))


                } else {
                    if (status) {
                        // Shows co_title_tel followed by the count and "天".
                        signText.postValue(it.co_title_tel+ it.signcount +"天")

                    } else {
                        signText.postValue(UIString.getString(R.string.hs_click_sign))


                    }





                }

            } else {
                // In this branch status is still false, so every path here posts the plain sign
                // prompt.
                if (it.signcount.isNullOrEmpty() || it.signcount == "0") {
                    signText.postValue(UIString.getString(R.string.hs_click_sign))


                } else {
                    if (status) {
                        signText.postValue(it.co_title_tel+ it.signcount +"天")

                    } else {
                        signText.postValue(UIString.getString(R.string.hs_click_sign))


                    }





                }
            }
            // The button is enabled exactly when today's sign was not detected as taken.
            canSign.postValue(!status)
            // Refresh events are posted only on request; a false refresh posts nothing rather than
            // false.
            if (refresh) {
                shouldRefresh.postValue(true)
            }


        }, {


        })


    }


}
