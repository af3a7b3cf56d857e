/*
 * Data class whose equals, hashCode and copy cover all fifteen properties, including the text list
 * of TemplateText items.
 */
package com.sydefen.core.entitiy

/**
 * Each property is a non-null var, reassignable after construction.
 */
data class SprtScanResponse(
        var delimg:String,
        var url_index:Int,
        var user_page_id:String,
        var status:String,
        var invitation_id:String,
        var page_id:String,
        var text:List<TemplateText>,
        var index:Int,
        var need_screenshot:String,
        var img_wid:String,
        var img_hei:String,
        var image_id:String,
        var image_attr_id:String,
        var address:String,
        var name:String
){}
