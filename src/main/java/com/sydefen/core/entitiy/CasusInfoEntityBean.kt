/*
 * Holds one casus record as four mutable string fields and an integer id.
 */
package com.sydefen.core.entitiy

data class CasusInfoEntityBean(
        var casus_drawing: String,
        var casus_title: String,
        var casus_show_img: String,
        var list_varue: String,
        var casus_id: Int)
