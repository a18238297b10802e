/*
 * Shows the member's card numbers in a list that can be sorted by either of two header columns and
 * picked from. Each load runs on resume, on pull-down and on every 15-second timer tick. A load
 * requests the list, drops status-0 records unless showAll is set, hands the records to the
 * adapter and re-sorts them by the current column and direction. sortType and one direction flag
 * per column form the sort state, which refreshSort reads from both loads and header clicks;
 * startCharge posts the chosen id on the bus and closes the fragment.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Charge_List;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Company_Charge_List;
import com.bralatec.weima.entity.rxbus.Rx_StartCharge;
import com.bralatec.weima.helper.Comparable_Free;
import com.bralatec.weima.helper.Comparable_Power;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.RxTimerUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

import net.garlato.zhwstation.R;

/**
 * 充电列表
 */
@BindLayout(layoutId = R.layout.wj_fragment_home_charge_list)
public class Fragment_Charge_List extends SuperBaseFragment {
    @BindView(R.id.tv_home_charge_left)
    TextView mTvHomeChargeLeft;
    @BindView(R.id.tv_home_charge_right)
    TextView mTvHomeChargeRight;
    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_cfdzasonju23)
    LinearLayout mLinearLayout;
    /**
     * Created with no data in initViews; its list is replaced on every load and then sorted by
     * refreshSort.
     */
    Adapter_Charge_List adapter;
    /**
     * showAll comes from the arguments; the two flags hold each column's current direction and
     * start true, so the first load sorts the left column ascending.
     */
    boolean showAll,leftAscending=true,rightAscending=true;
    private Disposable timer;
    /**
     * 0 selects the left column and Comparable_Free, 1 the right column and Comparable_Power;
     * defaults to 0.
     */
    private int sortType;

    @Override
    public void initViews() {
        setHeadTitle("卡号选择","",0);
        // A missing "DCXZASCA" key yields false, so records with status 0 are filtered out on
        // every load.
        showAll = getArguments().getBoolean("DCXZASCA", false);
        adapter = new Adapter_Charge_List(null, Fragment_Charge_List.this, showAll);
        setupLinearRecyclerView(mIncRcv, adapter);
        mLinearLayout.setVisibility(View.VISIBLE);
        // A pull-down reruns onResume, which sends a fresh request whose onFinish stops the
        // refresh indicator.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onResume();
            }
        });
    }

    private void refreshOnTick(long aLong) {
        // The tick count is ignored; each tick is just another full reload.
        onResume();
    }

    @Override
    public void initData() {
        // Fires every 15000 ms, i.e. a reload every 15 seconds while the subscription lasts.
        timer = RxTimerUtil.interval(15000, new RxTimerUtil.IRxNext() {
            @Override
            public void onNext(long number) {
                refreshOnTick(number);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription goes to RxTimerUtil.cancel here, since each tick reaches this view's
        // adapter and refresh layout through onResume.
        RxTimerUtil.cancel(timer);
    }

    @Override
    public void onResume() {
        super.onResume();
        final String value = HttpJSonHelper.buildMemberKeyJson(getContext());
        HttpUtil.sendRequest(Fragment_Charge_List.this, false, true, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_device_1_0_getMemberCardNoList), value,
                Bean_Company_Charge_List.class, new callBackListener() {
                    @Override
                    protected void onState10000(int what, Response response, Object obj) {
                        onRecordsLoaded(what, response, (Bean_Company_Charge_List) obj);
                    }

                    protected void onRecordsLoaded(int what, Response response, Bean_Company_Charge_List o) {
                        if (!showAll) {
                            // Walks backward so removing index i does not shift records still to
                            // be checked; for statuses [0, 1, 0] it removes index 2, then index 0,
                            // leaving [1].
                            for (int i = o.getRecord().size() - 1; i >= 0; i--) {
                                if (o.getRecord().get(i).getStatus() == 0) {
                                    o.getRecord().remove(i);
                                }
                            }
                        }
                        // Replaces the adapter data; refreshSort then sorts whatever
                        // adapter.getData() returns.
                        adapter.setNewData(o.getRecord());
                        // 预先反转一次，refreshSort 会再反转回来，保持当前排序方向
                        if (sortType == 0) {
                            // Example: with sortType 0 and leftAscending true, the flag becomes
                            // false here, refreshSort flips it back to true and sorts with
                            // Comparable_Free(true).
                            leftAscending = !leftAscending;
                        } else {
                            rightAscending = !rightAscending;
                        }
                        refreshSort();
                    }

                    @Override
                    public void onFinish(int what) {
                        super.onFinish(what);
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.tv_home_charge_left, R.id.tv_home_charge_right})
    public void onViewClicked(View view) {
        // Each click flips the clicked column's direction inside refreshSort; with rightAscending
        // still at its start value, the first right-header click sorts with
        // Comparable_Power(false).
        switch (view.getId()) {
            case R.id.tv_home_charge_left:
                sortType = 0;
                refreshSort();
                break;
            case R.id.tv_home_charge_right:
                sortType = 1;
                refreshSort();
                break;
        }
    }

    private void refreshSort() {
        switch (sortType) {
            case 0:
                leftAscending = !leftAscending;
                // The active header gets theme_color and an up or down icon chosen by its flag;
                // the other goes gray with the neutral icon_paixu311.
                mTvHomeChargeLeft.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
                mTvHomeChargeLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, leftAscending ? R.mipmap.icon_sel_shengxu : R.mipmap.icon_sel_jiangxu, 0);
                mTvHomeChargeRight.setTextColor(ContextCompat.getColor(activity, R.color.textcolor_gray));
                mTvHomeChargeRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_paixu311, 0);
                // Sorts the adapter's list in place; rows are not redrawn until
                // notifyDataSetChanged at the end.
                Collections.sort(adapter.getData(), new Comparable_Free(leftAscending));
                break;
            case 1:
                rightAscending = !rightAscending;
                mTvHomeChargeLeft.setTextColor(ContextCompat.getColor(activity, R.color.textcolor_gray));
                mTvHomeChargeRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, !rightAscending ? R.mipmap.icon_sel_jiangxu : R.mipmap.icon_sel_shengxu, 0);
                mTvHomeChargeLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_paixu311, 0);
                mTvHomeChargeRight.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
                Collections.sort(adapter.getData(), new Comparable_Power(rightAscending));
                break;
        }
        adapter.notifyDataSetChanged();
    }

    public void startCharge(String id) {
        // Posts the chosen id with 0 as the first Rx_StartCharge field, then closes this fragment.
        bus.post(new Rx_StartCharge(0, id));
        finishFragment();
    }
}
