/*
 * Holds seven mutable non-null String fields, each required at construction since none has a
 * default.
 */
package com.sydefen.core.entitiy

data class ShareGoodsDeatilBean(
        var good_id:String,
        var callback:String,
        var mer_id:String,
        var caus_id:String,
        var integral_good_id:String,
        var type_id:String,
        var status:String
)
