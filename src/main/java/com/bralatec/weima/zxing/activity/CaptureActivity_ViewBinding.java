/*
 * Fills CaptureActivity's view fields from its inflated layout and sends clicks on six views to
 * target.onClick. The constructor looks up each id under source and throws if a required view is
 * missing or has the wrong type. The click listeners are debounced so that a double tap does not
 * call onClick twice. unbind clears every field and listener, and it may run only once.
 */
package com.bralatec.weima.zxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so null means the bindings are already cleared.
   */
  private CaptureActivity target;

  /**
   * The views whose click listeners unbind must remove, in the same order as ids.
   */
  private View[] clickViews;

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    // The third argument only names the field in the error thrown when the view is missing.
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.scanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'scanLine'", ImageView.class);
    // captureFlash, imvHeadLeft and mBt_ToInput are both stored here and wired to onClick below.
    target.captureFlash = Utils.findRequiredViewAsType(source, R.id.capture_flash, "field 'captureFlash' and method 'onClick'", TextView.class);
    target.lilQrScanTab = Utils.findRequiredViewAsType(source, R.id.lil_qr_scan_tab, "field 'lilQrScanTab'", LinearLayout.class);
    target.imvQrScanPicture = Utils.findRequiredViewAsType(source, R.id.imv_qr_scan_picture, "field 'imvQrScanPicture'", ImageView.class);
    target.imvHeadLeft = Utils.findRequiredViewAsType(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'", ImageView.class);
    target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.txv_head_right, "field 'mTitleRight'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'mLayout'", RelativeLayout.class);
    target.mBt_ToInput = Utils.findRequiredViewAsType(source, R.id.bt_capture_toinput, "field 'mBt_ToInput' and method 'onClick'", Button.class);
    target.mTOPtEXT = Utils.findRequiredViewAsType(source, R.id.tv_qr_scan_top, "field 'mTOPtEXT'", TextView.class);
    target.imvCaptureCropViewBg = Utils.findRequiredViewAsType(source, R.id.imv_capture_crop_view_bg, "field 'imvCaptureCropViewBg'", ImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub_input_pile_no, "field 'viewStub'", ViewStub.class);
    // album_option, qr_scan and input_pile_no get only a click listener and no field; all six ids
    // must be in the layout.
    int[] ids = {R.id.capture_flash, R.id.imv_head_left, R.id.bt_capture_toinput, R.id.album_option, R.id.qr_scan, R.id.input_pile_no};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each view is looked up again by id, since three of these ids have no field.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All six views share one handler, which gets the clicked view.
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.scanPreview = null;
    target.scanContainer = null;
    target.scanCropView = null;
    target.scanLine = null;
    target.captureFlash = null;
    target.lilQrScanTab = null;
    target.imvQrScanPicture = null;
    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.mTitleRight = null;
    target.mLayout = null;
    target.mBt_ToInput = null;
    target.mTOPtEXT = null;
    target.imvCaptureCropViewBg = null;
    target.viewStub = null;

    // Removing the listeners drops their references to the activity.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
