/*
 * Shows a list of coupons in a pull-to-refresh RecyclerView, filtered by one of three tabs, with
 * header links to a coupon center screen. ButterKnife binds the views in onCreateView, and
 * onActivityCreated sets up the header, the tab lists, the adapter and the listeners. onResume and
 * every tab switch call loadCoupons, which posts a request tagged 61. Its reply comes back through
 * onResponse or onError, and both stop the refresh spinner and the loading indicator. The selected
 * tab index is shared state: it is held in selectedTab and couponType and handed to both the
 * adapter and the request builder. onDestroyView cancels requests before it unbinds the views.
 */
package com.bralatec.weima.frg.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.adpter.MyBagAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.Bean_MycouponList;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.JsonMananger;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class MyCouponFragment extends BaseFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.tv_bag_to_center)
    TextView txtoCenter;
    @BindView(R.id.recycler_view_my_vehicle)
    RecyclerView recyclerViewMyVehicle;
    @BindView(R.id.swipe_refresh_my_vehicle)
    SwipeRefreshLayout swipeRefreshMyVehicle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.tv_coupon1)
    TextView mTvCoupon1;
    @BindView(R.id.tv_coupon2)
    TextView mTvCoupon2;

    @BindView(R.id.tv_coupon3)
    TextView mTvCoupon3;

    /**
     * Indexed by tab number, so selectTab's index j must match the add order in onActivityCreated
     * (0, 1, 2).
     */
    private List<TextView> tabTitles = new ArrayList<>();

    private List<View> tabIndicators = new ArrayList<>();
    @BindView(R.id.v_coupon1)
    View mVCoupon1;
    @BindView(R.id.v_coupon2)
    View mVCoupon2;
    @BindView(R.id.v_coupon3)
    View mVCoupon3;

    /**
     * Tab index sent to HttpJSonHelper.buildUseStatusJson; it starts at 0, so the first load after
     * creation is for the first tab.
     */
    private int couponType = 0;

    @BindView(R.id.ll_coupon_1)
    LinearLayout mll1;

    @BindView(R.id.ll_coupon_2)
    LinearLayout mll2;

    /**
     * Same index as couponType, kept for the adapter; it is 0 when the adapter is created.
     */
    private int selectedTab = 0;

    @BindView(R.id.iv_mybag_empty)
    ImageView mEmptyView;

    private MyBagAdapter adapter;

    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bag, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only the first container is shown on this screen; the second stays gone for the
        // fragment's life.
        mll1.setVisibility(View.VISIBLE);
        mll2.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText("我的优惠券");
        txvHeadRight.setText("领券中心");

        // A view holds one click listener, so this replaces the debouncing listener the binding
        // set during onCreateView. Taps on this view therefore open the coupon center directly,
        // and the txv_head_right case in onClick is not reached from it.
        txvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCouponCenter(view);

            }
        });

        // Add order fixes the tab index: mTvCoupon1 is 0, mTvCoupon2 is 1, mTvCoupon3 is 2.
        tabTitles.add(mTvCoupon1);
        tabTitles.add(mTvCoupon2);
        tabTitles.add(mTvCoupon3);
        tabIndicators.add(mVCoupon1);
        tabIndicators.add(mVCoupon2);
        tabIndicators.add(mVCoupon3);
        // The adapter starts with the current tab; selectTab later updates it through setStatus.
        adapter = new MyBagAdapter(this, selectedTab);
        layoutManager = new LinearLayoutManager(getContext());

        // The refresh listener and the scroll listener work together: the scroll listener enables
        // swiping only at the top of the list, and the refresh listener reloads.
        swipeRefreshMyVehicle.setOnRefreshListener(refreshListener);
        recyclerViewMyVehicle.addOnScrollListener(scrollListener);
        recyclerViewMyVehicle.setLayoutManager(layoutManager);
        recyclerViewMyVehicle.setAdapter(adapter);
    }

    private void openCouponCenter(View view) {
        openActivityWithName(PersonalCenterActivity.class, GetCouponFragment.class.getName(), null);
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Pull-to-refresh only while the list is scrolled to the top
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition gives NO_POSITION when nothing is shown, so an empty
            // list can still be pulled to refresh.
            swipeRefreshMyVehicle.setEnabled(firstVisible == 0 || firstVisible == RecyclerView.NO_POSITION);
        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // After a user swipe the spinner is already on, so this branch reloads. Otherwise the
            // spinner is forced off, and no request is sent.
            if (swipeRefreshMyVehicle.isRefreshing()) {
                loadCoupons();
            } else swipeRefreshMyVehicle.setRefreshing(false);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume with the current couponType, so returning from the coupon center
        // refreshes the tab that was open.
        loadCoupons();
    }

    private void loadCoupons() {
        String httpurl = HttpJSonHelper.buildUseStatusJson(getActivity(), couponType);
        // The tag 61 comes back as the first argument of onResponse or onError and is matched by
        // the case 61 there. This fragment receives the callbacks.
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 61, httpurl, this);
    }

    @Override
    public void onResponse(Object o, JSONObject json) {
        super.onResponse(o, json);
        // The tag is unboxed to int, and tags other than 61 do nothing here.
        switch ((int) o) {
            case 61:
                Bean_MycouponList beans = JsonMananger.fromJson(json.toString(), Bean_MycouponList.class);
                // Any code other than 10000 shows the server message and stops the loading
                // indicators. The list and the empty image stay as they were.
                if (beans.getCode() != 10000) {
                    ToastUtil_Old.showShortToast(context, beans.getMessage());
                    swipeRefreshMyVehicle.setRefreshing(false);
                    hideLoading();
                    return;
                }
                // A null or empty record list shows the empty image, and any other list hides it.
                // For example, three records set it to GONE, and the adapter then gets those
                // three.
                mEmptyView.setVisibility(beans.getRecord() == null || beans.getRecord().size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setData((ArrayList<Bean_MycouponList.RecordBean>) beans.getRecord());
                swipeRefreshMyVehicle.setRefreshing(false);
                hideLoading();
                break;
        }
    }

    @Override
    public void onError(Object o, VolleyError volleyError) {
        super.onError(o, volleyError);
        // A failed request only stops the indicators; the adapter keeps whatever list it last had.
        swipeRefreshMyVehicle.setRefreshing(false);
        hideLoading();
    }

    @Override
    @OnClick({R.id.imv_head_left, R.id.txv_head_right, R.id.tv_coupon1, R.id.tv_coupon2,R.id.tv_coupon3,
            R.id.tv_bag_to_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_head_left:
                goBack();
                break;
            // This id is listed in @OnClick, but the listener set in onActivityCreated replaces
            // the binding's one on that view.
            case R.id.txv_head_right:
                break;
            case R.id.tv_coupon1:
                selectTab(0);
                break;
            case R.id.tv_coupon2:
                selectTab(1);
                break;
            case R.id.tv_coupon3:
                selectTab(2);
                break;
            case R.id.tv_bag_to_center:
                openActivityWithName(PersonalCenterActivity.class, GetCouponFragment.class.getName(), null);
                break;
        }
    }

    /**
     * Switches to tab i and reloads it. For i = 1 it sets selectedTab and couponType to 1, clears
     * the list, colors mTvCoupon2 with theme_color and the other two gray, then requests the
     * second tab's coupons. The loading indicator it shows is hidden in onResponse or onError.
     */
    private void selectTab(int i) {
        selectedTab = i;
        adapter.setStatus(i);
        showLoading("正在加载");
        // The list is emptied before the request so the previous tab's coupons are not shown while
        // the new ones load.
        adapter.setData(new ArrayList<Bean_MycouponList.RecordBean>());
        // couponType must be set before loadCoupons, because the request body is built from it.
        couponType = i;
        for (int j = 0; j < tabTitles.size(); j++)
            tabTitles.get(j).setTextColor(ContextCompat.getColor(context, i == j ? R.color.theme_color : R.color.textcolor_gray_dark));
        loadCoupons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled before unbind so that a late reply does not reach onResponse or
        // onError after the views they use have been set to null.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }
}
