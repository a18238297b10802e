/*
 * Shows the member's past refund requests in a list that reloads on pull-to-refresh. initViews
 * attaches an adapter with no data and hooks the refresh gesture to initData. initData requests
 * the history from getApiUrl(95) and replaces the adapter's items with the returned records.
 * onFinish then ends the refresh indicator.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Reimburse_History;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Quit_Money_History;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;

/**  @Type : Reimburse_History
 * *  @DESC :退款历史
 **/
@BindLayout(layoutId = R.layout.wj_fragment_reimburse_history)
public class Fragment_Reimburse_History extends SuperBaseFragment {


    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    Adapter_Reimburse_History adapter;


    @Override
    public void initViews() {
        setHeadTitle("历史退款", "", 0);
        // The adapter starts with null data, so rows appear only after setNewData runs.
        adapter = new Adapter_Reimburse_History(null, this);
        setupLinearRecyclerView(mIncRcv, adapter);
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Pulling down repeats the full request; there is no paging.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        initData();
    }

    @Override
    public void initData() {
        String json = HttpJSonHelper.buildMemberOrderQueryJson(activity);
        HttpUtil.sendRequest(this, true, true, HttpUrlHelper.getApiUrl(95), json, Bean_Quit_Money_History.class, new callBackListener() {


            @Override
            protected void onState10000(int where, Response response, Object bean) {

                showHistory(where, response, (Bean_Quit_Money_History) bean);
            }

            protected void showHistory(int where, Response response, Bean_Quit_Money_History bean_quit_history) {
                // The whole list is replaced, so repeated refreshes never duplicate rows.
                adapter.setNewData(bean_quit_history.getRecord());
            }

            @Override
            public void onFinish(int where) {
                // Ends the refresh animation once the request finishes. Without this call, the
                // indicator would keep spinning after a pull.
                super.onFinish(where);
                mRefreshLayout.finishRefresh();
            }
        });
    }
}
