/*
 * Mutable data class of seven string fields, including is_cpllect, path and template_type.
 */
package com.sydefen.core.entitiy

data class AddCollectResponse(
    var addtime: String,
    var id: String,
    var image: String,
    var is_cpllect: String,
    var path: String,
    var user_id: String,
    var template_type:String,
)
