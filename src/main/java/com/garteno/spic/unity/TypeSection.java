package com.garteno.spic.unity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Section row (header or item t) of a sectioned list; dataType tells which group it belongs to.
 */
public class TypeSection<T> extends SectionEntity<T> {

    private String dataType;

    public TypeSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public TypeSection(T t) {
        super(t);
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
