// Stand-in for the kevin crop library's UCropView: shows the image of a crop request (the Intent
// made by com.kevin.crop.UCrop) under a centred frame of the requested aspect ratio; dragging moves
// the image under the frame, and cropAndSave writes the framed part (at most the requested size)
// as JPEG to the request's output Uri.
package com.kevin.crop.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kevin.crop.UCrop;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    private Uri output;
    private float aspect = 1f;
    private int maxWidth;
    private int maxHeight;
    /** Image position: its scale and the top-left corner, in view pixels. */
    private float scale;
    private float left;
    private float top;
    private float lastX;
    private float lastY;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the request's image and settings. */
    public void setCropRequest(Intent request) throws IOException {
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float x = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        aspect = x > 0 && y > 0 ? x / y : 1f;
        maxWidth = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        maxHeight = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (input == null || output == null) {
            throw new IOException("The crop request needs an input and an output Uri");
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + input);
        }
        scale = 0f;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = 0f;
    }

    /** Frame as large as fits with a margin; image scaled to cover it and centred on it. */
    private void layoutImage() {
        float margin = 16 * getResources().getDisplayMetrics().density;
        float width = getWidth() - 2 * margin;
        float height = getHeight() - 2 * margin;
        if (width / height > aspect) {
            width = height * aspect;
        } else {
            height = width / aspect;
        }
        frame.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        left = frame.centerX() - bitmap.getWidth() * scale / 2;
        top = frame.centerY() - bitmap.getHeight() * scale / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        if (scale == 0f) {
            layoutImage();
        }
        RectF image = new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(bitmap, null, image, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);
    }

    /**
     * Only dragging is handled here; the library's crop view also zooms the image with a pinch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale == 0f) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The image always covers the frame.
            left = clamp(left + event.getX() - lastX, frame.right - bitmap.getWidth() * scale, frame.left);
            top = clamp(top + event.getY() - lastY, frame.bottom - bitmap.getHeight() * scale, frame.top);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Writes the framed part of the image to the output Uri and returns that Uri. */
    public Uri cropAndSave() throws IOException {
        if (bitmap == null) {
            throw new IOException("No image to crop");
        }
        if (scale == 0f) {
            if (getWidth() == 0 || getHeight() == 0) {
                throw new IOException("The crop view has not been laid out");
            }
            layoutImage();
        }
        paint.setColor(Color.WHITE);
        Rect source = new Rect(
                Math.max(0, Math.round((frame.left - left) / scale)),
                Math.max(0, Math.round((frame.top - top) / scale)),
                Math.min(bitmap.getWidth(), Math.round((frame.right - left) / scale)),
                Math.min(bitmap.getHeight(), Math.round((frame.bottom - top) / scale)));
        int width = source.width();
        int height = source.height();
        float shrink = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            shrink = Math.min(1f, Math.min(maxWidth / (float) width, maxHeight / (float) height));
        }
        Bitmap result = Bitmap.createBitmap(Math.max(1, Math.round(width * shrink)),
                Math.max(1, Math.round(height * shrink)), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, source, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(output)) {
            if (out == null) {
                throw new IOException("Cannot write " + output);
            }
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            result.recycle();
        }
        return output;
    }
}
