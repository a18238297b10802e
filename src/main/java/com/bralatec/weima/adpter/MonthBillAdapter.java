/*
 * Lists monthly bill totals and opens a bill detail screen for the tapped month. Each row shows
 * the amount, a progress bar whose drawable depends on the amount, and a month label. setData
 * replaces the rows. setTransactionType sets the type that is forwarded on a tap; if it is never
 * called, -1 is sent.
 */
package com.bralatec.weima.adpter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.MonthBillEntity;
import com.bralatec.weima.frg.bill.MyBillFragment;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.RealUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class MonthBillAdapter extends RecyclerView.Adapter<MonthBillAdapter.MonthBillAdapterViewHolder> {

    private BaseFragment fragment;
    private ArrayList<MonthBillEntity> entities = new ArrayList<>();
    /**
     * Sent as transactionType in the detail bundle; stays -1 unless setTransactionType is called.
     */
    private int transactionType = -1;

    protected class MonthBillAdapterViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{

        @BindView(R.id.txv_month_bill_money)
        TextView txvMonthBillMoney;
        @BindView(R.id.progress_bar_month_bill)
        ProgressBar progressBarMonthBill;
        @BindView(R.id.txv_month_bill_month)
        TextView txvMonthBillMonth;

        public MonthBillAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row that is being removed or is not yet laid out reports NO_POSITION, which cannot
            // index the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            MonthBillEntity entity = getItem(getAdapterPosition());
            if(entity != null) {
                Bundle bundle = new Bundle();
                // The detail screen gets billType 1, the month string, the current transaction
                // type and the total, with a null total sent as 0; its tag is MyBillFragment's
                // class name followed by Month.
                bundle.putInt("billType", 1);
                bundle.putString("transactionTime", entity.getTimeMonth());
                bundle.putInt("transactionType", transactionType);
                bundle.putDouble("totalMoney", entity.getTotalMoney() == null ? 0 : entity.getTotalMoney());
                String name = MyBillFragment.class.getName();
                fragment.navigateWithTag(
                        name,
                        bundle, name + "Month",
                        true, true);
            }
        }
    }

    public MonthBillAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MonthBillAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthBillAdapterViewHolder(LayoutInflater.from(fragment.getContext())
        .inflate(R.layout.item_month_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(MonthBillAdapterViewHolder holder, int position) {
        MonthBillEntity entity = getItem(position);
        if(entity != null) {
            Double money = entity.getTotalMoney();
            // A null total is formatted as 0.
            holder.txvMonthBillMoney.setText(RealUtil.formatWithUnit(money == null ? 0 : money, 2, true, ""));
            int res;
            // The amount picks the drawable: null or up to 100 takes the 55b647 one, up to 200 the
            // 2d9ed8 one, up to 300 the fdcd35 one, and anything above that the fe5b49 one; for
            // example, 150.5 picks 2d9ed8.
            if(money == null || money <= 100) {
                res = R.drawable.layer_list_progressbar_month_bill_55b647;
            } else if(money <= 200) {
                res = R.drawable.layer_list_progressbar_month_bill_2d9ed8;
            } else if(money <= 300) {
                res = R.drawable.layer_list_progressbar_month_bill_fdcd35;
            } else {
                res = R.drawable.layer_list_progressbar_month_bill_fe5b49;
            }
            holder.progressBarMonthBill
                    .setProgressDrawable(ObsoleteReplaceUntil.getDrawableCompat(fragment.getContext(), res));
            int nProgress = 0;
            if(money != null) {
                // Amounts strictly between 0 and 1 show a progress of 1 instead of truncating to
                // 0; other amounts are truncated, so 37.9 gives 37.
                if(0.0 < money && money < 1) {
                    nProgress = 1;
                } else {
                    nProgress = money.intValue();
                }
            }
            // Progress is capped at 500, so 820.4 shows as 500.
            nProgress = nProgress >= 500 ? 500 : nProgress;
            holder.progressBarMonthBill.setProgress(nProgress);
            try {
                // A month equal to formatNow(1) gets the fixed current-month text in the darker
                // color; any other month gets its formatted name in light gray.
                boolean isIsCurr = DatetimeUtil.formatNow(1)
                        .equals(entity.getTimeMonth());
                holder.txvMonthBillMonth.setText(isIsCurr ?
                        "本月" :
                        DatetimeUtil
                        .formatMonthName(entity.getTimeMonth(), 1));
                holder.txvMonthBillMonth.setTextColor(ObsoleteReplaceUntil.getColorCompat(fragment.getContext(),
                        isIsCurr ?
                                R.color.color_464646 :
                                R.color.light_gray));
            } catch (Exception e) {
                // A failure while matching or formatting the month is printed and blanks the label.
                e.printStackTrace();
                holder.txvMonthBillMonth.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public MonthBillEntity getItem(int pos) {
        return entities.get(pos);
    }
    /**
     * Copies into the adapter's own list, so a null argument just empties it, then redraws every
     * row.
     */
    public void setData(ArrayList<MonthBillEntity> entities) {
        this.entities.clear();
        if(entities != null) {
            this.entities.addAll(entities);
        }
        notifyDataSetChanged();
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }
}
