package com.garteno.spic.unity.event;

/**
 * 清除消息
 */
public class ClearMessage {
}
