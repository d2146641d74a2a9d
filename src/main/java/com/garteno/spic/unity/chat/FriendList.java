package com.garteno.spic.unity.chat;

/**
 * Answer of the friend list requests.
 */
public class FriendList {
}
