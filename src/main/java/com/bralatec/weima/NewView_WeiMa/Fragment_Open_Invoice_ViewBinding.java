/*
 * Attaches debounced click listeners to Fragment_Open_Invoice's three menu entries, each sending
 * the tap to onViewClicked. No fields are bound; the entry views are kept only so unbind can
 * detach their listeners.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_Open_Invoice_ViewBinding implements Unbinder {
  private Fragment_Open_Invoice target;

  private View tvOpenInvoice1View;
  private View tvOpenInvoice2View;
  private View tvOpenInvoice3View;

  @UiThread
  public Fragment_Open_Invoice_ViewBinding(final Fragment_Open_Invoice target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description names the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_open_invoice1, "method 'onViewClicked'");
    tvOpenInvoice1View = view;
    // Debouncing ignores quick repeat taps, so one tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_invoice2, "method 'onViewClicked'");
    tvOpenInvoice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_invoice3, "method 'onViewClicked'");
    tvOpenInvoice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Open_Invoice target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching listeners releases the listeners' hold on the fragment.
    tvOpenInvoice1View.setOnClickListener(null);
    tvOpenInvoice1View = null;
    tvOpenInvoice2View.setOnClickListener(null);
    tvOpenInvoice2View = null;
    tvOpenInvoice3View.setOnClickListener(null);
    tvOpenInvoice3View = null;
  }
}
