/*
 * Wraps a list of Special items, each of which sets its own home-list item type in its
 * constructor; the list is null until set.
 */
package com.garteno.spic.unity.main;

import java.util.List;

/**
 * Recommended special topics.
 */
public class SpecialList {

    private List<Special> specialList;

    public List<Special> getSpecialList() {
        return specialList;
    }

    public void setSpecialList(List<Special> specialList) {
        this.specialList = specialList;
    }
}
