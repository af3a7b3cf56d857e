/*
 * Backs a points-center screen: it fetches the welfare record, then loads that record's details
 * and publishes the points, the title, the goods types, the five-day sign-in steps and the sign
 * button state through LiveData. getWelfareal must succeed first, because it stores welfareId, and
 * the share, sign and probability requests send that id. Those requests also read sign fields from
 * welfarealFind, so they depend on a completed detail load. Every successful share,
 * sign-probability or detail chain ends by calling getWelfarealFind again, which rebuilds all
 * published state from the server.
 */
package com.sydefen.wedding.pointsmall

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
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.UIString

class HsIntegralViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {
    /**
     * Becomes true only after a detail response arrives and is never reset here.
     */
    var dataLoaded = false

    /**
     * Latest detail response; the sign and probability requests read their addsign fields from it.
     */
    var welfarealFind: GetWelfarealFindData? = null

    val integral: MediatorLiveData<String> = MediatorLiveData()

    val signText = MediatorLiveData<String>()
    val title = MediatorLiveData<String>()
    val goodsTypes: ArrayList<Goodstype> = ArrayList()
    val goodsTypeList: MediatorLiveData<List<Goodstype>> = MediatorLiveData()
    val signEnabled: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Plain list rebuilt on each detail load, not LiveData, so observers must read it when another
     * LiveData such as goodsTypeList or signEnabled fires.
     */
    val steps: ArrayList<StepBean> = ArrayList()

    /**
     * Empty until getWelfareal succeeds.
     */
    var welfareId = ""
    /**
     * Holds only the latest probability response; each success clears it first.
     */
    val probabilityList: ArrayList<AddWelfarealusersignprobabilityData> =
        ArrayList<AddWelfarealusersignprobabilityData>()
    val signResult: MediatorLiveData<String> = MediatorLiveData()
    val signedDay: MediatorLiveData<Int> = MediatorLiveData()
    val shouldRefresh: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // Shows "0" until a detail response posts the real points.
        integral.postValue("0")
    }

    fun getWelfareal() {
        // A null or failed fetch leaves welfareId empty and loads nothing.
        launchOnlySuccessResult({
            repository.fetchWelfareInfo()
        }, {
            it ?: return@launchOnlySuccessResult
            getWelfarealFind(it.id, false)
            welfareId = it.id.toString()
        })
    }

    fun getWelfarealFind(centerid: String, refresh: Boolean) {
        // Read before launching, on the calling thread.
        val uId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            repository.findWelfareData(
                GetWelfarealFindRequest().apply {
                    u_id = uId.toString()
                    id = centerid
                    goods_status = "2"
                }
            )
        }, {
            it ?: return@launchOnlySuccessResult
            welfarealFind = it
            dataLoaded = true
            integral.postValue(it.userdata_.user_integral)
            // A null or empty title is posted as an empty string, so observers never receive null.
            if (it.co_title.isNullOrEmpty()) {
                title.postValue("")
            } else {
                title.postValue(it.co_title)
            }
            goodsTypeList.postValue(it.goodstype)

            // Mark the days already signed in the five-day streak
            steps.clear()
            // Each signed day gets a first argument of 1 and each remaining day gets -1, for
            // example "3" gives 1, 1, 1, -1, -1. Any value outside "0" to "5" and "" matches no
            // branch and leaves the list empty.
            when (it.signcount) {
                "0" -> {
                    steps.add(StepBean(-1, 0, "1天"))
                    steps.add(StepBean(-1, 0, "2天"))
                    steps.add(StepBean(-1, 0, "3天"))
                    steps.add(StepBean(-1, 0, "4天"))
                    steps.add(StepBean(-1, 0, "5天"))
                }
                "1" -> {
                    steps.add(StepBean(1, 0, "1天"))
                    steps.add(StepBean(-1, 0, "2天"))
                    steps.add(StepBean(-1, 0, "3天"))
                    steps.add(StepBean(-1, 0, "4天"))
                    steps.add(StepBean(-1, 0, "5天"))
                }
                "2" -> {
                    steps.add(StepBean(1, 0, "1天"))
                    steps.add(StepBean(1, 0, "2天"))
                    steps.add(StepBean(-1, 0, "3天"))
                    steps.add(StepBean(-1, 0, "4天"))
                    steps.add(StepBean(-1, 0, "5天"))
                }
                "3" -> {
                    steps.add(StepBean(1, 0, "1天"))
                    steps.add(StepBean(1, 0, "2天"))
                    steps.add(StepBean(1, 0, "3天"))
                    steps.add(StepBean(-1, 0, "4天"))
                    steps.add(StepBean(-1, 0, "5天"))
                }
                "4" -> {
                    steps.add(StepBean(1, 0, "1天"))
                    steps.add(StepBean(1, 0, "2天"))
                    steps.add(StepBean(1, 0, "3天"))
                    steps.add(StepBean(1, 0, "4天"))
                    steps.add(StepBean(-1, 0, "5天"))
                }
                "5" -> {
                    steps.add(StepBean(1, 0, "1天"))
                    steps.add(StepBean(1, 0, "2天"))
                    steps.add(StepBean(1, 0, "3天"))
                    steps.add(StepBean(1, 0, "4天"))
                    steps.add(StepBean(1, 0, "5天"))
                }
                "" -> {
                    steps.add(StepBean(-1, 0, "1天"))
                    steps.add(StepBean(-1, 0, "2天"))
                    steps.add(StepBean(-1, 0, "3天"))
                    steps.add(StepBean(-1, 0, "4天"))
                    steps.add(StepBean(-1, 0, "5天"))
                }
            }
            // With no streak, the button always shows the default sign prompt.
            if (it.signcount.isNullOrEmpty() || "0" == it.signcount) {
                signText.postValue(UIString.getString(R.string.hs_click_sign))
            } else {
                if (it.co_title_tel.isNullOrEmpty() || !it.co_title_tel.contains("已连续")) {
                    signText.postValue(UIString.getString(R.string.hs_click_sign))
                } else {
                    // For example, a co_title_tel containing "已连续" with signcount "3" displays
                    // co_title_tel + "3" + "天".
                    signText.postValue(it.co_title_tel + it.signcount + "天")
                }
            }
            // Disabling depends only on co_title_tel containing "已连续", independent of signcount.
            if (it.co_title_tel.isNullOrEmpty() || !it.co_title_tel.contains("已连续")) {
                signEnabled.postValue(true)
            } else {
                signEnabled.postValue(false)
            }
            // Only true is ever posted here, so the observer must handle the repeated value
            // itself.
            if (refresh) {
                shouldRefresh.postValue(true)
            }
        }, {})

    }

    /**
     * On success, reloads the details for the stored welfareId and passes the refresh flag on.
     * Errors are ignored by the empty third lambda.
     */
    fun getWelfarealshareintegral(userDeploy: String, refresh: Boolean) {
        val uId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            repository.fetchWelfareShareIntegral(
                GetWelfarealshareintegralRequest().apply {
                    u_id = uId.toString()
                    id = welfareId
                    user_deploy = userDeploy
                    platform = "2"
                }
            )
        }, {
            getWelfarealFind(welfareId, refresh)
        }, {

        })
    }

    /**
     * The userDeploy argument is not sent; user_deploy comes from the last detail response. The
     * argument is only posted to signResult on success.
     */
    fun signaddWelfarealusersign(userDeploy: String, refresh: Boolean, signedDays: Int) {
        val uId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            repository.submitWelfareUserSign(
                AddwelfarealuserSignRequest().apply {
                    u_id = uId.toString()
                    id = welfareId
                    user_deploy = welfarealFind?.sign?.addsign?.user_deploy.toString()
                    user_signday = welfarealFind?.sign?.addsign?.user_signday.toString()
                    user_signdayall = welfarealFind?.sign?.addsign?.user_signdayall.toString()
                    platform = "2"
                }
            )
        }, {
            signResult.postValue(userDeploy)
            // A non-refresh sign chains the probability request with key signedDays + 1, for
            // example 2 signed days sends "3".
            if (!refresh) {
                addWelfarealusersignprobability("1", (signedDays + 1).toString(), signedDays)
            }
        })
    }

    /**
     * On success, replaces probabilityList, posts signedDays and reloads the details without the
     * refresh signal. userDeploy is not used in the request.
     */
    fun addWelfarealusersignprobability(userDeploy: String, userKey: String, signedDays: Int) {
        val uId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            repository.addWelfareSignProbability(
                AddWelfarealusersignprobabilityRequest().apply {
                    u_id = uId.toString()
                    id = welfareId
                    user_deploy = welfarealFind?.sign?.addsign?.user_deploy.toString()
                    key_ = userKey
                    user_signday = welfarealFind?.sign?.addsign?.user_signday.toString()
                    user_signdayall = welfarealFind?.sign?.addsign?.user_signdayall.toString()
                }
            )
        }, {
            // A null body stops here, so signedDay is not posted and the details are not reloaded.
            it ?: return@launchOnlySuccessResult
            probabilityList.clear()
            probabilityList.addAll(it.data)
            signedDay.postValue(signedDays)
            getWelfarealFind(welfareId, false)
        }, {})
    }
}
