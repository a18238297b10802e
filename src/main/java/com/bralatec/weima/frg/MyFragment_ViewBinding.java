/*
 * Connects a MyFragment to its layout. The constructor looks up thirteen required views and stores
 * them in the fragment's fields. It wires only imv_head_left and rel_my_info to the fragment's
 * onClick, through debouncing listeners. unbind reverses this once by nulling the fields and
 * detaching both listeners. MyFragment calls it from onDestroyView, and a second call throws.
 */
package com.bralatec.weima.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the fragment holds the same views in
   * imvHeadLeft and relMyInfo.
   */
  private View viewHeadLeft;

  private View viewMyInfo;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if imv_head_left is missing; the quoted text names the field and the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewHeadLeft = view;
    // A click on this view reaches MyFragment.onClick, which matches R.id.imv_head_left and calls
    // goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvHeadTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_title, "field 'txvHeadTitle'", TextView.class);
    target.imvMyHead = Utils.findRequiredViewAsType(source, R.id.imv_my_head, "field 'imvMyHead'", ImageView.class);
    target.lilMyTab = Utils.findRequiredViewAsType(source, R.id.lil_my_tab, "field 'lilMyTab'", LinearLayout.class);
    target.txvMyNamme = Utils.findRequiredViewAsType(source, R.id.txv_my_namme, "field 'txvMyNamme'", TextView.class);
    target.txvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    // txv_head_right is bound only as a field; MyFragment.onActivityCreated sets its click
    // listener by hand.
    target.txvHeadRight = Utils.findRequiredViewAsType(source, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    target.txvEditPersonInfo = Utils.findRequiredViewAsType(source, R.id.txv_edit_person_info, "field 'txvEditPersonInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_my_info, "field 'relMyInfo' and method 'onClick'");
    target.relMyInfo = Utils.castView(view, R.id.rel_my_info, "field 'relMyInfo'", RelativeLayout.class);
    viewMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relPersonCenter = Utils.findRequiredViewAsType(source, R.id.rel_person_center, "field 'relPersonCenter'", RelativeLayout.class);
    target.recyclerViewMyMoreList = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_more_list, "field 'recyclerViewMyMoreList'", RecyclerView.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // target is cleared first, so a repeated call fails here rather than on views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeadLeft = null;
    target.txvHeadTitle = null;
    target.imvMyHead = null;
    target.lilMyTab = null;
    target.txvMyNamme = null;
    target.txvHeadLeftTitle = null;
    target.txvHeadRight = null;
    target.txvEditPersonInfo = null;
    target.relMyInfo = null;
    target.relPersonCenter = null;
    target.recyclerViewMyMoreList = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Detaching the listeners drops the fragment reference they captured.
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
    viewMyInfo.setOnClickListener(null);
    viewMyInfo = null;
  }
}
