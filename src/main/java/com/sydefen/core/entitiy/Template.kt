/*
 * Holds one template record as a data class whose equality and hashing come from all twenty-eight
 * mutable properties.
 */
package com.sydefen.core.entitiy

/**
 * Fields typed Any cannot be null but have no static type, so readers must check or cast them;
 * changing any field changes hashCode.
 */
data class Template(
    var add_time: Int,
    var capture_time: String,
    var close_icon: Any,
    var contents_name: String,
    var count: Int,
    var end_time: Any,
    var id: Int,
    var image: String,
    var is_hot: Int,
    var is_new: Int,
    var m_sort: Int,
    var music: String,
    var music_id: Int,
    var music_name: String,
    var open_icon: Any,
    var path: Any,
    var platform_android: Any,
    var platform_applets: Any,
    var platform_ios: Any,
    var recom: String,
    var sort: String,
    var starting_time: Any,
    var status: Int,
    var style: String,
    var template_name: String,
    var template_type: String,
    var update_time: Int,
    var video_url: Any
)
