/*
 * Shows a comment thread, with a header for the first post above a list of replies.
 * onActivityCreated binds the header text through bindFloorHost and sets up the RecyclerView with
 * its adapter, divider, refresh and scroll listeners. It fills the list once from buildReplies; no
 * network request is made. The bound view fields live between ButterKnife.bind in onCreateView and
 * unbind in onDestroyView.
 */
package com.bralatec.weima.frg.details.station;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.adpter.RidersCommentDetailsAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.RidersCommentReplyEntity;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class RidersCommentDetailsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.imv_head_left) ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title) TextView txvHeadLeftTitle;
    @BindView(R.id.imv_riders_comment_details_floor_host_hear) ImageView imvRidersCommentDetailsFloorHostHear;
    @BindView(R.id.txv_riders_comment_floor_host_nickname) TextView txvRidersCommentFloorHostNickname;
    @BindView(R.id.txv_riders_comment_details_floor_host_msg) TextView txvRidersCommentDetailsFloorHostMsg;
    @BindView(R.id.txv_riders_comment_details_creation_datetime) TextView txvRidersCommentDetailsCreationDatetime;
    @BindView(R.id.txv_riders_comment_details_creation_reply) TextView txvRidersCommentDetailsCreationReply;
    @BindView(R.id.view_riders_comment_details_divider) View viewRidersCommentDetailsDivider;
    @BindView(R.id.recycler_view_riders_comment_details) RecyclerView recyclerViewRidersCommentDetails;
    @BindView(R.id.swipe_refresh_riders_comment_details) SwipeRefreshLayout swipeRefreshRidersCommentDetails;
    @BindView(R.id.view_status_bar) View viewStatusBar;
    @BindView(R.id.rel_the_inc_head) RelativeLayout relTheIncHead;

    private RidersCommentDetailsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecycleViewDivider itemDivider;
    /**
     * Holds the binding from ButterKnife.bind; onDestroyView relies on it being set by
     * onCreateView.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riders_comment_details, container, false);
         // Must run before onActivityCreated, because bindFloorHost and the list setup write to
         // the bound views.
         unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initStatusBar(viewStatusBar);

        // The title comes from a string resource rather than literal text.
        txvHeadLeftTitle.setText(R.string.riders_comment_details);

        bindFloorHost();


        // The adapter is given the fragment itself rather than a context.
        adapter = new RidersCommentDetailsAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());
        itemDivider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 44, Color.WHITE);

        swipeRefreshRidersCommentDetails.setOnRefreshListener(refreshListener);
        recyclerViewRidersCommentDetails.addOnScrollListener(scrollListener);
        recyclerViewRidersCommentDetails.setLayoutManager(layoutManager);
        recyclerViewRidersCommentDetails.addItemDecoration(itemDivider);
        recyclerViewRidersCommentDetails.setAdapter(adapter);

        // Filled once, after the adapter is attached, with the 10 entries built below;
        // pull-to-refresh never rebuilds them.
        adapter.setReplies(buildReplies());

    }

    // fills the floor host header with sample data
    private void bindFloorHost() {
        txvRidersCommentFloorHostNickname.setText("拉拉");
        txvRidersCommentDetailsFloorHostMsg.setText("经理发了放假啊拉法基拉法基算了");
        txvRidersCommentDetailsCreationDatetime.setText("2017-01-03");
    }

    /**
     * Three views forward here, but only the two header ids have a case, and both of them call
     * goBack; a click on the reply text matches no case and does nothing.
     */
    @OnClick({R.id.txv_head_left_title,R.id.imv_head_left, R.id.txv_riders_comment_details_creation_reply})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
        }

    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Only the spinner is cleared, 2000 ms after the pull; the null check covers a view
            // already unbound by unbind when the delay ends.
            swipeRefreshRidersCommentDetails.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshRidersCommentDetails != null) {
                        swipeRefreshRidersCommentDetails.setRefreshing(false);
                    }
                }
            }, 2000);
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Uses the first visible position, even if partly visible, so refresh turns on as soon
            // as any part of item 0 is on screen; e.g. item 0 half scrolled off still gives 0 and
            // enables it.
            int visible = layoutManager.findFirstVisibleItemPosition();
            boolean enable = visible == 0;
            swipeRefreshRidersCommentDetails.setEnabled(enable);
        }
    };


    // sample replies for the list
    private ArrayList<RidersCommentReplyEntity> buildReplies(){
        ArrayList<RidersCommentReplyEntity> replyEntities = new ArrayList<>();
        // Makes 10 replies whose sendObjectId runs from 0 to 9, while every other field has the
        // same text.
        for (int i = 0; i < 10 ;i++){
            RidersCommentReplyEntity e = new RidersCommentReplyEntity();
            e.setSender("金佛啊");
            e.setSendObject("飞洒发就萨勒夫");
            e.setSendObjectId(i);
            e.setMsgContent("就flan疯啦疯啦飞洒飞洒发范德萨发生看的卡夫卡；克里弗斯咖啡撒发放");
            replyEntities.add(e);
        }
        return replyEntities;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
