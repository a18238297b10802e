/*
 * Shows the user's saved stations in a list with pull-to-refresh and an edit mode for deleting
 * them. Both refresh and scroll-to-bottom go through the Handler: message 0 and message 1 each
 * call requestStationList, which posts request 73 with the stored coordinates. The reply is parsed
 * into ChargeStationEntity objects that replace the adapter's items. The delete button takes the
 * selected ids from the adapter and posts request 74 with them joined by commas. The right header
 * view's tag holds the same string resource id as its text, and onHeadRightClick switches on that
 * tag to enter edit mode, select all or clear the selection.
 */
package com.bralatec.weima.frg.user;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.android.volley.VolleyError;
import com.bralatec.weima.adpter.MyCollectionAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏页面
 */

public class MyCollectionFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle; //"收藏"
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight; //在标题的"右侧"有另外一个可以响应点击的TextView，在本页中初始显示“编辑”
    @BindView(R.id.recycler_view_my_collection)
    RecyclerView recyclerViewMyCollection; //收藏站列表
    @BindView(R.id.swipe_refresh_my_collection)
    SwipeRefreshLayout swipeRefreshMyCollection;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    /**
     * Created in onActivityCreated; the scroll listener compares against its item count.
     */
    private MyCollectionAdapter adapter;
    /**
     * Set false when a load-more message is handled, so idle scroll events at the bottom queue no
     * more. It is set back to true only by an error on the list request.
     */
    private boolean canLoadMore = true; //是否可以加载更多
    //状态栏背景
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.btn_color_edit_cancel)
    Button btnColorEditCancel;
    @BindView(R.id.btn_color_edit_delete)
    Button btnColorEditDelete;
    @BindView(R.id.lil_collection_btn)
    LinearLayout lilCollectionBtn;
    @BindView(R.id.iv_favorite_empty)
    ImageView mIvEmpty;

    Unbinder unbinder;
    /**
     * Created in onActivityCreated and read by the scroll listener to find the first and last
     * visible rows.
     */
    private LinearLayoutManager layoutManager;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated in onScrolled and read in onScrollStateChanged. For example, with 10 items and
        // row 9 visible at rest, 9 + 1 == 10 queues a load.
        private int lastVisiblePosition = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //最后一个item显示出来时，若正处于停止状态，此时如果可以加载更多的时候，则去加载更多的数据。
            if (canLoadMore && !swipeRefreshMyCollection.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                //进行加载更多的请求，同时先将"可以请求更多"改为不可以请求
                handler.sendEmptyMessage(1);

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //只有在收藏站列表"正处在顶端"的时候，才能做刷新的工作，否则不能做“刷新”
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // NO_POSITION occurs when no row is laid out, so an empty list still allows a pull. A
            // first visible row of 3 disables pulling.
            swipeRefreshMyCollection.setEnabled(firstVisibleItemPosition == 0
                    || firstVisibleItemPosition == RecyclerView.NO_POSITION);
        }
    };
    /**
     * "刷新"时的回调监听
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The refresh goes through message 0, the same path as the first load.
            handler.sendEmptyMessage(0);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
        init();
    }

    private void init() {

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tag stores the same resource id as the text. onHeadRightClick casts the tag to int,
        // so it must be set before any tap.
        txvHeadLeftTitle.setText("收藏");
        txvHeadRight.setText(R.string.edit);
        txvHeadRight.setTag(R.string.edit);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewMyCollection.setLayoutManager(layoutManager);
        adapter = new MyCollectionAdapter(this);
        recyclerViewMyCollection.setAdapter(adapter);
        swipeRefreshMyCollection.setOnRefreshListener(refreshListener);
        recyclerViewMyCollection.addOnScrollListener(scrollListener);
        // The first load is queued as message 0; the refresh spinner is not turned on for it.
        handler.sendEmptyMessage(0);

    }

    @Override
    public void onResponse(Object requestCode, JSONObject response) {
        super.onResponse(requestCode, response);
        try {
            // The cast unboxes requestCode, so it must be an Integer.
            switch ((int) requestCode) {
                case 73:
                    // getBoolean throws JSONException if "success" is missing or not boolean,
                    // which lands in the catch and stops the spinner.
                    boolean success = response.getBoolean("success");
                    if (success) {
                        JSONArray jsonArray = response.getJSONArray("content");
                        ArrayList<ChargeStationEntity> stationEntityList = parseStations(jsonArray);
                        // The parsed list replaces the adapter's contents whether this came from a
                        // refresh or a load-more.
                        adapter.setItems(stationEntityList);
                        swipeRefreshMyCollection.setRefreshing(false);
                    } else {
                        swipeRefreshMyCollection.setRefreshing(false);
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                        // This return skips the empty-image update at the end.
                        return;
                    }
                    break;

                case 74:
                    boolean deleteSuccess = response.getBoolean("success");
                    if (deleteSuccess) {
                        // No reload is requested after a delete succeeds.
                        ToastUtil_Old.showDefaultToast(getContext(), "删除成功");
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                        return;
                    }
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
            swipeRefreshMyCollection.setRefreshing(false);
        }
        // Reached after a successful load or delete, after a JSON error, and for other request
        // codes.
        mIvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Object requestCode, VolleyError error) {
        super.onError(requestCode, error);
        switch ((int) requestCode) {
            // A failed list request stops the spinner and re-allows load-more, whichever message
            // started it.
            case 73:
                //刷新时的失败回调
                swipeRefreshMyCollection.setRefreshing(false);
                canLoadMore = true;
                break;
            case 1:
                //加载更多的失败回调
                canLoadMore = true;
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending messages are dropped so the Handler cannot run requestStationList after unbind
        // has nulled the views it uses.
        handler.removeMessages(0);
        handler.removeMessages(1);
        // Requests 73 and 74 are cancelled before unbind clears the views.
        VolleyUtils.getInstance(getContext()).cancelRequests(73);
        VolleyUtils.getInstance(getContext()).cancelRequests(74);
        unbinder.unbind();

    }

    @Override
    @OnClick({R.id.txv_head_right,R.id.btn_color_edit_cancel,R.id.btn_color_edit_delete,R.id.imv_head_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_head_left:
                goBack();
                break;
            case R.id.txv_head_right:
                onHeadRightClick(view);
                break;
            case R.id.btn_color_edit_cancel:
                //取消编辑
                adapter.setEditMode(false);
                lilCollectionBtn.setVisibility(View.GONE);
                break;
            case R.id.btn_color_edit_delete:
                //删除，需要调用api去删除已经收藏的站点。
                ArrayList<Long> longs = adapter.removeSelected();
                // An empty or null selection is handled inside deleteStations with a toast.
                deleteStations(longs);
                break;

        }
    }

    /**
     * 右侧按钮被点击的回调
     */
    public void onHeadRightClick(View view) {
        // The tag is set in onActivityCreated and in setHeadRightTitle. Its value picks one of the
        // three actions.
        int tag = (int) view.getTag();
        switch (tag) {
            case R.string.edit:
                //此时处于不是编辑模式中，需要切换到编辑模式中
                adapter.setEditMode(true);
                lilCollectionBtn.setVisibility(View.VISIBLE);
                break;
            // This case and the next are reached only after setHeadRightTitle has stored that
            // resource id as the tag.
            case R.string.cancel_all_selected:
                adapter.clearSelection();
                break;
            case R.string.select_all:
                adapter.selectAll();
                break;
        }
    }

    /**
     * 设置 txvHeadRight的文字
     */
    public void setHeadRightTitle(int resId) {
        // Text and tag are set together so the tag always names the action the visible label
        // shows.
        txvHeadRight.setText(resId);
        txvHeadRight.setTag(resId);
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so messages
     * are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //①重新刷新数据
                    requestStationList();
                    break;
                case 1:
                    //②加载更多数据
                    canLoadMore = false;
                    requestStationList();
                    break;
            }
        }
    };


    /**
     * 这里对API进行调用
     */
    private void requestStationList() {
        // When offline, only the spinner is stopped. After a message 1, canLoadMore stays false,
        // since onError is never reached.
        if(!BooleanUtil.isNetworkAvailable(getContext())){
            swipeRefreshMyCollection.setRefreshing(false);
            return;
        }
        String url = WJHttpUrlHelper.buildUrl(73);
        //uidurl中带有uid
        String uidurl = String.format(url, HttpJSonHelper.getStoredString(getContext()));
        Map<String, String> p = new HashMap<>();
        // "0" is used for latitude or longitude when no value has been saved under "lat" or "lng".
        p.put("latitude",SharePreferenceUtil.getString2(getContext(),"lat","0"));
        p.put("longitude",SharePreferenceUtil.getString2(getContext(),"lng","0"));
        VolleyUtils.getInstance(getContext()).postStringRequest(73, uidurl, p, this);
    }

    private void deleteStations(ArrayList<Long> longs) {
        // A null or empty list only shows a toast and sends nothing.
        if (longs != null && longs.size() > 0) {
            String url = WJHttpUrlHelper.buildUrl(74);
            String uidurl = String.format(url, HttpJSonHelper.getStoredString(getContext()));
            Map<String, String> p = new HashMap<>();
            StringBuilder sb = new StringBuilder();
            // Each id gets a leading comma and the first one is cut off. For example, [12, 7, 30]
            // becomes ",12,7,30" and then "12,7,30".
            for (Long l : longs) {
                sb.append(",").append(l);
            }
            String id = sb.toString().substring(1);
            p.put("stationIds", id);
            VolleyUtils.getInstance(getContext()).postStringRequest(74, uidurl, p, this);
        } else {
            ToastUtil_Old.showDefaultToast(getContext(), "请勾选您要删除的项");
        }
    }


    /**
     * 解析站点
     */
    private ArrayList<ChargeStationEntity> parseStations(JSONArray jsonArray) {
        ArrayList<ChargeStationEntity> stations = new ArrayList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            // Each entry has its own try, so a JSON or number-format error skips that station and
            // the loop goes on.
            try {
                JSONObject contentObj = jsonArray.getJSONObject(i);
                ChargeStationEntity station = new ChargeStationEntity();
                station.setChargesStationId(contentObj.getLong("stationId"));
                station.setChargeStationName(contentObj.getString("stationName"));
                station.setChargeStationAddress(contentObj.getString("addr"));
                String s = contentObj.getString("lonLat");
                // "lonLat" puts longitude first. For example, "116.4,39.9" gives LatLng(39.9,
                // 116.4), so index 1 is latitude.
                String[] s1 = s.split(",");
                station.setLatLng(new LatLng(Double.parseDouble(s1[1]), Double.parseDouble(s1[0])));
                station.setGaodeLatitude(Double.valueOf(s1[1]));
                station.setGaodeLongitude(Double.valueOf(s1[0]));
                station.setDistance(String.valueOf(contentObj.getDouble("stationDist")));
                station.setFastNumber(contentObj.getInt("rapidChargers"));
                station.setSlowNumber(contentObj.getInt("slowChargers"));
                // The totals are sums of the per-type counts, not fields from the reply.
                station.setTotalNumber(station.getFastNumber() + station.getSlowNumber());
                station.setFreeSlowNumber(contentObj.getInt("slowFreeChargers"));
                station.setFreeFastNumber(contentObj.getInt("rapidFreeChargers"));
                station.setFreeNumber(station.getFreeSlowNumber() + station.getFreeFastNumber());
                // elecFeeNow is taken as hundredths. For example, 125 / 100 at scale 2 gives
                // "1.25" and the text "¥1.25/度".
                station.setCurrentPrice("¥" + BigDecimal.valueOf(contentObj.getInt("elecFeeNow")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString() + "/度");
                station.setScore(contentObj.getString("score"));
                stations.add(station);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The list may hold fewer stations than the array had entries, because failed entries are
        // skipped.
        return stations;
    }
}
