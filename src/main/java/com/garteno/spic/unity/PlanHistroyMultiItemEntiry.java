package com.garteno.spic.unity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Base of the rows in the plan history list; itemType is 0 until setItemType is called.
 */
public abstract class PlanHistroyMultiItemEntiry implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
