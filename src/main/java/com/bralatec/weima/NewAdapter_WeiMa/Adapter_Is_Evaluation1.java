/*
 * Shows the text tags of a submitted review as read-only labels, with no selection or click
 * handling.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.Bean_My_Pinglun;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_Is_Evaluation1 extends BaseQuickAdapter<Bean_My_Pinglun.RecordBean.StationEvaluationLanguagesBean, BaseViewHolder> {
    public Adapter_Is_Evaluation1(@Nullable List<Bean_My_Pinglun.RecordBean.StationEvaluationLanguagesBean> data) {
        // Uses the same item_star_view layout as the tag picker, but only sets the text.
        super(R.layout.item_star_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_My_Pinglun.RecordBean.StationEvaluationLanguagesBean item) {
        helper.setText(R.id.tv_star_view,item.getText());
    }
}
