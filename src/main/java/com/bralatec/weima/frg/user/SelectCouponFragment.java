/*
 * Lists the coupons the server allows for one charging record and hands the chosen one back to the
 * screen that opened it. The record id comes from the recordId argument. loadCoupons posts it
 * under tag 64 on every resume and every pull-to-refresh, and onResponse fills SelectCouponAdapter
 * from the reply. The pay view reads the adapter's selected item; when there is one, it sets
 * result 340 with couponId, isUse and title and goes back. Pull-to-refresh is enabled only while
 * the list's first row is at the top.
 */
package com.bralatec.weima.frg.user;

import android.content.Intent;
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

import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.adpter.SelectCouponAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.Bean_Can_Use_Coupon;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.JsonMananger;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

/**
 *使用优惠券的
 */
public class SelectCouponFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.recycler_view_my_vehicle)
    RecyclerView recyclerViewMyVehicle;
    @BindView(R.id.swipe_refresh_my_vehicle)
    SwipeRefreshLayout swipeRefreshMyVehicle;
    @BindView(R.id.tv_bag_to_pay)
    TextView tvToPay;
    @BindView(R.id.tv_bag_to_center)
    TextView txtoCenter;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Created in onActivityCreated with this fragment, and holds both the listed coupons and the
     * selection.
     */
    private SelectCouponAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is shared; the title and header text are replaced in
        // onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_my_bag, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        tvToPay.setVisibility(View.VISIBLE);
        // Empties the right header text; its id is still bound to onClick, but there is no case
        // for it.
        txvHeadRight.setText("");
        txvHeadLeftTitle.setText("选择优惠券");
        adapter = new SelectCouponAdapter(this);
        // Kept in a field because scrollListener queries it on every scroll.
        layoutManager = new LinearLayoutManager(getContext());
        swipeRefreshMyVehicle.setOnRefreshListener(refreshListener);
        recyclerViewMyVehicle.addOnScrollListener(scrollListener);
        recyclerViewMyVehicle.setLayoutManager(layoutManager);
        recyclerViewMyVehicle.setAdapter(adapter);

    }
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //在顶部才启用刷新
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            swipeRefreshMyVehicle.setEnabled(firstVisibleItemPosition == 0
                    || firstVisibleItemPosition == RecyclerView.NO_POSITION);
        }
    };


    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A swipe already sets the refreshing state before onRefresh, so the reload runs; the
            // else branch only resets the spinner.
            if(swipeRefreshMyVehicle.isRefreshing()){
                loadCoupons();
            }
            else{
                swipeRefreshMyVehicle.setRefreshing(false);
            }

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coupons obtained in GetCouponFragment appear when the user
        // comes back.
        loadCoupons();
    }

    private void loadCoupons(){
        // getLong yields 0 if recordId is absent.
        long recordId = getArguments().getLong("recordId");
        String params = HttpJSonHelper.buildUserRecordJson(getActivity(),recordId);

        // Passing this groups the request so onDestroyView can cancel it by fragment; 64 selects
        // the case in onResponse.
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this,64,params,this);
    }

    @Override
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);
        int tag_=(int)tag;
        switch (tag_){
            case 64:

            Bean_Can_Use_Coupon bean_can_use_coupon = JsonMananger.fromJson(response.toString(),Bean_Can_Use_Coupon.class);
            // A non-10000 code shows the message and stops the spinner without touching the list,
            // so the previous items stay.
            if(bean_can_use_coupon.getCode() != 10000){
                ToastUtil_Old.showDefaultToast(activity,bean_can_use_coupon.getMessage());
                swipeRefreshMyVehicle.setRefreshing(false);
                return;
            }
            // An empty list is still passed to the adapter after the toast, which replaces the old
            // items.
            if(bean_can_use_coupon.getRecord().size() == 0){
                ToastUtil_Old.showDefaultToast(getActivity(),"暂无可用的优惠券");
            }
            // getRecord must really be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            adapter.setItems((ArrayList<Bean_Can_Use_Coupon.RecordBean>)bean_can_use_coupon.getRecord());
            swipeRefreshMyVehicle.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels this fragment's requests before unbind, so no reply reaches null views.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }

    /**
     * These ids route here; txv_head_right has no case, so taps on it do nothing.
     */
    @OnClick({R.id.imv_head_left, R.id.tv_bag_to_pay, R.id.txv_head_right, R.id.tv_bag_to_center})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imv_head_left:
                goBack();
                break;
            case R.id.tv_bag_to_pay:
    // A null selection shows a toast and returns without setting a result or leaving the screen.
    Bean_Can_Use_Coupon.RecordBean use_coupon = adapter.getSelectedItem();
    Intent intent = new Intent();
    if(use_coupon == null){
        ToastUtil_Old.showDefaultToast(getActivity(),"未选择优惠券,请直接点击返回");
        intent.putExtra("couponId",0);
        intent.putExtra("isUse",false);
        return;
    }
                // These three extras are what PayToPartnersFragment.onActivityResult reads.
                intent.putExtra("couponId",use_coupon.getId());
                intent.putExtra("isUse",true);
                intent.putExtra("title",use_coupon.getCouponTitle());
                 // The result is set on the host activity with code 340; the caller matches only
                 // on its own request code.
                 getActivity().setResult(340,intent);
                goBack();
                break;
            case R.id.tv_bag_to_center:

                // Opens GetCouponFragment with no arguments; returning triggers onResume and a
                // reload.
                openActivityWithName(PersonalCenterActivity.class, GetCouponFragment.class.getName(), null);
                break;
        }
    }
}
