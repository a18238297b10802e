/*
 * Binds each charging-card record to a list row showing the card number, whether it is idle or
 * charging, and the energy charged so far, and wires up two clicks. The action button opens a
 * confirmation dialog. Confirming on an idle card either starts a charge through the owning
 * fragment or finishes the hosting activity, depending on chooseMode. Confirming on a charging
 * card opens the charging-details page in its "over" form. Tapping the row opens the charging
 * details only for a card that is charging, and every navigation step goes through the fragment
 * passed to the constructor.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.NewView_WeiMa.Fragment_Charge_List;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.entity.Bean_Company_Charge_List;
import com.bralatec.weima.frg.details.device.ChargingDetailsFragment;
import com.bralatec.weima.module.act.ModuleActivity;
import com.bralatec.weima.weidgt.dialog.Dialog_Text_Middle_Red;

import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 充电列表
 */

public class Adapter_Charge_List extends BaseQuickAdapter<Bean_Company_Charge_List.RecordBean, BaseViewHolder> {
    /**
     * Owning list screen; it starts charges and opens the detail pages for this adapter.
     */
    private Fragment_Charge_List fragment;
    /**
     * When true, confirming an idle card starts a charge; when false, the hosting activity is
     * finished instead.
     */
    boolean chooseMode;

    public Adapter_Charge_List(@Nullable List<Bean_Company_Charge_List.RecordBean> data, Fragment_Charge_List fragment,boolean chooseMode) {
        super(R.layout.wj_item_charge_list, data);
        this.fragment = fragment;
        this.chooseMode = chooseMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Bean_Company_Charge_List.RecordBean item) {
        // Status 0 means idle and any other value means charging; this one flag drives the label,
        // colour, button text and both click handlers.
        boolean isUnused = item.getStatus() == 0;
        helper.setText(R.id.tv_item_charge_card1, "卡号："+item.getCardNo());
        helper.setText(R.id.tv_item_charge_card2, isUnused ? "（空闲中）" : "（充电中）");
        helper.setTextColor(R.id.tv_item_charge_card2, ContextCompat.getColor(mContext, isUnused ? R.color.theme_color : R.color.coupon_red));
        // A charged energy of zero or less shows an empty line, while a positive value such as 12
        // reads "已充电量：12度".
        helper.setText(R.id.tv_item_charge_card3, item.getChargPower() <= 0 ? "" : "已充电量：" + item.getChargPower() + "度");
        helper.setText(R.id.tv_item_charge_card4, isUnused ? "去充电" : "结束充电");
        // Listeners are reassigned on every bind because rows are recycled, so each closure
        // captures the item currently shown.
        helper.getView(R.id.tv_item_charge_card4).setOnClickListener(v -> showActionDialog(isUnused, item, v));
        helper.getView(R.id.rl_root).setOnClickListener(v -> openChargingDetails(isUnused, item, v));
    }

    private void showActionDialog(boolean isUnused, Bean_Company_Charge_List.RecordBean item, View v) {
        // The dialog text comes in three parts: an idle card asks to charge with this card number,
        // and a charging card asks to stop, with the card number in parentheses.
        String content1 = isUnused ? "是否确认用" : "是否确认停止当前充电?";
        String content2 = isUnused ? item.getCardNo() : "(当前卡号" + item.getCardNo() + ")";
        String content3 = isUnused ? "此卡号进行充电?" : "";

        Dialog_Text_Middle_Red dialog = new Dialog_Text_Middle_Red(mContext, true);
        dialog.setContent(content1, content2, content3);
        dialog.setYesButton("确定", () -> confirmAction(dialog, isUnused, item));
        dialog.setNoButton("取消", () -> dismissDialog(dialog));
        dialog.show();
    }

    private void confirmAction(Dialog_Text_Middle_Red dialog, boolean isUnused, Bean_Company_Charge_List.RecordBean item) {
        // The dialog is dismissed first in every branch, before any page is opened or the activity
        // finishes.
        dialog.dismiss();
        if (isUnused) {
            // Without chooseMode, mContext is cast to ModuleActivity, so this adapter must be
            // created in a ModuleActivity context for that path.
            if(chooseMode){
                fragment.startCharge(item.getCardNo());
            }else{
                ((ModuleActivity)mContext).finish();
            }
        } else {
            openChargeOverPage(item.getChargPileNo(), item.getGunNo(),item.getCardNo());
        }
    }

    private static void dismissDialog(Dialog_Text_Middle_Red dialog) {
        dialog.dismiss();
    }

    private void openChargingDetails(boolean isUnused, Bean_Company_Charge_List.RecordBean item, View v) {
        // Idle rows ignore row taps; only a card that is charging has details to show.
        if (isUnused) {
            return;
        }
        // Row taps identify the session only by pile number and gun number.
        Bundle bundle = new Bundle();
        bundle.putString("chargNo", item.getChargPileNo());
        bundle.putString("gunNo",item.getGunNo());
        fragment.openPersonalCenter(ChargingDetailsFragment.class, bundle);
    }

    private void openChargeOverPage(String chargNo, String gunNo,String cardNo) {
        Bundle bundle = new Bundle();
        bundle.putString("chargNo", chargNo);
        bundle.putString("gunNo", gunNo + "");
        // The isOver flag and the card number set this route apart from the row-tap route, which
        // passes only the pile and gun. The details fragment is hosted in PersonalCenterActivity
        // by class name.
        bundle.putBoolean("isOver", true);
        bundle.putString("cardNo",cardNo);
        fragment.openActivityWithName(PersonalCenterActivity.class, ChargingDetailsFragment.class.getName(), bundle);
    }
}
