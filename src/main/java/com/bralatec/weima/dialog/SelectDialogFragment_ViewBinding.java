/*
 * Binds the option dialog's list, cancel button and title to the fragment's fields by id. Only the
 * cancel button gets a debouncing click listener, which calls cancel(). unbind clears the fields
 * and that listener, and throws if called twice.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

/**
 * 选项选择
 */
public class SelectDialogFragment_ViewBinding implements Unbinder {
  private SelectDialogFragment target;

  private View cancelView;

  @UiThread
  public SelectDialogFragment_ViewBinding(SelectDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step and throws if the view is missing or
    // of another type; the list and the title take no listener, so no reference to them is kept
    // here.
    target.recSelectDialogOption = Utils.findRequiredViewAsType(source, R.id.rec_select_dialog_option, "field 'recSelectDialogOption'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_select_dialog_option_cancel, "field 'btnSelectDialogOptionCancel' and method 'cancel'");
    target.btnSelectDialogOptionCancel = Utils.castView(view, R.id.btn_select_dialog_option_cancel, "field 'btnSelectDialogOptionCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
    target.txvSelectDialogTitle = Utils.findRequiredViewAsType(source, R.id.txv_select_dialog_title, "field 'txvSelectDialogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDialogFragment target = this.target;
    // Throws on a second call because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recSelectDialogOption = null;
    target.btnSelectDialogOptionCancel = null;
    target.txvSelectDialogTitle = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
