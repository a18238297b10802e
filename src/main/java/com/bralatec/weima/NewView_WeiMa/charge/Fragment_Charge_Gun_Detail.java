/*
 * Shows one charging gun's details and turns taps into navigation or a charge request.
 * Fragment_Charge_Gun_Detail_ViewBinding fills the view fields and routes four clicks into
 * onClick. initViews creates the Gun_Detail_help helper and has it load the arguments. onResume
 * asks the helper for the gun details each time the page is shown, and onDestroyView releases it.
 * The charge button depends on chargeStatus and the shared Charge_Const.chargeListFlag, and an
 * Rx_StartCharge event can replace the card number.
 */
package com.bralatec.weima.NewView_WeiMa.charge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewView_WeiMa.Fragment_Charge_List;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.rxbus.Rx_StartCharge;
import com.bralatec.weima.frg.details.station.ChargeUnitPriceFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.util.rxbus.Subscribe;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

/**
 * 充电枪详情页
 */
@BindLayout(layoutId = R.layout.fragment_charge_terminal_details)
public class Fragment_Charge_Gun_Detail extends SuperBaseFragment {

    @BindView(R.id.txv_charge_terminal_no)
    TextView txvChargeTerminalNo;
    @BindView(R.id.txv_charge_terminal_type)
    TextView txvChargeTerminalType;
    @BindView(R.id.txv_charge_terminal_interface)
    TextView txvChargeTerminalInterface;
    @BindView(R.id.txv_charge_terminal_state)
    TextView txvChargeTerminalState;
    @BindView(R.id.txv_charge_electricity_fees)
    TextView txvChargeElectricityFees;
    @BindView(R.id.txv_charge_electricity_fees2)
    TextView txvChargeElectricityFees2;
    @BindView(R.id.btn_charge)
    Button btnCharge;
    @BindView(R.id.txv_charge_terminal_balance)
    TextView TxvChargeTerminalBalance;
    @BindView(R.id.txv_charge_terminal_power)
    TextView mTvPower;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.imv_head_right)
    ImageView imvHeadRight;
    @BindView(R.id.txv_head_title)
    TextView txvHeadTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.imv_head_right_two)
    ImageView imvHeadRightTwo;
    @BindView(R.id.txv_charge_terminal_serial_number)
    TextView txvChargeTerminalSerialNumber;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;


    /**
     * Created in initViews, while onResume and onDestroyView use it with no null check, so
     * initViews must run before either of them.
     */
    Gun_Detail_help helper;

    protected boolean charging = false;
    /**
     * Starts at -1, which startCharge treats as not chargeable; only 0 or 1 make the charge button
     * do anything.
     */
    protected int chargeStatus = -1;

    protected int gunIndex;
    protected Long stationId;
    protected String pileNo;
    protected String stationName;
    /**
     * Default card number, kept until an Rx_StartCharge event brings a non-empty one.
     */
    protected String cardNo = "@ALL";

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        helper = new Gun_Detail_help<>(this);
        setHeadTitle("充电枪详情", "", 0);
        helper.loadArguments();
    }

    @OnClick({R.id.ll_to_dian_danjia, R.id.btn_charge, R.id.txv_head_left_title, R.id.imv_head_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                finishFragment();
                break;
            case R.id.btn_charge:
                startCharge();
                break;
            case R.id.ll_to_dian_danjia:
                openUnitPrice();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the details are requested again when the
        // user comes back from the login or price screens.
        helper.requestGunDetail();
    }

    @Override
    public void onDestroyView() {
        // The helper is released before the superclass teardown runs.
        helper.release();
        super.onDestroyView();
    }

    /**
     * 充电按钮：未登录先登录，再开始充电
     */
    private void startCharge() {
        // Any other status is silently ignored: with status 2 or the initial -1 nothing happens,
        // while status 1 goes on to the login check.
        if (chargeStatus == 0 || chargeStatus == 1) {
            if (!BooleanUtil.isLogin(getContext())) {
                Bundle bundle = new Bundle();
                // Only opens the login screen and starts no charge, so the user has to tap the
                // charge button again after logging in.
                bundle.putBoolean("isOut", false);
                openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
            } else {
                // A flag value of 1 sends the user to Fragment_Charge_List with DCXZASCA set
                // instead of requesting a charge; any other value lets the helper send the
                // request.
                if (Charge_Const.chargeListFlag == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("DCXZASCA", true);
                    openPersonalCenter(Fragment_Charge_List.class, bundle);
                } else {
                    helper.requestClaimCharge();
                }
            }
        }
    }

    private void openUnitPrice() {
        // Without a station id the price page is not opened; pileNo travels under the key pilaNo,
        // which the price fragment has to read by that exact name.
        if (stationId != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("stationId", stationId);
            bundle.putString("pilaNo", pileNo);
            openActivityWithName(PersonalCenterActivity.class, ChargeUnitPriceFragment.class.getName(), bundle);
        }
    }

    @Subscribe
    public void onEvent(final Rx_StartCharge rx_startCharge) {
        // A null or empty card number is ignored, so such an event keeps the previous value, which
        // starts as @ALL.
        if (!TextUtils.isEmpty(rx_startCharge.getCardNo())) {
            this.cardNo = rx_startCharge.getCardNo();
        }
    }
}
