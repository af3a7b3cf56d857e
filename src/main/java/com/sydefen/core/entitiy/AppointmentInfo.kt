/*
 * Holds one appointment record with its goods, merchant and reservation fields as immutable
 * values.
 */
package com.sydefen.core.entitiy

/**
 * Times, type and mer_autotrophy stay plain strings, so callers must parse or compare them
 * themselves.
 */
data class AppointmentInfo(val create_time: String,
                           val goods_id: Int,
                           val goods_sku: String,
                           val goods_title: String,
                           val id: Int,
                           val mer_autotrophy: String,
                           val mer_logo: String,
                           val mer_phone: String,
                           val merchant_id: Int,
                           val merchant_title: String,
                           val type: String,
                           val reservation_time: String,
                           val casus_title: String)
