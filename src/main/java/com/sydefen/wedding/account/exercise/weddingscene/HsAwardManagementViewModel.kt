/*
 * Loads a wedding scene and its prize list through the repository and exposes the results as
 * LiveData flags plus a mutable list. Call loadWeddingScene first: it sets weddingKey, sceneId and
 * lottery2, posts sceneLoaded, then calls loadPrizeInfo, which refills prizes and posts
 * infoLoaded. Both loadPrizeInfo and sendDeduplication return silently while weddingKey is empty.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import android.text.TextUtils
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.HsInfoPrizeInfo
import com.sydefen.core.entitiy.HsInfoPrizeReponseBean
import com.sydefen.core.entitiy.HsInfoPrizeRequest
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.entitiy.WeddingSceneResponseEntity
import com.sydefen.core.repository.Repository
import com.sydefen.wedding.bean.WebsocketEventBean
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus

class HsAwardManagementViewModel @ViewModelInject constructor(val repository: Repository) :
    HsBaseViewModel() {

    val infoLoaded = MediatorLiveData<Boolean>()
    /**
     * Mutated in place by loadPrizeInfo, so read it after infoLoaded fires.
     */
    val prizes = ArrayList<HsInfoPrizeInfo>()
    var weddingKey = ""
    val sceneLoaded = MediatorLiveData<Boolean>()
    var sceneId = ""
    /**
     * True only when the scene's lottery is exactly "2"; null, empty or other values give false.
     */
    var lottery2 = false

    fun loadPrizeInfo() {
        if (TextUtils.isEmpty(weddingKey)) {
            return
        }
        launchOnlySuccessResult<HsInfoPrizeReponseBean>({
            val request = HsInfoPrizeRequest()
            request.wedding_key = weddingKey
            this@HsAwardManagementViewModel.repository.fetchInfoPrizeResponse(request)
        }, { result ->
            prizes.clear()
            // Prizes are cleared first, so a null result or empty info leaves the list empty, yet
            // infoLoaded still posts true.
            if (result != null && !result.info.isNullOrEmpty()) {
                prizes.addAll(result.info)
            }
            infoLoaded.postValue(true)
        })

    }


    fun sendDeduplication(is2: Boolean) {
        if (TextUtils.isEmpty(weddingKey)) {
            return
        }
        launchOnlySuccessResult<Any>({
            val request = HsInfoPrizeRequest()
            request.wedding_key = weddingKey
            // Same "2"/"1" mapping as the websocket event below, so server and event agree.
            request.lottery = if (is2) "2" else "1"
            this@HsAwardManagementViewModel.repository.claimInfoPrize(request)
        }, { result ->
            //更新websoket
            val botEventBean = WebsocketEventBean()
            botEventBean.type = "is_deduplication"
            botEventBean.lottery = if (is2) "2" else "1"
            botEventBean.wedding_key = weddingKey
            LiveEventBus.get(EventKeys.websocketMessageKey(), String::class.java).post(com.google.gson.Gson().toJson(botEventBean).toString())
        }, {

        })
    }


    fun loadWeddingScene(cusstomerUserid: String) {
        launchOnlySuccessResult<WeddingSceneResponseEntity>({
            val request = UserIdRequest()
            request.user_id = cusstomerUserid
            this@HsAwardManagementViewModel.repository.fetchWeddingScene(request)
        }, { result ->
            if (result?.scene != null && !TextUtils.isEmpty(result.scene.wedding_key)) {
                // A scene without a wedding_key changes nothing and posts nothing.
                weddingKey = result.scene.wedding_key
                sceneId = result.scene.id
                val lottery = result?.scene?.lottery
                lottery2 = (!TextUtils.isEmpty(lottery) && "2" == lottery)
                sceneLoaded.postValue(true)
                // Runs after weddingKey is set, so its empty-key guard passes.
                loadPrizeInfo()
            }
        }, {

        })

    }

}
