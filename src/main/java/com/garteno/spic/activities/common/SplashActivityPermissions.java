/*
 * Checks and requests the two storage permissions for SplashActivity, with no rationale step
 * before asking. If access is held, it calls requestPhoneInfo directly; otherwise it asks the
 * system under its request code. dispatchPermissionResult then routes the answer to the grant,
 * never-ask-again or denied method.
 */
package com.garteno.spic.activities.common;

import android.support.v4.app.ActivityCompat;

import app.permission.PermissionUtils;

final class SplashActivityPermissions {

  private static final String[] STORAGE_PERMISSIONS = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Must differ from SplashActivity.requestCode (0), which marks the return from the settings
   * screen.
   */
  private static final int STORAGE_REQUEST_CODE = 12;

  private SplashActivityPermissions() {
  }

   static void requestPhoneInfoWithCheck(SplashActivity target) {
    if ((PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS))) {
      target.requestPhoneInfo();
    } else {
      ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
    }
  }

   static void dispatchPermissionResult(SplashActivity target, int requestCode, int[] grantResults) {
    // Results for other request codes are ignored here.
    if (requestCode == STORAGE_REQUEST_CODE) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestPhoneInfo();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
        target.onExtranalStorageNeverAgain();
      } else {
        target.onExtranalStorageDenied();
      }
    }
  }
}
