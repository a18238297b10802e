/*
 * Binds the fragment's view fields from the inflated layout and routes clicks on five of those
 * views to onViewClicked; unbind undoes both. The constructor looks up each id in source and fails
 * at once if a required view is missing or has the wrong type. It also keeps its own reference to
 * each clickable view. After unbind, every field it set is null and those five views have no click
 * listener, and a second unbind throws.
 */
package com.bralatec.weima.frg.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.controls.ClearEditText;

import net.garlato.zhwstation.R;

public class OpenInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses its null state to detect a second
   * call.
   */
  private OpenInvoiceFragment target;

  /**
   * These views are kept apart from the fragment's fields so that unbind can still remove their
   * listeners after it has nulled those fields.
   */
  private View rbInvoice1View;
  private View rbInvoice2View;
  private View emsTypeView;
  private View shengView;
  private View submitView;

  @UiThread
  public OpenInvoiceFragment_ViewBinding(final OpenInvoiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the quoted field when the id is
    // absent from source. A layout that drops a view therefore fails here rather than later.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mImvHeadLeft = Utils.findRequiredViewAsType(source, R.id.imv_head_left, "field 'mImvHeadLeft'", ImageView.class);
    target.mTxvHeadLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_left_title, "field 'mTxvHeadLeftTitle'", TextView.class);
    target.mTxvHeadTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_title, "field 'mTxvHeadTitle'", TextView.class);
    target.mTxvHeadRight = Utils.findRequiredViewAsType(source, R.id.txv_head_right, "field 'mTxvHeadRight'", TextView.class);
    target.mImvHeadRight = Utils.findRequiredViewAsType(source, R.id.imv_head_right, "field 'mImvHeadRight'", ImageView.class);
    target.mImvHeadRightTwo = Utils.findRequiredViewAsType(source, R.id.imv_head_right_two, "field 'mImvHeadRightTwo'", ImageView.class);
    target.mVHeadBottom = Utils.findRequiredView(source, R.id.v_head_bottom, "field 'mVHeadBottom'");
    target.mRelIncHeadTitle = Utils.findRequiredViewAsType(source, R.id.rel_inc_head_title, "field 'mRelIncHeadTitle'", RelativeLayout.class);
    target.mRelTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'mRelTheIncHead'", RelativeLayout.class);
    // For clickable views the plain View is found first and castView then checks its type. The
    // listener is set on that same View, which is also stored for unbind.
    view = Utils.findRequiredView(source, R.id.rb_invoice_1, "field 'mRbInvoice1' and method 'onViewClicked'");
    target.mRbInvoice1 = Utils.castView(view, R.id.rb_invoice_1, "field 'mRbInvoice1'", RadioButton.class);
    rbInvoice1View = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap normally
    // reaches onViewClicked once. The clicked view is passed on so the switch there can tell the
    // five ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_invoice_2, "field 'mRbInvoice2' and method 'onViewClicked'");
    target.mRbInvoice2 = Utils.castView(view, R.id.rb_invoice_2, "field 'mRbInvoice2'", RadioButton.class);
    rbInvoice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtInvoiceHead = Utils.findRequiredViewAsType(source, R.id.et_invoice_head, "field 'mEtInvoiceHead'", ClearEditText.class);
    target.mEtInvoiceDiscernNum = Utils.findRequiredViewAsType(source, R.id.et_invoice_discern_num, "field 'mEtInvoiceDiscernNum'", ClearEditText.class);
    target.mEtInvoiceDiscernMoney = Utils.findRequiredViewAsType(source, R.id.et_invoice_discern_money, "field 'mEtInvoiceDiscernMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_invoice_ems_type, "field 'mEtInvoiceEmsType' and method 'onViewClicked'");
    target.mEtInvoiceEmsType = Utils.castView(view, R.id.et_invoice_ems_type, "field 'mEtInvoiceEmsType'", TextView.class);
    emsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtInvoiceRealname = Utils.findRequiredViewAsType(source, R.id.et_invoice_realname, "field 'mEtInvoiceRealname'", ClearEditText.class);
    target.mEtInvoicePhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone, "field 'mEtInvoicePhone'", ClearEditText.class);
    // Clicks on this text view open the fragment's address picker.
    view = Utils.findRequiredView(source, R.id.et_invoice_sheng, "field 'mEtInvoiceSheng' and method 'onViewClicked'");
    target.mEtInvoiceSheng = Utils.castView(view, R.id.et_invoice_sheng, "field 'mEtInvoiceSheng'", TextView.class);
    shengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtInvoiceShi = Utils.findRequiredViewAsType(source, R.id.et_invoice_shi, "field 'mEtInvoiceShi'", TextView.class);
    target.mEtInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_address, "field 'mEtInvoiceAddress'", ClearEditText.class);
    // The submit button is stored in submitView so that its listener can be cleared like the
    // others.
    view = Utils.findRequiredView(source, R.id.bt_invoice, "field 'mBtInvoice' and method 'onViewClicked'");
    target.mBtInvoice = Utils.castView(view, R.id.bt_invoice, "field 'mBtInvoice'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mShuiHao gets no click listener; the fragment only changes its visibility.
    target.mShuiHao = Utils.findRequiredViewAsType(source, R.id.ll_shuihao, "field 'mShuiHao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenInvoiceFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    // Nulling every field lets the destroyed view hierarchy be released while the fragment
    // instance may live on.
    target.mViewStatusBar = null;
    target.mImvHeadLeft = null;
    target.mTxvHeadLeftTitle = null;
    target.mTxvHeadTitle = null;
    target.mTxvHeadRight = null;
    target.mImvHeadRight = null;
    target.mImvHeadRightTwo = null;
    target.mVHeadBottom = null;
    target.mRelIncHeadTitle = null;
    target.mRelTheIncHead = null;
    target.mRbInvoice1 = null;
    target.mRbInvoice2 = null;
    target.mEtInvoiceHead = null;
    target.mEtInvoiceDiscernNum = null;
    target.mEtInvoiceDiscernMoney = null;
    target.mEtInvoiceEmsType = null;
    target.mEtInvoiceRealname = null;
    target.mEtInvoicePhone = null;
    target.mEtInvoiceSheng = null;
    target.mEtInvoiceShi = null;
    target.mEtInvoiceAddress = null;
    target.mBtInvoice = null;
    target.mShuiHao = null;

    // Listeners are removed through the stored views because the matching fragment fields were
    // nulled just above. Each anonymous listener holds the fragment, so a listener left in place
    // would keep the fragment reachable from its view.
    rbInvoice1View.setOnClickListener(null);
    rbInvoice1View = null;
    rbInvoice2View.setOnClickListener(null);
    rbInvoice2View = null;
    emsTypeView.setOnClickListener(null);
    emsTypeView = null;
    shengView.setOnClickListener(null);
    shengView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
