/*
 * Holds one recorded click as two text fields, a type and a description, each set and read with no
 * checks.
 */
package com.garteno.spic.unity.common;

/**
 * Click event recorded for statistics.
 */
public class EventLog {

    private String type;
    private String desc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
