/*
 * Pairs a Scene value with its scene_url string, both mutable.
 */
package com.sydefen.core.entitiy

data class WeddingSceneResponseEntity(
    var scene: Scene,
    var scene_url: String
)
