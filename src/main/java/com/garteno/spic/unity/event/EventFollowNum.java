package com.garteno.spic.unity.event;

/**
 * 关注数量变化
 */
public class EventFollowNum {

    /**
     * Defaults to 0, which matches neither 1 nor 2 in the comment.
     */
    public int change; //change 为1时 关注数量+1，change为2时 关注数量-1
}
