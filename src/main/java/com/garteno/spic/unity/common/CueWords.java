package com.garteno.spic.unity.common;

/**
 * Cue text shown on the main screens.
 */
public class CueWords {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
