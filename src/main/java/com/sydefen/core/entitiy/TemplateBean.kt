package com.sydefen.core.entitiy

/**
 * @param add_time 添加时间
 * @param close_icon 未收藏 url
 * @param open_icon 已收藏 url
 * @param contents_name 文案
 * @param is_new  最新标签
 * @param m_sort  排序
 * @param music 音乐链接
 * @param video_url "回显视频链接"
 * @param is_collect 是否收藏
 */
data class TemplateBean(
    var add_time: Int,
    var capture_time: String,
    var close_icon: Any,
    var contents_name: String,
    var count: Int,
    var end_time: Any,
    var id: String,
    var image: String,
    var is_hot: Int,
    var is_new: Int,
    var m_sort: Int,
    var music: String,
    var music_id: Int,
    var music_name: String,
    var open_icon: Any,
    var path: Any,
    var platform_android: String,
    var platform_applets: String,
    var platform_ios: String,
    var recom: String,
    var sort: String,
    var starting_time: Any,
    var status: String,
    var style: String,
    var template_name: String,
    var template_type: String,
    var update_time: Int,
    var video_url: String,
    var is_collect: String,
    var images: String,
    var invitation_id: String,
    var user_id: String,
)
