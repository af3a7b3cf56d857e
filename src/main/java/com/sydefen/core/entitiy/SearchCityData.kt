package com.sydefen.core.entitiy

import java.io.Serializable

//搜索城市实体
data class SearchCityData(
    val info: List<SearchCity>
) : Serializable
