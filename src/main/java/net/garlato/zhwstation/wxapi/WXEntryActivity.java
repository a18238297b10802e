/*
 * Activity that receives WeChat SDK callbacks for login. Each new intent is handed to the shared
 * IWXAPI held by WxApiPayUtil, which then calls onReq or onResp on this activity. onResp forwards
 * authorization responses to the fragment tagged with LoginFragment's class name, but only when
 * that fragment implements WxApiAuthListener.
 */
package net.garlato.zhwstation.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bralatec.weima.base.BaseFragmentActivity;
import com.bralatec.weima.frg.login.LoginFragment;
import com.bralatec.weima.listener.WxApiAuthListener;
import com.bralatec.weima.module.helper.LogHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import net.garlato.zhwstation.R;

public class WXEntryActivity extends BaseFragmentActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        LogHelper.getInstance().debug(WXEntryActivity.class.getName(), WXEntryActivity.class.getName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Stores the new intent, so later getIntent calls see it rather than the one that first
        // started the activity.
        setIntent(intent);
        // With a null appid, an existing WxApiPayUtil instance is reused as it is.
        WxApiPayUtil.getInstance(this, null).getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only auth responses are routed; responses of any other type are dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Fragment f = getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getName());
            if (f != null && f instanceof WxApiAuthListener) {
                ((WxApiAuthListener) f).onAuthResult(resp);
            }
        }
    }
}
