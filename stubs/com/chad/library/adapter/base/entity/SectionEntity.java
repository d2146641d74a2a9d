// Stand-in for the BaseRecyclerViewAdapterHelper library's SectionEntity: an item of a
// BaseSectionQuickAdapter that is either a section head (isHeader, with its header text) or a
// row carrying a value t.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
