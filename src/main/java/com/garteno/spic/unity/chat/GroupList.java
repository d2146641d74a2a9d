package com.garteno.spic.unity.chat;

/**
 * Answer of the group list request.
 */
public class GroupList {
}
