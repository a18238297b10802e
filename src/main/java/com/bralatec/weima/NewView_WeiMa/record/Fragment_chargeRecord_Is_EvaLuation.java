/*
 * Shows one charging record that has already been evaluated, together with that evaluation.
 * initViews labels the rows, picks which optional row to show and prepares a two-column grid and a
 * list. initData then sends two independent requests keyed by fragment arguments. One fills the
 * header and labelled rows from a Bean_Charge_Record_Detail; the other feeds the evaluation's
 * phrases and scores into the two adapters. Both success handlers write into views and adapters
 * that initViews created, and a failed request leaves the rows with only their labels.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Is_Evaluation1;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Is_Evaluation2;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Charge_Record_Detail;
import com.bralatec.weima.entity.Bean_My_Pinglun;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.weidgt.Common_Layout;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 充电记录已评价
 */
@BindLayout(layoutId = R.layout.wj_fragment_crie)
public class Fragment_chargeRecord_Is_EvaLuation extends SuperBaseFragment {

    @BindView(R.id.tv_pd_title)
    TextView mTvTitle;
    @BindView(R.id.tv_pd1)
    TextView mTvPd1;
    @BindView(R.id.tv_pd2)
    TextView mTvPd2;
    @BindView(R.id.cl_pd1)
    Common_Layout mClPd1;
    @BindView(R.id.cl_pd2)
    Common_Layout mClPd2;
    @BindView(R.id.cl_pd3)
    Common_Layout mClPd3;
    @BindView(R.id.cl_pd4)
    Common_Layout mClPd4;
    @BindView(R.id.cl_pd5)
    Common_Layout mClPd5;
    @BindView(R.id.cl_pd6)
    Common_Layout mClPd6;
    @BindView(R.id.cl_pd7)
    Common_Layout mClPd7;
    @BindView(R.id.cl_pd8)
    Common_Layout mClPd8;
    @BindView(R.id.cl_pd9)
    Common_Layout mClPd9;
    @BindView(R.id.cl_pd10)
    Common_Layout mClPd10;
    @BindView(R.id.rcv_pd1)
    RecyclerView mRcvPd1;
    @BindView(R.id.rcv_pd2)
    RecyclerView mRcvPd2;

    /**
     * Both adapters start empty in initViews and receive their lists only from the evaluation
     * response. The phrase adapter is shown as a two-column grid.
     */
    Adapter_Is_Evaluation1 languageAdapter;
    Adapter_Is_Evaluation2 scoreAdapter;

    @Override
    public void initViews() {
        setHeadTitle("充电详情", "", 0);
        mTvTitle.setVisibility(View.VISIBLE);
        // Nested scrolling is switched off for both lists.
        mRcvPd1.setNestedScrollingEnabled(false);
        mRcvPd2.setNestedScrollingEnabled(false);
        mClPd1.setStyle("优惠金额", 0, 0, R.color.color_inc_head);
        mClPd2.setStyle("积分奖励", 0, 0, R.color.color_d97c00)
                .setSecondIcon(R.mipmap.icon_jifen);
        // Charge_Const.lastStatus is read once here. When it is 1, the points row (mClPd2) is
        // hidden and the card-number row (mClPd10) stays. For any other value the card row is
        // hidden and the points row stays.
        if(Charge_Const.lastStatus==1){
            mClPd2.setVisibility(View.GONE);
        }else{
            mClPd10.setVisibility(View.GONE);
        }
        mClPd3.setStyle("账单说明", 0, 0, 0);
        mClPd4.setStyle("充电时长", 0, 0, 0);
        mClPd5.setStyle("充电电量", 0, 0, 0);
        mClPd6.setStyle("开始时间", 0, 0, 0);
        mClPd7.setStyle("结束时间", 0, 0, 0);
        mClPd8.setStyle("枪编号", 0, 0, 0);
        mClPd9.setStyle("电桩编号", 0, 0, 0);
        mClPd10.setStyle("卡号", 0, 0, 0);

        // Adapters are created with null data; setNewData in the evaluation handler supplies the
        // lists later.
        languageAdapter = new Adapter_Is_Evaluation1(null);
        mRcvPd1.setLayoutManager(new GridLayoutManager(activity, 2));
        languageAdapter.bindToRecyclerView(mRcvPd1);
        mRcvPd1.setAdapter(languageAdapter);
        scoreAdapter = new Adapter_Is_Evaluation2(null);
        setupLinearRecyclerView(mRcvPd2, scoreAdapter);

    }

    @Override
    public void initData() {
        // The record id comes from the argument "cd4y65bcvg". getArguments() must be non-null
        // here, or getLong throws.
        String jsonData = HttpJSonHelper.buildRecordIdJson(getArguments().getLong("cd4y65bcvg"));
        HttpUtil.sendRequest(this,
                false,
                true,
                HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_chargRecord_1_0_getDetail),
                jsonData,
                Bean_Charge_Record_Detail.class,
                new callBackListener() {
                    @Override
                    protected void onDefeated(int what, Response response) {
                        //失败回调
                    }

                    @Override
                    protected void onState10000(int what, Response response, Object result) {
                        Bean_Charge_Record_Detail detail = (Bean_Charge_Record_Detail) result;
                        handleDetail(what, response, detail);
                    }

                    protected void handleDetail(int what, Response response, Bean_Charge_Record_Detail detail) {
                        //成功处理数据
                        mTvTitle.setText(""+detail.getRecord().getStationName());
                        // The amount is shown as a charge, e.g. 12.5 becomes "-12.5元".
                        mTvPd1.setText("-"+detail.getRecord().getTransaciton_momey()+"元");
                        mTvPd2.setText("交易成功");
                        // A discount of exactly 0 shows "无优惠" (no discount); any other amount gets
                        // 元 appended, e.g. 3 gives "3元".
                        mClPd1.setSecondText((detail.getRecord().getDiscount_money()==0)?"无优惠":detail.getRecord().getDiscount_money()+"元");
                        mClPd2.setSecondText(""+detail.getRecord().getIntegral());
                        mClPd3.setSecondText(detail.getRecord().getTransactionTypeStr());
                        mClPd4.setSecondText(detail.getRecord().getChargDuration());
                        // Energy gets the unit 度 appended, e.g. 20 becomes "20度".
                        mClPd5.setSecondText(detail.getRecord().getChargPower()+"度");
                        mClPd6.setSecondText(detail.getRecord().getChargStartTime());
                        mClPd7.setSecondText(detail.getRecord().getChargEndTime());
                        mClPd8.setSecondText(""+detail.getRecord().getGunPort());
                        mClPd9.setSecondText(""+detail.getRecord().getChargPileNo());
                        mClPd10.setSecondText(""+detail.getRecord().getCardNo());
                        // The discount row is hidden after its text is set, so a zero discount
                        // leaves the row out entirely.
                        if(detail.getRecord().getDiscount_money()==0){
                            mClPd1.setVisibility(View.GONE);
                        }
                    }
                });

        // The second request also uses the argument "VBREYU67". It is sent right away, not after
        // the first, so the responses may arrive in either order. Each response writes to
        // different views or adapters, so the order does not change the result.
        String jsonData1 = HttpJSonHelper.buildRecordStationJson(activity, getArguments().getLong("cd4y65bcvg"), getArguments().getLong("VBREYU67"));
        HttpUtil.sendRequest(this,
                false,
                false,
                HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_StationEvaluation_1_0_getDetail),
                jsonData1,
                Bean_My_Pinglun.class,
                new callBackListener() {
                    @Override
                    protected void onDefeated(int what, Response response) {
                        //失败回调
                    }

                    @Override
                    protected void onState10000(int what, Response response, Object result) {
                        Bean_My_Pinglun evaluation = (Bean_My_Pinglun) result;
                        handleEvaluation(what, response, evaluation);
                    }

                    protected void handleEvaluation(int what, Response response, Bean_My_Pinglun evaluation) {
                        //成功处理数据
                        if(evaluation.getRecord().getStationEvaluationLanguages()==null)
                            evaluation.getRecord().setStationEvaluationLanguages(new ArrayList<>());
                        // setNewData replaces each adapter's contents with the lists from this
                        // response.
                        languageAdapter.setNewData(evaluation.getRecord().getStationEvaluationLanguages());
                        scoreAdapter.setNewData(evaluation.getRecord().getStationEvaluationScores());
                    }
                });

    }
}
