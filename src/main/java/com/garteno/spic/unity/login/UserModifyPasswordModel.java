/*
 * Holds one identityCode string for the password-change flow, read and written through a getter
 * and setter.
 */
package com.garteno.spic.unity.login;

public class UserModifyPasswordModel {

    private String identityCode;

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
