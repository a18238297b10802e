/*
 * Lets the user give a star score to each rating criterion. A tap on the bar writes the score into
 * the record itself and updates the label at once. getRatedRecords then collects the records with
 * a nonzero score. The records of the data list hold all rating state.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.Bean_Score_List;
import com.bralatec.weima.weidgt.MyStarBar;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_No_Evaluation2 extends BaseQuickAdapter<Bean_Score_List.RecordBean, BaseViewHolder> {
    /**
     * The index into this array is the score, so 0 shows "未评价" and 5 shows "非常好".
     */
    String[] scoreLabels = {"未评价", "非常差", "差", "一般", "好", "非常好"};

    public Adapter_No_Evaluation2(@Nullable List<Bean_Score_List.RecordBean> data) {
        super(R.layout.wj_item_fenshu2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_Score_List.RecordBean item) {
        helper.setText(R.id.tv_fenshu1, item.getText());

        // 设置默认的星级评分
        MyStarBar stars = helper.getView(R.id.msb_fenshu);
        stars.setStarRating(item.getScore());
        // Every bind shows the score already stored on the item, so ratings survive rebinding.
        helper.setText(R.id.tv_fenshu2, scoreLabels[item.getScore()]); // 更新评分标签显示

        // 设置评分状态
        stars.setIsIndicator(false); // 允许用户修改评分

        // 监听评分变化
        stars.setstarClickListener(f -> {
            onScoreChanged(item, helper, f);
        });
    }

    final void onScoreChanged(Bean_Score_List.RecordBean item, BaseViewHolder helper, float f) {
        // The float score is truncated toward zero, so 3.7 stores 3; storing it on the item is
        // what lets rebinding and getRatedRecords see it.
        item.setScore((int) f);
        helper.setText(R.id.tv_fenshu2, scoreLabels[item.getScore()]); // 显示对应的评分标签
    }

    /**
     * Returns a new list with the records scored other than 0, in data order, holding the same
     * record objects rather than copies.
     */
    public List<Bean_Score_List.RecordBean> getRatedRecords() {
        ArrayList<Bean_Score_List.RecordBean> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getScore()!=0){
                list.add(mData.get(i));
            }
        }
        return list;
    }
}
