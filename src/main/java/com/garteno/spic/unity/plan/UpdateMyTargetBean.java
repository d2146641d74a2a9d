package com.garteno.spic.unity.plan;

/**
 * 更新我的目标bean
 */
public class UpdateMyTargetBean {
}
