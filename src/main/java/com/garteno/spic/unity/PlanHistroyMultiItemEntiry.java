package com.garteno.spic.unity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Base of the rows in the plan history list.
 */
public abstract class PlanHistroyMultiItemEntiry implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private int itemType;

    /** A row starts as a content row (item type 1); the list marks its first row as top row (2). */
    public PlanHistroyMultiItemEntiry() {
        itemType = 1;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
