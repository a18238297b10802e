/*
 * Handles the server reply to a login check made from StartActivity. A successful reply, any error
 * other than an expired login, and a failed request all open MainActivity. An expired login
 * instead shows a long toast; three seconds later relaunchLogin clears stored login entries and
 * opens the quick-login screen inside WXEntryActivity.
 */
package com.bralatec.weima.act;

import android.os.Bundle;

import com.bralatec.weima.entity.Bean_WJ_Base_Response;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.RxTimerUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.wxapi.WXEntryActivity;

class StartActivity$4 extends callBackListener {
    final StartActivity activity;

    StartActivity$4(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    protected void onState10000(int i, Response response, Object obj) {
        handleLoginState(i, response, (Bean_WJ_Base_Response) obj);
    }

    protected void handleLoginState(int i, Response response, Bean_WJ_Base_Response bean_WJ_Base_Response) {
        // Error code 1300 means the login has expired and the user must log in again
        if (bean_WJ_Base_Response.getSuccess() || bean_WJ_Base_Response.getErrorCode().intValue() != 1300) {
            this.activity.openActivity(MainActivity.class, null, true);
        } else {
            ToastUtil_Old.showLongToast(this.activity, "您已长时间未重新登录，请重新登录");
            // The 3000 ms delay gives the long toast time to be read before relaunchLogin runs;
            // the tick value passed to it is ignored.
            RxTimerUtil.timer(3000L, this::relaunchLogin);
        }
    }

    final void relaunchLogin(long j) {
        // The three stored entries are removed before navigating, so the login screen opened next
        // no longer finds them.
        SharePreferenceUtil.remove2(this.activity.context, "CJNIODASN2");
        SharePreferenceUtil.remove2(this.activity.context, KeyHelper.getKeyName(2));
        SharePreferenceUtil.remove2(this.activity.context, KeyHelper.getKeyName(9));
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOut", false);
        this.activity.openActivityWithTag(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
    }

    @Override
    protected void onDefeated(int i, Response response) {
        this.activity.openActivity(MainActivity.class, null, true);
    }
}
