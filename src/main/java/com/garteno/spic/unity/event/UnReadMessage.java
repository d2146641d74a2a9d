package com.garteno.spic.unity.event;

/**
 * 刷新未读消息的数量
 */
public class UnReadMessage {
}
