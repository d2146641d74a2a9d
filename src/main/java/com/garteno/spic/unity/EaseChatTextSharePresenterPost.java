/*
 * Holds a url string and an int type as plain public fields.
 */
package com.garteno.spic.unity;

public class EaseChatTextSharePresenterPost {
    public String url;
    public int type;
}
