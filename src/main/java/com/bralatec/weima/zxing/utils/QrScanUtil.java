/*
 * Copies a bitmap's ARGB pixels into an array and turns them into luminance. It then binarizes
 * them and runs the ZXing QR reader, returning null when decoding fails.
 */
package com.bralatec.weima.zxing.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Decodes a QR code from a picture.
 */
public class QrScanUtil {

    /**
     * Returns null when the picture holds no readable QR code.
     */
    public static Result decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The stride equals the width, so row y starts at index y * width.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (ReaderException e) {
            // ReaderException covers no code found as well as checksum and format errors.
            return null;
        }
    }
}
