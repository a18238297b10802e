/*
 * Shows the charging price list for a station, or for one pile when a pile number is given.
 * onActivityCreated sets up the RecyclerView with its adapter, divider, refresh and scroll
 * listeners. It then reads the arguments and posts one JSON request through VolleyUtils, with this
 * fragment as the callback. onResponse parses the reply into RPChargePriceEntity, passes its
 * records to the adapter or toasts the server message, and then shows or hides the empty-state
 * image. The bound view fields are filled by ButterKnife.bind in onCreateView and cleared by
 * unbind in onDestroyView, so they can only be used between those two calls.
 */
package com.bralatec.weima.frg.details.station;

import android.os.Bundle;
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

import com.bralatec.weima.adpter.ChargeUnitPriceAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.response.RPChargePriceEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class ChargeUnitPriceFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.txv_head_left_title) TextView txvHeadLeftTitle;
    @BindView(R.id.recycler_view_unit_price) RecyclerView recyclerViewUnitPrice;
    @BindView(R.id.swipe_refresh_unit_price) SwipeRefreshLayout swipeRefreshUnitPrice;
    @BindView(R.id.imv_head_left) ImageView imvHeadLeft;
    @BindView(R.id.view_status_bar) View viewStatusBar;
    @BindView(R.id.rel_the_inc_head) RelativeLayout relTheIncHead;
    /**
     * Empty-state image; onResponse shows it when the adapter holds no items after a reply.
     */
    @BindView(R.id.iv_empty_unit_price) ImageView mEmpty;

    private LinearLayoutManager layoutManager;
    private ChargeUnitPriceAdapter adapter;
    private RecycleViewDivider itemDivider;
    /**
     * Holds the binding from ButterKnife.bind; onDestroyView calls unbind on it, so onCreateView
     * must have run first.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_unit_price, container, false);
         // Binding has to happen here, before onActivityCreated, because every later step reads
         // the @BindView fields filled by this call.
         unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initStatusBar(viewStatusBar);

        txvHeadLeftTitle.setText("电价详情");


        layoutManager = new LinearLayoutManager(getContext());
        adapter = new ChargeUnitPriceAdapter(getContext());
        itemDivider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 2,
                ObsoleteReplaceUntil.getDrawableCompat(getContext(), R.drawable.line));
        recyclerViewUnitPrice.addItemDecoration(itemDivider);

        swipeRefreshUnitPrice.setOnRefreshListener(refreshListener);
        recyclerViewUnitPrice.addOnScrollListener(scrollListener);
        recyclerViewUnitPrice.setLayoutManager(layoutManager);
        recyclerViewUnitPrice.setAdapter(adapter);

        // With no arguments no request is sent, so onResponse never runs and the empty image is
        // never toggled.
        Bundle args = getArguments();
        if (args != null) {
            // A missing stationId becomes 0, and a missing pilaNo becomes null, which selects
            // station mode; e.g. {stationId=5} posts code 38 with buildChargePriceJson(5), while
            // {pilaNo="A1"} posts code 86 with buildPileNumberJson("A1").
            long stationId = args.getLong("stationId", 0);
            String pipeId = args.getString("pilaNo", null);
            // a pile number asks for that pile's prices, otherwise the station's
            int code = pipeId != null?86 : 38;
            String content = pipeId != null? HttpJSonHelper.buildPileNumberJson(pipeId)
                    : HttpJSonHelper.buildChargePriceJson(stationId);
            // The reply comes back through onResponse with this same code, so the 38 and 86
            // checked there must match the values chosen here.
            VolleyUtils.getInstance(getContext()).postJsonObjectRequest(code, content, this);
        }

    }


    @Override
    public void onResponse(Object code, JSONObject response) {
        // The base class's onResponse runs before this fragment's own handling.
        super.onResponse(code, response);
        // The code object is the request code passed to postJsonObjectRequest; any code other than
        // 38 or 86 skips parsing but still reaches the empty-image update below.
        int iCode = (int) code;
        if (iCode == 38 || iCode == 86) {
             RPChargePriceEntity entity =
                GsonHelper.getGson().fromJson(response.toString(),RPChargePriceEntity.class);

            if(entity != null && entity != null){
                // 10000 marks success and the records go to the adapter; any other code only shows
                // the server message as a toast and leaves the list as it was.
                if(entity.getCode() == 10000){  //获取数据成功
                    adapter.setEntities(entity.getRecord());
                }else { //获取数据失败
                    ToastUtil_Old.showDefaultToast(getContext(),entity.getMessage());
                }
            }
        }

        // Both null checks are needed because a reply can arrive after unbind has cleared mEmpty;
        // e.g. 3 records give item count 3 and the image goes GONE, while 0 records make it
        // VISIBLE.
        if (mEmpty != null && adapter != null) {
            mEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A pull does not resend the request; it only schedules the spinner to be cleared 2000 ms
     * later.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeRefreshUnitPrice.postDelayed(() -> {
                stopRefreshing();
            }, 2000);
        }

        private void stopRefreshing() {
            // The delayed call can run after the fragment has detached (null context) or after
            // unbind has cleared the layout field, so both cases return without touching the view.
            if (getContext() == null || swipeRefreshUnitPrice == null) {
                return;
            }
            swipeRefreshUnitPrice.setRefreshing(false);
        }
    };


    private RecyclerView.OnScrollListener scrollListener  = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Pull-to-refresh is enabled only while position 0 is the first completely visible item.
            int visible = layoutManager.findFirstCompletelyVisibleItemPosition();
            // If item 1 is the first fully visible row, refresh is disabled, so pulling down
            // scrolls the list instead. NO_POSITION (-1), returned when no item is fully visible,
            // also disables it.
            boolean enable = visible == 0;
            swipeRefreshUnitPrice.setEnabled(enable);
        }
    };

    @Override
    @OnClick({R.id.imv_head_left,R.id.txv_head_left_title})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field and click listener through the binding object; a second unbind
        // on the same binding throws IllegalStateException.
        unbinder.unbind();
    }
}
