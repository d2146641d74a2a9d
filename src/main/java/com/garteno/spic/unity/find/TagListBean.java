/*
 * Plain holder for one course tag: an id and title taken from the data, plus a selection flag kept
 * only in memory.
 */
package com.garteno.spic.unity.find;

import java.io.Serializable;

/**
 * A tag of a course; selectBoolean is a local flag.
 */
public class TagListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    /**
     * Starts false on each new instance and changes only through setSelectBoolean.
     */
    private boolean selectBoolean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelectBoolean() {
        return selectBoolean;
    }

    public void setSelectBoolean(boolean selectBoolean) {
        this.selectBoolean = selectBoolean;
    }
}
