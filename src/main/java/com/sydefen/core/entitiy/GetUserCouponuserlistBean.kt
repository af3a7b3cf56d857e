/*
 * Immutable coupon record whose amount, title, image, date and status fields are all Strings, so
 * any number or date needs parsing before use.
 */
package com.sydefen.core.entitiy

/**
 * As a data class, equals and hashCode compare all twenty fields, so two records match only when
 * every string matches.
 */
data class GetUserCouponuserlistBean(
    val co_addtime: String,
    val co_amount: String,
    val co_apply_newcouponid: String,
    val co_cover_img: String,
    val co_dateline_end: String,
    val co_dateline_start: String,
    val co_depict: String,
    val co_end_time: String,
    val co_indate_date: String,
    val co_indate_dateAll: String,
    val co_indate_datetime: String,
    val co_indate_status: String,
    val co_indate_type: String,
    val co_start_time: String,
    val co_title: String,
    val co_used_img: String,
    val id: String,
    val status: String,
    val status_key: String,
    val u_id: String
)
