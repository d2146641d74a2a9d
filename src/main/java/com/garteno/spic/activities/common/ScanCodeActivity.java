/*
 * Runs a portrait, full-screen scanner that reads QR and CODE_128 codes from the camera, or QR
 * codes from a picked gallery image, and sends decoded text starting with "http" to the web screen
 * before closing. On each resume, camera use goes through ScanCodePermissions. Its granted path
 * starts the preview and posts a message so the handler configures the scanner afterwards. The
 * camera result path and the gallery path both end in resultAndFinish, which always finishes the
 * activity. The cameraNeverAskAgain flag stops onResume from asking again after a permanent
 * denial, until the user taps the settings button.
 */
package com.garteno.spic.activities.common;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.SnackbarUtils;
import app.navigation.UIHelper;
import app.permission.PermissionDialogs;
import app.permission.PermissionUtils;

import bitmap.BitmapDecoder;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.view.qrcode.QRCodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ScanCodeActivity extends BaseActivity implements QRCodeScannerView.ResultHandler, QRCodeScannerView
        .DetectRectProvider, QRCodeScannerView.ScanAnimationListener {
    public static final int requestCode = 0x00;
    private static final int MSG_CAMERA_RESUME = 1;
    private static final String TAG = "ScanCodeActivity";
    public Context context;
    private QRCodeScannerView qrcodeScanView;
    private ImageView iv_scanner_line;
    private ProgressDialog progressDialog;
    TextView tPhotoFile;
    final int PIC_SELECT_REQUEST_PHONE_CODE = 1000;
    /**
     * Set when camera permission is permanently denied, so onResume stops prompting. It is cleared
     * when the user chooses to open app settings, so the request runs again on return to this
     * screen.
     */
    private boolean cameraNeverAskAgain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // requestWindowFeature must be called before any content view is set, which is why
        // initContentView runs only after these window settings.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams
                .FLAG_TRANSLUCENT_NAVIGATION);
        initContentView(savedInstanceState);
        initView();
        initLogic();
    }

    protected void initContentView(Bundle savedInstanceState) {
        // The scanner view wraps the inflated layout, so findViewById in initView and
        // getDetectRect finds views inside it.
        qrcodeScanView = new QRCodeScannerView(this);
        qrcodeScanView.setContentView(R.layout.res_ac_scan_code);
        setContentView(qrcodeScanView);

    }


    protected void initView() {
        iv_scanner_line = (ImageView) findViewById(R.id.dist_iv_scanner_line);
        tPhotoFile = (TextView) findViewById(R.id.t_photo_file);
        // Starts the scan line before the real frame bounds are known; with this rect the line
        // travels 1000 - 100 = 900 pixels. setScanLineAnimation only starts an animation when none
        // is set, so any later call with another rect leaves this one running.
        startScanAnimation(new Rect(100, 100, 1000, 1000));
        // Picking a photo first goes through the storage permission check; selectPhoto runs only
        // once read and write storage access is granted.
        tPhotoFile.setOnClickListener(v -> ScanCodePermissions.requestStorageWithCheck(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from settings or the photo picker, so the
        // camera is reopened after onPause stopped it.
        if (!cameraNeverAskAgain) {
            ScanCodePermissions.requestCameraWithCheck(this);
        }
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void onCameraDenied() {
        Toast.makeText(this, R.string.permission_refuse_pemission_camera_sd, Toast
                .LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void onCameraConfusedForever() {
        cameraNeverAskAgain = true;
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.permission_button_setting, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
                        cameraNeverAskAgain = false;
                        PermissionUtils.startAppSettings(ScanCodeActivity.this, 0);

                    }
                }).setMessage(R.string.permission_refuse_forver_camera_sd).show();
        Toast.makeText(this, R.string.permission_refuse_pemission_camera_sd, Toast.LENGTH_SHORT)
                .show();
    }


    @NeedsPermission(Manifest.permission.CAMERA)
    public void cameraExistPressiom() {
        // A false return from startCamera is handled like a missing permission: the toast is shown
        // and the screen closes.
        if (qrcodeScanView != null && qrcodeScanView.startCamera(-1)) {
            qrcodeScanView.previewCamera();
            // The message is handled on a later pass of the looper, so initCamera runs after this
            // callback returns rather than inside it.
            if (mHandler != null) {
                mHandler.obtainMessage(MSG_CAMERA_RESUME,
                        -1, -1).sendToTarget();
            }
        } else {
            ToastUtils.showShortToast(this, "请开启摄像头权限");
            finish();
        }

    }

    @OnShowRationale(Manifest.permission.CAMERA)
    public void showRationaleForCamera(PermissionRequest request) {
        PermissionDialogs.showRationaleDialog(this, R.string.petmission_camera_get_permission,
                request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's answer so the matching annotated method is called: the
        // NeedsPermission method on grant, the denied or never-ask-again method otherwise.
        ScanCodePermissions.dispatchPermissionResult(this, requestCode, grantResults);
    }


    /**
     * Built with the no-argument constructor while the activity object is constructed, so it uses
     * that thread's looper and is already set before any permission callback reads it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CAMERA_RESUME) {
                initCamera();
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Sets the preview size, registers this activity as the result handler, and turns flash off
     * and autofocus on; any exception here gets the same toast as a missing camera permission.
     */
    private void initCamera() {
        try {
            qrcodeScanView.setQrSize(this);
            qrcodeScanView.setResultHandler(this);
            qrcodeScanView.setFlash(false);
            qrcodeScanView.setAutoFocus(true);
        } catch (Exception e) {
            ToastUtils.showShortToast(this, "请开启摄像头权限");
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The camera is stopped on every pause; errors are logged rather than rethrown so the
        // pause still completes.
        if (qrcodeScanView != null) {
            try {
                qrcodeScanView.stopCamera();
            } catch (Exception e) {
                e.printStackTrace();
                if (!TextUtils.isEmpty(e.getMessage()))
                    Log.e(TAG, e.getMessage());
            }
        }
    }

    protected void initLogic() {
        setupFormats();
    }

    private void setupFormats() {
        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        // Only these two formats go to the camera scanner, while the gallery path uses a QR reader
        // alone, so a CODE_128 image picked from the gallery is not decoded.
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.CODE_128);//条形码
        if (qrcodeScanView != null) {
            qrcodeScanView.setFormats(formats);
        }
    }

    @Override
    public Rect getDetectRect() {
        View scannerFrameView = findViewById(R.id.dist_rl_qrcode_scan_window);
        // The frame's top is relative to its parent, so the parent's own top is added; a frame at
        // 200 inside a parent at 60 gives a rect top of 260.
        int statusBarHeight = ((View) scannerFrameView.getParent()).getTop();
        int top = scannerFrameView.getTop() + statusBarHeight;
        int left = scannerFrameView.getLeft();
        int width = scannerFrameView.getWidth();
        int height = scannerFrameView.getHeight();
        Rect rect;
        // Before layout the frame has zero size, and null is returned instead of an empty rect.
        if (width == 0 || height == 0) {
            rect = null;
        } else {
            rect = new Rect(left, top, left + width, top + height);
        }
        return rect;
    }

    private void setScanLineAnimation(Rect rect) {
        if (iv_scanner_line.getAnimation() == null) {
            // Moves the line from 0 down by the frame height, 3000 ms per pass, repeating without
            // end (repeat count -1).
            TranslateAnimation mAnimation = new TranslateAnimation(0, 0, 0,
                    rect.height());
            mAnimation.setDuration(3000);
            mAnimation.setRepeatCount(-1);
            iv_scanner_line.startAnimation(mAnimation);
        }
    }


    @Override
    public void handleResult(final Result rawResult) {
        if (rawResult != null) {
            resultAndFinish(rawResult);
        }
    }

    private void resultAndFinish(Result result) {
        String resultText = result.getText();
        // The text is first rewritten by buildUrlWithToken. Only a result beginning with "http",
        // which also matches "https", opens the web screen with bar type "4". Any other or empty
        // content is dropped and the activity just closes.
        resultText = StringUtils.buildUrlWithToken(resultText);
        if (!StringUtils.isEmpty(resultText) && resultText.startsWith("http")) {
            Intent intent = new Intent();
            intent.putExtra(WebActivity.URL, resultText);
            intent.putExtra(WebActivity.BAR_TYPE, "4");
            UIHelper.showWebActivity(this, intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press, not only back, sets result code 200 before the default handling.
        setResult(200);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        setResult(200);
        super.onBackPressed();
    }

    @Override
    public void startScanAnimation(Rect scanFrameRect) {
        setScanLineAnimation(scanFrameRect);
    }


    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void selectPhoto() {
        // ACTION_PICK on external image media opens the gallery; the choice comes back to
        // onActivityResult under PIC_SELECT_REQUEST_PHONE_CODE.
        Intent getImage = new Intent(Intent.ACTION_PICK, null);
        getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(getImage, PIC_SELECT_REQUEST_PHONE_CODE);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForStorage(PermissionRequest request) {
        PermissionDialogs.showRationaleDialog(activity, R.string.petmission_camera_get_permission,
                request);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        SnackbarUtils.showActivityResSnackbar(activity, R.string.permission_refuse_pemission_camera_sd).show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageConfusedForever() {
        // A permanent storage denial shows both a snackbar and a dialog whose button opens app
        // settings; no flag is kept, unlike the camera path.
        SnackbarUtils.showActivityResSnackbar(activity, R.string.permission_refuse_pemission_camera_sd).show();
        new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.permission_button_setting, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
                        PermissionUtils.startAppSettings(activity, 0);

                    }
                }).setMessage(R.string.permission_refuse_forver_camera_sd).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK code and is ignored.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == PIC_SELECT_REQUEST_PHONE_CODE) {
            try {
                Result r = scanningImage(data.getData());
                // Null means the uri was null or no QR code was found; the activity then stays
                // open for another try.
                if (r != null) {
                    resultAndFinish(r);
                }
            } catch (Exception e) {
                Log.e(TAG, "报错信息", e);
                ToastUtils.showShortToast(this, "图片解析失败");
            }
        }
    }


    /**
     * Loads the image with a 500 by 500 requested size and copies its ARGB pixels into an int
     * array; a 500 by 400 bitmap gives 200000 entries. The pixels become a luminance source, are
     * binarized, and are decoded by a QRCodeReader with a UTF-8 hint. Not-found, checksum and
     * format errors are swallowed and give null.
     */
    public Result scanningImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码
        Bitmap scanBitmap = BitmapDecoder.decodeSampledBitmap(this, uri, 500, 500);
        int[] pixels = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
        scanBitmap.getPixels(pixels, 0, scanBitmap.getWidth(), 0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(), pixels);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

}
