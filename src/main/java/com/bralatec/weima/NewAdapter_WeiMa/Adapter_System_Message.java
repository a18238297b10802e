/*
 * Lists system notices with their time, title and a read indicator. Tapping one marks it read in
 * memory, redraws that row and opens its URL in a web-page screen through the hosting fragment.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_System_Message;
import com.bralatec.weima.frg.UrlFragment;
import com.bralatec.weima.helper.KeyHelper;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_System_Message extends BaseQuickAdapter<Bean_System_Message.RecordBean, BaseViewHolder> {

    SuperBaseFragment fragment;

    public Adapter_System_Message(@Nullable List<Bean_System_Message.RecordBean> data, SuperBaseFragment fragment) {
        super(R.layout.wj_item_system_message, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_System_Message.RecordBean item) {
        helper.setText(R.id.tv_item_system_message_1, item.getNoticeTime());
        // The visibility of this view follows whether isRead is 0, so it flips once a click sets
        // the flag to 1 and the row is redrawn.
        helper.setGone(R.id.tv_item_system_message_2, item.getIsRead() == 0);
        helper.setText(R.id.tv_item_system_message_3, item.getTitle());

        helper.getView(R.id.cl_item_system_message_root).setOnClickListener((v) -> {
            onMessageClick(item, helper, v);
        });
    }

    final void onMessageClick(Bean_System_Message.RecordBean item, BaseViewHolder helper, View v) {
        // Only the in-memory record changes here, which is why notifyItemChanged must follow for
        // the indicator to update.
        item.setIsRead(1);
        notifyItemChanged(helper.getLayoutPosition());

        Bundle bundle = new Bundle();
        // The page URL goes under the key returned by KeyHelper.getKeyName(4), and the title is
        // fixed.
        bundle.putString(KeyHelper.getKeyName(4), item.getSystemMessageUrl());
        bundle.putString("title", "消息详情");
        fragment.openActivityWithName(UrlActivity.class, UrlFragment.class.getName(), bundle);
    }

}
