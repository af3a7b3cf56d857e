package com.sydefen.core.entitiy

//搜索区域
data class SearchAreaInfoData(
    val info: List<SearchArea>
)
