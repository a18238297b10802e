/*
 * Shows a list of rider comments, each row with the original poster's nickname, message and
 * reformatted creation time, followed by a short preview of its replies. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills it from the entity at that position. At most
 * the first two replies appear as colored "sender:" lines. Longer threads also show a reply-count
 * line. The adapter reads the caller's list directly, so changes to that list show up only after
 * the caller notifies the adapter.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralatec.weima.entity.RidersCommentEntity;
import com.bralatec.weima.entity.RidersCommentReplyEntity;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 骑者说适配器
 */

public class RidersCommentAdapter extends RecyclerView.Adapter<RidersCommentAdapter.RidersCommentAdapterViewHolder> {

    /**
     * The caller's list itself, not a copy. getItemCount and getItem read it on every call.
     */
    private ArrayList<RidersCommentEntity> entities;//骑者说实体
    private Fragment fragment;

    public RidersCommentAdapter(Fragment fragment, ArrayList<RidersCommentEntity> entities) {
        this.fragment = fragment;
        this.entities = entities;
    }

    @Override
    public RidersCommentAdapter.RidersCommentAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new RidersCommentAdapter.RidersCommentAdapterViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_riders_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RidersCommentAdapter.RidersCommentAdapterViewHolder holder, int position) {
        RidersCommentEntity ridersCommentEntity = getItem(position);
        if (ridersCommentEntity != null) {
            holder.txvRidersCommentFloorHostNickname.setText(ridersCommentEntity.getFloorHost());//楼主昵称
            holder.txvRidersCommentFloorHostMsg.setText(ridersCommentEntity.getMsgContent());//楼主信息
            // If reformatting the date throws, the field is cleared. This stops a recycled holder
            // from showing the previous row's time.
            try {
                holder.txvRidersCommentCreationDatetime.setText(DatetimeUtil.reformatDate(ridersCommentEntity.getDateTime(), 2));//骑者说当前生成的时间
            } catch (Exception e) {
                e.printStackTrace();
                holder.txvRidersCommentCreationDatetime.setText("");
            }


            // Holders are recycled, so every optional line is hidden first. Only the replies of
            // this entity turn them back on.
            holder.txvRidersCommentDialogue1.setVisibility(View.GONE);
            holder.txvRidersCommentDialogue2.setVisibility(View.GONE);
            holder.txvRidersCommentInfoNum.setVisibility(View.GONE);
            holder.viewRidersCommentDivider.setVisibility(View.GONE);

            ArrayList<RidersCommentReplyEntity> ridersCommentReplyEntities = ridersCommentEntity.getRidersCommentReplyEntities();
            if (ridersCommentReplyEntities != null) {
                int ridersCommentSize = ridersCommentReplyEntities.size();
                if (ridersCommentSize > 0) {
                    // The divider appears only when at least one reply exists. A null or empty
                    // reply list leaves the row as just the original post.
                    holder.viewRidersCommentDivider.setVisibility(View.VISIBLE);
                    for (int i = 0; i < ridersCommentSize; i++) {
                        RidersCommentReplyEntity ridersCommentReplyEntity = ridersCommentReplyEntities.get(i);
                        /*发送信息人(骑者)*/
                        String replyName = ridersCommentReplyEntity.getSender() + ":";
                        // The span covers only "sender:". Its end is exclusive, so text appended
                        // later does not take the color.
                        SpannableString spannedReplyName = new SpannableString(replyName);
                        spannedReplyName.setSpan(new ForegroundColorSpan(ObsoleteReplaceUntil.getColorCompat(fragment.getContext(), R.color.color_e04e4b)), 0, replyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        String sendObject = ridersCommentReplyEntity.getSendObject();//回复对象
                        String msg = ridersCommentReplyEntity.getMsgContent();//信息内容
                        // A reply addressed to someone other than the original poster gets a
                        // reply-to prefix. For example, sender A answering B shows "A:" followed
                        // by " 回复 B: text". A reply to the original poster shows only "A:text".
                        if (!sendObject.equals(ridersCommentEntity.getFloorHost())) {
                            msg = " 回复 " + sendObject + ": " + msg;
                        }
                        // Reply index 0 fills the first line and index 1 fills the second. When
                        // index 2 is reached, the loop writes the count line and stops. With 5
                        // replies, the row shows two lines plus the count string filled with "5".
                        // With exactly 2 replies, no count line appears.
                        if (i == 0) {
                            holder.txvRidersCommentDialogue1.setText(spannedReplyName);//楼层回复的第一条

                            holder.txvRidersCommentDialogue1.append(msg);

                            holder.txvRidersCommentDialogue1.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            holder.txvRidersCommentDialogue2.setText(spannedReplyName);//楼层回复的第二条

                            holder.txvRidersCommentDialogue2.append(msg);

                            holder.txvRidersCommentDialogue2.setVisibility(View.VISIBLE);
                        } else {
                            // The count passed to the format string is the full reply total,
                            // including the two replies already shown.
                            holder.txvRidersCommentInfoNum.setText(fragment.getString(R.string.more_s_reply, String.valueOf(ridersCommentSize)));
                            holder.txvRidersCommentInfoNum.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the caller's list size. A null list passed to the constructor would
        // throw here.
        return entities.size();
    }

    /**
     * 获取item
     */
    public RidersCommentEntity getItem(int i) {
        return entities.get(i);
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind in the constructor. It is an inner class,
     * so it can reach the adapter's fragment.
     */
    protected class RidersCommentAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_riders_comment_floor_host_hear)
        ImageView imvRidersCommentFloorHostHear;//楼主头像
        @BindView(R.id.txv_riders_comment_floor_host_nickname)
        TextView txvRidersCommentFloorHostNickname;//楼主昵称
        @BindView(R.id.txv_riders_comment_floor_host_msg)
        TextView txvRidersCommentFloorHostMsg;//楼主信息
        @BindView(R.id.txv_riders_comment_creation_datetime)
        TextView txvRidersCommentCreationDatetime;//骑者说当前生成的时间
        @BindView(R.id.txv_riders_comment_creation_reply)
        TextView txvRidersCommentCreationReply;//创建的回复
        @BindView(R.id.txv_riders_comment_dialogue_1)
        TextView txvRidersCommentDialogue1;//楼层回复的第一条
        @BindView(R.id.txv_riders_comment_dialogue_2)
        TextView txvRidersCommentDialogue2;//楼层回复的第二条
        @BindView(R.id.txv_riders_comment_info_num)
        TextView txvRidersCommentInfoNum;
        @BindView(R.id.rel_item_riders_comment)
        RelativeLayout relItemRidersComment;//item骑者说
        @BindView(R.id.view_riders_comment_divider)
        View viewRidersCommentDivider;//骑者说分割线

        public RidersCommentAdapterViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before onBindViewHolder touches any field. Every view listed
            // here must exist in the row layout.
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
