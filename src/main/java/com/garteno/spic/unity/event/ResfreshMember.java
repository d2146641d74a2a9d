package com.garteno.spic.unity.event;

/**
 * 刷新成员列表
 */
public class ResfreshMember {
    /**操作者用户名*/
    public String optUserName;
    /**有新成员加入*/
    public boolean isJoin;
}
