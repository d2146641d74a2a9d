package com.garteno.spic.view.qrcode;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Camera preview that decodes QR codes / bar codes (zxing) from the preview frames. An overlay
 * layout (setContentView) lies on top of the preview. Only the part of the frame under the
 * detect rect (setQrSize) is decoded; the first code found goes to the ResultHandler and scanning
 * stops until previewCamera() is called again.
 */
public class QRCodeScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Receives the decoded code. */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    /** Names the on-screen rect to decode, in view coordinates (null = the whole frame). */
    public interface DetectRectProvider {
        Rect getDetectRect();
    }

    /** Told where the scan frame is, to animate a scan line over it. */
    public interface ScanAnimationListener {
        void startScanAnimation(Rect scanFrameRect);
    }

    private final SurfaceView surfaceView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private boolean surfaceReady;
    private boolean previewing;
    private boolean decoding;
    private boolean autoFocus = true;
    private boolean flash;
    private ResultHandler resultHandler;
    private DetectRectProvider detectRectProvider;

    public QRCodeScannerView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
        setFormats(null);
    }

    /** Inflates the overlay layout on top of the camera preview. */
    public void setContentView(@LayoutRes int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
    }

    /** The codes to look for; null or empty means every format zxing knows. */
    public void setFormats(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (formats != null && !formats.isEmpty()) {
            Collection<BarcodeFormat> possible = new ArrayList<>(formats);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** Where the detect rect comes from; the provider is asked when a frame arrives. */
    public void setQrSize(DetectRectProvider provider) {
        this.detectRectProvider = provider;
        if (provider instanceof ScanAnimationListener) {
            Rect rect = provider.getDetectRect();
            if (rect != null) {
                ((ScanAnimationListener) provider).startScanAnimation(rect);
            }
        }
    }

    public void setResultHandler(ResultHandler handler) {
        this.resultHandler = handler;
    }

    /** Torch on or off, when the camera has one. */
    public void setFlash(boolean on) {
        this.flash = on;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                params.setFlashMode(mode);
                camera.setParameters(params);
            }
        } catch (RuntimeException ignored) {
            // a camera without parameters support keeps its flash as it is
        }
    }

    /** Continuous auto focus, when the camera supports it. */
    public void setAutoFocus(boolean enable) {
        this.autoFocus = enable;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> modes = params.getSupportedFocusModes();
            if (enable && modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(params);
            }
        } catch (RuntimeException ignored) {
            // focus stays as the camera has it
        }
    }

    /**
     * Opens the camera: cameraId -1 picks the first back-facing one. False when no camera can be
     * opened (none there, no permission, or in use).
     */
    public boolean startCamera(int cameraId) {
        if (camera != null) {
            return true;
        }
        try {
            int id = cameraId;
            if (id < 0) {
                id = 0;
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        id = i;
                        break;
                    }
                }
            }
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera != null) {
            camera.setDisplayOrientation(90);
            setFlash(flash);
            setAutoFocus(autoFocus);
        }
        return camera != null;
    }

    /** Starts the preview (once the surface exists) and decoding of its frames. */
    public void previewCamera() {
        decoding = true;
        if (camera == null || !surfaceReady || previewing) {
            if (camera != null && previewing) {
                camera.setOneShotPreviewCallback(this);
            }
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            previewing = true;
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            previewing = false;
        }
    }

    /** Stops the preview and frees the camera. */
    public void stopCamera() {
        decoding = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            if (previewing) {
                camera.stopPreview();
            }
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (decoding) {
            previewCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!decoding || data == null || cam == null) {
            return;
        }
        Camera.Size size;
        try {
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        Result result = decode(data, size.width, size.height);
        if (result != null) {
            decoding = false;
            final Result found = result;
            mainHandler.post(() -> {
                if (resultHandler != null) {
                    resultHandler.handleResult(found);
                }
            });
        } else if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Decodes one NV21 frame. The frame is landscape while the view is portrait, so the detect
     * rect is mapped onto the frame with x and y swapped.
     */
    Result decode(byte[] data, int frameWidth, int frameHeight) {
        int left = 0;
        int top = 0;
        int width = frameWidth;
        int height = frameHeight;
        Rect rect = detectRectProvider == null ? null : detectRectProvider.getDetectRect();
        if (rect != null && getWidth() > 0 && getHeight() > 0) {
            left = rect.top * frameWidth / getHeight();
            top = rect.left * frameHeight / getWidth();
            width = Math.min(frameWidth - left, rect.height() * frameWidth / getHeight());
            height = Math.min(frameHeight - top, rect.width() * frameHeight / getWidth());
            if (left < 0 || top < 0 || width <= 0 || height <= 0) {
                left = 0;
                top = 0;
                width = frameWidth;
                height = frameHeight;
            }
        }
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, frameWidth, frameHeight,
                    left, top, width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
