/*
 * Error callback that takes an ApiError and does nothing with it.
 */
package com.sydefen.wedding.weddingsupplies

import com.sydefen.core.error.ApiError

internal object NoOpCallback : (ApiError) -> Unit {
	override fun invoke(error: ApiError) {
		//NO-OP
	}
}
