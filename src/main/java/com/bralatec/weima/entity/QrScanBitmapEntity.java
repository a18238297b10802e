/*
 * Pairs a Bitmap, which can only be set here, with a ZXing decode Result that can be both set and
 * read.
 */
package com.bralatec.weima.entity;

import android.graphics.Bitmap;
import com.google.zxing.Result;

public class QrScanBitmapEntity {
    private Bitmap bitmap;
    private Result result;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
