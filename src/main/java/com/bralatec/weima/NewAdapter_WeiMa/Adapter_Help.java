/*
 * Lists help-topic titles and, when a row is tapped, opens a detail page in ChargeActivity that
 * shows the title with a fixed answer text. The answer is chosen by the row's position, so the
 * title list given to the constructor has to follow the same order as the cases in showHelpDetail.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.NewView_WeiMa.Fragment_Help_Detail;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.base.SuperBaseFragment;

import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 帮助中心adapter
 */

public class Adapter_Help extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Opens the detail activity on this adapter's behalf.
     */
    private SuperBaseFragment fragment;

    public Adapter_Help(@Nullable List<String> data, SuperBaseFragment fragment) {
        super(R.layout.wj_item_fragment_help, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_help, item);
        helper.getView(R.id.ll_item_help).setOnClickListener(v -> showHelpDetail(helper, item,v));
    }

    final void showHelpDetail(BaseViewHolder helper, String item, View v) {
        String msg = "";
        // The answer depends only on layout position, not on the title text. Position 3 passes a
        // web address as its text, and any position beyond 3 leaves msg empty.
        switch (helper.getLayoutPosition()) {
            case 0:
                msg = "为什么我收不到验证手机号码的短信?  网络通信出现异常情况可能会造成短信丢失或延时收到，需要您耐心等待一下。同时建议您检查手机是否有拦截短信等设置，如果您始终无法收到，您可以致电。";
                break;
            case 1:
                msg = "您可以在示例APP中的我的账户中申请提现，提现过程中如有问题可以拨打400-0123-456进行咨询。";
                break;
            case 2:
                msg = "如您需开具发票，请联系以下客服电话：4000123456";
                break;
            case 3:
                msg = "https://app.example/app-privacy.html";
                break;
            default:
                break;
        }
        // The title goes under "CFDS3" and the answer under "CFDS1", and the detail fragment is
        // named by class name.
        Bundle bundle = new Bundle();
        bundle.putString("CFDS3", item);
        bundle.putString("CFDS1", msg);
        fragment.openActivityWithName(ChargeActivity.class, Fragment_Help_Detail.class.getName(), bundle);
    }
}
