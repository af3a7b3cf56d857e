/*
 * Runs block with the given scope as receiver, with no error handling around it.
 */
package com.sydefen.core.base

import kotlinx.coroutines.CoroutineScope

private class LaunchUiCoroutine(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun execute() {
        block(scope)
    }
}
