/*
 * Pairs a type mark, integer icon and title with the itemType that MultiItemEntity requires.
 */
package com.sydefen.wedding.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HsOrderMultipleEntity(var typeMark: String, var hsIcon: Int, var hsTitleName: String, override val itemType: Int) : MultiItemEntity
