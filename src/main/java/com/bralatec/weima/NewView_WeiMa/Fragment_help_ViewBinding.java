/*
 * Binds the help fragment's question list and four clickable views, then releases them. The
 * constructor keeps each clickable view in its own field and attaches a debouncing listener to it.
 * Each listener forwards the click to onViewClicked, which switches on the view id. unbind nulls
 * the list field, detaches every listener, and can run only once.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_help_ViewBinding implements Unbinder {
  private Fragment_help target;

  private View viewHelp1;

  private View viewHelp2;

  private View viewHelp3;

  private View viewHelpPhone;

  @UiThread
  public Fragment_help_ViewBinding(final Fragment_help target, View source) {
    this.target = target;

    View view;
    target.mRcvHelp = Utils.findRequiredViewAsType(source, R.id.rcv_help, "field 'mRcvHelp'", RecyclerView.class);
    // These views are looked up only for their click handler; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.tv_help1, "method 'onViewClicked'");
    viewHelp1 = view;
    // Clicks that arrive before the main thread has run again after a click are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help2, "method 'onViewClicked'");
    viewHelp2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help3, "method 'onViewClicked'");
    viewHelp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    viewHelpPhone = view;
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
    Fragment_help target = this.target;
    // A second call throws instead of detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvHelp = null;

    // Each view is kept so that unbind can remove its listener, and the layout then no longer
    // holds the fragment.
    viewHelp1.setOnClickListener(null);
    viewHelp1 = null;
    viewHelp2.setOnClickListener(null);
    viewHelp2 = null;
    viewHelp3.setOnClickListener(null);
    viewHelp3 = null;
    viewHelpPhone.setOnClickListener(null);
    viewHelpPhone = null;
  }
}
