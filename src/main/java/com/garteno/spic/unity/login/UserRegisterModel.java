/*
 * Holds the id, nickname, token and identity code of a new user, a subset of the login model's
 * fields. It adds no logic and, unlike that model, does not implement Serializable.
 */
package com.garteno.spic.unity.login;

/**
 * The user just registered.
 */
public class UserRegisterModel {

    private String id;
    private String nickname;
    private String tokenId;
    private String identityCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
