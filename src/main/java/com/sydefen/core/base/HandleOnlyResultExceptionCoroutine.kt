/*
 * Runs block in the given scope, drops any Throwable it throws without reporting it, and always
 * runs onFinally afterwards.
 */
package com.sydefen.core.base

import kotlinx.coroutines.CoroutineScope

private class HandleOnlyResultExceptionCoroutine(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onFinally: suspend CoroutineScope.() -> Unit
) {
    suspend fun execute() {
        try {
            block(scope)
        } catch (e: Throwable) {
            // 忽略异常
        } finally {
            onFinally(scope)
        }
    }
}
