/*
 * Drives the runtime-permission flow for the image chooser popup: the gallery needs the two
 * storage permissions, and the camera needs CAMERA plus those two. Each request method takes one
 * of three paths. If the permissions are granted, it runs the action at once. If a rationale is
 * due, it lets the popup show one with a request object that can resume the flow. Otherwise it
 * asks the system through the activity. The system's answer reaches the activity, which must pass
 * it through the popup's onPermissionsResult into the switch here, matched by the same request
 * codes.
 */
package app.popup;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import app.permission.PermissionUtils;

final class ImagePermissionHelper {

    /**
     * onPermissionsResult matches on these two codes, and it ignores any other code.
     */
    private static final int REQUEST_STORAGE = 1;
    private static final int REQUEST_CAMERA = 2;

    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Contains the storage pair as well, so a camera request also asks for storage.
     */
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ImagePermissionHelper() {
    }

    /**
     * If the permissions are granted, the picker runs at once. If a rationale is due, it goes to
     * the popup with a request it can resume. Otherwise the system dialog is raised, and its
     * answer arrives later through onPermissionsResult, not here.
     */
    static void requestStoragePermission(SelectImagePopup2 target, Activity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            target.pickFromGallery();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                target.showRationaleForStorage(new StoragePermissionRequest(target, activity));
            } else {
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
            }
        }
    }


    /**
     * Makes the same three-way choice over the camera set, ending in takePhoto or a system request
     * with code 2.
     */
    static void requestCameraPermission(SelectImagePopup2 target, Activity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            target.takePhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                target.showRationaleForCamera(new CameraPermissionRequest(target, activity));
            } else {
                ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA);
            }
        }
    }

    static void onPermissionsResult(SelectImagePopup2 target, Activity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickFromGallery();
                } else {
                    // A denial where the rationale check comes back false counts as
                    // never-ask-again, and any other denial is a plain denial. The camera case
                    // below works the same way.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        target.onStoragePermissionNeverAskAgain();
                    } else {
                        target.onStoragePermissionDenied();
                    }
                }
                break;
            case REQUEST_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                    target.onCameraPermissionNeverAskAgain();
                } else {
                    target.onCameraPermissionDenied();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Given to the rationale dialog: proceed re-asks with code 1, and cancel reports a denial. The
     * popup is held through a WeakReference, and both methods do nothing once it has been
     * collected.
     */
    private static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<SelectImagePopup2> weakTarget;
        private final Activity weakActivity;

        private StoragePermissionRequest(SelectImagePopup2 target, Activity activity) {
            this.weakTarget = new WeakReference<SelectImagePopup2>(target);
            this.weakActivity = activity;
        }

        @Override
        public void proceed() {
            SelectImagePopup2 target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(weakActivity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }

        @Override
        public void cancel() {
            SelectImagePopup2 target = weakTarget.get();
            if (target == null) return;
            target.onStoragePermissionDenied();
        }
    }

    /**
     * Camera version of the class above: it re-asks with code 2 or reports a camera denial, behind
     * the same weak-reference check.
     */
    private static final class CameraPermissionRequest implements PermissionRequest {
        private final WeakReference<SelectImagePopup2> weakTarget;
        private final Activity weakActivity;

        private CameraPermissionRequest(SelectImagePopup2 target, Activity activity) {
            this.weakTarget = new WeakReference<SelectImagePopup2>(target);
            this.weakActivity = activity;
        }

        @Override
        public void proceed() {
            SelectImagePopup2 target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(weakActivity, CAMERA_PERMISSIONS, REQUEST_CAMERA);
        }

        @Override
        public void cancel() {
            SelectImagePopup2 target = weakTarget.get();
            if (target == null) return;
            target.onCameraPermissionDenied();
        }
    }
}
