/*
 * Immutable holder pairing string values with nested Flowsshare, Flowstask, Sign, Userdatas and
 * ShareFirestBean objects and a Goodstype list.
 */
package com.sydefen.core.entitiy

/**
 * Every property is non-null, so each one must be supplied when an instance is built.
 */
data class GetWelfarealFindData(
    val co_reward: String,
    val co_title: String,
    val co_title_tel: String,
    val flowsshare_: Flowsshare,
    val flowstask_: Flowstask,
    val goodstype: List<Goodstype>,
    val co_share_sharing: String,
    val id: String,
    val sign: Sign,
    val signcount: String,
    val status: String,
    val userdata_: Userdatas,
    val co_share_friendsintegral: String,
    val co_new_reward_integral: String,
    val yes_coupon: String,
    val coucount: String,
    val flowsdatagral_: ShareFirestBean
)
