/*
 * Bundles two strings, a Newachievement, and Newcoupon and NewgralBean lists, all non-null.
 */
package com.sydefen.core.entitiy

data class GetWelfarealinvitationBean(
    val integral: String,
    val newachievement: Newachievement,
    val newcoupon: List<Newcoupon>,
    val newgral: List<NewgralBean>,
    val qrcode: String
)
