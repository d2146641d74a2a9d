/*
 * Row model for a multi-type list adapter: getItemType returns the stored itemType, which picks
 * the row layout, and buttomContentParams holds one string for that row.
 */
package com.garteno.spic.unity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeacherDetailsMultiItemEntiry implements MultiItemEntity {
    private String buttomContentParams;

    public String getButtomContentParams() {
        return buttomContentParams;
    }

    public void setButtomContentParams(String buttomContentParams) {
        this.buttomContentParams = buttomContentParams;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;
}
