/*
 * Accepts any value, null included, and ignores it; returns Unit.
 */
package com.sydefen.core.base

private object NoOpObjectConsumerAlt : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
