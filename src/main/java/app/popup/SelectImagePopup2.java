/*
 * Bottom-sheet image chooser: a tap on camera or gallery becomes a permission check, then a picker
 * or camera activity started on the host activity. ImagePermissionHelper makes the checks and
 * calls back into pickFromGallery, takePhoto and the rationale and denial methods here. Because
 * the requests go out on the host activity, that activity must forward permission results to
 * onPermissionsResult and activity results to resolveResultPath. The photo file sits in the static
 * capturedFile from camera launch until the result is read. resolveResultPath may start a crop
 * first and later compresses the final image into the app's image directory.
 */
package app.popup;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.SnackbarUtils;
import app.permission.PermissionDialogs;
import app.permission.PermissionUtils;
import app.popup2.BasePopupWindow;

import com.garteno.spic.R;
import com.garteno.spic.activities.mine.MineCropActivity;
import com.garteno.spic.tools.AppDirectories;
import com.garteno.spic.tools.ImageCompressor;
import com.garteno.spic.tools.ImageUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

/**
 * Bottom sheet offering camera or gallery. A click dismisses it, runs the permission flow in
 * ImagePermissionHelper, then starts the picker from hostActivity. The result therefore arrives in
 * that activity's onActivityResult, which should hand it to resolveResultPath.
 */
public class SelectImagePopup2 extends app.popup2.BasePopupWindow implements View.OnClickListener {
    private static final String TAG = "k";
    private TextView cancelView, shotView, photosView;
    /**
     * These are the request codes the host activity sees in onActivityResult; resolveResultPath
     * matches on 100 and 200 to decide where the image path comes from.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_CAPTURE_IMAGE = 200;
    public static final int REQUEST_CODE_OTHER = 300;
    public static final int NONE = 0;
    CancelListener cancelListener;
    private Activity hostActivity;
    public int pickMode;
    /**
     * Static, so the path written by launchCamera is still there when the camera result is handled
     * later, even by another instance of this popup in the same process. Each launch replaces it.
     */
    public static File capturedFile;
    /**
     * Turns on the crop branches of resolveResultPath; it stays false unless a constructor below
     * sets it.
     */
    private boolean cropEnabled;

    public SelectImagePopup2(Activity context, int pickMacroMode) {
        super(context, pickMacroMode);
        hostActivity = context;
        setLayoutMode(R.layout.pop_select_image, Mode.Fill, R.id.ll_above_pop);
    }

    public SelectImagePopup2(Activity context, int pickMacroMode, boolean cropEnabled) {
        super(context, pickMacroMode);
        hostActivity = context;
        this.cropEnabled = cropEnabled;
        setLayoutMode(R.layout.pop_select_image, Mode.Fill, R.id.ll_above_pop);
    }

    public SelectImagePopup2(Activity context, int pickMacroMode, boolean crop, boolean taskmsg) {
        super(context, pickMacroMode);
        hostActivity = context;
        cropEnabled = crop;
        setLayoutMode(R.layout.pop_select_image, Mode.Fill, R.id.ll_above_pop);

    }


    public interface CancelListener {
        void onCancel();
    }

    /**
     * Looks up the three entries in pop_select_image. initListeners dereferences these fields, so
     * this lookup must run before it.
     */
    @Override
    protected void bindContent(View content) {
        cancelView = content.findViewById(R.id.tv_pop_cancel);
        shotView = content.findViewById(R.id.tv_select_pic_from_shot);
        photosView = content.findViewById(R.id.tv_select_pic_from_photos);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        cancelView.setOnClickListener(this);
        shotView.setOnClickListener(this);
        photosView.setOnClickListener(this);
    }


    /**
     * Hides the soft keyboard, then shows the sheet at the bottom centre of the anchor's window
     * with no offset.
     */
    @Override
    protected void positionAt(View anchor) {
        setAnimationStyle(R.style.PopSelectPicAnimation);
        KeyboardUtils.setSoftInputVisible(anchor, false);
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public void onClick(View v) {
        // Dismisses first for every entry, cancel included, so the dialogs and pickers that follow
        // open with the sheet already gone.
        dismiss();
        int i = v.getId();
        if (i == R.id.tv_pop_cancel) {
            if (cancelListener != null)
                cancelListener.onCancel();

        } else if (i == R.id.tv_select_pic_from_photos) {
            ImagePermissionHelper.requestStoragePermission(this, hostActivity);

        } else if (i == R.id.tv_select_pic_from_shot) {
            ImagePermissionHelper.requestCameraPermission(this, hostActivity);
        }
    }

    /**
     * onClick calls this listener only for the cancel entry, after the sheet has been dismissed.
     */
    public void setPopCancleListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Like Dialog.setCancelable: false keeps the sheet open on touches outside it, so it only
     * closes through its entries.
     */
    public void setCancelable(boolean cancelable) {
        setDismissBlocked(!cancelable);
    }

    /** Same as showPopup. */
    public void show() {
        showPopup();
    }


    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickFromGallery() {
        // Picks from the external image collection. The answer reaches the host activity with code
        // 100, and resolveResultPath then reads the path from the returned intent.
        Intent picIntent = new Intent(Intent.ACTION_PICK,null);
        picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        hostActivity.startActivityForResult(picIntent, REQUEST_PICK_IMAGE);

    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void takePhoto() {
        // Uses the public DCIM/Camera directory, created with mkdirs when it is absent.
        File cam = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
        if (!cam.exists()) {
            cam.mkdirs();
        }

        launchCamera(cam);
    }

    private void launchCamera(File cam) {
        // The name is the current time as yyyyMMdd_HHmmss plus ".jpg". HH is the 24-hour field.
        String fileName = (String) DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

        // Stored before the camera starts. The camera writes into this file, and resolveResultPath
        // accepts the capture only if the file exists. Two launches within the same second produce
        // the same name and target the same file.
        capturedFile = new File(cam, fileName);

// Create the camera_intent ACTION_IMAGE_CAPTURE it will open the camera for capture the image
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            camera_intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(hostActivity, "com.garteno.spic.provider", capturedFile));
        } else {
            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedFile));
        }

// Here we are initialising the intent and starting the activity for the result of the temp file
        hostActivity.startActivityForResult(camera_intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * The dialog receives the request object built in ImagePermissionHelper; its proceed re-asks
     * for the permissions and its cancel reports a denial.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForStorage(PermissionRequest request) {
        PermissionDialogs.showRationaleDialog(hostActivity, R.string.petmission_camera_get_permission, request);
    }


    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        SnackbarUtils.showActivityResSnackbar(hostActivity, R.string.permission_refuse_pemission_camera_sd).show();
    }

    /**
     * Runs when storage is denied and the rationale check is false. It shows a snackbar plus a
     * dialog whose button calls PermissionUtils.startAppSettings.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionNeverAskAgain() {
        SnackbarUtils.showActivityResSnackbar(hostActivity, R.string.permission_refuse_pemission_camera_sd).show();
        new AlertDialog.Builder(hostActivity)
                .setPositiveButton(R.string.permission_button_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int id) {
                        PermissionUtils.startAppSettings(hostActivity, 0);
                    }
                }).setMessage(R.string.permission_refuse_forver_camera_sd)
                .show();
    }


    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForCamera(PermissionRequest request) {
        PermissionDialogs.showRationaleDialog(hostActivity, R.string.petmission_camera_get_permission, request);
    }


    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        Toast.makeText(hostActivity, R.string.permission_refuse_pemission_camera_sd, Toast.LENGTH_SHORT).show();
    }

    /**
     * Camera counterpart of the storage never-ask-again case; it shows a toast after the settings
     * dialog instead of a snackbar before it.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionNeverAskAgain() {
        new AlertDialog.Builder(hostActivity)
                .setPositiveButton(R.string.permission_button_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int id) {
                        PermissionUtils.startAppSettings(hostActivity, 0);
                    }
                }).setMessage(R.string.permission_refuse_forver_camera_sd)
                .show();
        Toast.makeText(hostActivity, R.string.permission_refuse_pemission_camera_sd, Toast.LENGTH_SHORT).show();

    }


    /**
     * 校验sd卡中的指定文件夹是否存在，如不存在则新建，并返回文件夹
     *
     * @param filePaths 存放到相册中的文件夹名称也可多级如："DCIM", "Camera”,"dd","aa"
     */
    public static File ensureSdCardDir(String... filePaths) {
        // Starts empty, so with no arguments the external storage root itself is returned. With
        // ("DCIM", "Camera") the loop builds "/DCIM/Camera", and the result is that folder under
        // the root.
        String path2 = "";
        boolean sdCardExit = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExit) {
            System.out.println("sd卡存在否：true");
        } else {
            System.out.println("sd卡存在否：false!!!");
            return null;
        }
        for (String path : filePaths) {
            path2 += "/" + path;
        }
        String SDPATH = Environment.getExternalStorageDirectory().getPath(); //获取sd卡路径
        File file = new File(SDPATH + path2);
        if (!file.exists()) {   //判断文件目录是否存在
            // The mkdirs result is only printed, and the File is returned whether or not creation
            // succeeded.
            boolean canExit = file.mkdirs();
            System.out.println("文件目录创建是否成功：" + canExit);
        }
        try {
            System.out.println("真正创建的文件夹路径:" + file.getCanonicalPath());
        } catch (IOException e) {
            System.out.println("file.getCanonicalPath() 发生异常！！！");
        }


        return file;

    }

    /**
     * Returns path for selected image from Camera or Gallery
     */
    public String resolveImagePath(int requestCode, int resultCode, Intent data) {
        // Passes crop as false, so this call never starts a crop; a crop result is still read when
        // cropEnabled is set.
        return resolveResultPath(requestCode, resultCode, data, false);
    }

    /** Same as resolveImagePath: the compressed copy of the picked or captured image, or null. */
    public String getImagePath(int requestCode, int resultCode, Intent data) {
        return resolveImagePath(requestCode, resultCode, data);
    }

    //裁剪
    private void cropImage(Uri uri) {
        File f = new File(hostActivity.getCacheDir(), "cropped.jpg");
        Uri dstUri = Uri.fromFile(f);
        // Writes to a fixed cropped.jpg in the cache directory, so each crop overwrites the last
        // one. The crop is square and capped at 512 by 512 pixels, and it runs in
        // MineCropActivity. The result returns to the host activity under UCrop.REQUEST_CROP, and
        // the activity must pass it into resolveResultPath again.
        com.kevin.crop.UCrop.of(uri, dstUri)
                .withAspectRatio(1.0F, 1.0F)
                .withMaxResultSize(512, 512)
                .withTargetActivity(MineCropActivity.class)
                .start(hostActivity);
    }

    /**
     * Maps one onActivityResult call to an image path in stages: find the source path, optionally
     * divert into cropping, then compress. resultCode is checked only for the crop result, and a
     * capture counts when capturedFile exists. Returns null when nothing matched, and the empty
     * string when it has just started a crop. Example: code 200 with the photo on disk and
     * cropEnabled false gives the path of the compressed copy.
     */
    public String resolveResultPath(int requestCode, int resultCode, Intent data, boolean crop) {
        String image = null;
        if (requestCode == REQUEST_PICK_IMAGE) {
            image = ImageUtils2.getPathFromIntent(data, hostActivity);
        }
        if (requestCode == REQUEST_CAPTURE_IMAGE && capturedFile != null && capturedFile.exists()) {
            image = capturedFile.getAbsolutePath();
        }

        if (cropEnabled) {
            // 69 is the crop request code, 96 its error result
            if (requestCode == com.kevin.crop.UCrop.REQUEST_CROP) {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the cropped image's URI from the result extras under this key and
                    // turns it into a file path. A value that is not a Uri leaves image null.
                    Object resultUri = data.getExtras().get("android.support.graphics.drawable.animated.OutputUri");
                    if (resultUri instanceof Uri) {
                        image = uriToFile((Uri) resultUri).getAbsolutePath();
                    }
                } else if (resultCode == com.kevin.crop.UCrop.RESULT_ERROR) {
                    // On a crop error image stays null, so after the toast the method returns
                    // null.
                    Toast.makeText(hostActivity, com.kevin.crop.UCrop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (crop && !StringUtils.isEmpty(image)) {
                // A crop starts only for a fresh pick or capture when both cropEnabled and the
                // crop argument are true. Compression is skipped for now and runs when the crop
                // result comes back.
                cropImage(Uri.fromFile(new File(image)));
                return "";
            }
        }

        if (!StringUtils.isEmpty(image)) {
            File file = new File(image);
            long oldlen = file.length() / 1024;
            if (file.exists()) {
                String newName = file.getName();
                String parent = file.getParent();
                // String.replace swaps every dot, so "a.b.jpg" becomes
                // "a_mosaic_<stamp>.b_mosaic_<stamp>.jpg". The stamp uses hh, the 12-hour field.
                newName = newName.replace(".", "_mosaic_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".");
                String outputFile = AppDirectories.imageDir.getAbsolutePath() + "/" + newName;
                // The caller gets the path of the compressed copy in AppDirectories.imageDir, not
                // the source path.
                File outFile = ImageCompressor.compressImage(hostActivity, image, outputFile);
                image = outFile.getAbsolutePath();
            }
        }

        return image;
    }

    /**
     * Must be called from the host activity's onRequestPermissionsResult, since
     * ImagePermissionHelper requests the permissions on that activity.
     */
    public void onPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        ImagePermissionHelper.onPermissionsResult(this, activity, requestCode, grantResults);
    }

    /**
     * Turns a URI into a File. For file: URIs the decoded path is looked up in MediaStore by its
     * DATA column. For content: URIs the DATA column of the first row is used. Other schemes are
     * logged and give null.
     */
    public File uriToFile(Uri uri) {
        String path = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = hostActivity.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?").append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                int dataIdx = 0;
                // Each row overwrites index and path, so the last matching row wins. No rows
                // leaves index at 0 and the decoded path unchanged.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cur.getString(dataIdx);
                }
                cur.close();
                // The content URI built here is only printed; the method still returns the path as
                // a File.
                if (index != 0) {
                    Uri uri_temp = Uri
                            .parse("content://media/external/images/media/"
                                    + index);
                    System.out.println("temp uri is :" + uri_temp);
                }
            }
            if (path != null) {
                return new File(path);
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = new String[]{MediaStore.Images.Media.DATA};
            Cursor cursor = hostActivity.getContentResolver().query(uri,projection, null, null, null);
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
            cursor.close();
            return new File(path);
        } else {
            Log.i(TAG, "Uri Scheme:" + uri.getScheme());
        }
        return null;
    }
}
