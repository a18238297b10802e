/*
 * Shows the member's cards in a list. initViews attaches an Adapter_MyCard with no data to the
 * RecyclerView. initData then posts the member-id query JSON to the card list URL, and on a 10000
 * state it puts the parsed record list into the adapter. initData relies on initViews having run
 * first, because the callback writes through adapter.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_MyCard;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_MyCard;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;

/**
 * 我的卡号
 */
@BindLayout(layoutId = R.layout.wj_fragment_mycard)
public class Fragment_My_Card extends SuperBaseFragment {

    Adapter_MyCard adapter;
    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    public void initViews() {
        setHeadTitle("我的卡号","",0);
        // Starts with null data, so the list shows no rows until the request succeeds.
        adapter = new Adapter_MyCard(null, this);
        setupLinearRecyclerView(mIncRcv, adapter);
    }

    @Override
    public void initData() {
        String data = HttpJSonHelper.buildMemberIdQueryJson(getContext());
        HttpUtil.sendRequest(this,false,true, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_memberCard_1_0_selectList), data, Bean_MyCard.class, new callBackListener() {
            @Override
            protected void onState10000(int requestWhat, Response response, Object o) {
                showCards(requestWhat,response, (Bean_MyCard) o);
            }

            // The response object arrives as Object and is cast to Bean_MyCard here; its record
            // list becomes the adapter's data.
            protected void showCards(int requestWhat, Response response, Bean_MyCard card) {
                Fragment_My_Card.this.adapter.setNewData(card.getRecord());
            }

            @Override
            protected void onDefeated(int requestWhat, Response response) {
            }
        });
    }
}
