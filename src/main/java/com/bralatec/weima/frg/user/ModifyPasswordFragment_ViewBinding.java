/*
 * Wires the password fragment's views to its fields and click handler, and later undoes that
 * wiring. The constructor looks up each view by id in the inflated layout and assigns it to the
 * matching field. Each lookup passes a description naming the field, and the method where one
 * applies, for the library's error if the view is absent. The title, the confirm button and the
 * back icon also get debouncing listeners that forward to the fragment's onClick. Those three
 * views are also kept in their own fields so that unbind can detach their listeners after nulling
 * the fragment's fields.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.controls.ClearEditText;

import net.garlato.zhwstation.R;

public class ModifyPasswordFragment_ViewBinding implements Unbinder {
  private ModifyPasswordFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field is nulled first.
   */
  private View viewTxvHeadLeftTitle;

  private View viewBtnModifyPasswordConfirmModify;

  private View viewImvHeadLeft;

  @UiThread
  public ModifyPasswordFragment_ViewBinding(final ModifyPasswordFragment target, View source) {
    this.target = target;

    View view;
    // The title view is both a field and a click source, which matches its place in the fragment's
    // @OnClick list.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewTxvHeadLeftTitle = view;
    // The debouncing wrapper drops rapid repeat taps before forwarding to onClick. This matters
    // for the confirm button, where each pass can post a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three password fields have no listeners and are only assigned.
    target.edtModifyPasswordOrd = Utils.findRequiredViewAsType(source, R.id.edt_modify_password_ord, "field 'edtModifyPasswordOrd'", ClearEditText.class);
    target.edtModifyPasswordNew = Utils.findRequiredViewAsType(source, R.id.edt_modify_password_new, "field 'edtModifyPasswordNew'", ClearEditText.class);
    target.edtModifyPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.edt_modify_password_repeat, "field 'edtModifyPasswordRepeat'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_password_confirm_modify, "field 'btnModifyPasswordConfirmModify' and method 'onClick'");
    target.btnModifyPasswordConfirmModify = Utils.castView(view, R.id.btn_modify_password_confirm_modify, "field 'btnModifyPasswordConfirmModify'", Button.class);
    viewBtnModifyPasswordConfirmModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewImvHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordFragment target = this.target;
    // Clearing target below makes a second unbind throw here rather than touch the nulled views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvHeadLeftTitle = null;
    target.edtModifyPasswordOrd = null;
    target.edtModifyPasswordNew = null;
    target.edtModifyPasswordRepeat = null;
    target.btnModifyPasswordConfirmModify = null;
    target.imvHeadLeft = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // The anonymous listeners capture the fragment, so detaching them drops that reference from
    // the views.
    viewTxvHeadLeftTitle.setOnClickListener(null);
    viewTxvHeadLeftTitle = null;
    viewBtnModifyPasswordConfirmModify.setOnClickListener(null);
    viewBtnModifyPasswordConfirmModify = null;
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
  }
}
