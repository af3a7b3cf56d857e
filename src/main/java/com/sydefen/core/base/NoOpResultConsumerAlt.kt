/*
 * Function over ApiError that discards its argument and returns Unit.
 */
package com.sydefen.core.base

import com.sydefen.core.error.ApiError

private object NoOpResultConsumerAlt : (ApiError) -> Unit {
    override fun invoke(value: ApiError) = Unit
}
