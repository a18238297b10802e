/*
 * Shows one year's bills grouped by month, either income or consumption, in a pull-to-refresh
 * list. The year starts as the current one and is changed through a year picker, while a header
 * toggle flips billType between 1 (income labels) and 2 (consumption labels). Every change of year
 * or type, and every pull, calls loadData, which posts one request tagged 29. onResponse parses
 * the reply into RPYearMonthBillEntity and hands its records, with the current billType, to
 * MonthBillAdapter. The labels change as soon as a choice is made, but the rows change only when
 * the reply is handled.
 */
package com.bralatec.weima.frg.bill;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.bralatec.weima.adpter.MonthBillAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.dialog.YearDatePickerDialog;
import com.bralatec.weima.entity.response.RPYearMonthBillEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.Calendar;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class MonthBillFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayoutManager layoutManager;

    private MonthBillAdapter adapter;

    /**
     * 1 selects the income strings and 2 the consumption strings. No other value is ever assigned,
     * and the value is sent with every request.
     */
    private int billType = 1;

    /**
     * Created on the first tap of the year label and reused for every later tap.
     */
    private YearDatePickerDialog yearPicker;

    /**
     * Kept as a string because it is both shown and sent as it is. It is set from
     * DatetimeUtil.formatNow(0) and then by the year picker.
     */
    private String year;

    Unbinder unbinder;

    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_bill_year)
    TextView txvBillYear;
    @BindView(R.id.txv_this_month_bill)
    TextView txvThisMonthBill;
    @BindView(R.id.txv_bill_balance)
    TextView txvBillBalance;
    @BindView(R.id.recycler_view_month_bill)
    RecyclerView recyclerViewMonthBill;
    @BindView(R.id.swipe_refresh_month_bill)
    SwipeRefreshLayout swipeRefreshMonthBill;
    @BindView(R.id.txv_bill_switch)
    TextView txvBillSwitch;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_month_bill, container, false);
        // The Unbinder returned here must be released in onDestroyView, after which the bound view
        // fields are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
        init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The year is reset to the current one each time this runs, but billType keeps its field
        // value, so the labels below follow whichever type was last chosen.
        year = DatetimeUtil.formatNow(0);
        txvHeadLeftTitle.setText(R.string.month_bill);
        txvBillYear.setText(year);
        // With billType 1 the button offers consumption, and the summary uses the income string
        // formatted with the year.
        txvBillSwitch.setText(
                billType == 1 ? R.string.swith_to_consumption : R.string.swith_to_income
        );
        txvThisMonthBill.setText(
                getString(
                        billType == 1 ? R.string.year_bill_income_size : R.string.year_bill_consumption_size,
                        year
                )
        );

        // The adapter is a field, so it is created once and reattached to each new RecyclerView.
        // The layout manager is always new because a layout manager can be attached to only one
        // RecyclerView.
        if (adapter == null) {
            adapter = new MonthBillAdapter(this);
        }
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewMonthBill.setLayoutManager(layoutManager);

        swipeRefreshMonthBill.setOnRefreshListener(refreshListener);

        recyclerViewMonthBill.addOnScrollListener(scrollListener);
        recyclerViewMonthBill.setAdapter(adapter);

        // First load for the current year and type. The refresh spinner is not switched on for it.
        loadData();
    }

    /**
     * Only onScrolled does any work here; onScrollStateChanged just delegates to the superclass.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Pull-to-refresh only while the list is scrolled to the top
            swipeRefreshMonthBill.setEnabled(
                    layoutManager.findFirstVisibleItemPosition() == 0
            );
        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The spinner was started by the pull itself, and onResponse or onError turns it off.
            loadData();
        }
    };

    @Override
    public void onError(Object tag, VolleyError error) {
        super.onError(tag, error);
        // Stops the spinner for any failed request, whatever its tag.
        swipeRefreshMonthBill.setRefreshing(false);
    }

    @Override
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);
        // Only replies tagged 29, the tag loadData sends, are handled here; others go only to the
        // base class.
        if ((int) tag == 29) {
            RPYearMonthBillEntity responseEntity = GsonHelper.getGson().fromJson(
                    response.toString(),
                    RPYearMonthBillEntity.class
            );
            if (responseEntity != null) {
                // A code of 10000 counts as success. The adapter receives billType before the
                // records, so the rows render for the type current at reply time. Any other code
                // shows the server's message and leaves the list unchanged.
                if (responseEntity.getCode() == 10000) {
                    adapter.setTransactionType(billType);
                    adapter.setData(responseEntity.getRecord());
                } else {
                    ToastUtil_Old.showDefaultToast(
                            getContext(),
                            responseEntity.getMessage()
                    );
                }
            }
            // Also reached when parsing yields a null entity, so any handled reply stops the
            // spinner.
            swipeRefreshMonthBill.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests registered for this fragment are cancelled before the bound views are
        // cleared.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);

        unbinder.unbind();
    }

    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.txv_bill_year, R.id.txv_bill_switch, R.id.txv_head_right})
    @Override
    public void onClick(View view) {
        // Clicks arrive through the listeners set up by the view binding.
        switch (view.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.txv_bill_year:
                showYearPicker();
                break;
            case R.id.txv_bill_switch:
                // The new state is worked out from the old one. From 1, the button now offers
                // income, the summary uses the consumption string and billType becomes 2. From 2,
                // billType 2 gives switchToIncome true, so the labels show consumption-to-switch
                // and the income summary, and billType becomes 1.
                boolean switchToIncome = billType == 2;
                txvBillSwitch.setText(
                        switchToIncome ? R.string.swith_to_consumption : R.string.swith_to_income
                );
                txvThisMonthBill.setText(
                        getString(
                                switchToIncome ? R.string.year_bill_income_size : R.string.year_bill_consumption_size,
                                String.valueOf(year)
                        )
                );
                billType = switchToIncome ? 1 : 2;
                loadData();
                break;
        }
    }

    /**
     * Reads year and billType at call time, so every caller must update those fields before
     * calling. The body is posted with tag 29, which onResponse checks.
     */
    private void loadData() {
        String params = HttpJSonHelper.buildYearMonthBillJson(
                getContext(),
                String.valueOf(year),
                billType
        );
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(
                this,
                29,
                params,
                this
        );
    }

    private void init() {

    }

    /**
     * The dialog starts at today's date, but only the year it returns is used.
     */
    private void showYearPicker() {
        if (yearPicker == null) {
            Calendar now = Calendar.getInstance();
            yearPicker = new YearDatePickerDialog(
                    getContext(),
                    dateSetListener,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            yearPicker.setCanceledOnTouchOutside(true);
        }
        if (yearPicker != null) {
            yearPicker.show();
        }
    }

    /**
     * This changes the year and the labels, then reloads. The list keeps the old year's rows until
     * the response arrives.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The listener's year parameter shadows the field, so the field is written through the
            // qualified name. The month and day arguments are ignored.
            MonthBillFragment.this.year = String.valueOf(year);
            txvBillYear.setText(MonthBillFragment.this.year);
            txvThisMonthBill.setText(
                    getString(
                            billType == 2 ? R.string.year_bill_consumption_size : R.string.year_bill_income_size,
                            MonthBillFragment.this.year
                    )
            );
            loadData();
        }
    };

}
