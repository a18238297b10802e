/*
 * Looks up InfoPromptDialogFragment's title, message, divider and both buttons in the inflated
 * layout and assigns them to the fragment's fields. Both buttons send their clicks to the
 * fragment's onClick. unbind releases every binding, after which the fragment's view fields are
 * null.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class InfoPromptDialogFragment_ViewBinding implements Unbinder {
  private InfoPromptDialogFragment target;

  /**
   * Held only so unbind can detach this button's click listener.
   */
  private View cancelView;

  private View confirmView;

  @UiThread
  public InfoPromptDialogFragment_ViewBinding(final InfoPromptDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type, with the field
    // named in the message.
    target.txvDialogPromptTitle = Utils.findRequiredViewAsType(source, R.id.txv_dialog_prompt_title, "field 'txvDialogPromptTitle'", TextView.class);
    target.txvDialogInfoPrompt = Utils.findRequiredViewAsType(source, R.id.txv_dialog_info_prompt, "field 'txvDialogInfoPrompt'", TextView.class);
    // The divider is bound as a plain View, since the fragment only changes its visibility.
    target.viewSubmitDivider = Utils.findRequiredView(source, R.id.view_submit_divider, "field 'viewSubmitDivider'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_info_prompt_cancel, "field 'btnInfoPromptCancel' and method 'onClick'");
    target.btnInfoPromptCancel = Utils.castView(view, R.id.btn_info_prompt_cancel, "field 'btnInfoPromptCancel'", Button.class);
    cancelView = view;
    // Debounced, so a click that arrives while another is still being handled is dropped and
    // onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_prompt_confirm, "field 'btnInfoPromptConfirm' and method 'onClick'");
    target.btnInfoPromptConfirm = Utils.castView(view, R.id.btn_info_prompt_confirm, "field 'btnInfoPromptConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPromptDialogFragment target = this.target;
    // A second unbind throws instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvDialogPromptTitle = null;
    target.txvDialogInfoPrompt = null;
    target.viewSubmitDivider = null;
    target.btnInfoPromptCancel = null;
    target.btnInfoPromptConfirm = null;

    // Detaching the listeners drops the references to the fragment that the buttons hold.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
