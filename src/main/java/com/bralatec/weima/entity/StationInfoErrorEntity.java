/*
 * Pairs an image path string with a Bitmap. Both are set and read directly, and nothing here keeps
 * them in step.
 */
package com.bralatec.weima.entity;

import android.graphics.Bitmap;

public class StationInfoErrorEntity {
    private String imagePath;
    private Bitmap bitmap;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
