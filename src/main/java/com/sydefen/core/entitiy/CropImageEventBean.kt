package com.sydefen.core.entitiy

/**
 *@描述 裁剪图片事件实体
 */

data class CropImageEventBean(
    var imagePath: String,
    var messageResouce: String
)
