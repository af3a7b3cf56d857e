/*
 * Holds an id, name and url as mutable, non-null strings.
 */
package com.sydefen.core.entitiy

data class GetMusicData(
    var id: String,
    var name: String,
    var url: String
)
