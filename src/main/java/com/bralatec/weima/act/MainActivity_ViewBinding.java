/*
 * Connects MainActivity's annotated fields to the views of the inflated layout and sends clicks on
 * the scan icon to MainActivity.onClick. A required view that is missing or of the wrong type
 * fails at once during lookup. unbind reverses all of this and may run only once.
 */
package com.bralatec.weima.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.noscroll.NoScrollViewPager;

import net.garlato.zhwstation.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View scanQrView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.lilMainTab = Utils.findRequiredViewAsType(source, R.id.lil_main_tab, "field 'lilMainTab'", LinearLayout.class);
    target.viewPagerMainTab = Utils.findRequiredViewAsType(source, R.id.view_pager_main_tab, "field 'viewPagerMainTab'", NoScrollViewPager.class);
    // The scan icon's view is kept so unbind can remove its listener; the debouncing listener
    // drops a click that follows another too closely.
    View view = Utils.findRequiredView(source, R.id.imv_scan_qr_code, "field 'imvScanQrCode' and method 'onClick'");
    target.imvScanQrCode = Utils.castView(view, R.id.imv_scan_qr_code, "field 'imvScanQrCode'", ImageView.class);
    scanQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relMainContent = Utils.findRequiredViewAsType(source, R.id.rel_main_content, "field 'relMainContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lilMainTab = null;
    target.viewPagerMainTab = null;
    target.imvScanQrCode = null;
    target.relMainContent = null;

    scanQrView.setOnClickListener(null);
    scanQrView = null;
  }
}
