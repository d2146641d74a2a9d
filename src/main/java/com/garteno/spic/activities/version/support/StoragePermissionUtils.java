/*
 * Decides whether storage permissions still have to be requested, and shows a dialog that requests
 * them. shouldRequestStoragePermission returns true only on API 23 and above when either read or
 * write access is missing. requestAlertDialog asks for both permissions with REQUEST_CODE_STORAGE,
 * so the result arrives in the activity's permission callback, or it finishes the activity if the
 * user cancels.
 */
package com.garteno.spic.activities.version.support;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.garteno.spic.R;
import com.garteno.spic.tools.ToastUtils;

public class StoragePermissionUtils {
    /**
     * The request code the activity must match in its permission-result callback.
     */
    public static final int REQUEST_CODE_STORAGE = 3;


    /**
     * @param activity the activity to check for permissions.
     * @return true need request  false Permission granted
     * 是否需要申请授权
     */
    public static boolean shouldRequestStoragePermission(Activity activity) {

        //Permission Check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat
                .checkSelfPermission(activity, Manifest
                        .permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

            //权限曾经被拒绝
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Shown when the user has denied the permission before; the method still returns
                // true, so the caller goes on to request it.
                ToastUtils.showLong("你曾经拒绝过此权限,需要重新获取读写权限");
            }
            return true;
        } else {
            // Below API 23, permissions are granted at install time, so no request is needed.
            return false;
        }
    }

    public static void requestAlertDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("申请外部存储设备权限，用于下载最新的安装包").setPositiveButton("申请权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Both permissions are requested in one system prompt after the rationale dialog
                // closes.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_STORAGE);
            }
        }).setIcon(R.mipmap.ic_launcher);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancelling closes the activity, so the caller cannot continue without storage
                // access.
                activity.finish();
            }
        });
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // the two buttons.
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

}
