/*
 * Takes an ApiError and ignores it; invoking it has no effect.
 */
package com.sydefen.core.base

import com.sydefen.core.error.ApiError

private object NoOpResultConsumer : (ApiError) -> Unit {
    override fun invoke(value: ApiError) = Unit
}
