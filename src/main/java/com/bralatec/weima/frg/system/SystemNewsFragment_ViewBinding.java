/*
 * Connects the fragment's fields to the views of its inflated layout and routes clicks on five of
 * them to the fragment's single onClick. The constructor looks up each view by id, checks its
 * type, assigns it and, for clickable ones, keeps it in a private field with a debouncing listener
 * attached. unbind later nulls the fragment's fields and detaches those listeners, and it may run
 * only once per binding.
 */
package com.bralatec.weima.frg.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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

public class SystemNewsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind call finds it null and fails.
   */
  private SystemNewsFragment target;

  /**
   * Kept only so unbind can detach the listener set on it; the same holds for the four view fields
   * below.
   */
  private View viewTxvHeadLeftTitle;

  private View viewTxvHeadRight;

  private View viewImvHeadLeft;

  private View viewBtnSystemNewsEditDelete;

  private View viewBtnSystemNewsEditCancel;

  @UiThread
  public SystemNewsFragment_ViewBinding(final SystemNewsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type, so a layout change surfaces at bind time rather than as a later null.
    target.recyclerViewSystemNews = Utils.findRequiredViewAsType(source, R.id.recycler_view_system_news, "field 'recyclerViewSystemNews'", RecyclerView.class);
    target.swipeRefreshSystemNews = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_system_news, "field 'swipeRefreshSystemNews'", SwipeRefreshLayout.class);
    // Views that also take clicks are found once, cast separately, and share the local view
    // variable with the listener setup that follows.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewTxvHeadLeftTitle = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the clicked view to
    // onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
    target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    viewTxvHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_system_news_edit_cancel, "field 'btnSystemNewsEditCancel' and method 'onClick'");
    target.btnSystemNewsEditCancel = Utils.castView(view, R.id.btn_system_news_edit_cancel, "field 'btnSystemNewsEditCancel'", Button.class);
    viewBtnSystemNewsEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_system_news_edit_delete, "field 'btnSystemNewsEditDelete' and method 'onClick'");
    target.btnSystemNewsEditDelete = Utils.castView(view, R.id.btn_system_news_edit_delete, "field 'btnSystemNewsEditDelete'", Button.class);
    viewBtnSystemNewsEditDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lilSystemNewsBtn = Utils.findRequiredViewAsType(source, R.id.lil_system_news_btn, "field 'lilSystemNewsBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewImvHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // No type check here, since the field is a plain View.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNewsFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment no longer holds destroyed views; the fragment's network
    // callbacks guard on getView for this.
    target.recyclerViewSystemNews = null;
    target.swipeRefreshSystemNews = null;
    target.txvHeadLeftTitle = null;
    target.txvHeadRight = null;
    target.btnSystemNewsEditCancel = null;
    target.btnSystemNewsEditDelete = null;
    target.lilSystemNewsBtn = null;
    target.imvHeadLeft = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Listeners are removed so the views stop referencing the fragment through target, and then
    // the stored views are released.
    viewTxvHeadLeftTitle.setOnClickListener(null);
    viewTxvHeadLeftTitle = null;
    viewTxvHeadRight.setOnClickListener(null);
    viewTxvHeadRight = null;
    viewBtnSystemNewsEditCancel.setOnClickListener(null);
    viewBtnSystemNewsEditCancel = null;
    viewBtnSystemNewsEditDelete.setOnClickListener(null);
    viewBtnSystemNewsEditDelete = null;
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
  }
}
