/*
 * Connects StationInfoErrorFragment to its layout by looking up each view by id and storing it in
 * the fragment's fields. The header icon, header title and submit button each get a click listener
 * that forwards to the fragment's onClick. unbind undoes all of this once, and the fragment calls
 * it from onDestroyView.
 */
package com.bralatec.weima.frg.details.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.noscroll.NoScrollGridView;

import net.garlato.zhwstation.R;

public class StationInfoErrorFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used there to detect a second call.
   */
  private StationInfoErrorFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View imvHeadLeftView;

  private View txvHeadLeftTitleView;

  private View btnErrorInfoSubmitView;

  @UiThread
  public StationInfoErrorFragment_ViewBinding(StationInfoErrorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    // The debouncing listener drops clicks that follow too soon after another, so a quick double
    // tap on submit runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_error_info_submit, "field 'btnErrorInfoSubmit' and method 'onClick'");
    target.btnErrorInfoSubmit = Utils.castView(view, R.id.btn_error_info_submit, "field 'btnErrorInfoSubmit'", Button.class);
    btnErrorInfoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views get no listener; they are only stored in the fragment.
    target.grvStationErrorInfoPicture = Utils.findRequiredViewAsType(source, R.id.grv_station_error_info_picture, "field 'grvStationErrorInfoPicture'", NoScrollGridView.class);
    target.edtStationErrorInfo = Utils.findRequiredViewAsType(source, R.id.edt_station_error_info, "field 'edtStationErrorInfo'", EditText.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfoErrorFragment target = this.target;
    // Calling unbind twice fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.btnErrorInfoSubmit = null;
    target.grvStationErrorInfoPicture = null;
    target.edtStationErrorInfo = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Detaching the listeners stops the views from holding the fragment after its view is
    // destroyed.
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    btnErrorInfoSubmitView.setOnClickListener(null);
    btnErrorInfoSubmitView = null;
  }
}
