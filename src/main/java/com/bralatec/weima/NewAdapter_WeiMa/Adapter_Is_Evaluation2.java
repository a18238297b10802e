/*
 * Shows the submitted score for each rating criterion of a review as a locked star bar, with a
 * word label for the score.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.Bean_My_Pinglun;
import com.bralatec.weima.weidgt.MyStarBar;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_Is_Evaluation2 extends BaseQuickAdapter<Bean_My_Pinglun.RecordBean.StationEvaluationScoresBean, BaseViewHolder> {

    public Adapter_Is_Evaluation2(@Nullable List<Bean_My_Pinglun.RecordBean.StationEvaluationScoresBean> data) {
        super(R.layout.wj_item_fenshu,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_My_Pinglun.RecordBean.StationEvaluationScoresBean item) {
        MyStarBar stars = helper.getView(R.id.msb_fenshu);
        // Locking the bar keeps a shown review from being changed by touch.
        stars.setIsIndicator(true);
        helper.setText(R.id.tv_fenshu1,item.getText());
        stars.setStarRating(item.getScore());
        // Scores 0 to 5 each choose a label; any other score matches no case and leaves the label
        // text as it was before.
        switch (item.getScore()){
            case 0:helper.setText(R.id.tv_fenshu2,"未评价");break;
            case 1:helper.setText(R.id.tv_fenshu2,"非常差");break;
            case 2:helper.setText(R.id.tv_fenshu2,"差");break;
            case 3:helper.setText(R.id.tv_fenshu2,"一般");break;
            case 4:helper.setText(R.id.tv_fenshu2,"好");break;
            case 5:helper.setText(R.id.tv_fenshu2,"非常好");break;
        }
    }
}
