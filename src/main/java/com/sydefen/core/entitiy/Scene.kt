/*
 * Bundles four mutable string fields; being a data class, equality compares all four.
 */
package com.sydefen.core.entitiy

data class Scene(
    var id: String,
    var lottery: String,
    var scene_code: String,
    var wedding_key: String
)
