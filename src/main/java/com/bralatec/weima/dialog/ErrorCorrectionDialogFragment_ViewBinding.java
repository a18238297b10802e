/*
 * Connects an ErrorCorrectionDialogFragment to its inflated layout. The constructor finds the
 * three required buttons, stores each into the matching fragment field, and attaches debouncing
 * listeners that all forward to the fragment's onClick. unbind clears the target, the three fields
 * and the listeners. A second call to unbind throws.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ErrorCorrectionDialogFragment_ViewBinding implements Unbinder {
  private ErrorCorrectionDialogFragment target;

  /**
   * Held only so unbind can take the listener off again; the same view is also stored in the
   * fragment's field.
   */
  private View viewInfo;

  private View viewAppoint;

  private View viewCancel;

  @UiThread
  public ErrorCorrectionDialogFragment_ViewBinding(final ErrorCorrectionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_error_correction_info, "field 'btnErrorCorrectionInfo' and method 'onClick'");
    // Checks that the found view is a Button before it is stored in the fragment.
    target.btnErrorCorrectionInfo = Utils.castView(view, R.id.btn_error_correction_info, "field 'btnErrorCorrectionInfo'", Button.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons reach the same onClick, so the fragment switches on the view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_error_correction_appoint, "field 'btnErrorCorrectionAppoint' and method 'onClick'");
    target.btnErrorCorrectionAppoint = Utils.castView(view, R.id.btn_error_correction_appoint, "field 'btnErrorCorrectionAppoint'", Button.class);
    viewAppoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_error_correction_cancel, "field 'btnErrorCorrectionCancel' and method 'onClick'");
    target.btnErrorCorrectionCancel = Utils.castView(view, R.id.btn_error_correction_cancel, "field 'btnErrorCorrectionCancel'", Button.class);
    viewCancel = view;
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
    ErrorCorrectionDialogFragment target = this.target;
    // Stops a second unbind, when the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's references so the fragment no longer points at the destroyed views.
    target.btnErrorCorrectionInfo = null;
    target.btnErrorCorrectionAppoint = null;
    target.btnErrorCorrectionCancel = null;

    // Dropping each listener releases its reference back to the fragment.
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewAppoint.setOnClickListener(null);
    viewAppoint = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
