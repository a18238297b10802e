/*
 * Shows the coupon center as a pull-to-refresh list backed by AllCouponAdapter. onActivityCreated
 * hides the app bar, wires the list and the refresh listeners, and calls loadCoupons, which posts
 * the user-id JSON with request tag 62. onResponse fills the adapter from a tag-62 reply, or shows
 * the server message and reloads the list for a tag-63 reply, and then shows the empty-state image
 * when the adapter holds no items. The scroll listener allows a refresh only at the top of the
 * list, and onDestroyView cancels every request tagged with this fragment before unbinding.
 */
package com.bralatec.weima.frg.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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

import com.bralatec.weima.adpter.AllCouponAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.BaseBean;
import com.bralatec.weima.entity.Bean_MycouponList;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.JsonMananger;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class GetCouponFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.recycler_view_my_vehicle)
    RecyclerView recyclerViewMyVehicle;
    @BindView(R.id.swipe_refresh_my_vehicle)
    SwipeRefreshLayout swipeRefreshMyVehicle;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.ab_getbag)
    AppBarLayout aBar;
    @BindView(R.id.tv_bag_to_center)
    TextView txtoCenter;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    private Unbinder unbinder;
    /**
     * The scroll listener reads this layout manager to find the first visible position, so it must
     * be the one set on the list.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.iv_mybag_empty)
    ImageView mEmptyView;

    /**
     * The adapter receives this fragment, which it can use as its host or callback.
     */
    private AllCouponAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bag, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        // The AppBarLayout in the shared fragment_my_bag layout is hidden here, leaving only the
        // header and the list.
        aBar.setVisibility(View.GONE);
        txvHeadLeftTitle.setText("领券中心");
        adapter = new AllCouponAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());

        // Listeners are attached before the first load so that a response arriving early finds the
        // list fully configured.
        swipeRefreshMyVehicle.setOnRefreshListener(refreshListener);
        recyclerViewMyVehicle.addOnScrollListener(scrollListener);
        recyclerViewMyVehicle.setLayoutManager(layoutManager);
        recyclerViewMyVehicle.setAdapter(adapter);
        loadCoupons();
    }

    /**
     * Pull-to-refresh is enabled only while item 0 is on screen or the list is empty, so swiping down mid-list scrolls
     * instead of refreshing.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

            swipeRefreshMyVehicle.setEnabled(firstVisiblePosition == 0
                    || firstVisiblePosition == RecyclerView.NO_POSITION);

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    private void loadCoupons() {
        String params = HttpJSonHelper.buildUserIdJson(getActivity());
        // Passing this as the request owner lets onDestroyView cancel all of this fragment's
        // requests in one call. Replies come back to onResponse with out equal to 62.
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 62, params, this);
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The gesture starts the spinner before calling onRefresh, so the reload runs in that
            // case. Otherwise the spinner is stopped to keep it from hanging.
            if (swipeRefreshMyVehicle.isRefreshing()) {
                loadCoupons();
            } else {
                swipeRefreshMyVehicle.setRefreshing(false);
            }
        }
    };

    @Override
    public void onResponse(Object out, JSONObject jsonObject) {
        super.onResponse(out, jsonObject);
        switch ((int) out) {
            case 62:
                Bean_MycouponList bagListEntity = JsonMananger.fromJson(jsonObject.toString(), Bean_MycouponList.class);
                // 10000 marks success, and the records replace the adapter's contents.
                if (bagListEntity.getCode() == 10000) {
                    adapter.setRecords((ArrayList) bagListEntity.getRecord());
                } else {
                    // On a server error the spinner is stopped and the method returns early, so
                    // the empty-state image keeps its previous visibility.
                    swipeRefreshMyVehicle.setRefreshing(false);
                    ToastUtil_Old.showDefaultToast(getContext(), bagListEntity.getMessage());
                    return;
                }
                swipeRefreshMyVehicle.setRefreshing(false);
                break;
            // A tag-63 reply is not parsed for data: its message is shown if present, and the
            // whole list is reloaded to reflect the change.
            case 63:
                BaseBean baseBean = JsonMananger.fromJson(jsonObject.toString(), BaseBean.class);
                if (baseBean != null) {
                    ToastUtil_Old.showDefaultToast(getContext(), baseBean.getMessage());
                }
                loadCoupons();
                break;
        }
        // For example, a successful reply with zero records shows the empty image, and a later
        // reply with three records hides it again.
        mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.imv_head_left, R.id.tv_bag_to_center, R.id.txv_head_right})
    @Override
    public void onClick(View view) {
        // All three views route to this method, but only the back arrow has a case, so taps on the
        // other two do nothing.
        switch (view.getId()) {
            case R.id.imv_head_left:
                finishFragment();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels by owner rather than by tag, which covers both the list load and any other
        // request posted with this fragment.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }
}
