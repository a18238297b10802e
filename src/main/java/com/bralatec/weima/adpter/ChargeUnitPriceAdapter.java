/*
 * Lists charge price periods in a RecyclerView, one row per period with its time range, price,
 * service price and total. setEntities replaces the adapter's own list with a copy of the given
 * one and refreshes the view. Binding reads entries by position and never reorders them.
 */
package com.bralatec.weima.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.entity.ChargeUnitPriceEntity;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class ChargeUnitPriceAdapter extends RecyclerView.Adapter<ChargeUnitPriceAdapter.ChargeUnitPriceAdapterViewHolder> {

    /**
     * Used only to get the inflater for the rows.
     */
    private Context context;
    private ArrayList<ChargeUnitPriceEntity> entities = new ArrayList<>();
    
    public ChargeUnitPriceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ChargeUnitPriceAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
    public ChargeUnitPriceAdapterViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ChargeUnitPriceAdapterViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_charge_unit_price, parent,false));

    }
    @Override
    public void onBindViewHolder(ChargeUnitPriceAdapterViewHolder holder, int position) {
        bindItemViewHolder( holder, position);
    }
    public void bindItemViewHolder(ChargeUnitPriceAdapterViewHolder holder, int position) {

        // The position comes from the RecyclerView and must lie within the list, or get throws
        // IndexOutOfBoundsException.
        ChargeUnitPriceEntity entity = entities.get(position);
        if (entity != null) {
            // Joins the begin and end times with a hyphen; for example 08:00 and 12:00 give
            // 08:00-12:00.
            holder.txvChargeUnitPriceDatetime.setText(entity.getBeginTime()+"-"+entity.getEndTime());
            // Appending an empty string turns the price into text.
            holder.txvTxvChargeUnitPrice.setText(entity.getPrice()+"");
            holder.txvTxvServiceChargeUnitPrice.setText(entity.getServicePrice()+"");
            holder.tvAllMoney.setText(entity.getTotalPrice());

        }

    }
    @Override
    public int getItemCount() {
        return entities == null?0:entities.size();
    }

    /** 设置数据 */
    public void setEntities(ArrayList<ChargeUnitPriceEntity> beans){
        // Clearing first means a null argument empties the list, and the refresh then shows no
        // rows.
        entities.clear();
        if (beans!=null){
            entities.addAll(beans);
        }
        notifyDataSetChanged();
    }

    protected class ChargeUnitPriceAdapterViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txv_charge_unit_price_datetime)
        TextView txvChargeUnitPriceDatetime;
        @BindView(R.id.txv_txv_charge_unit_price)
        TextView txvTxvChargeUnitPrice;
        @BindView(R.id.txv_txv_service_charge_unit_price)
        TextView txvTxvServiceChargeUnitPrice;
        @BindView(R.id.tv_charge_unit_price_all_money)
        TextView tvAllMoney;

        public ChargeUnitPriceAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
