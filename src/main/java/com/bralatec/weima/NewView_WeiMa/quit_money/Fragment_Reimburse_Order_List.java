/*
 * Lists the orders that can be refunded and returns the chosen ones to the caller. initData loads
 * the orders once from getApiUrl(93) into the adapter. The select-all checkbox and the confirm
 * button both go through onViewClicked. Confirm puts the selected order numbers and money text
 * into an Intent, sets it as the activity result and finishes this screen. Two public setters
 * update the footer text and the checkbox, and the adapter receives this fragment when it is
 * built.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Reimburse_Order_List;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Can_Quit_List;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_reimburse_order_list)
public class Fragment_Reimburse_Order_List extends SuperBaseFragment {


    @BindView(R.id.inc_rcv)
    RecyclerView mIncRcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cb_rol)
    CheckBox mCbRol;
    @BindView(R.id.tv_rol)
    TextView mTvRol;
    @BindView(R.id.bt_rol)
    Button mBtRol;

    Adapter_Reimburse_Order_List adapter;

    @Override
    public void initViews() {
        setHeadTitle("订单选择", "", 0);
        adapter = new Adapter_Reimburse_Order_List(null, this);
        setupLinearRecyclerView(mIncRcv, adapter);
        // Pull gestures are off in both directions, so only initData loads the list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData() {
        String json = HttpJSonHelper.buildMemberWalletQueryJson(getContext());

        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(93), json, Bean_Can_Quit_List.class, new callBackListener() {

            @Override
            protected void onDefeated(int where, Response response) {

            }

            @Override
            protected void onState10000(int where, Response response, Object bean) {
                showOrders(where, response, (Bean_Can_Quit_List) bean);
            }

            protected void showOrders(int where, Response response, Bean_Can_Quit_List bean) {
                adapter.setNewData(bean.getRecord());
            }
        });
    }

    @OnClick({R.id.cb_rol, R.id.bt_rol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_rol:
                // Marks every row selected or unselected to match the checkbox's new state.
                adapter.selectAll(mCbRol.isChecked());
                break;
            case R.id.bt_rol:
                List<String> list = adapter.getSelectedOrderNumbers();
                // An empty selection keeps the user on this screen, so the caller never receives
                // an empty list.
                if (list.size() == 0) {
                    ToastUtil.showShort("请勾选订单");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("money", adapter.getSelectedMoneyText());
                // The cast requires getSelectedOrderNumbers to return an ArrayList. The keys money
                // and list are the ones Fragment_Reimburse reads.
                intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                // Result code 100 is set here, but the reader checks only request code 801 and the
                // extras.
                getActivity().setResult(100, intent);
                finishFragment();
                break;
            default:
        }
    }

    public void setRefundMoneyText(String text) {
        mTvRol.setText(CommonHelper.buildColoredTextSuffix("退款金额：", text, "red"));
    }

    public void setCheckAllChecked(boolean chk) {
        // setChecked does not fire the click listener, so updating the box from here does not call
        // selectAll again.
        mCbRol.setChecked(chk);
    }
}
