/*
 * Butter Knife binding for the picture dialog. The constructor finds the pager and the index label
 * in the inflated view and writes them into the dialog's fields. It fails if either id is missing
 * or has the wrong type. unbind nulls both fields so the dialog keeps no views after
 * onDestroyView.
 */
package com.bralatec.weima.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class DisPlayPictureDialogFragment_ViewBinding implements Unbinder {
    private DisPlayPictureDialogFragment target;

    @UiThread
    public DisPlayPictureDialogFragment_ViewBinding(DisPlayPictureDialogFragment target, View source) {
        this.target = target;

        target.hackyViewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.hacky_view_pager_photo, "field 'hackyViewPagerPhoto'", HackyViewPager.class);
        target.photoIndex = Utils.findRequiredViewAsType(source, R.id.tv_picture_photo_index, "field 'photoIndex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisPlayPictureDialogFragment target = this.target;
        // Nulling target on the first call makes any second unbind throw. The dialog calls unbind
        // once per onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hackyViewPagerPhoto = null;
        target.photoIndex = null;
    }
}
