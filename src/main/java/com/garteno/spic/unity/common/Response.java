package com.garteno.spic.unity.common;

/**
 * 存放最终返回的model，字段根据情况自定义
 */
public class Response {
}
