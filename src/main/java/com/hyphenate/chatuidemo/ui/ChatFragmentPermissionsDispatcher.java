/*
 * Puts ChatFragment actions behind Android runtime permissions, using PermissionsDispatcher's
 * helper types. Each WithPermissionCheck method runs its action at once when every permission in
 * its array is held; otherwise it asks through target.requestPermissions with that action's
 * request code. onRequestPermissionsResult maps the code back and runs the action only when all
 * results are granted. The camera and file cases also choose between a denied callback and a
 * don't-ask-again callback. Two actions that carry arguments park them in static pending requests
 * that hold the fragment weakly; these are replayed on a grant and cleared after each result.
 */
package com.hyphenate.chatuidemo.ui;

import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ChatFragmentPermissionsDispatcher {
    
    /**
     * The request codes are distinct values from 0 to 9 and are the only link between a request
     * and its branch in onRequestPermissionsResult.
     */
    private static final int REQUEST_ONRECORDAUDIOCONFUSEDFOREVER = 0;
    
    private static final int REQUEST_ONRECORDAUDIODENIED = 1;
    
    private static final int REQUEST_PREMISSIONTOSPEAKBTN = 2;
    
    private static final int REQUEST_SELECTFILEFROMLOCAL = 3;
    
    private static final int REQUEST_SELECTPICFROMCAMERA = 4;
    
    private static final int REQUEST_SELECTPICFROMLOCAL = 5;

    private static final int REQUEST_SELECTVIDEO = 6;
    
    private static final int REQUEST_SHOWRATIONALEFORRECORDAUDIO = 7;
    
    private static final int REQUEST_STARTVIDEOCALL = 8;
    
    private static final int REQUEST_STARTVOICECALL = 9;
    
    /**
     * hasSelfPermissions requires every entry in an array, so actions gated by a two-permission
     * array need both permissions.
     */
    private static final String[] PERMISSION_ONRECORDAUDIOCONFUSEDFOREVER = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    
    private static final String[] PERMISSION_ONRECORDAUDIODENIED = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    
    private static final String[] PERMISSION_PREMISSIONTOSPEAKBTN = new String[] {"android.permission.RECORD_AUDIO"};
    
    private static final String[] PERMISSION_SELECTFILEFROMLOCAL = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    
    private static final String[] PERMISSION_SELECTPICFROMCAMERA = new String[] {"android.permission.CAMERA"};
    
    private static final String[] PERMISSION_SELECTPICFROMLOCAL = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_SELECTVIDEO = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private static final String[] PERMISSION_SHOWRATIONALEFORRECORDAUDIO = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    
    private static final String[] PERMISSION_STARTVIDEOCALL = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    
    private static final String[] PERMISSION_STARTVOICECALL = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    
    /**
     * A private constructor stops instantiation; the class is used only through its static
     * methods.
     */
    private ChatFragmentPermissionsDispatcher() {
    }
    
    /**
     * The view and the MotionEvent are kept in the pending request so the original touch can be
     * replayed after a grant. A second call before the result arrives replaces the earlier pending
     * request.
     */
    static void premissionToSpeakBtnWithPermissionCheck(@NonNull ChatFragment target, View v, MotionEvent event) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_PREMISSIONTOSPEAKBTN)) {
            target.premissionToSpeakBtn(v, event);
        } else {
            PENDING_PREMISSIONTOSPEAKBTN = new ChatFragmentPremissionToSpeakBtnPermissionRequest(target, v, event);
            target.requestPermissions(PERMISSION_PREMISSIONTOSPEAKBTN, REQUEST_PREMISSIONTOSPEAKBTN);
        }
    }

    static void selectVideoWithPermissionCheck(@NonNull ChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTVIDEO)) {
            target.selectVideo();
        } else {
            // There is no rationale step here. If the permission is refused, the result branch
            // does nothing.
            target.requestPermissions(PERMISSION_SELECTVIDEO, REQUEST_SELECTVIDEO);
        }
    }

    static void selectPicFromCameraWithPermissionCheck(@NonNull ChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMCAMERA)) {
            target.selectPicFromCamera();
        } else {
            target.requestPermissions(PERMISSION_SELECTPICFROMCAMERA, REQUEST_SELECTPICFROMCAMERA);
        }
    }
    
    static void selectPicFromLocalWithPermissionCheck(@NonNull ChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTPICFROMLOCAL)) {
            target.selectPicFromLocal();
        } else {
            target.requestPermissions(PERMISSION_SELECTPICFROMLOCAL, REQUEST_SELECTPICFROMLOCAL);
        }
    }
    
    /**
     * Three outcomes. If already granted, the file is picked. If a rationale is due, the fragment
     * explains and gets a request object whose proceed asks again and whose cancel reports the
     * denial. Otherwise the request is made directly.
     */
    static void selectFileFromLocalWithPermissionCheck(@NonNull ChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTFILEFROMLOCAL)) {
            target.selectFileFromLocal();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTFILEFROMLOCAL)) {
            target.showExtraStorageRetional(new ChatFragmentSelectFileFromLocalPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_SELECTFILEFROMLOCAL, REQUEST_SELECTFILEFROMLOCAL);
        }
    }
    
    static void startVoiceCallWithPermissionCheck(@NonNull ChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTVOICECALL)) {
            target.startVoiceCall();
        } else {
            target.requestPermissions(PERMISSION_STARTVOICECALL, REQUEST_STARTVOICECALL);
        }
    }
    
    /**
     * The gated action itself takes a PermissionRequest. That request is stored in the pending
     * wrapper and handed back unchanged after a grant.
     */
    static void showRationaleForRecordAudioWithPermissionCheck(@NonNull ChatFragment target, PermissionRequest requestId) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORRECORDAUDIO)) {
            target.showRationaleForRecordAudio(requestId);
        } else {
            PENDING_SHOWRATIONALEFORRECORDAUDIO = new ChatFragmentShowRationaleForRecordAudioPermissionRequest(target, requestId);
            target.requestPermissions(PERMISSION_SHOWRATIONALEFORRECORDAUDIO, REQUEST_SHOWRATIONALEFORRECORDAUDIO);
        }
    }
    
    static void onRecordAudioDeniedWithPermissionCheck(@NonNull ChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONRECORDAUDIODENIED)) {
            target.onRecordAudioDenied();
        } else {
            target.requestPermissions(PERMISSION_ONRECORDAUDIODENIED, REQUEST_ONRECORDAUDIODENIED);
        }
    }
    
    static void onRecordAudioConfusedForeverWithPermissionCheck(@NonNull ChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONRECORDAUDIOCONFUSEDFOREVER)) {
            target.onRecordAudioConfusedForever();
        } else {
            target.requestPermissions(PERMISSION_ONRECORDAUDIOCONFUSEDFOREVER, REQUEST_ONRECORDAUDIOCONFUSEDFOREVER);
        }
    }
    
    static void startVideoCallWithPermissionCheck(@NonNull ChatFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTVIDEOCALL)) {
            target.startVideoCall();
        } else {
            target.requestPermissions(PERMISSION_STARTVIDEOCALL, REQUEST_STARTVIDEOCALL);
        }
    }

    /**
     * Unknown request codes fall through to default and are ignored. verifyPermissions accepts the
     * result only when every entry is granted.
     */
    static void onRequestPermissionsResult(@NonNull ChatFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PREMISSIONTOSPEAKBTN:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PREMISSIONTOSPEAKBTN != null) {
                        PENDING_PREMISSIONTOSPEAKBTN.grant();
                    }
                }
                // The slot is cleared whether or not the permission was granted, so a denied
                // request cannot be replayed by a later result.
                PENDING_PREMISSIONTOSPEAKBTN = null;
                break;
            case REQUEST_SELECTVIDEO:
                boolean isSelectAudioOpen = PermissionUtils.verifyPermissions(grantResults);
                if (isSelectAudioOpen) {
                    target.selectVideo();
                }
                break;
            case REQUEST_SELECTPICFROMCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectPicFromCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTPICFROMCAMERA)) {
                    target.onCameraConfusedForever();
                } else {
                    target.onCameraDenied();
                }
                break;
            case REQUEST_SELECTPICFROMLOCAL:
                boolean isOpen = PermissionUtils.verifyPermissions(grantResults);
                if (isOpen) {
                    target.selectPicFromLocal();
                }
                break;
            case REQUEST_SELECTFILEFROMLOCAL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.selectFileFromLocal();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTFILEFROMLOCAL)) {
                    target.onExtraStorageAskAgain();
                } else {
                    target.onExtraStorageDenied();
                }
                break;
            case REQUEST_STARTVOICECALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVoiceCall();
                }
                break;
            case REQUEST_SHOWRATIONALEFORRECORDAUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SHOWRATIONALEFORRECORDAUDIO != null) {
                        PENDING_SHOWRATIONALEFORRECORDAUDIO.grant();
                    }
                }
                PENDING_SHOWRATIONALEFORRECORDAUDIO = null;
                break;
            case REQUEST_ONRECORDAUDIODENIED:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onRecordAudioDenied();
                }
                break;
            case REQUEST_ONRECORDAUDIOCONFUSEDFOREVER:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onRecordAudioConfusedForever();
                }
                break;
            case REQUEST_STARTVIDEOCALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVideoCall();
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Static slots outlive any single fragment instance, which is why the requests stored here
     * reference the fragment only weakly. There is one slot per action.
     */
    private static GrantableRequest PENDING_PREMISSIONTOSPEAKBTN;
    
    private static GrantableRequest PENDING_SHOWRATIONALEFORRECORDAUDIO;
    
    /**
     * proceed re-issues the speak-button request. cancel does nothing. grant replays the stored
     * view and event, provided the fragment has not been collected.
     */
    private static final class ChatFragmentPremissionToSpeakBtnPermissionRequest implements GrantableRequest {
        
        private final WeakReference<ChatFragment> weakTarget;
        
        private final View v;
        
        private final MotionEvent event;
        
        private ChatFragmentPremissionToSpeakBtnPermissionRequest(@NonNull ChatFragment target, View v, MotionEvent event) {
            this.weakTarget = new WeakReference<ChatFragment>(target);
            this.v = v;
            this.event = event;
        }
        
        @Override
        public void proceed() {
            ChatFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_PREMISSIONTOSPEAKBTN, REQUEST_PREMISSIONTOSPEAKBTN);
        }

        @Override
        public void cancel() {
        }
        
        @Override
        public void grant() {
            ChatFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.premissionToSpeakBtn(v, event);
        }
    }
    
    /**
     * Handed to showExtraStorageRetional so the fragment's rationale can either continue with the
     * request (proceed) or report it as denied (cancel). Both do nothing once the fragment is
     * gone.
     */
    private static final class ChatFragmentSelectFileFromLocalPermissionRequest implements PermissionRequest {
        
        private final WeakReference<ChatFragment> weakTarget;
        
        private ChatFragmentSelectFileFromLocalPermissionRequest(@NonNull ChatFragment target) {
            this.weakTarget = new WeakReference<ChatFragment>(target);
        }
        
        @Override
        public void proceed() {
            ChatFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_SELECTFILEFROMLOCAL, REQUEST_SELECTFILEFROMLOCAL);
        }

        @Override
        public void cancel() {
            ChatFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onExtraStorageDenied();
        }
    }
    
    /**
     * Wraps the caller's PermissionRequest so that grant can pass the same object on to
     * showRationaleForRecordAudio.
     */
    private static final class ChatFragmentShowRationaleForRecordAudioPermissionRequest implements GrantableRequest {
        
        private final WeakReference<ChatFragment> weakTarget;
        
        private final PermissionRequest request;
        
        private ChatFragmentShowRationaleForRecordAudioPermissionRequest(@NonNull ChatFragment target, PermissionRequest request) {
            this.weakTarget = new WeakReference<ChatFragment>(target);
            this.request = request;
        }
        
        @Override
        public void proceed() {
            ChatFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_SHOWRATIONALEFORRECORDAUDIO, REQUEST_SHOWRATIONALEFORRECORDAUDIO);
        }

        @Override
        public void cancel() {
        }
        
        @Override
        public void grant() {
            ChatFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showRationaleForRecordAudio(request);
        }
    }
}
