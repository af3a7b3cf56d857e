/*
 * Wraps a mutable list of winner records in a single info field.
 */
package com.sydefen.core.entitiy

data class WeddingSceneWinnerResonse(var info:MutableList<WeddingSceneWinnerBean>)
