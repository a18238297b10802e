/*
 * Shows a paged list of comments for the id passed in the fragment arguments, with pull-to-refresh
 * and load-more. onActivityCreated sets up the header, divider, adapter and both refresh
 * listeners, then loads the first page. Both gestures lead into loadComments, which posts a
 * request whose offset comes from serverOffset. Its onState10000 callback drops incomplete
 * records, advances serverOffset and replaces or appends the adapter data. onFinish closes
 * whichever refresh indicator is showing, so serverOffset is the only state carried from one
 * request to the next.
 */
package com.bralatec.weima.frg.details.station;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Pinglun;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.Bean_PingLunList;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Collection;

import net.garlato.zhwstation.R;

/**
 *   骑手 评论 界面
 */

public class RidersCommentFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.inc_rcv)
    RecyclerView recyclerViewRiderComment;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    private RecycleViewDivider itemDivider;
    private Adapter_Pinglun commentAdapter;
    /**
     * Read from the "id" argument, so the fragment must be created with arguments; Bundle.getLong
     * yields 0 when the key is missing.
     */
    private long targetId;
    /** Number of records the server has returned so far, counted before filtering. */
    private int serverOffset;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riders_comment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText("评论");
        txvHeadRight.setText("");
        itemDivider = new RecycleViewDivider(1, 30, 0);
        recyclerViewRiderComment.addItemDecoration(itemDivider);
        targetId = getArguments().getLong("id");
        // Starts with no data; the first loadComments call fills it through setNewData.
        commentAdapter = new Adapter_Pinglun(null);
        setupLinearRecyclerView(recyclerViewRiderComment, commentAdapter);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshComments(refreshLayout);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreComments(refreshLayout);
            }
        });
        // The first page is loaded in refresh mode, so it asks from offset 0 and replaces the
        // empty list.
        loadComments(true);
    }

    /**
     * The RefreshLayout argument is not needed here because onFinish closes the indicator on the
     * field mRefreshLayout.
     */
    private void refreshComments(RefreshLayout refreshLayout){
        loadComments(true);
    }

    private void loadMoreComments(RefreshLayout refreshLayout){
        loadComments(false);
    }

    /**
     * Loads one page of comments. When refresh is true it asks from offset 0 and replaces the
     * list. When false it asks from the number of records the server has returned so far and appends.
     */
    private void loadComments(final boolean refresh){
        // Offset example: after the server has returned 20 comments, load-more requests from 20,
        // while refresh always requests from 0.
        String requestJson = HttpJSonHelper.buildStationPageJson(getContext(), targetId, refresh ? 0 : serverOffset);
        HttpUtil.sendRequest(this, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_StationEvaluation_1_0_selectList), requestJson, Bean_PingLunList.class, new callBackListener(){

            @Override
            protected void onState10000(int what, Response response, Object rs) {
                Bean_PingLunList baseResponseModel = (Bean_PingLunList) rs;
                applyRecords(what, response, baseResponseModel);
            }

            protected void applyRecords(int what, Response response, Bean_PingLunList comments){
                // Counted before filtering so the next offset follows the server's position, not
                // the shown list. Example: the server returns 10 records and 3 are dropped; the
                // adapter gets 7, but serverOffset grows by 10.
                int received = comments.getRecord().size();
                // drop comments without evaluation languages or scores
                for (int i = comments.getRecord().size()-1; i >= 0 ; i--){
                    if (comments.getRecord().get(i).getStationEvaluationLanguages() == null ||
                            comments.getRecord().get(i).getStationEvaluationLanguages().size() == 0 ||
                            comments.getRecord().get(i).getStationEvaluationScores() == null ||
                            comments.getRecord().get(i).getStationEvaluationScores().size() == 0){
                        comments.getRecord().remove(i);
                    }
                }
                // Refresh replaces what is shown and load-more appends to it; the next offset
                // grows by the records received before filtering.
                serverOffset = (refresh ? 0 : serverOffset) + received;
                if(refresh){
                    commentAdapter.setNewData(comments.getRecord());
                }else{
                    // The raw Collection cast lets the record list pass to addData whatever its
                    // declared element type.
                    commentAdapter.addData((Collection) comments.getRecord());
                }
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
                // The same callback serves both gestures and cannot tell which one started the
                // request, so both finish calls are made.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            protected void onDefeated(int what, Response response) {

            }
        });
    }

    @OnClick({R.id.imv_head_left})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imv_head_left :
                goBack();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in onCreateView, so view fields must not be touched
        // after this.
        unbinder.unbind();
    }
}
