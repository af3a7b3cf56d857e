/*
 * Holds one invitation's details in a mutable data class. Every field, even coordinates, dates and
 * flags, is a String, so callers must parse any numeric or boolean meaning themselves.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

/**
 * Serializable lets instances go through Java object serialization, which works because every
 * property is a String.
 */
data class Invitation (
    var address: String,
    var bride: String,
    var close_icon: String,
    var display_addr: String,
    var groom: String,
    var is_collect: String,
    var lat: String,
    var lon: String,
    var luanr: String,
    var marriage_date: String,
    var marriage_date_time: String,
    var marriage_time: String,
    var month: String,
    var music: String,
    var music_id: String,
    var music_name: String,
    var new_luanr: String,
    var open_icon: String,
    var platform_android: String,
    var platform_applets: String,
    var platform_ios: String,
    var template_type: String,
    var week: String,
    var user_id: String,
    var state: String,
):Serializable
