package com.garteno.spic.unity.task;

/**
 * Answer of the group user resources request.
 */
public class GetMsgGroupThUserRs {
}
