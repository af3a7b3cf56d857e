/*
 * Builds a cancel-collection request from the session's user_id, the given ids and type, and sends
 * it with repository.cancelCollect, returning its result.
 */
package com.sydefen.core.base

import com.sydefen.core.entitiy.CancelCollectRequestBean
import com.sydefen.core.repository.ApiRepository
import com.sydefen.core.util.UserSession

private class CancelCollectionCoroutine(
    private val repository: ApiRepository,
    private val relevanceIds: List<Any?>,
    private val type: String,
    private val all: Boolean
) {
    suspend fun execute(): Any? {
        val request = CancelCollectRequestBean().apply {
            user_id = UserSession.getInstance()?.getString("user_id", "").toString()
            relevance_id = relevanceIds
            this.type = this@CancelCollectionCoroutine.type
            // _all is set to "1" only when all is true; otherwise the bean's default stays.
            if (all) {
                _all = "1"
            }
        }
        return repository.cancelCollect(request)
    }
}
