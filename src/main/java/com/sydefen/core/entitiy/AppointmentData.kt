/*
 * Groups appointment records with a count and last-page number.
 */
package com.sydefen.core.entitiy

data class AppointmentData(val count: Int, val info: List<AppointmentInfo>, val lastPage: Int)
