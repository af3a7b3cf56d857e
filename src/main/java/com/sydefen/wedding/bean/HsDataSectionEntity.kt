package com.sydefen.wedding.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One row of a section list: a header carrying its title, or a normal row carrying its T item.
 */
class HsDataSectionEntity<out T>(override val isHeader: Boolean, val `object`: Any?) : SectionEntity
