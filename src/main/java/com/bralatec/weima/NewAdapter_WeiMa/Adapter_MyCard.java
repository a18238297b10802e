/*
 * Lists the user's cards, one row per record, showing only the card number.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_MyCard;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_MyCard extends BaseQuickAdapter<Bean_MyCard.RecordBean, BaseViewHolder> {
    /**
     * Host fragment stored at construction; convert does not read it.
     */
    private SuperBaseFragment fragment;

    public Adapter_MyCard(@Nullable List<Bean_MyCard.RecordBean> data, SuperBaseFragment fragment) {
        super(R.layout.wj_item_mycard, data);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_MyCard.RecordBean item) {
        // Only the card number is bound; the other views of the row keep their layout defaults.
        helper.setText(R.id.tv_item_mycard2,item.getCardNo());
    }

}
