/*
 * Wraps a UserLoginModel under data, so the registration reply reuses the login model's shape.
 */
package com.garteno.spic.unity.login;

/**
 * 注册完成后返回用户信息
 */

public class UserRegisterMessageModel {

    /**
     * Package-private, so classes in this package can reach it without the getter.
     */
    UserLoginModel data;

    public UserLoginModel getData() {
        return data;
    }

    public void setData(UserLoginModel data) {
        this.data = data;
    }
}
