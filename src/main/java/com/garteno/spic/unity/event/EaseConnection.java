package com.garteno.spic.unity.event;

/**
 * 环信消息ease是否连接上
 */
public class EaseConnection {
}
