/*
 * Mutable record holding an id, a title, a non-null Any type and a boolean.
 */
package com.sydefen.core.entitiy

data class Tabbar(
        var id:Int,
        var title:String,
        var type:Any,
        var isChoose:Boolean
)
