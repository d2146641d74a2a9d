package com.garteno.spic.unity.find;

/**
 * Id of a record the server just created.
 */
public class IdBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
