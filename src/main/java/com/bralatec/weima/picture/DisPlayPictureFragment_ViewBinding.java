/*
 * Butter Knife binding for a single picture page. The constructor finds the loading indicator, the
 * photo view and the index label in the inflated root and assigns them to the page's fields. It
 * fails if any id is missing or has the wrong type. unbind nulls all three so the page releases
 * them when its view is destroyed.
 */
package com.bralatec.weima.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

import uk.co.senab.photoview.PhotoView;

public class DisPlayPictureFragment_ViewBinding implements Unbinder {
    private DisPlayPictureFragment target;

    @UiThread
    public DisPlayPictureFragment_ViewBinding(DisPlayPictureFragment target, View source) {
        this.target = target;

        target.pictureLoadingGif = Utils.findRequiredViewAsType(source, R.id.picture_loading_gif, "field 'pictureLoadingGif'", ProgressBar.class);
        target.picturePhotoView = Utils.findRequiredViewAsType(source, R.id.picture_photo_view, "field 'picturePhotoView'", PhotoView.class);
        target.mIndex = Utils.findRequiredViewAsType(source, R.id.tv_picture_photo_index, "field 'mIndex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisPlayPictureFragment target = this.target;
        // Nulling target on the first call makes a repeated unbind throw. Each onDestroyView of
        // the page must pair with exactly one bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pictureLoadingGif = null;
        target.picturePhotoView = null;
        target.mIndex = null;
    }
}
