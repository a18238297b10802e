/*
 * Lists system messages in pages, with pull-to-refresh and load-more. Both gestures go through
 * initData, which asks the server for the page starting at 0 while mRefreshing is set, and at the
 * current list size otherwise. The response either replaces the adapter's list or is appended to
 * it. An empty page turns load-more off until the next refresh. onFinish clears mRefreshing and
 * stops both indicators, so the flag lasts for one request only.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_System_Message;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_System_Message;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_system_message)
public class Fragment_System_Message extends SuperBaseFragment {

    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    Adapter_System_Message adapter;
    /**
     * Set by a pull-to-refresh and cleared when that request finishes.
     */
    private boolean mRefreshing;


        @Override
        public void initViews() {
        setHeadTitle("消息", "", 0);


        // The adapter starts with no data; the first initData call fills it.
        adapter = new Adapter_System_Message(null, this);
        setupLinearRecyclerView(mIncRcv, adapter);

        //刷新设置
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

/* ************************* 加载框架 **************************************** */
    //刷新监听
    private void onRefresh(RefreshLayout refreshLayout) {
        // Marking a refresh makes the next initData send an item count of 0, so the first page is
        // fetched again.
        mRefreshing = true;
        // Turned back on because an earlier empty page may have switched load-more off.
        mRefreshLayout.setEnableLoadMore(true);
        initData();

    }

    //加载更多监听
    private void onLoadMore(RefreshLayout refreshLayout) {
        initData();

    }

    /**
     * 获取消息列表
     */
    @Override
    public void initData() {

        // E.g. with 20 messages shown, load-more passes 20 and a refresh passes 0.
        String json = HttpJSonHelper.buildPagedMemberJson(activity, mRefreshing ? 0 : adapter.getData().size());

        HttpUtil.sendRequest(this, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_systemMessage_1_0_selectList), json, Bean_System_Message.class, new callBackListener() {

            @Override
            protected void onState10000(int responseCode, Response response, Object bean) {
                handleRecords(responseCode, response, (Bean_System_Message) bean);
            }

            protected void handleRecords(int responseCode, Response response, final Bean_System_Message bean) {
                // The record list must not be null; an empty one means there are no further pages.
                if (bean.getRecord().size() == 0) {
                    mRefreshLayout.setEnableLoadMore(false); // 此页无数据
                }
                // An empty list (first load) or a refresh is replaced with the page. Otherwise
                // the page is appended and the whole list redrawn.
                if (mRefreshing || adapter.getData().size() == 0) {
                    adapter.setNewData(bean.getRecord());
                } else{
                    adapter.getData().addAll(bean.getRecord());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish(int responseCode) {
                super.onFinish(responseCode);
                // Cleared once the request ends, so the next load-more counts from the list size
                // again.
                mRefreshing = false;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }
}
