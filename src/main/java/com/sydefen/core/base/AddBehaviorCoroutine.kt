/*
 * Builds a share-page behaviour report of type "2" from the constructor values and sends it with
 * the repository's reportSharePage, returning that suspend call's result unchanged.
 */
package com.sydefen.core.base

import android.text.TextUtils
import com.sydefen.core.entitiy.SharePageEntityRequest
import com.sydefen.core.repository.ApiRepository
import kotlin.jvm.internal.Ref

private class AddBehaviorCoroutine(
    private val repository: ApiRepository,
    private val userId: Ref.ObjectRef<String>,
    private val module: String,
    private val browseNotes: String,
    private val visitorUuid: String
) {
    suspend fun execute(): Any? {
        return repository.reportSharePage(SharePageEntityRequest().apply {
            type = "2"
            s_userid = userId.element.toString()
            u_id = userId.element.toString()
            this.module = this@AddBehaviorCoroutine.module
            browse_notes = browseNotes
            // An empty visitor id is sent as an empty string; any other value passes through as
            // given.
            visitor_uuid = if (TextUtils.isEmpty(visitorUuid)) {
                ""
            } else {
                visitorUuid.toString()
            }
        })
    }
}
