/*
 * Wires the collection fragment's views to its fields and its single onClick handler, and later
 * undoes that wiring. The constructor looks up all eleven annotated views by id in the inflated
 * layout. Four of them, the right header text, the back icon, and the cancel and delete buttons,
 * also get debouncing click listeners that forward to onClick. Those four views are kept in their
 * own fields so that unbind can detach their listeners after nulling every fragment field.
 * Clearing target at the start of unbind makes a second call throw instead of running twice.
 */
package com.bralatec.weima.frg.user;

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

public class MyCollectionFragment_ViewBinding implements Unbinder {
  private MyCollectionFragment target;

  private View viewTxvHeadRight;

  private View viewBtnColorEditCancel;

  private View viewBtnColorEditDelete;

  private View viewImvHeadLeft;

  @UiThread
  public MyCollectionFragment_ViewBinding(final MyCollectionFragment target, View source) {
    this.target = target;

    View view;
    // Here the left title is only assigned and gets no click listener, because it is absent from
    // this fragment's @OnClick list.
    target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    // The right header view is both a field and a click source; its taps reach onClick, which
    // hands off to onHeadRightClick.
    view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
    target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    viewTxvHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list and the refresh layout are bound before onActivityCreated attaches the adapter and
    // the listeners to them.
    target.recyclerViewMyCollection = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_collection, "field 'recyclerViewMyCollection'", RecyclerView.class);
    target.swipeRefreshMyCollection = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_my_collection, "field 'swipeRefreshMyCollection'", SwipeRefreshLayout.class);
    target.lilCollectionBtn = Utils.findRequiredViewAsType(source, R.id.lil_collection_btn, "field 'lilCollectionBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewImvHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_color_edit_cancel, "field 'btnColorEditCancel' and method 'onClick'");
    target.btnColorEditCancel = Utils.castView(view, R.id.btn_color_edit_cancel, "field 'btnColorEditCancel'", Button.class);
    viewBtnColorEditCancel = view;
    // The debouncing wrapper drops rapid repeat taps, so a double tap on cancel or delete is
    // forwarded once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_color_edit_delete, "field 'btnColorEditDelete' and method 'onClick'");
    target.btnColorEditDelete = Utils.castView(view, R.id.btn_color_edit_delete, "field 'btnColorEditDelete'", Button.class);
    viewBtnColorEditDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The empty-state image is only assigned; the fragment toggles it after each response.
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_favorite_empty, "field 'mIvEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionFragment target = this.target;
    // A second unbind finds target already null and throws rather than touching the nulled fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvHeadLeftTitle = null;
    target.txvHeadRight = null;
    target.recyclerViewMyCollection = null;
    target.swipeRefreshMyCollection = null;
    target.lilCollectionBtn = null;
    target.imvHeadLeft = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;
    target.btnColorEditCancel = null;
    target.btnColorEditDelete = null;
    target.mIvEmpty = null;

    // The anonymous listeners capture the fragment, so each of the four click views is detached
    // before its reference is dropped.
    viewTxvHeadRight.setOnClickListener(null);
    viewTxvHeadRight = null;
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
    viewBtnColorEditCancel.setOnClickListener(null);
    viewBtnColorEditCancel = null;
    viewBtnColorEditDelete.setOnClickListener(null);
    viewBtnColorEditDelete = null;
  }
}
