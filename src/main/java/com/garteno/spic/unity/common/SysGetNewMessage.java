/*
 * Holds a count of new messages as the String it was received in, and gives a toString for
 * logging.
 */
package com.garteno.spic.unity.common;

public class SysGetNewMessage {

    /**
     * Stored as text, so a caller must parse it before doing arithmetic; it stays null until the
     * setter runs.
     */
    private String newMessageNum;

    public void setNewMessageNum(String newMessageNum) {
        this.newMessageNum = newMessageNum;
    }
    public String getNewMessageNum() {
        return newMessageNum;
    }

    /**
     * For the convenience of printing logs
     */
    @Override
    public String toString() {
        return "SysGetNewMessage{" +
                "newMessageNum = '" + newMessageNum + '\'' +
                '}';
    }
}
