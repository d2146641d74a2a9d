/*
 * Holds one saying and its source as plain text; each is null until set and returned unchanged by
 * its getter.
 */
package com.garteno.spic.unity.plan;

/**
 * Wisdom of the day.
 */
public class WisdomBean {

    private String wisdomDetail;
    private String source;

    public String getWisdomDetail() {
        return wisdomDetail;
    }

    public void setWisdomDetail(String wisdomDetail) {
        this.wisdomDetail = wisdomDetail;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
