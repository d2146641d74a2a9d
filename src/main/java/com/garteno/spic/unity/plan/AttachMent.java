/*
 * Describes one attached file by id, name, type, display URL and byte length. Report messages
 * reuse it through a subclass, and question and answer lists hold it directly.
 */
package com.garteno.spic.unity.plan;

import java.io.Serializable;

/**
 * A file attached to a question, answer, report or task; size is the length in bytes.
 */
public class AttachMent implements Serializable {

    /**
     * A fixed value ties the serialized form to this number rather than to a UID computed from the
     * shape of the class.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String type;
    private String showUrl;
    private long size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
