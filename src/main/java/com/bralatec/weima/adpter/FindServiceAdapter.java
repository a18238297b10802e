/*
 * Feeds a RecyclerView with find-service rows, each showing a round icon and a name, and opens the
 * row's address in a web screen when it is tapped. Rows come from the entities list, which is read
 * by position both when binding and when clicking. The fragment field supplies the context for
 * inflation, image loading, toasts and navigation.
 */
package com.bralatec.weima.adpter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideApp;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.entity.FindServiceEntity;
import com.bralatec.weima.frg.web.CurrencyWebFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.StringUtils;
import com.bralatec.weima.util.TextUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class FindServiceAdapter extends RecyclerView.Adapter<FindServiceAdapter.FindServiceViewHolder> {

    /**
     * Backing list, empty by default; the item count is its size.
     */
    private ArrayList<FindServiceEntity> entities = new ArrayList<>();
    private ModuleFragment fragment;

    protected class FindServiceViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @BindView(R.id.imv_find_service_icon)
        ImageView imvFindServiceIcon;
        @BindView(R.id.txv_find_service_name)
        TextView txvFindServiceName;

        public FindServiceViewHolder(View itemView) {
            super(itemView);
            // Fills both annotated view fields through the generated binding before the click
            // listener is attached.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The holder's current adapter position picks the entity, so a click follows the row's
            // data even after the row has moved.
            FindServiceEntity entity = entities.get(getAdapterPosition());
            if(entity != null) {
                String url = entity.getUrl();
                // Only text that StringUtils accepts as a URL is passed on; anything else shows an
                // error toast.
                if (StringUtils.isUrl(url)) {
                    Bundle bundle = new Bundle();
                    // The URL is stored under KeyHelper key 4, and CurrencyWebFragment's class
                    // name is passed as the fragment that UrlActivity opens.
                    bundle.putString(KeyHelper.getKeyName(4),
                            url);
                    fragment.openActivityWithName(UrlActivity.class, CurrencyWebFragment.class.getName(), bundle);
                } else {
                    ToastUtil_Old.showDefaultToast(fragment.getContext(), "路径错误");
                }
            }
        }
    }

    @Override
    public FindServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindServiceViewHolder(LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.find_service_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FindServiceViewHolder holder, int position) {
        FindServiceEntity entity = entities.get(position);
        if(entity != null) {
            String imgUrl = entity.getVisitPath();
            if(TextUtil.isNotEmpty(imgUrl)) {
                // A non-empty visit path is expanded into a full request URL first; Glide crops
                // the image to a circle, caches it on disk and shows the failure icon if loading
                // fails.
                imgUrl = HttpJSonHelper.buildRequestUrl(imgUrl);
                GlideApp.with(fragment).load(imgUrl)
                        .error(R.mipmap.loadfailed_icon)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imvFindServiceIcon);

            } else {
                // Clearing cancels any load still pending on this recycled view, so it can't
                // overwrite the failure icon set next.
                GlideApp.with(fragment).clear(holder.imvFindServiceIcon);
                holder.imvFindServiceIcon.setImageResource(R.mipmap.loadfailed_icon);
            }
            holder.txvFindServiceName.setText(entity.getName());
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

}
