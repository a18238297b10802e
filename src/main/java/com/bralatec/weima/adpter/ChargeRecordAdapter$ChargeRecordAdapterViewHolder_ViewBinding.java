/*
 * Binds the twelve views of one charge-record row to the fields of
 * ChargeRecordAdapter.ChargeRecordAdapterViewHolder and releases them on unbind. This constructor
 * runs inside the holder's ButterKnife.bind call, before the holder's own constructor continues,
 * so every field is set by the time the holder restyles its check icon.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ChargeRecordAdapter$ChargeRecordAdapterViewHolder_ViewBinding implements Unbinder {
  private ChargeRecordAdapter.ChargeRecordAdapterViewHolder target;

  @UiThread
  public ChargeRecordAdapter$ChargeRecordAdapterViewHolder_ViewBinding(ChargeRecordAdapter.ChargeRecordAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or the view has another type,
    // ButterKnife raises an error that names the field in the quoted string instead of leaving the
    // field null.
    target.txvChargeRecordName = Utils.findRequiredViewAsType(source, R.id.txv_charge_record_name, "field 'txvChargeRecordName'", TextView.class);
    target.txvChargeRecordStartTime = Utils.findRequiredViewAsType(source, R.id.txv_charge_record_start_time, "field 'txvChargeRecordStartTime'", TextView.class);
    target.txvChargeRecordEndTime = Utils.findRequiredViewAsType(source, R.id.txv_charge_record_end_time, "field 'txvChargeRecordEndTime'", TextView.class);
    target.txvChargeRecordLongTime = Utils.findRequiredViewAsType(source, R.id.txv_charge_record_long_time, "field 'txvChargeRecordLongTime'", TextView.class);
    target.txvChargeRecordChargeNum = Utils.findRequiredViewAsType(source, R.id.txv_charge_record_charge_num, "field 'txvChargeRecordChargeNum'", TextView.class);
    target.txvChargeRecordChargeMoney = Utils.findRequiredViewAsType(source, R.id.txv_charge_record_charge_money, "field 'txvChargeRecordChargeMoney'", TextView.class);
    target.imvChargeRecordArrow = Utils.findRequiredViewAsType(source, R.id.imv_charge_record_arrow, "field 'imvChargeRecordArrow'", ImageView.class);
    target.imvChargeRecordCheck = Utils.findRequiredViewAsType(source, R.id.imv_charge_record_check, "field 'imvChargeRecordCheck'", ImageView.class);
    target.txvChargeRecordDate = Utils.findRequiredViewAsType(source, R.id.txv_charge_record_date, "field 'txvChargeRecordDate'", TextView.class);
    target.relItemChargeRecord = Utils.findRequiredViewAsType(source, R.id.rel_item_charge_record, "field 'relItemChargeRecord'", RelativeLayout.class);
    // Field names here differ from the ids: mCardView is the cv_item_charge_record card that the
    // adapter makes clickable, and mIsInvoice is the status text shown for records that cannot be
    // selected.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cv_item_charge_record, "field 'mCardView'", CardView.class);
    target.mIsInvoice = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_isinvoice, "field 'mIsInvoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeRecordAdapter.ChargeRecordAdapterViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once unbinding is done.
    target.txvChargeRecordName = null;
    target.txvChargeRecordStartTime = null;
    target.txvChargeRecordEndTime = null;
    target.txvChargeRecordLongTime = null;
    target.txvChargeRecordChargeNum = null;
    target.txvChargeRecordChargeMoney = null;
    target.imvChargeRecordArrow = null;
    target.imvChargeRecordCheck = null;
    target.txvChargeRecordDate = null;
    target.relItemChargeRecord = null;
    target.mCardView = null;
    target.mIsInvoice = null;
  }
}
