/*
 * Lists recharge transactions, labelling each as failed or successful, with an optional refund
 * note. Each row has a retry button. Depending on finishOnBack, a tap either finishes the current
 * activity or closes all but the main screen and posts a bus event naming AccountFragment.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.BillEntity;
import com.bralatec.weima.entity.rxbus.Rx_Home_Start;
import com.bralatec.weima.frg.user.AccountFragment;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.util.rxbus.BusProvider;

import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 充值记录Item的适配器
 */
public class Adapter_Recharge_Record extends BaseQuickAdapter<BillEntity, BaseViewHolder> {
    /**
     * Fixed per adapter by the creator; picks which of the two exits goBack takes.
     */
    private boolean finishOnBack; //是否直接返回的标志

    public Adapter_Recharge_Record(@Nullable List<BillEntity> list, boolean finishOnBack) {
        super(R.layout.wj_item_recharge_record, list);
        this.finishOnBack = finishOnBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, BillEntity item) {
        // Status 0 and 1 both count as failed; any other value, for example 2, shows as "已充值" with
        // the success color.
        if (0 == item.getTransactionStatus() || 1 == item.getTransactionStatus()) { //失败
            holder.setText(R.id.tv_item_rr1, "充值失败").setTextColor(R.id.tv_item_rr1, ContextCompat.getColor(mContext, R.color.color_inc_head));
            holder.setText(R.id.tv_item_rr4, "重新充值");
            holder.setText(R.id.tv_item_rr2, "您充值的" + item.getTransacitonMomey() + "元充值失败");
        } else {
            holder.setText(R.id.tv_item_rr1, "已充值").setTextColor(R.id.tv_item_rr1, ContextCompat.getColor(mContext, R.color.using_charge));
            holder.setText(R.id.tv_item_rr4, "再充一次");
            holder.setText(R.id.tv_item_rr2, "成功充值" + item.getTransacitonMomey() + "元");
        }
        holder.setText(R.id.tv_item_rr100, item.getIsFundStr());
        // The refund note is visible only when its text is non-empty, so recycled rows do not keep
        // an old note.
        holder.setGone(R.id.tv_item_rr100, !TextUtils.isEmpty(item.getIsFundStr()));

        holder.setText(R.id.tv_item_rr3, item.getTransactionTime());
        View.OnClickListener op = v -> goBack(v);
        // Only the button view reacts to taps, not the whole row.
        holder.getView(R.id.tv_item_rr4).setOnClickListener(op);
    }

    /**
     * 返回处理
     */
    private void goBack(View v) {
        // mContext is cast to Activity here, so the adapter must be created with an Activity
        // context.
        if (finishOnBack)
            ((Activity) mContext).finish();
        else {
            // Stacked screens are closed first, and then the bus event asks the remaining main
            // screen to show AccountFragment.
            AppManager.getInstance().finishAllExceptMain();
            BusProvider.getBus().post(new Rx_Home_Start<>(0, AccountFragment.class.getName(), null));
        }
    }
}
