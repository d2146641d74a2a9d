package com.garteno.spic.unity.event;

/**
 * Posted when the task list type changes.
 */
public class EventBusTaskSlide {

    private String currentType;

    public String getCurrentType() {
        return currentType;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }
}
