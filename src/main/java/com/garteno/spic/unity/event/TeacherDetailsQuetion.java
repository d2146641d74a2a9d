package com.garteno.spic.unity.event;

/**
 * 提问数据刷新
 */
public class TeacherDetailsQuetion {
}
