/*
 * Shows a centred dialog summarising a finished charging session that has not been paid, with its
 * duration, power, amount and end time taken from an UnpaidRecordEntity. The caller sets the
 * record before display. newInstance reuses a fragment already registered under the class-name
 * tag, or instantiates a new one, then applies no-title style and the cancel rules. ButterKnife
 * binds the views in onCreateView, and refreshViews fills them once the activity is created.
 * scheduleRefresh can run that fill again through a Handler. Confirm notifies the listener and
 * then dismisses, while cancel only dismisses.
 */
package com.bralatec.weima.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.entity.UnpaidRecordEntity;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.util.DatetimeUtil2;

import net.garlato.zhwstation.R;

/**
 * Decription:充电完成之后没有缴费
 */

public class UnpaidBillDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the annotated view
     * fields are only non-null between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.txv_unpaid_dialog_electricity)
    TextView txvUnpaidDialogElectricity;
    @BindView(R.id.txv_unpaid_dialog_account_of_money)
    TextView txvUnpaidDialogAccountOfMoney;
    @BindView(R.id.txv_unpaid_dialog_long_time)
    TextView txvUnpaidDialogLongTime;
    @BindView(R.id.txv_unpaid_dialog_date)
    TextView txvUnpaidDialogDate;
    @BindView(R.id.imv_unpaid_dialog_frg_icon)
    ImageView imvUnpaidDialogFrgIcon;
    @BindView(R.id.btn_unpaid_cancel)
    Button btnUnpaidCancel;
    @BindView(R.id.btn_unpaid_confirm)
    Button btnUnpaidConfirm;

    /**
     * Must be set through setRecord before onActivityCreated, because refreshViews reads it
     * without a null check.
     */
    private UnpaidRecordEntity record;
    private UnpaidBillDialogListener listener;

    /**
     * Returns null when c is null. Otherwise it looks the tag up in fragmentManager first, so a
     * dialog already held by the manager is reused instead of a second one being created. The
     * fragment is not added or shown here, so the caller still has to show it.
     */
    public static UnpaidBillDialogFragment newInstance(Context c, FragmentManager fragmentManager){
        UnpaidBillDialogFragment fragment = null;
        Fragment f = null;
        if (c != null){
            String tag = UnpaidBillDialogFragment.class.getName();

            f = fragmentManager.findFragmentByTag(tag);
            if (f == null){
                // Fragment.instantiate builds the class from its name through reflection, so the
                // class needs a public no-argument constructor.
                f = Fragment.instantiate(c, tag);
            }
        }

        if (f != null){
            // The cast holds as long as only this class is registered under this tag, since the
            // tag is this class's own name.
            fragment = (UnpaidBillDialogFragment)f;
            fragment.setStyle(STYLE_NO_TITLE, 0);
            fragment.setCanceledOnTouchOutside(false);
            fragment.setBackKeyEnabled(true);
        }

        return fragment;
    }


    //通过重写它的start()方法可以设置宽高。
    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog window exists, so getDialog() returns a dialog here. Wrap-content
        // sizing with a transparent background lets the layout's own shape show through, and
        // dimAmount 0.4 darkens whatever lies behind the dialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.alpha = 1f;
        params.dimAmount = 0.4f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unpaid_bill_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so every text view that refreshViews writes
        // is already assigned.
        this.refreshViews();
    }

    /**
     * Each text comes from a string resource with the record value as its format argument. The
     * duration, power and amount are set before the date, so if formatting the end time throws,
     * only the date text keeps its previous value.
     */
    public void refreshViews(){
        txvUnpaidDialogLongTime.setText(getString(R.string.time_long, record.getChargDurationStr()));
        txvUnpaidDialogElectricity.setText(getString(R.string.charge_power, RealUtil.formatWithUnit(record.getChargPower(), 2, true, "")));
        txvUnpaidDialogAccountOfMoney.setText(getString(R.string.money, String.valueOf(record.getTotalAmount())));
        try{
            String endTime = DatetimeUtil2.formatMillis(record.getChargEndTime(), 6);
            txvUnpaidDialogDate.setText(getString(R.string.end_charge_date, endTime));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews(){}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both buttons reach this method through the binding class's debounced listeners, not through
     * the View.OnClickListener interface itself.
     */
    @OnClick({R.id.btn_unpaid_cancel, R.id.btn_unpaid_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_unpaid_cancel:
                this.dismissDialog(isResumed());
                break;

            case R.id.btn_unpaid_confirm:
            	// On confirm the listener runs before the dismiss, so it sees the dialog still
            	// attached; a null listener just dismisses.
            	if (listener != null){
            		listener.onConfirm();
            	}
                this.dismissDialog(isResumed());
                break;
        }
    }

    /**
     * Posts message 0 so that refreshViews runs on the handler's thread; handleMessage ignores the
     * what value. The refresh needs bound views and a record, so it only applies between
     * onCreateView and onDestroyView.
     */
    public void scheduleRefresh(){
        handler.sendEmptyMessage(0);
    }

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            refreshViews();
        }
    };

    /**
     * Only stores the reference; the texts change on the next refreshViews or scheduleRefresh.
     */
    public void setRecord(UnpaidRecordEntity record) {
        this.record = record;
    }

    public void setListener(UnpaidBillDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Called only from the confirm button, before the dialog is dismissed.
     */
    public interface UnpaidBillDialogListener{
        public void onConfirm();
    }
}
