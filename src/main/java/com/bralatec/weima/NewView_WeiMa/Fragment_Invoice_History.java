/*
 * Shows the member's invoice records from selectList in a recycler view. The list is loaded once
 * in initData: the request body comes from buildMemberInvoiceQueryJson, and a successful response
 * replaces the adapter's data. Pull-to-refresh is routed to refreshHistory. initViews must run
 * first because the success handler uses the adapter it creates.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Invoice_History;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_OpenPiaoList;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_invocie_history)
public class Fragment_Invoice_History extends SuperBaseFragment {
    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Adapter_Invoice_History adapter;

    @Override
    public void initViews() {
        setHeadTitle("开票记录","",0);
        // Starts with null data; the list stays empty until the response arrives.
        adapter=new Adapter_Invoice_History(null,this);
        setupLinearRecyclerView(mIncRcv,adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshHistory(refreshLayout);
            }
        });
    }

    private static void refreshHistory(RefreshLayout refreshLayout) {

    }

    @Override
    public void initData() {
        // Builds the request body from the fragment's activity field, so the fragment must be
        // attached when initData runs.
        String sparams=HttpJSonHelper.buildMemberInvoiceQueryJson(activity);
        HttpUtil.sendRequest(this, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_memberInvoice_1_0_selectList), sparams, Bean_OpenPiaoList.class, new callBackListener() {
            @Override
            protected void onState10000(int i, Response response, Object o) {
                handleRecords(i,response,(Bean_OpenPiaoList)o);
            }

            protected void handleRecords(int i,Response response,Bean_OpenPiaoList object){
                // setNewData replaces any list shown earlier with this response's records.
                adapter.setNewData(object.getRecord());
            }
        });
    }
}
