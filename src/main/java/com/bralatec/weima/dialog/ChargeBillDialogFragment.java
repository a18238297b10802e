/*
 * Shows a full-screen bill summary after charging: the caller creates it with newInstance, hands
 * it a PayChargeAmountEntity through setChargeBill, then shows it. The bill fields are written
 * into the views once in onActivityCreated, after ButterKnife has bound them in onCreateView. The
 * close button both dismisses the dialog and finishes the last activity. The Unbinder kept from
 * binding is released in onDestroyView.
 */
package com.bralatec.weima.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.entity.response.PayChargeAmountEntity;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.RealUtil;

import net.garlato.zhwstation.R;

/**
 * 　充电账单对话框
 */

public class ChargeBillDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.txv_charge_bill_dialog_date)
    TextView txvChargeBillDialogDate;
    @BindView(R.id.txv_charge_bill_dialog_time_long)
    TextView txvChargeBillDialogTimeLong;
    @BindView(R.id.txv_charge_bill_dialog_charge_power)
    TextView txvChargeBillDialogChargePower;
    @BindView(R.id.txv_charge_bill_dialog_money)
    TextView txvChargeBillDialogMoney;
    @BindView(R.id.imb_charge_bill_close)
    ImageButton imbChargeBillClose;

    private PayChargeAmountEntity chargeBill;
    Unbinder unbinder;

    /**
     * Returns null when context is null, so callers must check the result; otherwise the dialog is
     * untitled, ignores outside touches and can be closed with the back key.
     */
    public static ChargeBillDialogFragment newInstance(Context context) {
        ChargeBillDialogFragment f = null;
        if (context != null) {
            f = (ChargeBillDialogFragment) Fragment.instantiate(context, ChargeBillDialogFragment.class.getName());
            f.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            f.setCanceledOnTouchOutside(false);
            f.setBackKeyEnabled(true);
        }
        return f;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog window exists, stretching it to fill the screen with a transparent
        // background so only the layout shows over a half-dimmed backdrop.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        params.alpha = 1f;
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_bill_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setChargeBill must run before this point; with no bill the text views keep their layout
        // contents.
        if (chargeBill != null) {
            // The duration is multiplied by 1000 and truncated to a long before formatting, so
            // 90.5 becomes 90500.
            txvChargeBillDialogTimeLong.setText(getString(R.string.time_long, DatetimeUtil.formatDuration((long) (chargeBill.getChargDuration() * 1000))));
            txvChargeBillDialogChargePower.setText(getString(R.string.charge_power, RealUtil.formatWithUnit(chargeBill.getChargPower(), 2, true, "")));
            txvChargeBillDialogMoney.setText(getString(R.string.money, String.valueOf(chargeBill.getTotalAmount())));
            try {
                String date = chargeBill.getChargEndTime();
                txvChargeBillDialogDate.setText(getString(R.string.end_charge_date, date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.imb_charge_bill_close)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_charge_bill_close:
                // Besides dismissing the dialog, closing asks AppManager to finish its last
                // activity.
                dismissDialog(isResumed());
                AppManager.getInstance().finishLastActivity();
                break;
        }
    }


    /**
     * Stores the bill for onActivityCreated; calling it after that point does not change the shown
     * text.
     */
    public void setChargeBill(PayChargeAmountEntity chargeBill) {
        this.chargeBill = chargeBill;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields and the close listener; calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
