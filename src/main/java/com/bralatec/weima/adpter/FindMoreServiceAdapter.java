/*
 * Lists extra services in a RecyclerView: each row shows a round icon loaded from the server, a
 * name and a short introduction. setServices replaces the content and redraws the list, and
 * bindViewHolder reads each row through getService. Tapping a row looks up its service by adapter
 * position and, for now, only shows a "正在开发中.." toast.
 */
package com.bralatec.weima.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideOptions;
import com.bralatec.weima.entity.FindServiceEntity;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 发现-更多服务适配器
 */

public class FindMoreServiceAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the context for inflating rows and toasts, and the lifecycle for Glide loads.
     */
    private ModuleFragment fragment;
    /**
     * The adapter's own list, filled only by setServices.
     */
    private ArrayList<FindServiceEntity> services = new ArrayList<>();

    public FindMoreServiceAdapter(ModuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public FindServiceViewHolder newViewHolder(ViewGroup parent, int viewType) {
        FindServiceViewHolder viewHolder = new FindServiceViewHolder(LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.find_more_service_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((FindServiceViewHolder) holder, position);
    }

    public void bindViewHolder(FindServiceViewHolder holder, int position) {
        FindServiceEntity findServiceEntity = getService(position);
        // A null entry skips binding, so a recycled row keeps what it last showed.
        if (findServiceEntity != null) {
            String visitPath = findServiceEntity.getVisitPath();
            // The icon is requested only when a path is present; the path is turned into a full
            // URL by HttpJSonHelper.
            if (TextUtil.isNotEmpty(visitPath)) {
                String url = HttpJSonHelper.buildRequestUrl(visitPath);
                // Shows zwf while loading and loadfailed_icon if the load fails, crops the icon to
                // a circle and keeps every variant in the disk cache.
                GlideOptions options = new GlideOptions().placeholder(R.mipmap.zwf).error(R.mipmap.loadfailed_icon).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(fragment).load(url).apply(options).into(holder.imvFindMoreServiceIcon);
            } else {
                // Clearing cancels any load still pending from an earlier binding of this recycled
                // row, so it cannot later replace the failure icon set next.
                Glide.with(fragment).clear(holder.imvFindMoreServiceIcon);
                holder.imvFindMoreServiceIcon.setImageResource(R.mipmap.loadfailed_icon);
            }
            holder.txvFindMoreServiceName.setText(findServiceEntity.getName());
            holder.txvFindMoreServiceHint.setText(findServiceEntity.getIntroduction());
        }
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1.
     */
    public FindServiceEntity getService(int position) {
        return services.get(position);
    }

    /**
     * Passing null empties the list, and the list is redrawn in either case.
     */
    public void setServices(ArrayList<FindServiceEntity> services) {
        this.services.clear();
        if (services != null) {
            this.services.addAll(services);
        }
        notifyDataSetChanged();
    }

    /**
     * 更多服务cell
     */
    protected class FindServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rel_find_more_service)
        RelativeLayout relFindMoreService;
        @BindView(R.id.imv_find_more_service_icon)
        ImageView imvFindMoreServiceIcon;
        @BindView(R.id.txv_find_more_service_name)
        TextView txvFindMoreServiceName;
        @BindView(R.id.txv_find_more_service_hint)
        TextView txvFindMoreServiceHint;

        public FindServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target; no child view has its own listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Returning on NO_POSITION keeps services.get from being called with an invalid index
            // while the list is changing.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            FindServiceEntity findServiceEntity = services.get(position);
            if (findServiceEntity != null) {
                ToastUtil_Old.showDefaultToast(fragment.getContext(), "正在开发中..");
            }
        }
    }
}
