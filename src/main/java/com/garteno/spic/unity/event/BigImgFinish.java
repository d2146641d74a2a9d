package com.garteno.spic.unity.event;

/**
 * 大图界面返回
 */
public class BigImgFinish {
}
