package com.garteno.spic.unity;

import java.io.Serializable;

/**
 * One selectable tag of the common type list: its id and its text.
 */
public class Type implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tagId;
    private String content;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
