/*
 * Connects a ForceUpdateDialogFragment to its inflated layout. The constructor finds ten required
 * views and stores each into the fragment's matching field. Only the cancel and confirm buttons
 * get debouncing listeners, which forward to the fragment's onClick. unbind clears the target,
 * nulls all ten fields and removes the two listeners, and a second call throws.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ForceUpdateDialogFragment_ViewBinding implements Unbinder {
  private ForceUpdateDialogFragment target;

  /**
   * Only the two clickable buttons are kept here, since only their listeners need removing in
   * unbind.
   */
  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public ForceUpdateDialogFragment_ViewBinding(final ForceUpdateDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one step, for views that get a field but no
    // click handler; a missing id or wrong type throws.
    target.relForceUpdateFailContent = Utils.findRequiredViewAsType(source, R.id.rel_force_update_fail_content, "field 'relForceUpdateFailContent'", RelativeLayout.class);
    target.txvForceUpdateTitle = Utils.findRequiredViewAsType(source, R.id.txv_force_update_title, "field 'txvForceUpdateTitle'", TextView.class);
    target.txvForceUpdatePressText = Utils.findRequiredViewAsType(source, R.id.txv_force_update_press_text, "field 'txvForceUpdatePressText'", TextView.class);
    target.pressForceUpdatePress = Utils.findRequiredViewAsType(source, R.id.press_force_update_press, "field 'pressForceUpdatePress'", ProgressBar.class);
    target.txvForceUpdatePressNum = Utils.findRequiredViewAsType(source, R.id.txv_force_update_press_num, "field 'txvForceUpdatePressNum'", TextView.class);
    target.lilForceUpdateContent = Utils.findRequiredViewAsType(source, R.id.lil_force_update_content, "field 'lilForceUpdateContent'", LinearLayout.class);
    target.imvForceUpdateIcon = Utils.findRequiredViewAsType(source, R.id.imv_force_update_icon, "field 'imvForceUpdateIcon'", ImageView.class);
    // The buttons are found first and cast separately, because the same view is also needed for
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_force_update_cancel, "field 'btnForceUpdateCancel' and method 'onClick'");
    target.btnForceUpdateCancel = Utils.castView(view, R.id.btn_force_update_cancel, "field 'btnForceUpdateCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons reach the same onClick, which switches on the view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_force_update_confirm, "field 'btnForceUpdateConfirm' and method 'onClick'");
    target.btnForceUpdateConfirm = Utils.castView(view, R.id.btn_force_update_confirm, "field 'btnForceUpdateConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound like the other plain fields; its place after the buttons has no effect on the result.
    target.lilForceUpdateButton = Utils.findRequiredViewAsType(source, R.id.lil_force_update_button, "field 'lilForceUpdateButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateDialogFragment target = this.target;
    // Stops a second unbind, when viewCancel and viewConfirm would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, refreshViews on the fragment would fail, so the fragment's
    // handler checks getView() first.
    target.relForceUpdateFailContent = null;
    target.txvForceUpdateTitle = null;
    target.txvForceUpdatePressText = null;
    target.pressForceUpdatePress = null;
    target.txvForceUpdatePressNum = null;
    target.lilForceUpdateContent = null;
    target.imvForceUpdateIcon = null;
    target.btnForceUpdateCancel = null;
    target.btnForceUpdateConfirm = null;
    target.lilForceUpdateButton = null;

    // Removing the listeners drops their references back to the fragment.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
