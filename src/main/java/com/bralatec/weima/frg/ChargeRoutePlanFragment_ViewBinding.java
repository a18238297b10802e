/*
 * Connects ChargeRoutePlanFragment's annotated fields to views in its root layout and sends clicks
 * on three of those views to the fragment's onClick. The constructor does all lookups and listener
 * setup, and unbind undoes them and can run only once.
 */
package com.bralatec.weima.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

/**
 * Keeps the three clickable views so unbind can remove their listeners after the fragment's fields
 * are cleared.
 */
public class ChargeRoutePlanFragment_ViewBinding implements Unbinder {
  private ChargeRoutePlanFragment target;

  private View viewRoutePlanNavigation;

  private View viewHeadLeftTitle;

  private View viewHeadLeft;

  @UiThread
  public ChargeRoutePlanFragment_ViewBinding(final ChargeRoutePlanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_route_plan_navigation, "field 'btnRoutePlanNavigation' and method 'onClick'");
    target.btnRoutePlanNavigation = Utils.castView(view, R.id.btn_route_plan_navigation, "field 'btnRoutePlanNavigation'", Button.class);
    viewRoutePlanNavigation = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The tab row and the status bar, header and button views are bound by id, and only the three
    // listed views get click handlers.
    target.lilRoutePlanTab = Utils.findRequiredViewAsType(source, R.id.lil_route_plan_tab, "field 'lilRoutePlanTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewHeadLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is set to null on the first one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChargeRoutePlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRoutePlanNavigation = null;
    target.lilRoutePlanTab = null;
    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Removing the listeners stops the clickable views from holding the fragment after unbind.
    viewRoutePlanNavigation.setOnClickListener(null);
    viewRoutePlanNavigation = null;
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
    viewHeadLeftTitle.setOnClickListener(null);
    viewHeadLeftTitle = null;
  }
}
