/*
 * Activity that receives WeChat SDK callbacks for payment. onNewIntent passes the new intent to
 * the IWXAPI held by WxApiPayUtil, which calls back onResp. For pay responses, onResp looks up
 * several fragments by their class-name tags and gives the error code to the first one found that
 * implements WxApiPayListener. Incoming requests are ignored.
 */
package net.garlato.zhwstation.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bralatec.weima.NewView_WeiMa.Fragment_No_Pay;
import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Over;
import com.bralatec.weima.NewView_WeiMa.record.Fragment_Recharge;
import com.bralatec.weima.base.BaseFragmentActivity;
import com.bralatec.weima.frg.user.DepositFragment;
import com.bralatec.weima.frg.user.PayToPartnersFragment;
import com.bralatec.weima.listener.WxApiPayListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import net.garlato.zhwstation.R;

public class WXPayEntryActivity extends BaseFragmentActivity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the activity's intent first lets handleIntent read the new intent through
        // getIntent.
        setIntent(intent);
        WxApiPayUtil.getInstance(this,null).getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses of other types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Tags are checked in a fixed order: Fragment_Recharge, DepositFragment,
            // PayToPartnersFragment, Fragment_Charge_Over, then Fragment_No_Pay. Each return stops
            // the search, so only one fragment receives the result.
            Fragment f = getSupportFragmentManager().findFragmentByTag(Fragment_Recharge.class.getName());
            if (f != null && f instanceof WxApiPayListener) {
                ((WxApiPayListener) f).onPayResult(resp.errCode);
                return;
            }
            f= getSupportFragmentManager().findFragmentByTag(DepositFragment.class.getName());
            if (f != null && f instanceof WxApiPayListener) {
                ((WxApiPayListener) f).onPayResult(resp.errCode);
                return;
            }

            f= getSupportFragmentManager().findFragmentByTag(PayToPartnersFragment.class.getName());
            if (f != null && f instanceof WxApiPayListener) {
                ((WxApiPayListener) f).onPayResult(resp.errCode);
                return;
            }
            f= getSupportFragmentManager().findFragmentByTag(Fragment_Charge_Over.class.getName());
            if (f != null && f instanceof WxApiPayListener) {
                ((WxApiPayListener) f).onPayResult(resp.errCode);
                return;
            }
            // This is the last candidate; if this tag is absent or is not a listener, no fragment
            // is notified.
            f= getSupportFragmentManager().findFragmentByTag(Fragment_No_Pay.class.getName());
            if (f != null && f instanceof WxApiPayListener) {
                ((WxApiPayListener) f).onPayResult(resp.errCode);
                return;
            }

        }
    }
}
