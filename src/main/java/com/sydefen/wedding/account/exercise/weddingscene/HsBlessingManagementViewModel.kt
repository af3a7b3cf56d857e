/*
 * Manages a couple's wedding-scene blessings. loadWeddingScene fetches the scene for a customer,
 * stores its wedding key and scene id, and then chains into loadInfoPrize, which fills greetings
 * and signals greetingsLoaded. blacklistUser and deleteGreeting return early until that key is
 * stored, so the scene must load first. After a successful submit, each of them broadcasts a JSON
 * websocket event on LiveEventBus and posts operationStatus.
 */
package com.sydefen.wedding.account.exercise.weddingscene

import android.text.TextUtils
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.BlessingInfo
import com.sydefen.core.entitiy.HsInfoPrizeRequest
import com.sydefen.core.entitiy.UserIdRequest
import com.sydefen.core.repository.Repository
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.bean.WebsocketEventBean
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus

class HsBlessingManagementViewModel @ViewModelInject constructor(val repository: Repository) : HsBaseViewModel() {

    val greetingsLoaded=MediatorLiveData<Boolean>()
    /**
     * Plain list read by observers once greetingsLoaded fires. It is filled before that flag is
     * posted.
     */
    val greetings: ArrayList<BlessingInfo?> = ArrayList()

    var weddingKey=""
    var sceneId=""

    val operationStatus=MediatorLiveData<Boolean>()

    fun loadWeddingScene(cusstomerUserid: String){
        launchOnlySuccessResult({
            val userIdRequest = UserIdRequest()
            userIdRequest.user_id=cusstomerUserid
            repository.fetchWeddingScene(userIdRequest)

        },{
            // The stored key and id change only when the scene exists and has a non-empty
            // wedding_key. Otherwise the earlier values stay, and no blessings are fetched.
            if (it?.scene!=null&&!TextUtils.isEmpty(it?.scene?.wedding_key)){
                weddingKey=it.scene.wedding_key
                sceneId=it.scene.id

                // Runs only after the key is set, so the guard in loadInfoPrize passes.
                loadInfoPrize()
            }
        },{

        })
    }

    fun loadInfoPrize() {
        // Without a stored key the request would be meaningless, so nothing is fetched and
        // greetingsLoaded is not posted.
        if (TextUtils.isEmpty(weddingKey)) {
            return
        }
        launchOnlySuccessResult({
            val userId = UserSession.instance()?.getString("user_id", "")
            val hsInfoPrizeRequest = HsInfoPrizeRequest()
            hsInfoPrizeRequest.user_id = userId.toString()
            hsInfoPrizeRequest.wedding_key = weddingKey
            repository.fetchBlessingInfo(hsInfoPrizeRequest)

        },{
            // Clearing first makes a reload replace the list instead of appending. A null response
            // or an empty greetings list leaves it empty.
            greetings.clear()
            if (it != null && !it.greetings.isNullOrEmpty()) {
                greetings.addAll(it.greetings)
            }
            // Posted even when the list is empty, so observers still refresh.
            greetingsLoaded.postValue(true)
        })
    }

    fun blacklistUser(blackUserId: String, operaTing: String) {
        // This request needs the scene id as well as the key, unlike deleteGreeting.
        if (TextUtils.isEmpty(weddingKey)||TextUtils.isEmpty(sceneId)) {
            return
        }
        val userId = UserSession.instance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val hsInfoPrizeRequest = HsInfoPrizeRequest()
            hsInfoPrizeRequest.user_id = userId.toString()
            hsInfoPrizeRequest.wedding_key = weddingKey
            hsInfoPrizeRequest.scene_id = sceneId
            hsInfoPrizeRequest.black_user_id = blackUserId
            hsInfoPrizeRequest.operating = operaTing
            repository.submitInfoPrizeData(hsInfoPrizeRequest)

        },{
            // Broadcast the change as a websocket event
            var bean = WebsocketEventBean()
            bean.type = "shield_greetings"
            // Here user_id carries the blocked user, not the current user.
            bean.user_id = blackUserId
            bean.wedding_key = weddingKey
            LiveEventBus.get(EventKeys.ChannelKeys.websocketSend, String::class.java)
                .post(Gson().toJson(bean).toString())

            // true marks a finished blacklist, and deleteGreeting posts false, so observers can
            // tell which action completed.
            operationStatus.postValue(true)
        })
    }

    fun deleteGreeting(blessId: String) {
        if (TextUtils.isEmpty(weddingKey)) {
            return
        }
        val userId = UserSession.instance()?.getString("user_id", "")
        launchOnlySuccessResult({
            val hsInfoPrizeRequest = HsInfoPrizeRequest()
            hsInfoPrizeRequest.id = blessId
            hsInfoPrizeRequest.user_id = userId.toString()
            hsInfoPrizeRequest.wedding_key = weddingKey
            repository.submitInfoPrizeRecord(hsInfoPrizeRequest)


        },{
            // Broadcast the change as a websocket event
            var bean = WebsocketEventBean()
            bean.type = "del_greetings"
            bean.id = blessId
            bean.wedding_key = weddingKey

            LiveEventBus.get(EventKeys.ChannelKeys.websocketSend, String::class.java)
                .post(Gson().toJson(bean).toString())
            // false distinguishes deletion from blacklisting on the shared operationStatus.
            operationStatus.postValue(false)
        })
    }

}
