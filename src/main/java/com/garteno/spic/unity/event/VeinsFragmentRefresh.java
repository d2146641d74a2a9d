package com.garteno.spic.unity.event;

/**
 * 资讯fragment刷新事件
 */
public class VeinsFragmentRefresh {
}
