/*
 * One address entry as mutable strings; isdefault is text, not Boolean, and unlike Address this
 * class is not Serializable.
 */
package com.sydefen.core.entitiy

data class AddressListListsBean(
    var address: String,
    var address_id: String,
    var city: String,
    var county: String,
    var detailed_address: String,
    var isdefault: String,
    var province: String,
    var user_name: String,
    var user_phone: String,
    var region: String
)
