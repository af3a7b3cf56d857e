/*
 * Serializable city entry; omitting both arguments gives id 310100 and its fixed default title.
 */
package com.sydefen.core.entitiy

import java.io.Serializable

data class SearchCity(
    val id: String = "310100",
    val title: String = "上海"
) : Serializable
