/*
 * Shows a bottom popup that offers camera capture, gallery pick, an in-app file chooser or cancel,
 * and turns the activity result that follows into a list of local image paths. A click dismisses
 * the popup. Camera and gallery clicks then go through ImagePermissionHelper, which leads to
 * takePhoto or pickFromGallery once the annotated permissions are granted; the file option starts
 * ChatUpdateFileActivity directly. Each option starts an activity on the host, so the host must
 * pass its onActivityResult arguments to pickPathList or pickPathListWithCrop. The static
 * imageFile links launchCamera to that later call, and with cropping on, a first result can start
 * a crop whose result must be passed in again.
 */
package app.popup;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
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
import com.garteno.spic.activities.say.ChatUpdateFileActivity;
import com.garteno.spic.tools.AppDirectories;
import com.garteno.spic.tools.ImageCompressor;
import com.garteno.spic.tools.ImageUtils2;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

public class SelectImageFilePopup extends SelectImagePopup2 implements View.OnClickListener {

    /**
     * Target of the last capture started by launchCamera, read back when a REQUEST_CAPTURE_IMAGE
     * result is parsed; being static, it is shared by every instance, and nothing in this class
     * resets it.
     */
    public static File imageFile;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Request code for ChatUpdateFileActivity; its result carries the chosen paths as a list in
     * the files extra rather than as one path.
     */
    public static final int FILE_REQUEST_CODE = 400;

    private TextView cancelView;
    private TextView shotView;
    private TextView photosView;
    private TextView photosFileView;
    /**
     * Only the second constructor sets this; otherwise it stays false and pickPathListWithCrop
     * skips every crop branch.
     */
    private boolean cropEnabled; // 是否需要进行图片裁剪

    private Activity hostActivity;

    /**
     * Inflates pop_select_image_file in Fill mode; cropping stays off with this constructor.
     */
    public SelectImageFilePopup(Activity activity, int type) {
        super(activity, type);
        this.hostActivity = activity;
        this.pickMode = pickMode;
        setLayoutMode(R.layout.pop_select_image_file, BasePopupWindow.Mode.Fill, R.id.ll_above_pop);
    }

    public SelectImageFilePopup(Activity activity, int type, boolean cropEnabled) {
        super(activity, type);
        this.hostActivity = activity;
        this.cropEnabled = cropEnabled;
        setLayoutMode(R.layout.pop_select_image_file, BasePopupWindow.Mode.Fill, R.id.ll_above_pop);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void bindContent(View contentView) {
        // These views must be bound before initListeners runs, which calls setOnClickListener on
        // each one, so every id must exist in the layout.
        cancelView = (TextView) contentView.findViewById(R.id.tv_pop_cancel);
        shotView = (TextView) contentView.findViewById(R.id.tv_select_pic_from_shot);
        photosView = (TextView) contentView.findViewById(R.id.tv_select_pic_from_photos);
        photosFileView = (TextView) contentView.findViewById(R.id.tv_select_pic_from_photos_file);
    }

    @Override
    protected void initListeners() {
        cancelView.setOnClickListener(this);
        shotView.setOnClickListener(this);
        photosView.setOnClickListener(this);
        photosFileView.setOnClickListener(this);
    }

    @Override
    protected void positionAt(View parent) {
        // The animation style is set before showAtLocation so it applies to this show; the soft
        // keyboard is hidden, then the sheet is anchored at the bottom centre of parent with no
        // offset.
        setAnimationStyle(R.style.PopSelectPicAnimation);
        KeyboardUtils.setSoftInputVisible(parent, false);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the popup whichever option was chosen, including ids not handled
        // below.
        dismiss();
        switch (v.getId()) {
            // Camera and gallery go through ImagePermissionHelper, which works with the permission
            // sets declared on takePhoto and pickFromGallery and their rationale and denial
            // callbacks.
            case R.id.tv_select_pic_from_shot:
                //拍照
                ImagePermissionHelper.requestCameraPermission(this, hostActivity);
                break;
            case R.id.tv_select_pic_from_photos:
                //选取照片
                ImagePermissionHelper.requestStoragePermission(this, hostActivity);
                break;
            // The file chooser is started straight from the host, and its result comes back under
            // FILE_REQUEST_CODE.
            case R.id.tv_select_pic_from_photos_file:
                //选取照片（文件）
                ChatUpdateFileActivity.setUP(hostActivity, FILE_REQUEST_CODE, "3");
                break;
            // Only the cancel option notifies cancelListener, and only when one has been set.
            case R.id.tv_pop_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
        }
    }

    @Override
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void pickFromGallery() {
        // The result arrives under REQUEST_PICK_IMAGE, where pickPathListWithCrop turns the
        // returned data into a path through ImageUtils2.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        hostActivity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void takePhoto() {
        //目标路径
        File destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");

        // The public DCIM/Camera folder is created when missing, before launchCamera builds the
        // target file inside it.
        if (!destPath.exists()) {
            destPath.mkdirs();
        }

        launchCamera(destPath);
    }


    private void launchCamera(File destPath) {
        // The file is named after the current time to the second, as yyyyMMdd_HHmmss.jpg, and
        // stored in the static imageFile before the capture starts so the result handler can find
        // it.
        CharSequence simpleFileName = DateFormat.format(
                "yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
        String photoFileName = simpleFileName + ".jpg";// 照片命名
        imageFile = new File(destPath, photoFileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file Uri handed to another app throws FileUriExposedException, so a
        // FileProvider content Uri with a write grant is used; older versions get the plain file
        // Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(hostActivity, "com.garteno.spic.provider", imageFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        }
        hostActivity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    @Override
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForStorage(final PermissionRequest request) {
        // The PermissionRequest is passed on so the rationale dialog can proceed with or cancel
        // the storage request.
        PermissionDialogs.showRationaleDialog(hostActivity, R.string.petmission_camera_get_permission, request);
    }

    @Override
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        // A plain denial only shows a snackbar; no picker is opened.
        SnackbarUtils.showActivityResSnackbar(hostActivity, R.string.permission_refuse_pemission_camera_sd).show();
    }

    @Override
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionNeverAskAgain() {
        // Never-ask-again shows the same snackbar plus a dialog whose positive button calls
        // PermissionUtils.startAppSettings with the host activity.
        SnackbarUtils.showActivityResSnackbar(hostActivity, R.string.permission_refuse_pemission_camera_sd).show();
        new AlertDialog.Builder(hostActivity)
                .setPositiveButton(R.string.permission_button_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        PermissionUtils.startAppSettings(hostActivity, 0);
                    }
                })
                .setMessage(R.string.permission_refuse_forver_camera_sd)
                .show();
    }

    @Override
    @OnShowRationale({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void showRationaleForCamera(final PermissionRequest request) {
        PermissionDialogs.showRationaleDialog(hostActivity, R.string.petmission_camera_get_permission, request);
    }

    @Override
    @OnPermissionDenied({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onCameraPermissionDenied() {
        // Camera denial reports with a toast instead of the snackbar used for storage.
        Toast.makeText(hostActivity, R.string.permission_refuse_pemission_camera_sd, Toast.LENGTH_SHORT).show();
    }

    @Override
    @OnNeverAskAgain({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onCameraPermissionNeverAskAgain() {
        // Same settings dialog as in the storage case, followed by a toast.
        new AlertDialog.Builder(hostActivity)
                .setPositiveButton(R.string.permission_button_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        PermissionUtils.startAppSettings(hostActivity, 0);
                    }
                })
                .setMessage(R.string.permission_refuse_forver_camera_sd)
                .show();
        Toast.makeText(hostActivity, R.string.permission_refuse_pemission_camera_sd, Toast.LENGTH_SHORT).show();
    }

    /***
     * 在SD卡上创建文件夹
     *
     * @param dirName String 文件夹名，支持多级目录
     * @return File对象
     */
    public static File makeSdDirs(String... dirName) {
        // Returns null when external storage is not mounted, so callers must check. Otherwise each
        // argument becomes one path segment under the storage root: makeSdDirs("a", "b") gives
        // root/a/b, and no arguments give the root itself.
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
            System.out.println("sd卡存在否：" + false + "!!!");
            return null;
        }
        System.out.println("sd卡存在否：" + true);
        // 得到一个路径，内容是sdcard的文件夹路径和文件夹名
        String paths = "";
        for (String s : dirName) {
            paths += "/" + s;
        }
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path + paths);
        if (!file.exists()) { // 若不存在，创建目录
            // The File is returned even when mkdirs reports false, so the directory may not exist.
            boolean mkdirs = file.mkdirs();
            System.out.println("文件目录创建是否成功：" + mkdirs);
        }
        try {
            // The canonical path is only logged; an IOException here does not change the returned
            // File.
            System.out.println("真正创建的文件夹路径:" + file.getCanonicalPath());
        } catch (IOException e) {
            System.out.println("file.getCanonicalPath() 发生异常！！！");
        }
        return file;
    }

    private void cropImage(Uri sourceUri) {
        // Crops to a 1:1 square no larger than 512 by 512 into cropped.jpg in the cache dir, a
        // fixed name that each crop overwrites; MineCropActivity is the crop screen, and because
        // the crop is started from the host, its result returns there under UCrop.REQUEST_CROP.
        com.kevin.crop.UCrop
                .of(sourceUri, Uri.fromFile(new File(hostActivity.getCacheDir(), "cropped.jpg"))).withAspectRatio(1f, 1f).withMaxResultSize(512, 512).withTargetActivity(MineCropActivity.class)
                .start(hostActivity);
    }

    @Override
    public String resolveResultPath(int requestCode, int resultCode, Intent data, boolean isMine) {
        // Single-path lookup always throws here, so callers of this popup must use pickPathList or
        // pickPathListWithCrop.
        throw new IllegalArgumentException("pickAbsolutePathList");
    }

    @Override
    public String resolveImagePath(int requestCode, int resultCode, Intent data) {
        // Always throws, like resolveResultPath.
        throw new IllegalArgumentException("pickAbsolutePathList");
    }

    public List<String> pickPathList(int requestCode, int resultCode, Intent data) {
        // Same as pickPathListWithCrop with isMine false, so no crop is started even when cropping
        // is enabled.
        return pickPathListWithCrop(requestCode, resultCode, data, false);
    }

    /**
     * A FILE_REQUEST_CODE result supplies the list itself, and absPath stays null for it. Gallery,
     * camera and crop results each set absPath, which then becomes one compressed entry. When
     * nothing matches, the list comes back empty.
     */
    public List<String> pickPathListWithCrop(int requestCode, int resultCode, Intent data, boolean isMine) {
        String absPath = null;
        List<String> pathList = new ArrayList<>();
        // A files extra that is not an ArrayList is ignored, leaving the list empty; the cast
        // assumes its elements are Strings.
        if (requestCode == FILE_REQUEST_CODE && data != null) {
            Serializable files = data.getSerializableExtra("files");
            if (files instanceof ArrayList) {
                pathList = (ArrayList<String>) files;
            }
        }
        // 用户选择照片
        if (requestCode == REQUEST_PICK_IMAGE) {
            absPath = ImageUtils2.getPathFromIntent(data, hostActivity);
        }
        // 拍照结束
        if (requestCode == REQUEST_CAPTURE_IMAGE && imageFile != null && imageFile.exists()) {
            absPath = imageFile.getAbsolutePath();
        }
        if (cropEnabled) {
            // The crop result comes in a second call: on RESULT_OK an output value that is a Uri
            // replaces absPath and is compressed below; on RESULT_ERROR a toast shows the error,
            // absPath stays null and the list comes back empty.
            if (requestCode == com.kevin.crop.UCrop.REQUEST_CROP) {
                if (resultCode == Activity.RESULT_OK) {
                    Object b = data.getExtras().get("android.support" +
                            ".graphics.drawable.animated.OutputUri");
                    if (b instanceof Uri) {
                        File file = uriToFile((Uri) b);
                        absPath = file.getAbsolutePath();
                    }
                } else if (resultCode == com.kevin.crop.UCrop.RESULT_ERROR) {
                    Toast.makeText(hostActivity, com.kevin.crop.UCrop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (isMine && !StringUtils.isEmpty(absPath)) {
                Uri sourceUri = Uri.fromFile(new File(absPath));
                cropImage(sourceUri);
                return pathList;
            }
        }
        if (!StringUtils.isEmpty(absPath)) {
            File original = new File(absPath);
            long length = original.length();
            if (original.exists()) {
                String originalName = original.getName();
                String parent = original.getParent();
                String currentTime = (String) DateFormat.format(
                        "yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));//导入时间
                // The suffix goes in at every dot: photo.jpg becomes photo_mosaic_<time>.jpg, and
                // a.b.jpg gets the suffix twice. The copy is written under
                // AppDirectories.imageDir.
                String remortPath = originalName.replace(".", "_mosaic_" + currentTime + ".");
                String mosaicPath = AppDirectories.imageDir.getAbsolutePath() + "/" + remortPath;
                File compress = ImageCompressor.compressImage(hostActivity, absPath, mosaicPath);
                // Callers receive the compressed copy's path, not the original's.
                pathList.add(compress.getAbsolutePath());
                return pathList;
            }
        }
        // Reached when absPath is empty or its file is missing; a non-null absPath is then appended
        // unchanged.
        if (absPath != null) {
            pathList.add(absPath);
        }
        return pathList;
    }

    @Override
    public void onPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        // The host must forward its permission results here so the helper can run the granted
        // action or the matching denial callback.
        ImagePermissionHelper.onPermissionsResult(this, activity, requestCode, grantResults);
    }
}
