/*
 * Rounds the corners of a bitmap for Glide image loading. transform passes the source straight to
 * createRoundedBitmap, which paints it through a clamped BitmapShader into a same-size ARGB_8888
 * bitmap taken from Glide's pool or newly allocated. The corner radius is fixed in pixels when the
 * object is built, and outWidth and outHeight are not used.
 */
package com.bralatec.weima.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int dp) {
        // Converts dp to pixels with the system display density; for example, the default 4 dp at
        // density 3.0 gives a 12 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return createRoundedBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private Bitmap createRoundedBitmap(BitmapPool pool, Bitmap mBitmap) {
        if (mBitmap == null) return null;
        // The output always matches the source size; the pool is tried first, and a new bitmap is
        // created only when it returns null.
        Bitmap output = pool.get(mBitmap.getWidth(),
                mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, mBitmap.getWidth(), mBitmap.getHeight());
        // Only the rounded rectangle is painted, so the output pixels outside the corner arcs are
        // not drawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return output;
    }

}
