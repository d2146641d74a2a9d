package com.garteno.spic.unity.chat;

import java.io.Serializable;

/**
 * One entry of a batch object lookup: type "1" is a user id, type "2" a group id.
 */
public class ObjInfoRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
