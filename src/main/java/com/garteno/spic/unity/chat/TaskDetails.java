package com.garteno.spic.unity.chat;

/**
 * Answer of the chat task detail request.
 */
public class TaskDetails {
}
