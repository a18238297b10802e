/*
 * Binds ChargeRecordFragment's views for ButterKnife: the constructor finds each view by id under
 * the inflated root, stores it in the fragment's field with a type check, and routes clicks from
 * all eight clickable views to onViewClicked. It is created when ButterKnife.bind runs in the
 * fragment's onCreateView. unbind, called from onDestroyView, reverses this by clearing the fields
 * and removing the listeners, and can run only once.
 */
package com.bralatec.weima.frg.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garlato.zhwstation.R;

/**
 * Keeps the target and every clickable view so that unbind can detach the listeners after the
 * fragment's fields have been cleared.
 */
public class ChargeRecordFragment_ViewBinding implements Unbinder {
  private ChargeRecordFragment target;

  private View cbChargeRecordView;
  private View btChargeRecordView;
  private View rbRr1View;
  private View rbRr2View;
  private View rbRr3View;
  private View rbRr4View;
  /**
   * The two date layouts have no field in the fragment; they are bound only to forward clicks.
   */
  private View llRrStarttimeView;
  private View llRrEndtimeView;

  @UiThread
  public ChargeRecordFragment_ViewBinding(final ChargeRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewChargeRecord = Utils.findRequiredViewAsType(source, R.id.inc_rcv, "field 'recyclerViewChargeRecord'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.ll_charge_record_bottomview, "field 'mBottomView'", LinearLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_c_record_empty, "field 'mIvEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_charge_record_b, "field 'mCbChargeRecordB' and method 'onViewClicked'");
    target.mCbChargeRecordB = Utils.castView(view, R.id.cb_charge_record_b, "field 'mCbChargeRecordB'", CheckBox.class);
    cbChargeRecordView = view;
    // The debouncing listener drops a click that comes in right after another one, so a quick
    // double tap on any bound view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvChargeRecordB = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_b, "field 'mTvChargeRecordB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_charge_record_b, "field 'mBtChargeRecordB' and method 'onViewClicked'");
    target.mBtChargeRecordB = Utils.castView(view, R.id.bt_charge_record_b, "field 'mBtChargeRecordB'", Button.class);
    btChargeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLl_Timeview = Utils.findRequiredViewAsType(source, R.id.ll_charge_record_timeview, "field 'mLl_Timeview'", LinearLayout.class);
    target.mTvRrStarttime = Utils.findRequiredViewAsType(source, R.id.tv_rr_starttime, "field 'mTvRrStarttime'", TextView.class);
    target.mTvRrEndtime = Utils.findRequiredViewAsType(source, R.id.tv_rr_endtime, "field 'mTvRrEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_rr_1, "field 'mButton1' and method 'onViewClicked'");
    target.mButton1 = Utils.castView(view, R.id.rb_rr_1, "field 'mButton1'", RadioButton.class);
    rbRr1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_2, "field 'mButton2' and method 'onViewClicked'");
    target.mButton2 = Utils.castView(view, R.id.rb_rr_2, "field 'mButton2'", RadioButton.class);
    rbRr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_3, "field 'mButton3' and method 'onViewClicked'");
    target.mButton3 = Utils.castView(view, R.id.rb_rr_3, "field 'mButton3'", RadioButton.class);
    rbRr3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rr_4, "field 'mButton4' and method 'onViewClicked'");
    target.mButton4 = Utils.castView(view, R.id.rb_rr_4, "field 'mButton4'", RadioButton.class);
    rbRr4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only; the fragment has no field for this layout.
    view = Utils.findRequiredView(source, R.id.ll_rr_starttime, "method 'onViewClicked'");
    llRrStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rr_endtime, "method 'onViewClicked'");
    llRrEndtimeView = view;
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
    // Clearing target first makes a second call throw IllegalStateException instead of working on
    // a fragment that is already cleared.
    ChargeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views that belong to a destroyed view
    // hierarchy; toggleEditMode's null check depends on mBottomView being null here.
    target.recyclerViewChargeRecord = null;
    target.mRefreshLayout = null;
    target.mBottomView = null;
    target.mIvEmpty = null;
    target.mCbChargeRecordB = null;
    target.mTvChargeRecordB = null;
    target.mBtChargeRecordB = null;
    target.mLl_Timeview = null;
    target.mTvRrStarttime = null;
    target.mTvRrEndtime = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mButton4 = null;

    // Removing the listeners drops each view's reference to the fragment through the anonymous
    // listener.
    cbChargeRecordView.setOnClickListener(null);
    cbChargeRecordView = null;
    btChargeRecordView.setOnClickListener(null);
    btChargeRecordView = null;
    rbRr1View.setOnClickListener(null);
    rbRr1View = null;
    rbRr2View.setOnClickListener(null);
    rbRr2View = null;
    rbRr3View.setOnClickListener(null);
    rbRr3View = null;
    rbRr4View.setOnClickListener(null);
    rbRr4View = null;
    llRrStarttimeView.setOnClickListener(null);
    llRrStarttimeView = null;
    llRrEndtimeView.setOnClickListener(null);
    llRrEndtimeView = null;
  }
}
