package com.garteno.spic.unity.event;

/**
 * 视频展示状态
 */
public class VideoPlayStatus {
}
