/*
 * Wraps a single sUsers value behind a getter and setter.
 */
package com.garteno.spic.unity;

public class UserInfo {
    public sUsers getsUsers() {
        return sUsers;
    }

    public void setsUsers(sUsers sUsers) {
        this.sUsers = sUsers;
    }

    private sUsers sUsers;

}
