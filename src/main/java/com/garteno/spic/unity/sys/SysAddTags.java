package com.garteno.spic.unity.sys;

/**
 * Id of the tag just added.
 */
public class SysAddTags {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
