/*
 * Holds an identity card number and an email address as text, set and read through plain accessors
 * with no checks; both are null until set.
 */
package com.garteno.spic.unity.login;

/**
 * Identity card number and mail of the user.
 */
public class UserQueryUserDescp {

    private String credcardNo;
    private String email;

    public String getCredcardNo() {
        return credcardNo;
    }

    public void setCredcardNo(String credcardNo) {
        this.credcardNo = credcardNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
