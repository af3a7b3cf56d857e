/*
 * Function that accepts any value, including null, and does nothing with it.
 */
package com.sydefen.core.base

private object NoOpObjectConsumer : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
