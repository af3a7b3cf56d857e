/*
 * Immutable data holder keeping three reward-related values as strings, not numbers.
 */
package com.sydefen.core.entitiy

data class Flowstask(
    val co_new_reward_integral: String,
    val co_reward_integral: String,
    val share_sharing_integral: String
)
