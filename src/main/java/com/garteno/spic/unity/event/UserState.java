package com.garteno.spic.unity.event;

/**
 * 用户展示状态
 */
public class UserState {
}
