// STAND-IN: the real screen drove the device camera (a card-shaped viewfinder for ID photos). A
// run here has no camera, so this is a plain screen that "takes" a picture by drawing one: the
// shutter button writes a JPEG and answers the way the callers read the result (RESULT_OK; the
// file under MediaStore.EXTRA_OUTPUT when the caller gave one, and its path under PICTURE_PATH).
package com.garteno.spic.activities.person.ocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.widget.TextView;
import android.widget.Toast;

import com.garteno.spic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * 拍照. Started by UIHelper.showCameraActivityForResult (request code 200) from SelectImagePopup,
 * which passes CARD_TYPE 0 for an ordinary photo and 1 for an ID card, and the file to write under
 * MediaStore.EXTRA_OUTPUT. PersonModifyIDCardCompleteActivity reads the picture's path from
 * PICTURE_PATH; SelectImagePopup reads the EXTRA_OUTPUT file.
 */
public class CameraActivity extends Activity {

    /**
     * Intent extra (int): 0 an ordinary photo, 1 an ID card.
     */
    public static final String CARD_TYPE = "CARD_TYPE";
    /**
     * Result extra (String): the absolute path of the picture taken.
     */
    public static final String PICTURE_PATH = "PICTURE_PATH";

    private int cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        cardType = getIntent().getIntExtra(CARD_TYPE, 0);
        TextView tvHint = (TextView) findViewById(R.id.tv_camera_hint);
        tvHint.setText(cardType == 1 ? "请将身份证放入框内拍摄" : "拍照");
        findViewById(R.id.tv_take_picture).setOnClickListener(v -> takePicture());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    private void takePicture() {
        Bitmap picture = drawPicture();
        try {
            File file = new File(getCacheDir(), "camera_"
                    + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg");
            writeJpeg(picture, new FileOutputStream(file));
            Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                writeJpeg(picture, "file".equals(output.getScheme())
                        ? new FileOutputStream(output.getPath())
                        : getContentResolver().openOutputStream(output));
            }
            Intent result = new Intent();
            result.putExtra(PICTURE_PATH, file.getAbsolutePath());
            if (output != null) {
                result.setData(output);
            }
            setResult(RESULT_OK, result);
            finish();
        } catch (IOException e) {
            Toast.makeText(this, "保存照片失败", Toast.LENGTH_SHORT).show();
        } finally {
            picture.recycle();
        }
    }

    /**
     * An ID card is 85.6 x 54 mm, so its picture gets that shape; an ordinary photo is 4:3.
     */
    private Bitmap drawPicture() {
        int width = 856;
        int height = cardType == 1 ? 540 : 642;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xDD, 0xE3, 0xEA));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(cardType == 1 ? "ID CARD" : "PHOTO", width / 2f, height / 2f, paint);
        return bitmap;
    }

    private static void writeJpeg(Bitmap picture, OutputStream stream) throws IOException {
        if (stream == null) {
            throw new IOException("No output stream");
        }
        try (OutputStream out = stream) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
