/*
 * Shows a paged list that loads its first page on start and on pull-to-refresh, and loads the next
 * page when scrolling stops at the last item. Both paths post a message to the handler, which
 * calls requestPage with request code 1 (replace items) or 2 (append items). onResponse and
 * onError switch on that same code. The canLoadMore flag is cleared when a load-more is sent and
 * set again on its response or error, so at most one load-more is pending.
 */
package com.bralatec.weima.frg;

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
import com.bralatec.weima.adpter.NearFutureChargeAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.response.RPNearFutureChargeEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class NearFutureChargeFragment extends BaseFragment implements View.OnClickListener {
  @BindView(R.id.imv_head_left)
  ImageView imvHeadLeft;
  @BindView(R.id.txv_head_left_title)
  TextView txvHeadLeftTitle;
  @BindView(R.id.recycler_view_near_future_charge)
  RecyclerView recyclerViewNearFutureCharge;
  @BindView(R.id.swipe_refresh_near_future_charge)
  SwipeRefreshLayout swipeRefreshNearFutureCharge;
  Unbinder unbinder;
  @BindView(R.id.view_status_bar)
  View viewStatusBar;
  @BindView(R.id.rel_the_inc_head)
  RelativeLayout relTheIncHead;
  private NearFutureChargeAdapter adapter;
  private LinearLayoutManager layoutManager;
  /**
   * False only while a load-more request is pending; the scroll listener checks it before asking
   * for another page.
   */
  private boolean canLoadMore = true;
  private RecycleViewDivider divider;

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View parentView = inflater.inflate(R.layout.fragment_near_future_charge, container, false);
    unbinder = ButterKnife.bind(this, parentView);
    return parentView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initStatusBar(viewStatusBar);
    txvHeadLeftTitle.setText(R.string.near_future_charge_appoint);
    adapter = new NearFutureChargeAdapter(this);
    layoutManager = new LinearLayoutManager(getContext());
    divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 20, 0);
    recyclerViewNearFutureCharge.addItemDecoration(divider);
    swipeRefreshNearFutureCharge.setOnRefreshListener(refreshListener);
    recyclerViewNearFutureCharge.addOnScrollListener(scrollListener);
    recyclerViewNearFutureCharge.setLayoutManager(layoutManager);
    recyclerViewNearFutureCharge.setAdapter(adapter);
    // The first page goes through the same path as pull-to-refresh, so its response also turns the
    // refresh indicator off.
    handler.sendEmptyMessage(1);
  }

  /**
   * 滚动监听器
   * */
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    // Updated on every scroll so the idle check below can tell whether the last item is on screen.
    private int lastVisiblePosition = 0;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      if (canLoadMore) {
        // Loads more only when no refresh is running and the list has come to rest on its last
        // item; with 10 items and position 9 visible, 9 + 1 == 10 posts message 2.
        if (!swipeRefreshNearFutureCharge.isRefreshing()
            && newState == RecyclerView.SCROLL_STATE_IDLE
            && lastVisiblePosition + 1 == adapter.getItemCount()) {
          handler.sendEmptyMessage(2);
        }
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
      // Pull-to-refresh is enabled only while the first item is visible, so dragging down mid-list
      // scrolls instead of refreshing.
      swipeRefreshNearFutureCharge.setEnabled(layoutManager.findFirstVisibleItemPosition() == 0);
    }
  };

  /**
   * 刷新监听
   * */
  private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

    @Override
    public void onRefresh() {
      handler.sendEmptyMessage(1);
    }
  };

  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          /*下拉刷新*/
          requestPage(1, 0);
          break;
        case 2:
          /*上拉加载更多*/
          canLoadMore = false;
          // The current item count is the start offset; with 10 items the request asks for entries
          // from offset 10.
          requestPage(2, adapter.getItemCount());
          break;
      }
    }
  };

  @Override
  public void onResponse(Object requestCode, JSONObject response) {
    super.onResponse(requestCode, response);
    // The boxed 1 or 2 passed to requestPage comes back here and is unboxed for the switch.
    switch ((int) requestCode) {
      case 1:
        /*下拉刷新*/
        RPNearFutureChargeEntity entity = GsonHelper.getGson().fromJson(response.toString(),
            RPNearFutureChargeEntity.class);
        if (entity != null) {
          // Records are applied only when the code is 10000; any other code shows the entity's
          // message, and a null entity changes nothing.
          if (entity.getCode() == 10000) {
            adapter.setItems(entity.getRecord());
          } else {
            ToastUtil_Old.showDefaultToast(getContext(), entity.getMessage());
          }
        }
        // Runs whatever the outcome, so the indicator never stays spinning.
        swipeRefreshNearFutureCharge.setRefreshing(false);
        break;
      case 2:
        /*上拉加载更多*/
        RPNearFutureChargeEntity moreEntity = GsonHelper.getGson().fromJson(response.toString(),
            RPNearFutureChargeEntity.class);
        if (moreEntity != null) {
          if (moreEntity.getCode() == 10000) {
            adapter.addItems(moreEntity.getRecord());
          } else {
            ToastUtil_Old.showDefaultToast(getContext(), moreEntity.getMessage());
          }
        }
        // Re-enabled even when the page was rejected, so scrolling again retries.
        canLoadMore = true;
        break;
    }
  }

  @Override
  public void onError(Object requestCode, VolleyError error) {
    super.onError(requestCode, error);

    switch ((int) requestCode) {
      case 1:
        /*下拉刷新*/
        swipeRefreshNearFutureCharge.setRefreshing(false);
        break;
      case 2:
        /*加载更多的时候，如果出错的处理情况*/
        canLoadMore = true;
        break;
    }
  }

  @Override
  @OnClick({R.id.imv_head_left, R.id.txv_head_left_title})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.imv_head_left:
      case R.id.txv_head_left_title:
        goBack();
        break;
    }
  }

  /**
   * Builds the body from the start offset and a page size of 10, and sends it with the fragment as
   * listener; the request code routes the reply to the matching case.
   */
  private void requestPage(Object requestCode, int start) {
    String params = HttpJSonHelper.buildNearFutureChargeJson(getContext(), start, 10);
    VolleyUtils.getInstance(getContext())
        .postJsonObjectRequest(this, requestCode, 24, params,
            this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Queued messages would otherwise call requestPage or read the adapter after the views are
    // unbound.
    handler.removeMessages(1);
    handler.removeMessages(2);
    /*取消网络请求*/
    VolleyUtils.getInstance(getContext()).cancelRequests(this);
    // Restored in case a pending load-more was cancelled above, so paging works when the view is
    // created again.
    canLoadMore = true;
    unbinder.unbind();
  }
}
