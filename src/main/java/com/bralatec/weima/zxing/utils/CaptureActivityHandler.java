/*
 * Two threads work together. This handler runs on the looper of the thread that creates it and
 * owns the scanning flag, while decodeHandler rotates and decodes frames on the "decode" thread.
 * Each turn of the loop is one preview frame: the camera posts the frame to decodeHandler, decode
 * posts DECODE_FAILED or decode_succeeded back here, and a failure asks for the next frame only
 * while scanning is true. Construction starts the thread and the first scan; quit ends the loop
 * and waits for the thread.
 */
package com.bralatec.weima.zxing.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bralatec.weima.zxing.activity.CaptureActivity;
import com.bralatec.weima.zxing.camera.CameraManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import net.garlato.zhwstation.R;

/**
 * Runs the scan loop of CaptureActivity: asks the camera for a frame, decodes it on a worker
 * thread (all formats) and delivers a found code as R.id.decode_succeeded to handleDecode.
 * R.id.restart_preview starts scanning again, R.id.res_stop_preview stops it.
 */
public class CaptureActivityHandler extends Handler {
    /**
     * These two are private codes; the other message ids are R.id values shared with the activity.
     */
    private static final int DECODE = 1;
    private static final int DECODE_FAILED = 2;

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Read and written only on this handler's thread, so a late DECODE_FAILED that arrives after a
     * stop is ignored.
     */
    private boolean scanning;

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread.start();
        // Bound to the decode thread's looper, so decode runs off this handler's thread.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        // If the camera is not open yet, neither call does anything, and scanning waits for a
        // restart_preview message.
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (msg.what == R.id.res_stop_preview) {
            scanning = false;
            cameraManager.stopPreview();
        } else if (msg.what == R.id.decode_succeeded) {
            // A success ends scanning, and only restart_preview scans again.
            scanning = false;
            activity.handleDecode((Result) msg.obj, msg.getData());
        } else if (msg.what == DECODE_FAILED && scanning) {
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void quit() {
        scanning = false;
        cameraManager.stopPreview();
        // quit drops pending decode messages, and join waits for a decode that is running to
        // finish.
        decodeThread.quit();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller.
            Thread.currentThread().interrupt();
        }
        // A decode that finished before the thread ended may already have posted; removing that
        // message keeps handleDecode from running after quit.
        removeMessages(R.id.decode_succeeded);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        scanning = true;
        cameraManager.startPreview();
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    /**
     * data is a landscape NV21 frame; it is turned to portrait so that the activity's crop rect
     * (portrait coordinates) applies.
     */
    private void decode(byte[] data, int width, int height) {
        // Only the first width×height bytes, the NV21 luminance plane, are copied, since decoding
        // needs no colour.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Rotates 90° clockwise: pixel (x, y) goes to row x, column height-1-y. With width
                // 4 and height 2, pixel (0, 0) lands at index 1, the right end of the first 2-wide
                // row.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        Rect rect = activity.getCropRect();
        // The crop rect must fit the rotated frame, which is height wide and width tall, or else
        // the whole frame is scanned. For example, a 1920x1080 frame needs a rect within 1080 by
        // 1920.
        if (rect == null || rect.left < 0 || rect.top < 0 || rect.right > height || rect.bottom > width || rect.isEmpty()) {
            rect = new Rect(0, 0, height, width);
        }
        Result result = null;
        try {
            // Width and height are swapped to match the rotated buffer, and false means no
            // horizontal mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width,
                    rect.left, rect.top, rect.width(), rect.height(), false);
            // No hints are ever set on the reader, so it tries all of its formats.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Resets the reader's state between frames, whether or not decoding threw.
            reader.reset();
        }
        if (result != null) {
            // Posted from the decode thread back to this handler's thread.
            obtainMessage(R.id.decode_succeeded, result).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }
}
