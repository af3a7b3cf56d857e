package com.sydefen.core.entitiy

//搜索信息实体类
data class SearchInfoData(
    val info: List<SearchInfo>
)
