package com.garteno.spic.unity.chat;

/**
 * New name and description of a chat group.
 */
public class GroupUpdateMessage {

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
