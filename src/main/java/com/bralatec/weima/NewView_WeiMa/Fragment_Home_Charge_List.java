/*
 * Lists the records returned by getMemberCardNoList in a recycler view. The list reloads on
 * pull-to-refresh, every 15 seconds, and each time the fragment resumes; all three paths go
 * through onResume, which sends the request. On success, records with status 0 are removed unless
 * argument "DCXZASCA" was true, and the adapter's data is replaced. initViews must run before any
 * request because it creates the adapter and reads showIdle.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Home_Charge_List;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Company_Charge_List;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.RxTimerUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.disposables.Disposable;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_home_charge_list)
public class Fragment_Home_Charge_List extends SuperBaseFragment {
    @BindView(R.id.tv_home_charge_left)
    TextView mTvHomeChargeLeft;
    @BindView(R.id.tv_home_charge_right)
    TextView mTvHomeChargeRight;
    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Set in initData and disposed in onDestroy, so the 15 second reload stops with the fragment.
     */
    private Disposable timerDisposable;
    Adapter_Home_Charge_List adapter;
    /**
     * Read once from the arguments, defaulting to false, and checked on every response.
     */
    boolean showIdle;

    @Override
    public void initViews() {
        setHeadTitle("充电中","",0);
        showIdle=getArguments().getBoolean("DCXZASCA",false);
        // Created with null data, so the list stays empty until the first successful response.
        adapter=new Adapter_Home_Charge_List(null,this,showIdle);
        setupLinearRecyclerView(mIncRcv,adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Calls onResume to resend the same request; onFinish then ends the refresh
                // animation.
                onResume();
            }
        });
    }

    /**
     * The tick number is ignored; each tick simply triggers a reload.
     */
    private void refreshOnTick(long tick){
        onResume();
    }

    @Override
    public void initData() {
        // reload the list every 15 seconds
        timerDisposable = RxTimerUtil.interval(15000L,new RxTimerUtil.IRxNext() {
            @Override
            public void onNext(long number) {
                refreshOnTick(number);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this dispose the interval would keep calling onResume after the fragment is
        // destroyed.
        timerDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        String sparams = HttpJSonHelper.buildMemberKeyJson(getContext());
        HttpUtil.sendRequest(Fragment_Home_Charge_List.this, false, true, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_device_1_0_getMemberCardNoList), sparams, Bean_Company_Charge_List.class, new callBackListener() {
            @Override
            protected void onState10000(int i, Response response, Object o) {
                handleRecords(i, response, (Bean_Company_Charge_List) o);
            }

            protected void handleRecords(int i, Response response, Bean_Company_Charge_List object) {
                // drop idle records unless they were asked for
                if (!showIdle)
                    for (int index = object.getRecord().size() - 1; index >= 0; index--) {
                        if (object.getRecord().get(index).getStatus() == 0)
                            object.getRecord().remove(index);
                    }
                adapter.setNewData(object.getRecord());
            }

            @Override
            public void onFinish(int i) {
                super.onFinish(i);
                // Ends the refresh animation after each request; for timer and resume loads no
                // animation is running.
                mRefreshLayout.finishRefresh();
            }
        });

    }
}
