/*
 * Builds a collect request from the session's user_id, the relevance id and type, and sends it
 * with repository.collect, returning its result.
 */
package com.sydefen.core.base

import android.text.TextUtils
import com.sydefen.core.entitiy.CollectRequestBean
import com.sydefen.core.repository.ApiRepository
import com.sydefen.core.util.UserSession

private class CollectionCoroutine(
    private val repository: ApiRepository,
    private val relevanceId: Any?,
    private val type: String,
    private val cartIds: String
) {
    suspend fun execute(): Any? {
        val request = CollectRequestBean().apply {
            // With no UserSession instance the safe call yields null, and toString turns that into
            // the text "null".
            user_id = UserSession.getInstance()?.getString("user_id", "").toString()
            relevance_id = relevanceId
            this.type = this@CollectionCoroutine.type
            // cart_ids is set only for a non-empty cartIds.
            if (!TextUtils.isEmpty(cartIds)) {
                cart_ids = cartIds
            }
        }
        return repository.collect(request)
    }
}
