package com.garteno.spic.unity.chat;

/**
 * Answer of the group button info request.
 */
public class GetGroupGetGroupBtnInfo {
}
