/*
 * Looks up the activity's views in the source view, stores them in the activity's fields, and
 * wires seven clickable views to the activity's single onClick through debouncing listeners. The
 * constructor does all the binding at once and is marked for the UI thread. unbind reverses it by
 * nulling the activity's fields and then detaching the listeners. The clickable views are also
 * kept in this object's own fields because unbind clears the activity's fields before it removes
 * the listeners. A binding can be cleared once, and a second unbind throws.
 */
package com.bralatec.weima.act;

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

import com.bralatec.weima.module.noscroll.NoScrollViewPager;

import net.garlato.zhwstation.R;

public class ChargeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as the marker that the bindings
   * were already cleared.
   */
  private ChargeRecordActivity target;

  /**
   * Each view field here holds a view that got a click listener, so unbind can still reach it
   * after the matching activity field is nulled.
   */
  private View viewImvHeadLeft;

  private View viewTxvHeadLeftTitle;

  private View viewTxvHeadRight;

  private View viewTxvRecordChargeRecord;

  private View viewTxvRecordCommonSite;

  private View viewBtnColorEditCancel;

  private View viewBtnColorEditDelete;

  @UiThread
  public ChargeRecordActivity_ViewBinding(final ChargeRecordActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming this field and method if the layout lacks the id, so a
    // layout that drops a view fails at binding time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewImvHeadLeft = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by id.
    // The debouncing base class drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewTxvHeadLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'txvHeadRight' and method 'onClick'");
    target.txvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'txvHeadRight'", TextView.class);
    viewTxvHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_record_charge_record, "field 'txvRecordChargeRecord' and method 'onClick'");
    target.txvRecordChargeRecord = Utils.castView(view, R.id.txv_record_charge_record, "field 'txvRecordChargeRecord'", TextView.class);
    viewTxvRecordChargeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_record_common_site, "field 'txvRecordCommonSite' and method 'onClick'");
    target.txvRecordCommonSite = Utils.castView(view, R.id.txv_record_common_site, "field 'txvRecordCommonSite'", TextView.class);
    viewTxvRecordCommonSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewTab is bound as a plain View with no click listener, so unbind has nothing to detach for
    // it.
    target.viewTab = Utils.findRequiredView(source, R.id.view_tab, "field 'viewTab'");
    view = Utils.findRequiredView(source, R.id.btn_color_edit_cancel, "field 'btnColorEditCancel' and method 'onClick'");
    target.btnColorEditCancel = Utils.castView(view, R.id.btn_color_edit_cancel, "field 'btnColorEditCancel'", Button.class);
    viewBtnColorEditCancel = view;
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
    // The remaining fields are lookup-and-cast only; none is clickable, so no extra reference to
    // them is kept here.
    target.recordViewPager = Utils.findRequiredViewAsType(source, R.id.record_view_pager, "field 'recordViewPager'", NoScrollViewPager.class);
    target.lilFindTab = Utils.findRequiredViewAsType(source, R.id.lil_find_tab, "field 'lilFindTab'", LinearLayout.class);
    target.lilRecordBtn = Utils.findRequiredViewAsType(source, R.id.lil_record_btn, "field 'lilRecordBtn'", LinearLayout.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeRecordActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.imvHeadLeft = null;
    target.txvHeadLeftTitle = null;
    target.txvHeadRight = null;
    target.txvRecordChargeRecord = null;
    target.txvRecordCommonSite = null;
    target.viewTab = null;
    target.btnColorEditCancel = null;
    target.btnColorEditDelete = null;
    target.recordViewPager = null;
    target.lilFindTab = null;
    target.lilRecordBtn = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Listeners are removed through the retained references because the activity fields pointing
    // at the same views are already null. Each reference is then dropped so this object holds no
    // views.
    viewImvHeadLeft.setOnClickListener(null);
    viewImvHeadLeft = null;
    viewTxvHeadLeftTitle.setOnClickListener(null);
    viewTxvHeadLeftTitle = null;
    viewTxvHeadRight.setOnClickListener(null);
    viewTxvHeadRight = null;
    viewTxvRecordChargeRecord.setOnClickListener(null);
    viewTxvRecordChargeRecord = null;
    viewTxvRecordCommonSite.setOnClickListener(null);
    viewTxvRecordCommonSite = null;
    viewBtnColorEditCancel.setOnClickListener(null);
    viewBtnColorEditCancel = null;
    viewBtnColorEditDelete.setOnClickListener(null);
    viewBtnColorEditDelete = null;
  }
}
