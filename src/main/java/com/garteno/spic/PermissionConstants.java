/*
 * Holds the MiPush receive permission name as a nested string constant.
 */
package com.garteno.spic;

public final class PermissionConstants {

  public static final class MiPushPermission {
    public static final String MIPUSH_RECEIVE_PERMISSION = "com.garteno.spic.permission.MIPUSH_RECEIVE";
  }
}
