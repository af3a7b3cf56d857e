/*
 * Holds one record as an immutable data class whose scalar properties are all Strings, including
 * ones named like amounts, times, counts and statuses, so any numeric or date handling is left to
 * callers; two list properties hold nested CoApplyBindinggood and CoApplyBindingmer entries.
 */
package com.sydefen.core.entitiy

/**
 * Every property is non-nullable and has no default, so each constructor call must supply all of
 * them; the generated equals and hashCode compare every property, lists included.
 */
data class GetUserCouFindBean(
    val c_addtime: String,
    val co_addtime: String,
    val co_amount: String,
    val co_apply_bindinggoods: List<CoApplyBindinggood>,
    val co_apply_bindinggoodsid: String,
    val co_apply_bindingmer: List<CoApplyBindingmer>,
    val co_apply_bindingmerid: String,
    val co_apply_goods_caption: String,
    val co_apply_goods_status: String,
    val co_apply_mer_name: String,
    val co_apply_mer: String,
    val co_apply_goods: String,
    val co_apply_mer_status: String,
    val co_apply_newcouponid: String,
    val co_cover_img: String,
    val co_dateline_end: String,
    val co_dateline_start: String,
    val co_depict: String,
    val co_detail: String,
    val co_end_time: String,
    val co_indate_dateAll: String,
    val co_indate_datetime: String,
    val co_indate_status: String,
    val co_indate_type: String,
    val co_min_amount: String,
    val co_start_time: String,
    val co_status: String,
    val co_title: String,
    val co_used_img: String,
    val co_used_number: String,
    val id: String,
    val status: String,
    val status_key: String,
    val today_sum: String,
    val todaysur_sum: String,
    val todayused_sum: String,
    val u_id: String
)
{}
