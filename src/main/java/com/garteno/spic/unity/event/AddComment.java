package com.garteno.spic.unity.event;

/**
 * Posted after a comment was added.
 */
public class AddComment {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
