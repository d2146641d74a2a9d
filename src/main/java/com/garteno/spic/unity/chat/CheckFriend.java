package com.garteno.spic.unity.chat;

/**
 * Whether the other user is a friend.
 */
public class CheckFriend {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
