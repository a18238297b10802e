/*
 * One shared instance holds the open camera, its preview size and whether preview is running, and
 * its public camera calls are synchronized. Callers must call openDriver with a surface holder
 * before startPreview, and requestPreviewFrame works only while preview is running. closeDriver
 * stops the preview and releases the camera. The 90° turn applies to the on-screen preview only,
 * so frames keep the camera's landscape size.
 */
package com.bralatec.weima.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera, shows its preview (turned to portrait) and hands single preview frames
 * to a handler.
 */
public class CameraManager {
    /**
     * One instance for the process, created on the first call to get.
     */
    private static CameraManager cameraManager;

    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;

    public static CameraManager get(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
        return cameraManager;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // Camera.open() opens the first back-facing camera and returns null when the device has
        // none.
        Camera theCamera = Camera.open();
        if (theCamera == null) {
            throw new IOException("Camera.open() failed");
        }
        try {
            // If the surface cannot be attached, the camera is released before the rethrow so it
            // is not left held.
            theCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            theCamera.release();
            throw e;
        }
        // Rotates only the on-screen preview and leaves the frame bytes as they are, so the
        // decoder rotates frames itself.
        theCamera.setDisplayOrientation(90);
        Camera.Size size = theCamera.getParameters().getPreviewSize();
        // Width and height as the camera reports them, e.g. 1920x1080 in landscape; frames are
        // sent with these as arg1 and arg2.
        cameraResolution = new Point(size.width, size.height);
        // Assigned last, so isOpen is true only once the camera is fully set up.
        camera = theCamera;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Stopping first clears any pending frame callback before the release.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public synchronized void startPreview() {
        // The previewing flag makes repeated starts and stops harmless.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clears a pending one-shot callback so that an earlier request gets no frame after
            // the stop.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what: obj = NV21 data, arg1/arg2 = width/height.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            // One-shot: the callback fires for a single frame, and the next frame must be
            // requested again.
            camera.setOneShotPreviewCallback((data, cam) ->
                    handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget());
        }
    }

    public synchronized void turnOnTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public synchronized void turnOffTorch() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Does nothing when no camera is open.
     */
    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
