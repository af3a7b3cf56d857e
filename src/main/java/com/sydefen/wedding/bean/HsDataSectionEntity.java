package com.sydefen.wedding.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of a section list: a header carrying its title, or a normal row carrying its T item.
 */
public class HsDataSectionEntity<T> implements SectionEntity {

    private final boolean isHeader;
    private final Object object;

    public HsDataSectionEntity(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
