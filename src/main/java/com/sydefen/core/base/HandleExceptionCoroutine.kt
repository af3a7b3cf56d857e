/*
 * Runs block in the given scope; any Throwable it throws is converted by ErrorHandling.toApiError
 * and passed to handler, and onFinally runs last whether or not block failed.
 */
package com.sydefen.core.base

import com.sydefen.core.error.ApiError
import com.sydefen.core.error.ErrorHandling
import kotlinx.coroutines.CoroutineScope

private class HandleExceptionCoroutine(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onFinally: suspend CoroutineScope.() -> Unit,
    private val handler: suspend CoroutineScope.(ApiError) -> Unit
) {
    suspend fun execute() {
        try {
            block(scope)
        } catch (e: Throwable) {
            handler(scope, ErrorHandling.toApiError(e))
        } finally {
            onFinally(scope)
        }
    }
}
