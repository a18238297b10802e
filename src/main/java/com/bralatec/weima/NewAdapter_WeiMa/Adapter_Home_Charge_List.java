/*
 * Binds charge-card records into a list of rows, showing card number, idle or charging state,
 * cost, elapsed time and energy. convert fills each row and attaches a click listener on its root
 * view. The listener passes to openChargingDetails, which asks the host fragment to open
 * ChargeActivity with ChargingDetailsFragment for charging cards only. The host fragment given to
 * the constructor serves as the only way out of the list.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.NewView_WeiMa.Fragment_Home_Charge_List;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.entity.Bean_Company_Charge_List;
import com.bralatec.weima.frg.details.device.ChargingDetailsFragment;
import com.bralatec.weima.module.util.DatetimeUtil;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_Home_Charge_List extends BaseQuickAdapter<Bean_Company_Charge_List.RecordBean, BaseViewHolder> {

    /**
     * Host fragment whose openActivityWithName starts the details screen; a null here fails only
     * when a charging row is clicked.
     */
    private Fragment_Home_Charge_List fragment; // 充电列表
    boolean clickable;
    public Adapter_Home_Charge_List(@Nullable List<Bean_Company_Charge_List.RecordBean> data, Fragment_Home_Charge_List fragment,boolean clickable) {
        super(R.layout.wj_item__homecharge_list, data);
        this.fragment = fragment;
        this.clickable=clickable;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_Company_Charge_List.RecordBean item) {
        // Only status 0 counts as idle; every other status value is shown and handled as charging.
        boolean idle=item.getStatus() == 0;

        helper.setText(R.id.tv_item_charge_card1,"卡号: "+item.getCardNo());
        helper.setText(R.id.tv_item_charge_card2,idle ?"（空闲中）":"（充电中）")
              .setTextColor(R.id.tv_item_charge_card2,ContextCompat.getColor(mContext,idle ?R.color.theme_color :R.color.coupon_red));
        helper.setText(R.id.tv_item_charge_card3,"充电费用: "+item.getChargAmount()+"元");
        // The charged duration is scaled by 1000 and cast to long before formatting, so 90 becomes
        // 90000.
        helper.setText(R.id.tv_item_charge_card4,"已充时长: " + DatetimeUtil.formatDuration((long) (item.getChargDuration()*1000)));
        helper.setText(R.id.tv_item_charge_card5,"已充电量: "+item.getChargPower()+"度");

        // The separator stays visible on every row but the last: with 3 items, position 2 gives 3
        // != 3, which is false, so it is gone.
        helper.setGone(R.id.v_dfasfad,helper.getLayoutPosition()+1 != mData.size());

        // 点击充电中的项跳转到充电详情页面
        helper.getView(R.id.rl_root).setOnClickListener(view -> {
           openChargingDetails(idle,item,view);
        });

    }

    /**
     * Charging cards send the pile number and gun number under the keys "chargNo" and "gunNo".
     * Bundle keys are matched by exact string, so renaming one here changes what the details
     * screen gets under the old name.
     */
    final void openChargingDetails(boolean idle, Bean_Company_Charge_List.RecordBean item, View view) {
        if(idle) {
            // 空闲中的卡不跳转
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putString("chargNo", item.getChargPileNo());
        bundle.putString("gunNo",   item.getGunNo());
        fragment.openActivityWithName(ChargeActivity.class, ChargingDetailsFragment.class.getName(), bundle);
    }
}
