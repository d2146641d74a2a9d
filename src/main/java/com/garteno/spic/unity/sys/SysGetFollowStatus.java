/*
 * Carries a single value, hasFollow, as a string that the setter stores and the getter returns
 * unchanged, and toString prints it inside quotes.
 */
package com.garteno.spic.unity.sys;

public class SysGetFollowStatus {

    private String hasFollow;

    public void setHasFollow(String hasFollow){
        this.hasFollow = hasFollow;
    }

    public String getHasFollow(){
        return hasFollow;
    }

    @Override
    public String toString() {
        return "SysGetFollowStatus{" +
                "hasFollow = '" + hasFollow + '\'' +
                "}";
    }
}
