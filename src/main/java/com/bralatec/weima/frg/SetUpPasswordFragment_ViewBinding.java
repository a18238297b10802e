/*
 * Assigns SetUpPasswordFragment's annotated view fields from a given root view and sends clicks on
 * the header icon, header title and submit button to the fragment's onClick. The constructor finds
 * each view by id and fails if any one is absent. It keeps the three clickable views so that
 * unbind can detach their listeners. unbind clears the target's view fields and those listeners,
 * and a second call throws.
 */
package com.bralatec.weima.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.controls.ClearEditText;

import net.garlato.zhwstation.R;

public class SetUpPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SetUpPasswordFragment target;

  private View imvHeadLeftView;

  private View txvHeadLeftTitleView;

  private View btnSubmitView;

  @UiThread
  public SetUpPasswordFragment_ViewBinding(final SetUpPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not under source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    imvHeadLeftView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has just handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    txvHeadLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The edit fields have no click binding, so each is found and cast in one step and no
    // reference to it is kept here.
    target.edtSetUpPasswordNew = Utils.findRequiredViewAsType(source, R.id.edt_set_up_password_new, "field 'edtSetUpPasswordNew'", ClearEditText.class);
    target.edtSetUpPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edt_set_up_password_confirm, "field 'edtSetUpPasswordConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpPasswordFragment target = this.target;
    // Reading and nulling target first makes a repeated unbind fail loudly rather than touch views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.edtSetUpPasswordNew = null;
    target.edtSetUpPasswordConfirm = null;
    target.btnSubmit = null;
    target.viewStatusBar = null;

    // Removing the listeners keeps the views from holding the anonymous listeners, which capture
    // the fragment.
    imvHeadLeftView.setOnClickListener(null);
    imvHeadLeftView = null;
    txvHeadLeftTitleView.setOnClickListener(null);
    txvHeadLeftTitleView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
