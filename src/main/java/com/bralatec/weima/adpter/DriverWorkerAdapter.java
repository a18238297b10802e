/*
 * Shows a list of strings in a RecyclerView, one per row, each in a single text view. setItems
 * replaces the whole content and redraws every row, and bindViewHolder reads each row's text
 * through getItem by position.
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

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 司机工作信息列表适配器
 */

public class DriverWorkerAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * The adapter's own list; setItems copies the caller's elements into it rather than keeping
     * the caller's list.
     */
    private ArrayList<String> items=new ArrayList<>();

    public DriverWorkerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent,viewType);
    }

    public DriverWorkerAdapterViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached to it, so it gets the parent's
        // layout params while RecyclerView adds it itself.
        DriverWorkerAdapterViewHolder holder=new DriverWorkerAdapterViewHolder(LayoutInflater.from(context). inflate(R.layout.driver_worker_info_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DriverWorkerAdapterViewHolder) holder,position);
    }
    public void bindViewHolder(DriverWorkerAdapterViewHolder holder, int position) {
        holder.txvDriverWorkerInfo.setText(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Passing null empties the list, and the list is redrawn in either case.
     */
    public void setItems(ArrayList<String> items){
        this.items.clear();
        if(items!=null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1.
     */
    public String getItem(int position){
        return items.get(position);
    }

    protected class DriverWorkerAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_driver_worker_info)
        TextView txvDriverWorkerInfo;
        public DriverWorkerAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
