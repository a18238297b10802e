/*
 * Shows an order history list with pull-to-refresh and a multi-select edit mode. The header's
 * right text view stores its current mode as a string resource id in its tag. toggleEditMode reads
 * that tag to step from edit into selection, and then between select-all and clear-selection. The
 * cancel button resets the tag to edit, and the delete button asks the adapter to remove the
 * chosen rows. A scroll listener allows pull-to-refresh only while the top row is visible, and the
 * list is filled with ten fixed records.
 */
package com.bralatec.weima.frg.taxi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.adpter.MyOrdersRecordAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.MyOrdersRecordEntity;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class MyOrdersRecordFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.recycler_view_my_orders_record)
    RecyclerView recyclerViewMyOrdersRecord;
    @BindView(R.id.swipe_refresh_my_orders_record)
    SwipeRefreshLayout swipeRefreshMyOrdersRecord;
    /**
     * Bar holding the cancel and delete buttons; it is visible only while selection mode is on.
     */
    @BindView(R.id.lil_my_orders_record_btn)
    LinearLayout lilMyOrdersRecordBtn;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.btn_color_edit_cancel)
    Button btnColorEditCancel;
    @BindView(R.id.btn_color_edit_delete)
    Button btnColorEditDelete;
    Unbinder unbinder;

    private RecycleViewDivider divider;
    private LinearLayoutManager layoutManager;
    private MyOrdersRecordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_orders_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initStatusBar(viewStatusBar);

        initViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        txvHeadLeftTitle.setText(R.string.orders_record);
        txvHeadRight.setText(R.string.edit);
        // The tag must be set before any click, because toggleEditMode casts it to int and a
        // missing tag would throw NullPointerException on unboxing.
        txvHeadRight.setTag(R.string.edit);

        // The adapter receives this fragment rather than a context, so it can call back into the
        // fragment's public methods.
        adapter = new MyOrdersRecordAdapter(MyOrdersRecordFragment.this);
        layoutManager = new LinearLayoutManager(getContext());
        divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 2, 0);

        recyclerViewMyOrdersRecord.addItemDecoration(divider);
        swipeRefreshMyOrdersRecord.setOnRefreshListener(refreshListener);
        // scrollListener reads layoutManager, which is assigned above before any scroll can
        // happen.
        recyclerViewMyOrdersRecord.addOnScrollListener(scrollListener);
        recyclerViewMyOrdersRecord.setLayoutManager(layoutManager);
        recyclerViewMyOrdersRecord.setAdapter(adapter);

        ArrayList<MyOrdersRecordEntity> list = buildOrderList();
        adapter.setItems(list);
    }

    @Override
    @OnClick({R.id.txv_head_right, R.id.imv_head_left, R.id.btn_color_edit_cancel, R.id.btn_color_edit_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_head_left:
                goBack();
                break;
            case R.id.txv_head_right:
                toggleEditMode(v);
                break;
            case R.id.btn_color_edit_cancel:
                // Cancel edit mode
                txvHeadRight.setSelected(false);
                txvHeadRight.setText(R.string.edit);
                txvHeadRight.setTag(R.string.edit);
                // Turning selection mode off and hiding the bar undoes both effects of the first
                // toggleEditMode step, so the next header tap starts again from edit.
                adapter.setSelectionMode(false);
                lilMyOrdersRecordBtn.setVisibility(View.GONE);
                break;
            case R.id.btn_color_edit_delete:
                // The header text and its mode tag stay as they are; only the adapter's rows
                // change.
                adapter.deleteSelected();
                break;
        }
    }

    public void toggleEditMode(View view) {
        // Traced cycle: edit goes to select_all (selection on, bar shown), select_all goes to
        // cancel_all_selected (all rows selected), and cancel_all_selected goes back to select_all
        // (selection cleared). The cycle repeats from there, and edit returns only through the
        // cancel button. A tag outside these three ids matches no case and changes nothing.
        int tag = (int) view.getTag();

        switch (tag) {
            case R.string.edit: {
                // Begin edit mode
                ((TextView) view).setText(R.string.select_all);
                view.setTag(R.string.select_all);
                adapter.setSelectionMode(true);
                lilMyOrdersRecordBtn.setVisibility(View.VISIBLE);
                break;
            }

            case R.string.select_all: {
                // Enter select all mode
                ((TextView) view).setText(R.string.cancel_all_selected);
                view.setTag(R.string.cancel_all_selected);
                adapter.selectAll();
                break;
            }

            case R.string.cancel_all_selected: {
                // Enter select none mode
                ((TextView) view).setText(R.string.select_all);
                view.setTag(R.string.select_all);
                adapter.clearSelection();
                break;
            }

        }
    }

    /**
     * Sets text and tag together so the mode read by toggleEditMode matches what the header shows.
     */
    public void setHeadRightText(@StringRes int stringRes) {
        txvHeadRight.setText(stringRes);
        txvHeadRight.setTag(stringRes);
    }

    private void initViews() {

    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Nothing is reloaded; the spinner is only hidden after 2000 ms.
            swipeRefreshMyOrdersRecord.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // unbind nulls this field, so if the view is destroyed within those 2000 ms
                    // the runnable finds null and skips.
                    if (swipeRefreshMyOrdersRecord != null) {
                        swipeRefreshMyOrdersRecord.setRefreshing(false);
                    }
                }
            }, 2000);
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int firstPosition = layoutManager.findFirstVisibleItemPosition();

            // Pull-to-refresh is enabled only when position 0 is the first visible row. For
            // example, with row 3 at the top a downward drag scrolls the list back instead of
            // refreshing. An empty list reports -1, which also disables refreshing.
            swipeRefreshMyOrdersRecord.setEnabled(firstPosition == 0);
        }
    };

    private ArrayList<MyOrdersRecordEntity> buildOrderList() {
        ArrayList<MyOrdersRecordEntity> orderList = new ArrayList<>();
        MyOrdersRecordEntity entity;
        // Produces ten records with distances 0 through 9 and otherwise identical date, addresses
        // and cost.
        for (int i = 0; i < 10; i++) {
            entity = new MyOrdersRecordEntity();
            entity.setOrdersDatetime("2017-02-15 12:11:11");
            entity.setStartAppointAddress("示范电子集团示范电子集团示范电子集团示范电子集团");
            entity.setEndAppointAddress("演示停车场演示停车场演示停车场");
            entity.setDistance(i);
            entity.setCostCount(12.022);
            orderList.add(entity);
        }
        return orderList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
