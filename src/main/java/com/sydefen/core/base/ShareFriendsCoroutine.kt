/*
 * Builds a share submission with platform "2", the given share type and page and the user id from
 * userId, and sends it with repository.submitSharePage, returning its result.
 */
package com.sydefen.core.base

import com.sydefen.core.entitiy.SharePageEntityRequest
import com.sydefen.core.repository.ApiRepository
import kotlin.jvm.internal.Ref

private class ShareFriendsCoroutine(
    private val repository: ApiRepository,
    private val userId: Ref.ObjectRef<String>,
    private val shareType: String,
    private val sharePage: String
) {
    suspend fun execute(): Any? {
        return repository.submitSharePage(SharePageEntityRequest().apply {
            user_id = userId.element.toString()
            share_platform = "2"
            share_type = shareType
            share_page = sharePage
        })
    }
}
