/*
 * Lets the user pick review tags from a list by tapping them. The ids of picked tags are kept in a
 * set in the adapter. Each tap toggles the id and rebinds that row, and convert paints the row
 * from the set. getSelectedIds hands the current picks to the caller.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.Bean_Comment_Text_List;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.garlato.zhwstation.R;

public class Adapter_No_Evaluation1 extends BaseQuickAdapter<Bean_Comment_Text_List.RecordBean, BaseViewHolder> {

    /**
     * Keyed by tag id rather than by position, so a pick stays with its tag when rows are
     * recycled, and a duplicate id counts once.
     */
    private Set<Integer> selectedIds = new HashSet<>(); // 存储选中的标签id

    public Adapter_No_Evaluation1(@Nullable List<Bean_Comment_Text_List.RecordBean> data) {
        super(R.layout.item_star_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_Comment_Text_List.RecordBean item) {
        helper.setText(R.id.tv_star_view, item.getText());

        // The style comes from the set on every bind, so recycled views never keep the look of a
        // row they showed before.
        if (!selectedIds.contains(item.getId())) {
            helper.setBackgroundRes(R.id.tv_star_view, R.mipmap.personal_recharge_bg).setTextColor(R.id.tv_star_view, ContextCompat.getColor(mContext, R.color.textcolor_gray_dark));
        } else {
            helper.setBackgroundRes(R.id.tv_star_view, R.mipmap.sel_kuang).setTextColor(R.id.tv_star_view, ContextCompat.getColor(mContext, R.color.color_ffffff));
        }

        // 监听标签的点击事件
        helper.getView(R.id.tv_star_view).setOnClickListener(v -> {
            toggleSelection(item, helper, v);

        });
    }

    // 切换标签选中状态
    final void toggleSelection(Bean_Comment_Text_List.RecordBean item, BaseViewHolder helper, View v) {
        // A second tap on a picked tag removes it, so each tag flips between picked and not
        // picked.
        if (selectedIds.contains(item.getId())) {
            selectedIds.remove(item.getId());
        } else {
            selectedIds.add(item.getId());
        }
        // Rebinding the row makes convert repaint it in its new state.
        notifyItemChanged(helper.getLayoutPosition());
    }

    // 获取选中的标签id
    public List<Integer> getSelectedIds() {
        // Returns a new list, so changing it leaves the picks intact; the order follows the
        // HashSet, not the display order.
        return new ArrayList<>(selectedIds);
    }
}
