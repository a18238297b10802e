/*
 * Shows the user's charge records for a chosen date range in a paged list, with pull-to-refresh,
 * load-more and an edit mode in which records are selected and sent to an invoice screen.
 * onActivityCreated wires the adapter, the refresh and load-more listeners and a shared date
 * picker, then asks for page 0. The range buttons and the date picker set startTime and endTime
 * and call requestRecords(0), whose callback merges each page into records and gives the adapter a
 * fresh copy. records, pageNumber and noMoreData are shared between the request, its callback and
 * the edit-mode toggle. Views exist only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView, and the bus is registered and unregistered within that same span.
 */
package com.bralatec.weima.frg.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.ALog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Charge_Record_New;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.entity.Bean_WJ_Charge_Record;
import com.bralatec.weima.entity.Bean_WJ_Charge_Record_List;
import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.bralatec.weima.entity.rxbus.RX_Change_To_Evaluation;
import com.bralatec.weima.entity.rxbus.RX_Change_To_Invoice;
import com.bralatec.weima.entity.rxbus.RX_Change_To_No_Evaluation;
import com.bralatec.weima.frg.user.OpenInvoiceFragment;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.Picker_Helper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.listener.CollectionFrgListener;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.rxbus.Bus;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.bralatec.weima.util.rxbus.Subscribe;
import com.bralatec.weima.volley1.VolleyUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

/**
 * The view fields below are filled by ChargeRecordFragment_ViewBinding when ButterKnife.bind runs
 * in onCreateView, and set back to null by unbind in onDestroyView.
 */
public class ChargeRecordFragment extends BasePageFragment implements CollectionFrgListener {
    @BindView(R.id.inc_rcv)
    RecyclerView recyclerViewChargeRecord;
    /**
     * The adapter is only ever handed new list copies, so later changes to records stay off screen
     * until setNewData is called again.
     */
    private Adapter_Charge_Record_New adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.iv_c_record_empty)
    ImageView mIvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rb_rr_1)
    RadioButton mButton1;
    @BindView(R.id.rb_rr_2)
    RadioButton mButton2;
    @BindView(R.id.rb_rr_3)
    RadioButton mButton3;
    @BindView(R.id.rb_rr_4)
    RadioButton mButton4;
    @BindView(R.id.tv_rr_starttime)
    TextView mTvRrStarttime;
    @BindView(R.id.tv_rr_endtime)
    TextView mTvRrEndtime;
    @BindView(R.id.ll_charge_record_timeview)
    LinearLayout mLl_Timeview;
    @BindView(R.id.cb_charge_record_b)
    CheckBox mCbChargeRecordB;
    @BindView(R.id.tv_charge_record_b)
    TextView mTvChargeRecordB;
    @BindView(R.id.bt_charge_record_b)
    Button mBtChargeRecordB;
    @BindView(R.id.ll_charge_record_bottomview)
    LinearLayout mBottomView;

    /**
     * Created once and reused for both ends of the range; pickingStartTime tells onDatePicked
     * which end the picked date sets.
     */
    private DatePicker datePicker;
    private boolean pickingStartTime;

    Unbinder unbinder;
    /**
     * Registered in onActivityCreated after the first request is sent, and unregistered in
     * onDestroyView.
     */
    Bus bus = BusProvider.getBus();
    /**
     * Zero-based index of the last page loaded. Every successful page-0 response resets it to 0.
     */
    private int pageNumber = 0;
    /**
     * Holds every page loaded so far for the current range; it is cleared only when a page-0
     * response arrives.
     */
    private List<Bean_WJ_Charge_Record> records = new ArrayList<>();//原来的内容
    private int recordTotal = 0;

    /**
     * Set when a page comes back with fewer than 10 items and cleared when a page-0 request is
     * sent; while it is set, requests for later pages stop before any network call.
     */
    private boolean noMoreData = false;

    /**
     * 0 to 2 are the preset ranges from the first three radio buttons; 3 is the custom range,
     * which only requests once an end date has been picked.
     */
    private int timeRangeType;
    /**
     * Dates without a time of day; requestRecords adds 00:00:00 and 23:59:59 so both end days are
     * fully included. Both start as today, matching the first radio button.
     */
    private String startTime;
    private String endTime;
    /**
     * Last formatted amount from showInvoiceAmount, passed to the invoice screen under the key
     * CDZcx3.
     */
    private String invoiceAmount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new Adapter_Charge_Record_New(null, this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewChargeRecord.setLayoutManager(layoutManager);
        // A zero change duration stops item-change notifications, such as selection updates, from
        // cross-fading rows.
        recyclerViewChargeRecord.getItemAnimator().setChangeDuration(0);
        recyclerViewChargeRecord.setAdapter(adapter);
        startTime = CommonHelper.getDateAfterDays(0);
        endTime = CommonHelper.getDateAfterDays(0);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener((layout) -> reloadFirstPage(layout));
        mRefreshLayout.setOnLoadMoreListener((layout) -> loadNextPage(layout));
        // The cast picks the year-month-day variant of the pick listener, so onDatePicked receives
        // three strings.
        datePicker = Picker_Helper.createDatePicker(getActivity(), 1);
        datePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> onDatePicked(year1, month1, day1));
        requestRecords(0);
        bus.register(this);
    }

    private void reloadFirstPage(RefreshLayout layout) {
        requestRecords(0);
    }

    /**
     * pageNumber is the last page that loaded successfully, so after pages 0 and 1 it is 1 and
     * load-more asks for page 2; a failed request leaves it unchanged, so the next load-more asks
     * for the same page again.
     */
    private void loadNextPage(RefreshLayout layout) {
        requestRecords(pageNumber + 1);
    }

    /**
     * A picked start date only sets startTime and clears the end text; a request is sent only when
     * a valid end date is picked.
     */
    private void onDatePicked(String year, String month, String day) {
        String d = year + "-" + month + "-" + day;
        if (pickingStartTime) {
            mTvRrStarttime.setText(year + "-" + month + "-" + day);
            startTime = d;
            mTvRrEndtime.setText("");
        } else {
            // The range is checked against the start date as shown on screen rather than the
            // startTime field; updateTimeRange clears that text when a preset range is chosen.
            boolean ok = Picker_Helper.checkDateRange(mTvRrStarttime.getText().toString(), d);
            if (ok) {
                endTime = d;
                mTvRrEndtime.setText(d);
                requestRecords(0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the adapter reports everything selected, the selection is cleared and the first
        // page is loaded again.
        if (adapter.getAllSelected()) {
            adapter.setAllSelected(false);
            requestRecords(0);
        }
    }

    /**
     * Page 0 starts a fresh query: records is emptied and the page index reset when the response
     * arrives. The adapter keeps showing its own copy until then. Pages above 0
     * append. Once noMoreData is set, load-more only stops the footer and shows a toast.
     */
    private void requestRecords(int pageNumber) {
        // Only load-more is blocked; a page-0 request always goes out.
        if (pageNumber > 0 && noMoreData) {
            ToastUtil.showShort("没有更多充电记录了");
            mRefreshLayout.finishLoadMore(); //加载更多完成
            return;
        }
        String url = WJHttpUrlHelper.buildUrl(23);
        Map<String, Object> params = new HashMap<>();
        params.put("token", HttpJSonHelper.getStoredString(getContext()));
        params.put("startTime", startTime + " 00:00:00");
        params.put("endTime", endTime + " 23:59:59");
        // Clearing the flag when the request is sent lets a refresh re-enable load-more before its
        // response arrives.
        if (pageNumber == 0) {
            this.noMoreData = false;
        }
        params.put("page", pageNumber);
        params.put("pageSize", 10);
        HttpUtil.sendRequest(getActivity(), false, false, url,
                params, Bean_WJ_Charge_Record_List.class,
                new callBackListener() {
                    @Override
                    protected void onState10000(int i, Response response, Object object) {
                        handleRecordList(i, response, (Bean_WJ_Charge_Record_List) object);
                    }

                    protected void handleRecordList(int what, Response<Bean_WJ_Charge_Record_List> response, Bean_WJ_Charge_Record_List body) {
                        // pageNumber here is the captured argument, which hides the field; the
                        // field is updated only when a response succeeds.
                        ChargeRecordFragment.this.pageNumber = pageNumber;
                        if (pageNumber == 0) {
                            records.clear();
                        }
                        // With a page size of 10, a page of 7 sets noMoreData and still appends
                        // and shows those 7. An empty page shows a toast and returns; on page 0
                        // the list is also emptied, while on a later page the current rows stay.
                        if (body.getContent().size() < 10) {
                            // 没有更多了
                            noMoreData = true; //设置没有更多了。
                            if (body.getContent().isEmpty()) {
                                ToastUtil.showShort("没有更多充电记录了");
                                if (pageNumber == 0) {
                                    // 首页为空时清掉旧的列表
                                    adapter.setNewData(new ArrayList<>());
                                }
                                return;
                            }
                        }
                        records
                                .addAll(body.getContent());

                        // A separate copy keeps the adapter's list apart from records, which later
                        // pages keep appending to.
                        List<Bean_WJ_Charge_Record> l = new ArrayList<>();
                        l.addAll(records);
                        if (isEditing()) {
                            for (int i = l.size() - 1; i >= 0; i--) {
                                Bean_WJ_Charge_Record r = l.get(i);
                            }
                        }

                        adapter.setNewData(l);
                        // Runs only after a successful first page, not after load-more.
                        if (pageNumber == 0) {
                            recyclerViewChargeRecord.scrollToPosition(0);
                        }
                    }

                    @Override
                    public void onFinish(int what) {
                        // Both indicators are stopped whichever one started the request, and the
                        // empty image follows the adapter's row count.
                        super.onFinish(what);
                        mRefreshLayout.finishRefresh(); //刷新完成
                        mRefreshLayout.finishLoadMore(); //加载更多完成
                        mIvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Handles only request code 26: a response code of 10000 reloads page 0, and any other code
     * shows the server message as a toast. The empty image and the loading indicator are updated
     * for every request code.
     */
    @Override
    public void onResponse(Object what, JSONObject response) {
        super.onResponse(what, response);
        int requestCode = (Integer) what;
        if (requestCode == 26) {
            BaseResponseEntity bse = GsonHelper.getGson().fromJson(response.toString(), BaseResponseEntity.class);
            if (bse != null) {
                if (bse.getCode().intValue() == 10000) {
                    requestRecords(0);
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), bse.getMessage());
                }
            }
        }
        mIvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        hideLoading();
    }

    @Subscribe
    public void onEvent(RX_Change_To_Evaluation otherMessage) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId() == otherMessage.getRecordId().longValue()) {
                break;
            }
        }
        // Evaluation-state events only refresh the adapter's selection display; the list itself is
        // not reloaded.
        adapter.notifySelectionChanged();
    }

    @Subscribe
    public void onEvent(RX_Change_To_Invoice otherMessage) {
        // Leaving edit mode first turns off the adapter's select mode, then toggleEditMode hides
        // the bottom bar, shows the time bar again and restores all records before page 0 is
        // reloaded.
        if (isEditing()) { //取消编辑
            setEditMode(false);
            toggleEditMode();
        }
        requestRecords(0);
    }

    @Subscribe
    public void onEvent(RX_Change_To_No_Evaluation otherMessage) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId() == otherMessage.getRecordId().longValue()) {
                break;
            }
        }
        adapter.notifySelectionChanged();
    }

    /**
     * Volley requests are cancelled using this fragment as the tag, before the views are unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }

    @Override
    public void setEditMode(boolean editMode) {
        adapter.setSelectMode(editMode);
    }

    /**
     * The bottom bar and the time bar are always shown one at a time, and the adapter's select
     * mode follows the bottom bar. Entering edit mode clears the select-all box and redraws the
     * rows; leaving it replaces the adapter data with a copy of all loaded records.
     */
    public void toggleEditMode() {
        // Returns early when the views are not bound, that is before onCreateView or after
        // onDestroyView.
        if (mBottomView == null) return;
        mBottomView.setVisibility(mBottomView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        mLl_Timeview.setVisibility(mBottomView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

        adapter.setSelectMode(mBottomView.getVisibility() != View.GONE);
        mCbChargeRecordB.setChecked(false);
        ALog.b("是否编辑状态" + isEditing());
        if (isEditing()) {
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                Bean_WJ_Charge_Record r = adapter.getData().get(i);
            }
            adapter.notifyDataSetChanged();
        } else {
            List<Bean_WJ_Charge_Record> rl = new ArrayList<>();
            rl.addAll(records);
            adapter.setNewData(rl);
        }
    }

    /**
     * Edit state is read from the bottom bar's visibility, not from the adapter, so the views must
     * be bound.
     */
    public boolean isEditing() {
        return mBottomView.getVisibility() != View.GONE;
    }

    @Override
    public void onEditCancel() {

    }

    public void showInvoiceAmount(float amount) {
        // Formats to two decimals with an empty unit; the bare number is stored for the invoice
        // screen and shown in red with the yuan suffix appended.
        String amountWithoutUnit = RealUtil.formatWithUnit(amount, 2, true, "");
        invoiceAmount = amountWithoutUnit;
        mTvChargeRecordB.setText(CommonHelper.buildColoredTextSuffix("开票金额: ", amountWithoutUnit + "元", "red"));
    }

    /**
     * Radio buttons 1 to 3 set a range ending today that starts today, 7 days back or 30 days
     * back. For example, tapping the second button sets startTime to the date 7 days before today,
     * sets type 1, requests page 0 and clears both custom date texts.
     */
    @OnClick({R.id.rb_rr_1, R.id.rb_rr_2, R.id.rb_rr_3, R.id.rb_rr_4, R.id.bt_charge_record_b, R.id.cb_charge_record_b,R.id.ll_rr_starttime,R.id.ll_rr_endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_rr_1:
                startTime = CommonHelper.getDateAfterDays(0);
                endTime = CommonHelper.getDateAfterDays(0);
                updateTimeRange(view, 0);
                break;
            case R.id.rb_rr_2:
                startTime = CommonHelper.getDateAfterDays(-7);
                endTime = CommonHelper.getDateAfterDays(0);
                updateTimeRange(view, 1);
                break;
            case R.id.rb_rr_3:
                startTime = CommonHelper.getDateAfterDays(-30);
                endTime = CommonHelper.getDateAfterDays(0);
                updateTimeRange(view, 2);
                break;
            case R.id.rb_rr_4:
                updateTimeRange(view, 3);
                break;
            case R.id.bt_charge_record_b:
                // Opening the invoice screen needs at least one selected record; the amount and
                // the selected records go to OpenInvoiceFragment inside PersonalCenterActivity.
                if (!adapter.hasSelection()) {
                    ToastUtil_Old.showShortToast(getContext(), "您还未选择");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("CDZcx3", invoiceAmount);
                bundle.putParcelableArrayList("CDZS3", (ArrayList) adapter.getSelectedInvoices());
                openActivityWithName(PersonalCenterActivity.class, OpenInvoiceFragment.class.getName(), bundle);
                break;
            case R.id.cb_charge_record_b:
                // The select-all box acts only while the bottom bar is visible; its checked state
                // after the click decides between selecting all rows and clearing the selection.
                if (mBottomView.getVisibility() != View.VISIBLE) break;
                if (!mCbChargeRecordB.isChecked()) {//没有选中
                    adapter.clearSelection();
                } else {
                    adapter.selectAll();
                }
                break;
            case R.id.ll_rr_starttime:
                pickingStartTime = true;
                datePicker.show();
                break;
            case R.id.ll_rr_endtime:
                // Picking an end date switches to the custom range first, so the button shows
                // checked and timeRangeType becomes 3 before the picker opens.
                mButton4.setChecked(true);
                updateTimeRange(mButton4, 3);
                pickingStartTime = false;
                datePicker.show();
                break;
        }
    }

    /**
     * The range type changes only when the clicked button ends up checked. Type 3 returns at once,
     * keeping the custom date texts and sending no request. Any other type reloads page 0 and
     * clears both custom date texts.
     */
    private void updateTimeRange(View view, int rangeType) {
        if (((RadioButton) view).isChecked()) {
            timeRangeType = rangeType;
        }
        if (timeRangeType == 3) {
            return;
        }
        requestRecords(0);
        mTvRrStarttime.setText("");
        mTvRrEndtime.setText("");
    }


}
