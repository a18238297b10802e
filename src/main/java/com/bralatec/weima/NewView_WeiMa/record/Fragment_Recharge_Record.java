/*
 * Shows bill records fetched from the server for a date range, which comes from four radio buttons
 * or from a start/end date picker. initViews sets both dates to the offset-0 value from
 * CommonHelper and builds the adapter and the picker, and initData then requests page 0. A radio
 * click resets startDate and endDate and reloads through selectRange. The custom option waits for
 * the picker instead, and an end pick is checked against the shown start text before the reload.
 * Each response replaces the list for page 0 and appends to it for later pages.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Recharge_Record;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.BillEntity;
import com.bralatec.weima.entity.response.RPGetBillEntity;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.Picker_Helper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_recharge_record)
public class Fragment_Recharge_Record extends SuperBaseFragment {
    @BindView(R.id.rb_rr_1)
    RadioButton mRbRr1;
    @BindView(R.id.rb_rr_2)
    RadioButton mRbRr2;
    @BindView(R.id.rb_rr_3)
    RadioButton mRbRr3;
    @BindView(R.id.rb_rr_4)
    RadioButton mRbRr4;
    @BindView(R.id.tv_rr_starttime)
    TextView mTvRrStarttime;
    @BindView(R.id.tv_rr_endtime)
    TextView mTvRrEndtime;
    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shares its contents with records: page 0 replaces both lists, and later pages append to
     * both.
     */
    Adapter_Recharge_Record adapter;
    private ArrayList<BillEntity> records = new ArrayList<>();
    /**
     * Both start as the offset-0 date in initViews and are sent unchanged in each request; the
     * picker writes them as year, month and day joined by hyphens.
     */
    private String startDate = null, endDate = null;
    /**
     * Values 0 to 3 follow rb_rr_1 to rb_rr_4, and 3 is the custom range, for which selectRange
     * skips the reload.
     */
    private int selectedRange;//radiobutton选择的日期范围
    /**
     * Set just before datePicker.show(), so onDateSelected knows which field the single shared
     * picker fills.
     */
    private boolean selectingStart;//区分点击开始时间为起点还是终点
    /**
     * Read from the fragment arguments; when it contains "AccountFragment", the adapter is built
     * with true as its second argument.
     */
    private String sourceTag;
    private DatePicker datePicker;

    //下拉刷新暂不处理
    private static void handleRefresh(RefreshLayout refreshLayout) {

    }

    //加载更多暂不处理
    private static void handleLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void initViews() {
        setHeadTitle("充值记录", "", 0);

        startDate = CommonHelper.getDateAfterDays(0);
        endDate = CommonHelper.getDateAfterDays(0);
        // getArguments() must be non-null here; a missing "dfsnmo" key gives an empty tag, which
        // makes the adapter flag false.
        sourceTag = getArguments().getString("dfsnmo", "");
        // The adapter starts with null data, and the first response fills it through setNewData.
        adapter = new Adapter_Recharge_Record(null, sourceTag.contains("AccountFragment"));
        setupLinearRecyclerView(mIncRcv, adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                handleRefresh(refreshLayout);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                handleLoadMore(refreshLayout);
            }
        });

        // The picker's pick callback goes to onDateSelected, which reads the selectingStart value
        // set by the click handler.
        datePicker = Picker_Helper.createDatePicker(activity, 1);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                onDateSelected(year, month, day);
            }
        });
    }

    private void onDateSelected(String year, String month, String day) {
        // Picking a start clears the end text so an old end date is not shown next to the new
        // start; no request is sent until an end date is picked.
        if (selectingStart) {
            mTvRrStarttime.setText(year + "-" + month + "-" + day);
            startDate = year + "-" + month + "-" + day;
            mTvRrEndtime.setText("");
        } else {
            endDate = year + "-" + month + "-" + day;
            // The range is checked against the start text as displayed, not against startDate; if
            // the check fails, nothing is reloaded and the end text keeps its old value.
            if (!Picker_Helper.checkDateRange(mTvRrStarttime.getText().toString(), endDate))
                return;

            // Reloads from page 0 before the new end text is displayed.
            loadRecords(0);
            mTvRrEndtime.setText(endDate);
        }
    }

    @Override
    public void initData() {
        // The first load uses the offset-0 dates set in initViews.
        loadRecords(0);
    }

    @OnClick( {R.id.rb_rr_1, R.id.rb_rr_2, R.id.rb_rr_3, R.id.rb_rr_4, R.id.ll_rr_starttime, R.id.ll_rr_endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_rr_1:
                // Each preset sets both dates before calling selectRange, because selectRange
                // reloads with the fields as they stand; for example, rb_rr_2 sends offset -7 to
                // offset 0.
                startDate = CommonHelper.getDateAfterDays(0);
                endDate = CommonHelper.getDateAfterDays(0);
                selectRange(view, 0);
                break;
            case R.id.rb_rr_2:
                startDate = CommonHelper.getDateAfterDays(-7);
                endDate = CommonHelper.getDateAfterDays(0);
                selectRange(view, 1);
                break;
            case R.id.rb_rr_3:
                startDate = CommonHelper.getDateAfterDays(-30);
                endDate = CommonHelper.getDateAfterDays(0);
                selectRange(view, 2);
                break;
            // The custom option changes no dates, and selectRange returns before loading, so the
            // list keeps its last data until an end date is picked.
            case R.id.rb_rr_4:
                selectRange(view, 3);
                break;
            case R.id.ll_rr_starttime:
                // The start row only marks which field to fill; it does not check rb_rr_4.
                selectingStart = true;
                datePicker.show();
                break;
            case R.id.ll_rr_endtime:
                // Checking rb_rr_4 first makes selectRange store 3 and return without a reload, so
                // the range then comes from the picker.
                mRbRr4.setChecked(true);
                selectRange(mRbRr4, 3);
                selectingStart = false;
                datePicker.show();
                break;
        }
    }

    private void loadRecords(final int pageIndex) {
        // The request body carries the current startDate and endDate, the given page index, and
        // the fixed arguments 1 and 15.
        String json = HttpJSonHelper.buildBillListJson(getContext(), startDate, endDate, 1, pageIndex, 15);
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_memberTransactionRecord_1_0_selectList), json, RPGetBillEntity.class,
                new callBackListener() {
                    @Override
                    protected void onState10000(int state, Response response, Object obj) {
                        loadBillPage(state, response, (RPGetBillEntity) obj);
                    }

                    protected void loadBillPage(int state, Response response, RPGetBillEntity responseEntity) {
                        // Later pages append to both records and the adapter's list and then
                        // refresh the whole adapter; page 0 replaces both with the response list.
                        if (pageIndex > 0) {
                            records.addAll(responseEntity.getRecord());
                            adapter.getData().addAll(responseEntity.getRecord());
                            adapter.notifyDataSetChanged();
                        } else {
                            records = responseEntity.getRecord();
                            adapter.setNewData(responseEntity.getRecord());
                        }
                    }

                    @Override
                    protected void onDefeated(int state, Response response) {

                    }

                    @Override
                    public void onFinish(int what) {
                        super.onFinish(what);

                        // Stops both the load-more and refresh indicators once the request ends,
                        // whichever gesture started it.
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    private void selectRange(View view, int range) {
        // An unchecked view leaves selectedRange at its old value. A click that checks rb_rr_2
        // sets 1, scrolls to the top, reloads page 0 and clears both custom date texts.
        if (((RadioButton) view).isChecked())
            selectedRange = range;
        if (selectedRange == 3)
            return;

        // Scrolls to the top so the new page 0 list is seen from its start; the custom date labels
        // are cleared because a preset range now applies.
        mIncRcv.scrollToPosition(0);
        loadRecords(0);
        mTvRrStarttime.setText("");
        mTvRrEndtime.setText("");
    }
}
