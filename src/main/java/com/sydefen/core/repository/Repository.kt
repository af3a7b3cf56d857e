package com.sydefen.core.repository

import android.text.TextUtils
import com.sydefen.core.api.ApiResponse
import com.sydefen.core.api.WeddingApi
import com.sydefen.core.entitiy.CancelCollectRequestBean
import com.sydefen.core.entitiy.CollectRequestBean
import com.sydefen.core.entitiy.HsBaseResult
import com.sydefen.core.entitiy.SharePageEntityRequest
import com.sydefen.core.util.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The app's one data source: each method calls the WeddingApi endpoint its request and result
 * name and hands back the server's envelope.
 */
class Repository(private val api: WeddingApi) {

    /**
     * WeddingApi declares its suspend endpoints in Java form (a trailing Continuation), so they
     * are called through the continuation here.
     */
    private suspend fun <T> call(endpoint: (Continuation<HsBaseResult<T>>) -> Any?): ApiResponse<T> =
        suspendCoroutineUninterceptedOrReturn { endpoint(it) }

    /**
     * Records a browse of a page (type "2"); the same user id fills s_userid and u_id.
     */
    suspend fun addBehavior(userId: String?, module: String, browseNotes: String, visitorUuid: String?): ApiResponse<Any> =
        call { api.addBehavior(SharePageEntityRequest().apply {
            type = "2"
            s_userid = userId.toString()
            u_id = userId.toString()
            this.module = module
            browse_notes = browseNotes
            visitor_uuid = if (TextUtils.isEmpty(visitorUuid)) "" else visitorUuid.toString()
        }, it) }

    /**
     * Removes the collections of every id in one request; all also clears the rest of that type.
     */
    suspend fun cancelCollection(relevanceId: List<String>, type: String, all: Boolean): ApiResponse<Any> =
        call { api.cancelCollection(CancelCollectRequestBean().apply {
            user_id = UserSession.getInstance()?.getString("user_id", "").toString()
            relevance_id = relevanceId
            this.type = type
            if (all) {
                is_all = "1"
            }
        }, it) }

    /**
     * Collects an item; cart ids are sent only when given.
     */
    suspend fun collection(relevanceId: Any, type: String, cartIds: String): ApiResponse<Any> =
        call { api.addCollection(CollectRequestBean().apply {
            user_id = UserSession.getInstance()?.getString("user_id", "").toString()
            relevance_id = relevanceId
            this.type = type
            if (!TextUtils.isEmpty(cartIds)) {
                cart_ids = cartIds
            }
        }, it) }

    /**
     * Records a share from the app (share_platform "2").
     */
    suspend fun shareFriends(userId: String?, shareType: String, sharePage: String): ApiResponse<Any> =
        call { api.getShareValue(SharePageEntityRequest().apply {
            user_id = userId.toString()
            share_platform = "2"
            share_type = shareType
            share_page = sharePage
        }, it) }
}
