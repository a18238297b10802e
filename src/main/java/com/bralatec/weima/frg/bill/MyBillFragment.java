/*
 * Shows a paged bill list that refreshes when pulled at the top and loads more when scrolling
 * stops on the last row. The arguments choose the mode: billType 1 shows one month's detail, with
 * a title from transactionTime and a total summary, and filters by transactionType; otherwise the
 * header's right text opens MonthBillFragment. Loads go through a Handler. REQUEST_LOAD_TOP asks
 * for rows from 0 and replaces the adapter contents, while REQUEST_LOAD_MORE asks from the current
 * item count and appends, 15 rows per request. canLoadMore blocks a second page request until the
 * first one answers, fails or is cancelled with the view.
 */
package com.bralatec.weima.frg.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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

import com.android.volley.VolleyError;
import com.bralatec.weima.adpter.ThisMonthBillAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.response.RPGetBillEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.Date;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class MyBillFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.txv_this_month_bill)
    TextView txvThisMonthBill;
    @BindView(R.id.recycler_view_this_month_bill)
    RecyclerView recyclerViewThisMonthBill;
    @BindView(R.id.swipe_refresh_this_month_bill)
    SwipeRefreshLayout swipeRefreshThisMonthBill;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;

    private LinearLayoutManager layoutManager;
    private ThisMonthBillAdapter adapter;
    private RecycleViewDivider divider;
    /**
     * False only while a load-more request is pending. It is cleared in handleMessage and set
     * again on response, on error and in onDestroyView.
     */
    private boolean canLoadMore = true;


    /**
     * Both stay null and -1 unless arguments with billType 1 set them, and whatever they hold is
     * sent with every request.
     */
    private String transactionTime = null;
    private int transactionType = -1;

    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_this_month_bill, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText(R.string.my_bill);

        // The hideback flag makes the back arrow invisible while keeping its space in the header.
        if (getArguments() != null && getArguments().getBoolean("hideback")) {
            imvHeadLeft.setVisibility(View.INVISIBLE);
        }
        if (adapter == null) {
            adapter = new ThisMonthBillAdapter(this);
        }
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewThisMonthBill.setLayoutManager(layoutManager);
        // Like the adapter, the divider is created once per fragment instance and added to each
        // new RecyclerView.
        if (this.divider == null) {
            this.divider = new RecycleViewDivider(
                    LinearLayoutManager.VERTICAL,
                    1,
                    ObsoleteReplaceUntil.getDrawableCompat(getActivity(),R.drawable.line)
            );
        }
        swipeRefreshThisMonthBill.setOnRefreshListener(refreshListener);
        recyclerViewThisMonthBill.addOnScrollListener(scrollListener);
        recyclerViewThisMonthBill.addItemDecoration(divider);
        recyclerViewThisMonthBill.setAdapter(adapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            int fromSource = bundle.getInt("billType", 0);
            // Mode 1 is the single-month detail: the right header text is hidden and the summary
            // is shown.
            if (fromSource == 1) {
                txvHeadRight.setVisibility(View.GONE);
                txvThisMonthBill.setVisibility(View.VISIBLE);

                // transactionTime defaults to the current time in format 1, and is parsed and
                // reformatted for the title. If parsing fails, the title stays R.string.my_bill.
                transactionTime = bundle.getString("transactionTime", DatetimeUtil.formatNow(1));
                try {
                    Date date = DatetimeUtil.parseDate(transactionTime, 1);
                    String text = DatetimeUtil.formatDateByType(date, 1);
                    txvHeadLeftTitle.setText(getString(R.string.select_month, text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // transactionType 1 picks the recharge wording and any other value the consumption
                // wording. totalMoney defaults to 0 and is formatted through RealUtil.
                transactionType = bundle.getInt("transactionType", -1);
                double totalMoney = bundle.getDouble("totalMoney", 0);
                String money = RealUtil.formatWithUnit(totalMoney, 2, true, "");
                String text = getString(
                        transactionType == 1 ? R.string.you_recharge_money : R.string.you_consumption_money,
                        money);
                txvThisMonthBill.setText(text);
            } else {
                // Any other billType shows the right header text and hides the summary. With no
                // arguments at all, neither visibility is set here, so the layout's defaults
                // apply.
                txvHeadRight.setVisibility(View.VISIBLE);
                txvThisMonthBill.setVisibility(View.GONE);
            }
        }

        // The first page goes through the handler, the same path a pull uses.
        handler.sendEmptyMessage(REQUEST_LOAD_TOP);
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            handler.sendEmptyMessage(REQUEST_LOAD_TOP);
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // All three checks are needed: no page pending, no top refresh running, and the list
            // at rest.
            if (canLoadMore && !swipeRefreshThisMonthBill.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE) {

                // Scrolling stopped on the last item: load the next page
                if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                    handler.sendEmptyMessage(REQUEST_LOAD_MORE);
                }
            }
        }

        // Updated on every scroll so the idle check sees where scrolling stopped. It starts at 0,
        // so before any scroll only a one-item list passes the check (0 + 1 == 1).
        private int lastVisiblePosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            // NO_POSITION is returned when no item is shown, so an empty list still allows
            // pull-to-refresh.
            swipeRefreshThisMonthBill.setEnabled(firstVisible == 0 || firstVisible == RecyclerView.NO_POSITION);
        }
    };

    /**
     * These serve both as handler message codes and as request tags, which lets onResponse and
     * onError tell a refresh from a page.
     */
    private static final int REQUEST_LOAD_TOP = 0;
    private static final int REQUEST_LOAD_MORE = 1;

    /**
     * Created with no Looper argument, so it handles messages on the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_LOAD_TOP:
                    loadBills(REQUEST_LOAD_TOP, 0);
                    break;
                case REQUEST_LOAD_MORE:
                    // The flag is cleared before the request so that further idle events are
                    // ignored. Example: with 30 rows shown, the request starts at row 30 and asks
                    // for 15 more.
                    canLoadMore = false;
                    loadBills(REQUEST_LOAD_MORE, adapter.getItemCount());
                    break;
            }
        }
    };

    @Override
    public void onError(Object tag, VolleyError error) {
        super.onError(tag, error);
        // A failed refresh only stops the spinner. A failed page reopens paging, so the next idle
        // stop at the bottom tries again.
        switch ((int) tag) {
            case REQUEST_LOAD_TOP:
                swipeRefreshThisMonthBill.setRefreshing(false);
                break;
            case REQUEST_LOAD_MORE:
                canLoadMore = true;
                break;
        }
    }

    @Override
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);

        RPGetBillEntity responseEntity = null;
        switch ((int) tag) {
            case REQUEST_LOAD_TOP:
                responseEntity = GsonHelper.getGson().fromJson(response.toString(), RPGetBillEntity.class);
                if (responseEntity != null) {
                    if (responseEntity.getCode() == 10000) {
                        // A successful refresh replaces all rows, which also resets the offset the
                        // next load-more uses.
                        adapter.setEntities(responseEntity.getRecord());
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), responseEntity.getMessage());
                    }
                }
                swipeRefreshThisMonthBill.setRefreshing(false);
                break;
            case REQUEST_LOAD_MORE:
                responseEntity = GsonHelper.getGson().fromJson(response.toString(), RPGetBillEntity.class);
                if (responseEntity != null) {
                    if (responseEntity.getCode() == 10000) {
                        // Appended rows raise the item count, which becomes the start of the next
                        // page.
                        adapter.appendEntities(responseEntity.getRecord());
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), responseEntity.getMessage());
                    }
                }
                // Paging reopens after any handled reply, including an error code or a null
                // entity, so stopping at the bottom again repeats the request.
                canLoadMore = true;
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queued loads are dropped so that none runs after the views are unbound.
        handler.removeMessages(REQUEST_LOAD_TOP);
        handler.removeMessages(REQUEST_LOAD_MORE);
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        // A cancelled load-more gets no reply, so paging is allowed again for the next view.
        canLoadMore = true;

        unbinder.unbind();
    }

    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.txv_head_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.txv_head_right:
                // Opens MonthBillFragment with no arguments, so it starts at the current year with
                // billType 1.
                navigate(MonthBillFragment.class.getName(), null, true);
                break;
        }
    }

    /**
     * startRows is the offset: 0 for a refresh, or the current item count for a page. The page
     * size is fixed at 15, and tag is passed through so that the reply reaches the matching case.
     */
    private void loadBills(Object tag, int startRows) {
        String params = HttpJSonHelper.buildBillListJson(
                getContext(),
                transactionTime,
                "",
                transactionType,
                startRows,
                15
        );
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(
                this,
                tag,
                28,
                params,
                this
        );
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        super.onBroadcastReceived(context, intent);

        if (intent != null) {
            // Only logs this extra for debugging; nothing on screen changes.
            String msgJson = intent.getStringExtra("UMengMsg");
            LogHelper.getInstance().debug(getClass().getName(), "UMengMsg:" + msgJson);
        }
    }

}
