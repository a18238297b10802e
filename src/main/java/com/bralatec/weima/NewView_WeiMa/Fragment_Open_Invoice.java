/*
 * A menu with three entries: the charge-record list opened with a false flag, the invoice history
 * in the personal center, and an instructions web page in UrlActivity.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.bralatec.weima.act.ChargeRecordActivity;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.frg.UrlFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

/**
 * 开发票  wj_fragemnt_open_invoice
 */
@BindLayout(layoutId = R.layout.wj_fragemnt_open_invoice)
public class Fragment_Open_Invoice extends SuperBaseFragment {
    @Override
    public void initViews() {
        setHeadTitle("开发票", "", 0);


    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.tv_open_invoice1, R.id.tv_open_invoice2, R.id.tv_open_invoice3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_invoice1:

                Bundle bls = new Bundle();
                // The flag is passed as false to ChargeRecordActivity in the bundle.
                bls.putBoolean("cvdsg56", false);
                openActivity(ChargeRecordActivity.class, bls);


                break;
            case R.id.tv_open_invoice2:
                // The history fragment receives no arguments.
                openPersonalCenter(Fragment_Invoice_History.class, (Bundle) null);


                break;
            case R.id.tv_open_invoice3:

                Bundle b2 = new Bundle();
                // The page address goes under the key from KeyHelper.getKeyName(4), and the page
                // title goes under "title".
                b2.putString(KeyHelper.getKeyName(4), "http://charge-service.example/ChargeWB/common/1.0/invoiceInstructions");
                b2.putString("title", "开票说明");
                openActivityWithName(UrlActivity.class, UrlFragment.class.getName(), b2);


                break;
        }
    }
}
