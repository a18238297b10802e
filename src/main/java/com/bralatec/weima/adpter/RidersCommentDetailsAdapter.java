/*
 * Shows the full list of replies in a comment thread, one message line per reply. The adapter owns
 * its own list. setReplies replaces the list contents and refreshes everything, and
 * onBindViewHolder renders each reply as a colored "sender:" prefix followed by the message.
 * Unlike the comment-list preview, a reply-to prefix is added whenever the reply has any non-empty
 * target.
 */
package com.bralatec.weima.adpter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralatec.weima.entity.RidersCommentReplyEntity;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 骑者说适配器
 */

public class RidersCommentDetailsAdapter extends RecyclerView.Adapter<RidersCommentDetailsAdapter.RidersCommentDetailsAdapterViewHolder> {

    /**
     * Owned by the adapter. It starts empty and changes only through setReplies, so the caller's
     * list is never held.
     */
    private ArrayList<RidersCommentReplyEntity> replies;
    private Fragment fragment;
    private long limit = 5;

    /**
     * The adapter starts with no rows until setReplies is called. The fragment supplies the
     * context for inflation and colors.
     */
    public RidersCommentDetailsAdapter(Fragment fragment) {
        this.replies = new ArrayList<>();
        this.fragment = fragment;
    }

    @Override
    public RidersCommentDetailsAdapter.RidersCommentDetailsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RidersCommentDetailsAdapter.RidersCommentDetailsAdapterViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_riders_comment_details, parent, false));
    }

    @Override
    public void onBindViewHolder(RidersCommentDetailsAdapter.RidersCommentDetailsAdapterViewHolder holder, int position) {
        RidersCommentReplyEntity reply = getItem(position);
        if (reply != null) {
            /*发送信息人*/
            String replyName = reply.getSender() + ":";
            SpannableString spannedReplyName = new SpannableString(replyName);
            spannedReplyName.setSpan(new ForegroundColorSpan(ObsoleteReplaceUntil.getColorCompat(fragment.getContext(), R.color.color_e04e4b)), 0, replyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            String sendObject = reply.getSendObject();//回复对象
            String msg = reply.getMsgContent();//信息内容
            // A null or empty target leaves just the message. For example, target "B" with text
            // "hi" gives " 回复 B: hi" after the colored "sender:".
            if (sendObject != null && !sendObject.equals("")) {
                msg = " 回复 " + sendObject + ": " + msg;
            }
            // setText with the spannable is followed by append. Because the span's end is
            // exclusive, only the sender prefix keeps the color.
            holder.txvRidersCommentDetailsMsg.setText(spannedReplyName);

            holder.txvRidersCommentDetailsMsg.append(msg);
        }
    }

    @Override
    public int getItemCount() {
        // Reflects the list as of the last setReplies call.
        return replies.size();
    }

    /**
     * 获取item
     */
    public RidersCommentReplyEntity getItem(int i) {
        return replies.get(i);
    }

    /**
     * 设置集合
     *
     * @param list list
     */
    public void setReplies(ArrayList<RidersCommentReplyEntity> list) {
        // The contents are cleared and copied instead of the reference being kept, so later
        // changes to the caller's list do not affect the adapter. Passing null empties the list.
        replies.clear();
        if (list != null) {
            replies.addAll(list);
        }
        // A full refresh is used because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    protected class RidersCommentDetailsAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_riders_comment_details_msg)
        TextView txvRidersCommentDetailsMsg;//骑者说楼层信息
        @BindView(R.id.rel_item_riders_comment)
        RelativeLayout relItemRidersComment;//item骑者说

        public RidersCommentDetailsAdapterViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields before any bind. This fails if either view ID is absent from
            // the row layout.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rel_item_riders_comment)
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rel_item_riders_comment:
                    break;
            }
        }
    }
}
