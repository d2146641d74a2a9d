/*
 * Runs the runtime permission flows for ScanCodeActivity, one for the camera and one for external
 * storage. Each requestXWithCheck call does one of three things. If the permission is already
 * held, it runs the action at once. If Android wants a rationale, it gives the activity a
 * PermissionRequest to proceed with or cancel. Otherwise it asks the system under its own request
 * code. The activity must forward its permission results to dispatchPermissionResult, which uses
 * that code to call the granted, denied or never-ask-again callback.
 */
package com.garteno.spic.activities.common;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import app.permission.PermissionUtils;

final class ScanCodePermissions {

    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    /**
     * Both read and write are requested together, and the action only runs through the granted
     * path once the pair is held.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Request codes separate the camera and storage results in dispatchPermissionResult, so the
     * two values must stay distinct.
     */
    private static final int CAMERA_REQUEST_CODE = 10;

    private static final int STORAGE_REQUEST_CODE = 11;

    private ScanCodePermissions() {
    }

     static void requestCameraWithCheck(ScanCodeActivity target) {
        if ((PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS))) {
            target.cameraExistPressiom();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
            // The activity decides whether to show the rationale; the request object it receives
            // re-asks or denies on its behalf.
            target.showRationaleForCamera(new CameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
        }
    }

     static void requestStorageWithCheck(ScanCodeActivity target) {
        if ((PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS))) {
            target.selectPhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.showRationaleForStorage(new StoragePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

     /**
      * After a refusal, Android stops offering a rationale once the user has chosen not to be
      * asked again. That case is the one routed to the "forever" callbacks.
      */
     static void dispatchPermissionResult(ScanCodeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.cameraExistPressiom();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
                    target.onCameraConfusedForever();
                } else {
                    target.onCameraDenied();
                }
                break;
            case STORAGE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectPhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    target.onStorageConfusedForever();
                } else {
                    target.onStorageDenied();
                }
                break;
            // Other request codes fall through untouched, so the activity can handle its own codes
            // elsewhere.
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep a destroyed activity
     * alive. Both callbacks do nothing if it has been collected.
     */
    private static final class CameraPermissionRequest implements PermissionRequest {

        private final WeakReference<ScanCodeActivity> weakTarget;

        private CameraPermissionRequest(ScanCodeActivity target) {
            this.weakTarget = new WeakReference<ScanCodeActivity>(target);
        }

        @Override
        public void proceed() {
            ScanCodeActivity target = weakTarget.get();
            if (target == null) return;
            // Re-issues the request under the same code so the answer returns through
            // dispatchPermissionResult.
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            ScanCodeActivity target = weakTarget.get();
            if (target == null) return;
            // Cancelling the rationale counts as an ordinary denial, not as never-ask-again.
            target.onCameraDenied();
        }
    }

    private static final class StoragePermissionRequest implements PermissionRequest {

        private final WeakReference<ScanCodeActivity> weakTarget;

        private StoragePermissionRequest(ScanCodeActivity target) {
            this.weakTarget = new WeakReference<ScanCodeActivity>(target);
        }

        @Override
        public void proceed() {
            ScanCodeActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            ScanCodeActivity target = weakTarget.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }
}
