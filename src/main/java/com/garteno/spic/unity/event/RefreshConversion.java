package com.garteno.spic.unity.event;

/**
 * 刷新会话列表
 */
public class RefreshConversion {
}
