package com.garteno.spic.unity.plan;

/**
 * 创建标签 bean
 */
public class CreateLabelBean {
}
