/*
 * Shows a paged list of system messages with pull-to-refresh, load-more on scrolling to the end,
 * and an edit mode for deleting selected items. The refresh listener, the scroll listener and
 * onActivityCreated only post message codes to the handler, which calls loadNews with request tag
 * 0 for a first page or tag 1 for the next page at the current item count. Volley answers come
 * back through onResponse and onError keyed by that tag: 0 replaces the adapter's list, 1 appends
 * to it, and 48 reports a delete. The header's right text and the bottom button bar switch the
 * adapter in and out of edit mode.
 */
package com.bralatec.weima.frg.system;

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

import com.android.volley.VolleyError;
import com.bralatec.weima.adpter.SystemNewsAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.bralatec.weima.entity.response.RPSystemMessageListEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

/**
 * 系统消息Fragment
 */
public class SystemNewsFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.recycler_view_system_news)
    RecyclerView recyclerViewSystemNews;
    @BindView(R.id.swipe_refresh_system_news)
    SwipeRefreshLayout swipeRefreshSystemNews;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.btn_system_news_edit_cancel)
    Button btnSystemNewsEditCancel;
    @BindView(R.id.btn_system_news_edit_delete)
    Button btnSystemNewsEditDelete;
    @BindView(R.id.lil_system_news_btn)
    LinearLayout lilSystemNewsBtn;
    /**
     * Set in onCreateView and released in onDestroyView; after that the bound view fields are
     * null, which is why the network callbacks check getView first.
     */
    Unbinder unbinder;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;

    private LinearLayoutManager layoutManager;
    private RecycleViewDivider divider;
    private SystemNewsAdapter adapter;

    /**
     * A pull posts code 0 to the handler, so it reloads the first page from offset 0 under tag 0.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * Requests the next page when scrolling stops at the bottom, and enables pull-to-refresh only
     * while the list sits at its top.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Position of the last visible row as of the latest onScrolled call, read when the scroll
        // settles.
        private int lastVisibleItem = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Load-more needs no refresh running, an idle list, the last row visible and at least
            // 10 rows; for example with 10 rows and lastVisibleItem 9, 9 + 1 equals 10, so code 1
            // is posted and loadNews asks for offset 10. A first page shorter than 10 rows never
            // triggers a further request.
            if (!swipeRefreshSystemNews.isRefreshing()
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= 10) {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            //如果第一个可见项的下标等于0，允许下拉刷新
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // An empty list gives -1, which also allows pull-to-refresh.
            swipeRefreshSystemNews.setEnabled(firstVisibleItem == 0 || firstVisibleItem == RecyclerView.NO_POSITION);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_system_news, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields and click handlers.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText("消息");
        // The adapter must exist before the scroll listener is registered and the first handler
        // message is sent, since both read its item count.
        adapter = new SystemNewsAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());
        divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 10, 0);
        swipeRefreshSystemNews.setOnRefreshListener(refreshListener);
        recyclerViewSystemNews.addOnScrollListener(scrollListener);
        recyclerViewSystemNews.setLayoutManager(layoutManager);
        recyclerViewSystemNews.addItemDecoration(divider);
        recyclerViewSystemNews.setAdapter(adapter);
        // The initial load goes through the handler like a pull-refresh, with offset 0 and tag 0.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onError(Object requestTag, VolleyError error) {
        super.onError(requestTag, error);
        // Tags are the boxed ints passed to postJsonObjectRequest. Only the first-page request
        // drives the refresh spinner, so only its failure stops it; the getView check skips views
        // already cleared by unbind.
        if ((Integer) requestTag == 0 && getView() != null) {
            swipeRefreshSystemNews.setRefreshing(false);
        }
    }

    @Override
    public void onResponse(Object requestTag, JSONObject response) {
        super.onResponse(requestTag, response);
        // A reply arriving after onDestroyView would touch null bound fields, so it is dropped.
        if (null == getView()) return;
        RPSystemMessageListEntity messageListEntity;
        switch ((Integer) requestTag) {
            case 0:
                // Code 10000 replaces the whole list with the returned records; any other code
                // shows the server message and keeps the current rows.
                messageListEntity = GsonHelper.getGson().fromJson(response.toString(), RPSystemMessageListEntity.class);
                if (messageListEntity != null) {
                    if (messageListEntity.getCode() == 10000) {
                        adapter.setEntities(messageListEntity.getRecord());
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), messageListEntity.getMessage());
                    }
                }
                // Stopped whatever the result, including a null parse, so the spinner cannot stay
                // on.
                swipeRefreshSystemNews.setRefreshing(false);
                break;
            case 1:
                messageListEntity = GsonHelper.getGson().fromJson(response.toString(), RPSystemMessageListEntity.class);
                if (messageListEntity != null) {
                    if (messageListEntity.getCode() == 10000) {
                        // Appends the next page; no spinner runs for load-more, so none is stopped
                        // here.
                        adapter.appendEntities(messageListEntity.getRecord());
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), messageListEntity.getMessage());
                    }
                }
                break;
            case 48:
                // This branch only shows a toast and leaves the adapter's rows as they are after
                // the removeSelected call made when delete was clicked.
                BaseResponseEntity responseEntity = GsonHelper.getGson().fromJson(response.toString(), BaseResponseEntity.class);
                if (responseEntity != null) {
                    if (responseEntity.getCode() == 10000) {
                        ToastUtil_Old.showDefaultToast(getContext(), "删除成功");
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), responseEntity.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.btn_system_news_edit_cancel,
            R.id.btn_system_news_edit_delete,
            R.id.imv_head_left,
            R.id.txv_head_left_title,
            R.id.txv_head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_system_news_edit_cancel:
                lilSystemNewsBtn.setVisibility(View.GONE);
                adapter.setEditMode(false);
                break;
            case R.id.btn_system_news_edit_delete:
                // The ids returned by removeSelected go to deleteNews, which sends nothing when
                // that list is null or empty.
                deleteNews(adapter.removeSelected());
                break;
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
                break;
            case R.id.txv_head_right:
                // Entering edit mode shows the cancel and delete bar; the cancel button reverses
                // both steps.
                lilSystemNewsBtn.setVisibility(View.VISIBLE);
                adapter.setEditMode(true);
                break;
        }
    }

    public void setRightText(int rightResId) {
        txvHeadRight.setText(rightResId);
        // The resource id is also kept as the view's tag, so the current text can be read back as
        // an id.
        txvHeadRight.setTag(rightResId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and removes the click listeners; callbacks arriving after this
        // must check getView.
        unbinder.unbind();
    }

    /**
     * 获取系统消息列表
     */
    private void loadNews(Object requestTag, int offset) {
        // Requests 10 records starting at offset; that page size is the threshold the scroll
        // listener uses for load-more. The requestTag is passed through so onResponse can tell a
        // refresh from an append.
        String jsonObject = HttpJSonHelper.buildSystemMessageListJson(getContext(), offset, 10);
        VolleyUtils.getInstance(getContext())
                .postJsonObjectRequest(this, requestTag, 47, jsonObject, this);
    }

    /**
     * 删除系统消息
     */
    private void deleteNews(ArrayList<Long> selectedNewsIds) {
        // A null or empty selection sends no request.
        if (selectedNewsIds == null || selectedNewsIds.size() <= 0) {
            return;
        }
        String jsonObject = HttpJSonHelper.buildDeleteSystemNewsJson(selectedNewsIds);
        // The 48 here matches the case 48 branch of onResponse.
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 48, jsonObject, this);

    }

    /**
     * Turns message codes into loads: 0 fetches from offset 0 under tag 0, 1 fetches from the
     * current item count under tag 1, so 20 rows give offset 20; other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loadNews(0, 0);
                    break;
                case 1:
                    loadNews(1, adapter.getItemCount());
                    break;
            }
        }
    };
}
