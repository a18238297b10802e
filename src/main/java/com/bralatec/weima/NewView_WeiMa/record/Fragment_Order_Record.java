/*
 * Lists balance records page by page for a chosen date range and record type. Range radio buttons,
 * start and end dates picked from a DatePicker, and three type tabs update startDate, endDate or
 * recordType, then call loadPage. loadPage either resets the list for page 0 or advances page,
 * sends the query, and appends the returned records to both records and the adapter.
 * Pull-to-refresh and load-more go through the same loadPage. requestSeq lets only the newest
 * request's response change the list.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Order_Record;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_WJ_Balance_Record;
import com.bralatec.weima.entity.Bean_WJ_Balance_Record_List;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.Picker_Helper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_order_record)
public class Fragment_Order_Record extends SuperBaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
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
    @BindView(R.id.tv_order_record1)
    TextView mTvItem1;
    @BindView(R.id.tv_order_record2)
    TextView mTvItem2;
    @BindView(R.id.tv_order_record3)
    TextView mTvItem3;

    Adapter_Order_Record adapter;

    /**
     * Holds the same items as adapter.getData(); every reset and append updates both.
     */
    List<Bean_WJ_Balance_Record> records = new ArrayList<>();

    //接口中的类型, 由选中的标签决定
    private int recordType =0;

    private List<TextView> tabViews = new ArrayList<>();

    //0 当天, 1 前7天, 2 前30天, 3 手工选择日期
    private int selectedRange ; //0,1,2是内部计算好的  3为手工选择的
    private boolean pickingStartDate; //在选择开始日期,否则在选择结束日期
    private String startDate = null;
    private String endDate = null;
    private DatePicker datePicker;
    /**
     * Index of the last page requested. It is set before the response arrives, and a failed later
     * page rolls it back by one.
     */
    private int page = 0;
    /**
     * Set once a page returns fewer than 20 items, and cleared only by a page-0 load. While it is
     * set, loadPage refuses further pages.
     */
    private boolean noMoreData = false;
    // Identifies the latest request. Responses of earlier requests are ignored.
    private int requestSeq = 0;

    @Override
    public void initViews() {
        // Both bounds start at today (offset 0 days), so the first load covers a single day.
        startDate = CommonHelper.getDateAfterDays(0);
        endDate = CommonHelper.getDateAfterDays(0);

        setHeadTitle("账单明细","",0);
        // The adapter starts with no data; loadPage fills it through getData().
        adapter = new Adapter_Order_Record(null,this);
        setupLinearRecyclerView(mIncRcv,adapter);
        ((ImageView)adapter.getEmptyView().findViewById(R.id.iv_empty_common)).setImageResource(R.mipmap.bg_img7);

        mRefreshLayout.setEnableLoadMore(true);
        //刷新加载监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(refreshLayout);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(refreshLayout);
            }
        });

        tabViews.add(mTvItem1);
        tabViews.add(mTvItem2);
        tabViews.add(mTvItem3);


        datePicker = Picker_Helper.createDatePicker(activity,1);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
    @Override
    public void onDatePicked(String paramString1, String paramString2, String paramString3) {
        setDate(paramString1,paramString2,paramString3);
    }
});



    }

    private void refresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 0, discarding the loaded records.
        loadPage(0);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the page after the last one requested; loadPage stops it when
        // noMoreData is set.
        loadPage(page+1);
    }

    private void setDate(String paramString1, String paramString2, String paramString3) {
        // Picking a start date blanks the shown end date, so an end date must be picked next, and
        // that pick is what reloads.
        if (pickingStartDate) {
            mTvRrStarttime.setText(paramString1+"-"+paramString2+"-"+paramString3);
            startDate = paramString1+"-"+paramString2+"-"+paramString3;
            mTvRrEndtime.setText("");
        }  else {
            endDate=paramString1+"-"+paramString2+"-"+paramString3;
            String queryEndTime = paramString1+"-"+paramString2+"-"+paramString3;
            // checkDateRange compares against the shown start text; if it rejects the pair, no
            // load happens.
            if (!Picker_Helper.checkDateRange(mTvRrStarttime.getText().toString(),queryEndTime)) return;
            mTvRrEndtime.setText(queryEndTime);
            loadPage(0);
        }
    }

    @Override
    public void initData() {
        loadPage(0);
    }


    @OnClick({R.id.ll_rr_endtime, R.id.ll_rr_starttime, R.id.rb_rr_1, R.id.rb_rr_2, R.id.rb_rr_3, R.id.rb_rr_4, R.id.tv_order_record1, R.id.tv_order_record3, R.id.tv_order_record2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Ranges 0 to 2 end today and start 0, 7 or 30 days earlier via getDateAfterDays.
            // Range 3 keeps the current dates until the picker changes them.
            case R.id.rb_rr_1: startDate=CommonHelper.getDateAfterDays(0); endDate =CommonHelper.getDateAfterDays(0);  onRangeChecked(view, 0);break;
            case R.id.rb_rr_2: startDate=CommonHelper.getDateAfterDays(-7); endDate =CommonHelper.getDateAfterDays(0); onRangeChecked(view, 1);break;
            case R.id.rb_rr_3: startDate=CommonHelper.getDateAfterDays(-30); endDate =CommonHelper.getDateAfterDays(0); onRangeChecked(view, 2);break;
            case R.id.rb_rr_4: onRangeChecked(view, 3);  break;
            case R.id.ll_rr_starttime:
                pickingStartDate =true;
                datePicker.show() ;
                break;
            case R.id.ll_rr_endtime:
                // Opening the end-date picker forces the manual button on, so selectedRange
                // becomes 3 and onRangeChecked does not reload.
                mRbRr4.setChecked(true);
                onRangeChecked(mRbRr4,3);
                pickingStartDate =false;
                datePicker.show();
                break;
            case R.id.tv_order_record1: selectTab(0); loadPage(0); break;
            case R.id.tv_order_record2: selectTab(1); loadPage(0); break;
            case R.id.tv_order_record3: selectTab(2); loadPage(0); break;
            default:
                break;
        }
    }

    private void loadPage(int pageNo) {
        // No request is sent in this branch, so no onFinish follows, and the load-more spinner has
        // to be closed here.
        if (pageNo>0 && noMoreData ){
            ToastUtil.showShort("没有更多记录了");
            mRefreshLayout.finishLoadMore();
            return ;
        }


        String url = String.format(WJHttpUrlHelper.buildUrl(28),HttpJSonHelper.getStoredString(getContext()));
        Map<String,Object> params = new HashMap<>();
        // The times widen the dates to whole days: a one-day range sends the same date with
        // 00:00:00 and 23:59:59.
        params.put("startTime",startDate+" 00:00:00");
        params.put("endTime",endDate+" 23:59:59");
        params.put("type",recordType);
        // Page 0 clears both lists and noMoreData before sending, so the screen empties at once
        // rather than when the reply arrives.
        if (pageNo ==0){
            page =0;
            noMoreData = false;
            records.clear();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }else {
            page = pageNo;
        }
        params.put("page",page);
        // pageSize must stay equal to the 20 that appendRecords uses to detect the last page.
        params.put("pageSize",20);
        // Each call takes a new sequence number. After one tab tap (seq 5) and then another (seq
        // 6), a late reply to 5 fails the check and is dropped.
        final int seq = ++requestSeq;
        HttpUtil.sendRequest(getActivity(), false, false, url, params, Bean_WJ_Balance_Record_List.class, new callBackListener() {
            @Override
            protected void onDefeated(int responseCode, Response response) {
                // Only the newest request rolls page back; for example, a failed page 3 returns
                // page to 2, so the next load-more asks for 3 again.
                if (seq == requestSeq && page > 0) page--;
            }

            @Override
            protected void onState10000(int what, Response response, Object t) {
                if (seq != requestSeq) return;
                Bean_WJ_Balance_Record_List recordList = (Bean_WJ_Balance_Record_List) t;
                appendRecords(what, response, recordList);

            }



            protected void appendRecords(int what, Response response, Bean_WJ_Balance_Record_List recordList) {
                // A short page marks the end: 12 items are appended and noMoreData is set, while 0
                // items only show the toast.
                if (recordList.getContent().size()< 20) {
                    noMoreData = true;
                    if (recordList.getContent().isEmpty()){ ToastUtil.showShort("没有更多记录了");return; }
                }
                records.addAll(recordList.getContent());
                adapter.getData().addAll(recordList.getContent());
                adapter.notifyDataSetChanged(); }



            @Override
            public void onFinish(int what) {
                // Not gated by seq, so stale responses also close both spinners.
                super.onFinish(what);
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
            }
        });


    }

    //0 当天, 1 前7天, 2 前30天, 3 手工选择日期
    private void onRangeChecked(View radioButton, int rangeOption) {
        // selectedRange changes only if the tapped button ended up checked.
        if (((RadioButton)radioButton).isChecked()) selectedRange =rangeOption;
        // The manual range waits for the end-date pick before loading.
        if (selectedRange ==3) return;
        mIncRcv.scrollToPosition(0);
        loadPage(0);
        // The manual date labels are blanked whenever a preset range is loaded.
        mTvRrStarttime.setText("");
        mTvRrEndtime.setText("");
    }



    private void selectTab(int index) {
        recordType =index;

        for (int i=0;i<tabViews.size();i++) {
            // Only the selected tab gets theme_color; the others turn textcolor_gray_dark.
            tabViews.get(i).setTextColor(ContextCompat.getColor(activity, i == index?R.color.theme_color:R.color.textcolor_gray_dark));
        }
    }


}
