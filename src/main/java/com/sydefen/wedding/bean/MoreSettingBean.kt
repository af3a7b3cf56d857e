/*
 * Holds a type mark, integer icon and title, with no itemType, unlike HsOrderMultipleEntity.
 */
package com.sydefen.wedding.bean

data class MoreSettingBean(var typeMark: String, var hsIcon: Int, var hsTitleName: String)
