package com.garteno.spic.unity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Row of the person data list (education, work, project, headers and empty hints).
 * getItemType picks the layout; end marks the last row of a block.
 */
public class MinePersonMultiItemEntiry implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private int itemType;
    private String title;
    private boolean end;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
