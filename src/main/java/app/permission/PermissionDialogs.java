/*
 * Shows the dialogs around a runtime permission request. One is a generic two-button popup, one is
 * a rationale dialog that lets a PermissionRequest proceed, and one sends the user to the app's
 * system settings page through PermissionUtils.startAppSettings.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.garteno.spic.R;
import com.garteno.spic.view.dialog.PopAlertDialog;

import permissions.dispatcher.PermissionRequest;

/**
 * Utils for dialog of permission request
 * 
 */
public class PermissionDialogs {
    /**
     * Show dialog
     *
     */
    public static void showDialog(Context context, PopAlertDialog mDialog, String title, String content, String ok, String cancel,
            View.OnClickListener okClickListener, View.OnClickListener cancelListener) {
        // A dialog created here is held only by this call's parameter, so the caller's reference
        // stays null and a later call builds another dialog.
        if (mDialog == null) {
            mDialog = new PopAlertDialog(context);
        }
        // If the dialog is already showing, the call changes nothing, so the visible dialog's
        // texts and listeners are not replaced.
        if (!mDialog.isShowing()) {
            mDialog.show();
            mDialog.setTitle(title);
            mDialog.setContent(content);
            mDialog.setOkButton(ok, okClickListener);
            mDialog.setCancelButton(cancel, cancelListener);
        }
    }

    /**
     * Show permission rationale dialog
     * 
     */
    public static void showRationaleDialog(@NonNull final Context context, @StringRes int messageResId,
            final PermissionRequest request) {
        // The dialog is not cancelable and has only a positive button, so the back key and touches
        // outside do not close it. The only way out is the allow button, which calls proceed on
        // the request.
        new AlertDialog.Builder(context).setPositiveButton(R.string.permission_allow, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setCancelable(false).setMessage(messageResId).show();
    }

    /**
     * Show dialog for setting
     * 
     */
    public static void showSettingsDialog(final Activity activity, final int requestCode, @StringRes int messageResId,
            @StringRes int btnMsgResId) {
        // A value of -1 means "not given". A missing button label falls back to a default string,
        // while a missing message throws before any dialog is built.
        if (btnMsgResId == -1) {
            btnMsgResId = R.string.permission_button_setting;
        }
        if (messageResId == -1) {
            throw new IllegalArgumentException("not  set messageid");
        }
        new AlertDialog.Builder(activity).setPositiveButton(btnMsgResId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                PermissionUtils.startAppSettings(activity, requestCode);
            }
        }).setMessage(messageResId).show();
    }
}
