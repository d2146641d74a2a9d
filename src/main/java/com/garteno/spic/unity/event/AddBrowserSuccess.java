/*
 * Event object carrying one flag for whether adding succeeded; the flag is false until it is set.
 */
package com.garteno.spic.unity.event;

/**
 * 添加收藏成功
 */
public class AddBrowserSuccess {
    private boolean addSuccess;

    public boolean isAddSuccess() {
        return addSuccess;
    }

    public void setAddSuccess(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }
}
