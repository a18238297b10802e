/*
 * Connects a DriverDialogFragment to its inflated layout. The constructor looks up seven required
 * views in the source view and stores only the on-line text view into a fragment field. It gives
 * each of the seven a debouncing click listener that forwards to the fragment's single onClick,
 * and keeps the seven view references so unbind can detach those listeners. unbind clears the
 * target first, so it can run only once per binding.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class DriverDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here means the
   * bindings were already released.
   */
  private DriverDialogFragment target;

  private View viewTxvOnLine;

  private View viewTxvSwitch;

  private View viewTxvMy;

  private View viewTxvOrder;

  private View viewImvCancel;

  private View viewImvMy;

  private View viewImvOrder;

  @UiThread
  public DriverDialogFragment_ViewBinding(final DriverDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.txv_driver_dialog_on_line, "field 'txvDriverDialogOnLine' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored in the fragment's
    // field.
    target.txvDriverDialogOnLine = Utils.castView(view, R.id.txv_driver_dialog_on_line, "field 'txvDriverDialogOnLine'", TextView.class);
    // Kept only so unbind can remove the listener again, because the click wiring holds a
    // reference back to the fragment.
    viewTxvOnLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same onClick, so the fragment must tell the views apart by
        // id.
        target.onClick(v);
      }
    });
    // This view and the five after it get only a click handler; the fragment has no field for
    // them, so unbind undoes just their listeners.
    view = Utils.findRequiredView(source, R.id.txv_driver_dialog_switch, "method 'onClick'");
    viewTxvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_driver_dialog_my, "method 'onClick'");
    viewTxvMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_driver_dialog_order, "method 'onClick'");
    viewTxvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_driver_dialog_cancel, "method 'onClick'");
    viewImvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_driver_dialog_my, "method 'onClick'");
    viewImvMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_driver_dialog_order, "method 'onClick'");
    viewImvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDialogFragment target = this.target;
    // Guards against a second unbind; without it the view fields below would already be null and
    // the calls on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only this one fragment field was assigned in the constructor, so it is the only one nulled.
    target.txvDriverDialogOnLine = null;

    // Removing each listener drops the anonymous listener's reference to the fragment once the
    // bindings are gone.
    viewTxvOnLine.setOnClickListener(null);
    viewTxvOnLine = null;
    viewTxvSwitch.setOnClickListener(null);
    viewTxvSwitch = null;
    viewTxvMy.setOnClickListener(null);
    viewTxvMy = null;
    viewTxvOrder.setOnClickListener(null);
    viewTxvOrder = null;
    viewImvCancel.setOnClickListener(null);
    viewImvCancel = null;
    viewImvMy.setOnClickListener(null);
    viewImvMy = null;
    viewImvOrder.setOnClickListener(null);
    viewImvOrder = null;
  }
}
