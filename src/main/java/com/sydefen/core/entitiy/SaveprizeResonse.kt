/*
 * Carries one mutable prize_id string, which can be reassigned after construction.
 */
package com.sydefen.core.entitiy

data class SaveprizeResonse(
    var prize_id: String
)
