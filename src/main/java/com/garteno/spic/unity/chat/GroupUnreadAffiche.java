package com.garteno.spic.unity.chat;

/**
 * Answer of the unread group announcement request.
 */
public class GroupUnreadAffiche {
}
