package com.sydefen.core.entitiy

//搜索主营类别实体类
data class SearchClassifyInfoData(
    val info: List<SearchClassify>
)
