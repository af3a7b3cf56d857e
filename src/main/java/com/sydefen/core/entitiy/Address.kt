/*
 * Holds an address and its user's name and phone as mutable strings; Serializable allows standard
 * Java serialization.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class Address(
    var address_id: String,
    var city: String,
    var county: String,
    var detailed_address: String,
    var province: String,
    var total_address: String,
    var user_name: String,
    var user_phone: String
): Serializable
