/*
 * Creates, edits and deletes award prizes for a wedding scene and loads a prize's winner list,
 * each through the repository via the base class's launchOnlySuccessResult (request block, success
 * handler, and an error handler everywhere but the winner fetch). After each successful prize
 * change, a WebsocketEventBean is serialized with Gson, posted as a string on the LiveEventBus
 * channel from EventKeys.ChannelKeys.channelKey(), and then operationResult gets true. Errors are
 * only toasted.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.HsInfoPrizeRequest
import com.sydefen.core.entitiy.WeddingSceneWinnerBean
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.bean.WebsocketEventBean
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus

class HsNewAwardsViewModel @ViewModelInject constructor(
    val repository: Repository
) : HsBaseViewModel() {
    /**
     * Set to true after any of the three prize changes succeeds, so observers cannot tell which
     * one it was; it is never posted false.
     */
    val operationResult = MediatorLiveData<Boolean>()

    /**
     * Posted true after every successful winner fetch, including an empty one, so observers should
     * read winners when it fires.
     */
    val winnersLoaded = MediatorLiveData<Boolean>()

    val prizeIds: ArrayList<String> = ArrayList()

    /**
     * Replaced on each successful fetchWeddingSceneWinner; if the response or its info is null or
     * empty, the list ends up empty.
     */
    val winners: ArrayList<WeddingSceneWinnerBean> = ArrayList()

    //删除奖项
    fun deletePrize(sceneId: String, weddingKey: String) {
        eventHolder.loadingEvent.clearValue()
        // If UserSession.getInstance() is null, userId is null and userId.toString() below sends
        // the text "null" as user_id.
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val request = HsInfoPrizeRequest()
            request.id = sceneId
            request.user_id = userId.toString()
            repository.submitInfoPrize(
                request
            )
        }, { response ->
            eventHolder.hideLoadingEvent.clearValue()
            val bean = WebsocketEventBean()
            bean.type = "del_prize"
            // The id sent in the delete request is also the prize_id in the broadcast, so
            // listeners are told about the same prize the server removed.
            bean.prize_id = sceneId
            bean.wedding_key = weddingKey
            LiveEventBus.get(EventKeys.ChannelKeys.channelKey(), String::class.java)
                .post(Gson().toJson(bean).toString())
            operationResult.postValue(true)
        }, { error ->
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(error.message)
        })
    }


    //添加奖项
    fun savePrize(
        sceneId: String,
        weddingKey: String,
        tiTle: String,
        numBer: String
    ) {
        eventHolder.loadingEvent.clearValue()
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val request = HsInfoPrizeRequest()
            request.user_id = userId.toString()
            request.scene_id = sceneId
            request.title = tiTle
            request.number = numBer
            request.wedding_key = weddingKey
            repository.fetchSavePrize(
                request
            )
        }, { response ->
            eventHolder.hideLoadingEvent.clearValue()
            val bean = WebsocketEventBean()
            bean.type = "add_prize"
            bean.state = "1"
            // The new prize id comes only from the server response and is null if the response is
            // null.
            bean.prize_id = response?.prize_id
            bean.wedding_key = weddingKey
            LiveEventBus.get(EventKeys.ChannelKeys.channelKey(), String::class.java)
                .post(Gson().toJson(bean).toString())
            operationResult.postValue(true)
        }, { error ->
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(error.message)
        })
    }

    //获取中奖名单
    fun fetchWeddingSceneWinner(prizeId: String) {
        launchOnlySuccessResult({ ->
            val request = HsInfoPrizeRequest()
            request.prize_id = prizeId
            repository.fetchWeddingSceneWinner(request)
        }, { response ->
            winners.clear()
            if (response?.info != null && !response.info.isEmpty()) winners.addAll(response.info)
            winnersLoaded.postValue(true)
        })
    }

    //修改奖项
    fun editPrize(
        prizeId: String,
        tiTle: String,
        numBer: String,
        weddingKey: String,
        newlyaddedEdit: String
    ) {
        eventHolder.loadingEvent.clearValue()
        val userId = UserSession.getInstance()?.getString("user_id", "")
        launchOnlySuccessResult({ ->
            val request = HsInfoPrizeRequest()
            // Unlike savePrize, the request carries no wedding_key; weddingKey is used only in the
            // broadcast below.
            request.id = prizeId
            request.user_id = userId.toString()
            request.title = tiTle
            request.number = numBer
            repository.sendInfoPrize(request)
        }, { response ->
            eventHolder.hideLoadingEvent.clearValue()
            val bean = WebsocketEventBean()
            // An edit reuses the add_prize type, and the caller's newlyaddedEdit goes into state,
            // where savePrize always sends "1".
            bean.type = "add_prize"
            bean.state = newlyaddedEdit
            bean.prize_id = prizeId
            bean.wedding_key = weddingKey
            LiveEventBus.get(EventKeys.ChannelKeys.channelKey(), String::class.java)
                .post(Gson().toJson(bean).toString())
            operationResult.postValue(true)

        }, { error ->
            eventHolder.hideLoadingEvent.clearValue()
            ToastUtils.show(error.message)
        })
    }

}
