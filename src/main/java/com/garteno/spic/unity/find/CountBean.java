package com.garteno.spic.unity.find;

/**
 * Count returned after deleting browse records or adding a play.
 */
public class CountBean {

    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
