/*
 * Looks up each view that HintDialogFragment needs in the inflated layout and assigns it to the
 * fragment's field. Both buttons forward their clicks to the fragment's onClick. unbind reverses
 * this, after which the fragment's view fields are null.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class HintDialogFragment_ViewBinding implements Unbinder {
  private HintDialogFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public HintDialogFragment_ViewBinding(final HintDialogFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not of the given type, naming the field in
    // the message.
    target.imvHintDialogFrgIcon = Utils.findRequiredViewAsType(source, R.id.imv_hint_dialog_frg_icon, "field 'imvHintDialogFrgIcon'", ImageView.class);
    target.txvHintDialogFrgTitle = Utils.findRequiredViewAsType(source, R.id.txv_hint_dialog_frg_title, "field 'txvHintDialogFrgTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_hint_cancel, "field 'btnHintCancel' and method 'onClick'");
    target.btnHintCancel = Utils.castView(view, R.id.btn_hint_cancel, "field 'btnHintCancel'", Button.class);
    cancelView = view;
    // The debouncing listener ignores a click that arrives while another click is still being
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hint_confirm, "field 'btnHintConfirm' and method 'onClick'");
    target.btnHintConfirm = Utils.castView(view, R.id.btn_hint_confirm, "field 'btnHintConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvHintDialogFrgText = Utils.findRequiredViewAsType(source, R.id.txv_hint_dialog_frg_text, "field 'txvHintDialogFrgText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintDialogFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHintDialogFrgIcon = null;
    target.txvHintDialogFrgTitle = null;
    target.btnHintCancel = null;
    target.btnHintConfirm = null;
    target.txvHintDialogFrgText = null;

    // Removing the listeners drops their references to the fragment held through the views.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
