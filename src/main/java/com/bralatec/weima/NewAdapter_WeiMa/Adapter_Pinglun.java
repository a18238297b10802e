/*
 * Renders station review rows: reviewer name, formatted update time, avatar and two nested lists.
 * Each bind builds fresh inner adapters. One shows the review's tag texts in a two-column grid.
 * The other shows per-category star scores with a text label in a vertical list.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.GlideOptions;
import com.bralatec.weima.entity.Bean_PingLunList;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.weidgt.MyStarBar;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_Pinglun extends BaseQuickAdapter<Bean_PingLunList.RecordBean, BaseViewHolder> {

    public Adapter_Pinglun(@Nullable List<Bean_PingLunList.RecordBean> data) {
        super(R.layout.item_pinglun_wj, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bean_PingLunList.RecordBean item) {
        // A null or empty name falls back to a fixed placeholder nickname.
        holder.setText(R.id.tv_pinglun_name, TextUtils.isEmpty(item.getMemberName()) ? "用户未设置昵称" : item.getMemberName());
        try {
            // If reformatDate throws for this time value, the row shows a failure text instead of
            // crashing the bind.
            holder.setText(R.id.tv_pinglun_time, DatetimeUtil.reformatDate(item.getUpdateTime(), 6));
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tv_pinglun_time, "时间转换失败");
        }
        // The same image stands in while loading and on failure, so a missing avatar still shows a
        // default picture.
        GlideOptions options  = new GlideOptions()
                .placeholder(R.mipmap.hp)
                .error(R.mipmap.hp)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The visit path is turned into a full URL before loading; mContext is the adapter's
        // context from BaseQuickAdapter.
        Glide.with(mContext).load(HttpJSonHelper.buildRequestUrl(item.getVisitPath()))
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_pinglun_img));

        // A new inner adapter is built on every bind, so a recycled row always shows the current
        // review's tags, not the previous row's.
        Adapter_star adapter_star = new Adapter_star(item.getStationEvaluationLanguages());
        RecyclerView rcv_pinglun = holder.getView(R.id.rcv_pinglun);
        rcv_pinglun.setLayoutManager(new GridLayoutManager(mContext, 2));
        // bindToRecyclerView ties the adapter to this RecyclerView inside the library before it is
        // set as the view's adapter.
        adapter_star.bindToRecyclerView(rcv_pinglun);
        rcv_pinglun.setAdapter(adapter_star);

        Adapter_star2 adapter_star2 = new Adapter_star2(item.getStationEvaluationScores());
        RecyclerView rcv_pinglun2 = holder.getView(R.id.rcv_pinglun2);
        rcv_pinglun2.setLayoutManager(new LinearLayoutManager(mContext));
        adapter_star2.bindToRecyclerView(rcv_pinglun2);
        rcv_pinglun2.setAdapter(adapter_star2);

    }


    /**
     * Shows one tag text per item of the review's language list.
     */
    class Adapter_star extends BaseQuickAdapter<Bean_PingLunList.RecordBean.StationEvaluationLanguagesBean, BaseViewHolder> {

        public Adapter_star(@Nullable List<Bean_PingLunList.RecordBean.StationEvaluationLanguagesBean> data) {
            super(R.layout.item_star_view, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Bean_PingLunList.RecordBean.StationEvaluationLanguagesBean item) {
            holder.setText(R.id.tv_star_view, item.getText());
        }
    }

    class Adapter_star2 extends BaseQuickAdapter<Bean_PingLunList.RecordBean.StationEvaluationScoresBean, BaseViewHolder> {
        /**
         * Indexed directly by score: 0 gives "未评价", 4 gives "好", 5 gives "非常好".
         */
        String[] statusLabels = {"未评价", "非常差", "差", "一般", "好", "非常好"};
        public Adapter_star2(@Nullable List<Bean_PingLunList.RecordBean.StationEvaluationScoresBean> data) {
            super(R.layout.wj_item_fenshu, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Bean_PingLunList.RecordBean.StationEvaluationScoresBean item) {
            holder.setText(R.id.tv_fenshu1, item.getText());
            MyStarBar myStarBar = holder.getView(R.id.msb_fenshu);
            // Indicator mode makes the bar display-only, so users cannot change a shown score.
            myStarBar.setIsIndicator(true);
            myStarBar.setStarRating(item.getScore());

            // A score outside 0..5 throws, is caught and logged, and the label keeps its previous
            // text.
            try {
                holder.setText(R.id.tv_fenshu2, statusLabels[item.getScore()]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
