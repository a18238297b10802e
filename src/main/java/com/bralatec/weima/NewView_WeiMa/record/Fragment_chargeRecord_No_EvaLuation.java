/*
 * Lets the user evaluate a charging station for one charging record. initViews sets up a
 * two-column grid of phrase choices and a list of score items, and wires the header's right button
 * to submitEvaluation. initData loads the phrases and the score items, resetting every score to 0
 * before display. submitEvaluation requires at least one selected phrase and one rated item, then
 * sends them with two ids from the fragment arguments. On success it posts RX_Change_To_Evaluation
 * with the record id and closes the activity.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bralatec.weima.NewAdapter_WeiMa.Adapter_No_Evaluation1;
import com.bralatec.weima.NewAdapter_WeiMa.Adapter_No_Evaluation2;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.BaseBean;
import com.bralatec.weima.entity.Bean_Comment_Text_List;
import com.bralatec.weima.entity.Bean_Score_List;
import com.bralatec.weima.entity.rxbus.RX_Change_To_Evaluation;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;

/**
 * 充电记录未评价
 */
@BindLayout(layoutId = R.layout.wj_fragment_say_pingjia)
public class Fragment_chargeRecord_No_EvaLuation extends SuperBaseFragment {

    @BindView(R.id.tv_say_top)
    TextView mTvSayTop;
    @BindView(R.id.rcv_say1)
    RecyclerView mRcvSay1;
    @BindView(R.id.rcv_say2)
    RecyclerView mRcvSay2;

    /**
     * submitEvaluation reads getSelectedIds from this adapter both to validate and to build the
     * request.
     */
    Adapter_No_Evaluation1 languageAdapter;
    /**
     * getRatedRecords from this adapter supplies the rated score items at submit time.
     */
    Adapter_No_Evaluation2 scoreAdapter;

    @Override
    public void initViews() {
        setHeadTitle("发表评价", "发布", 0);
        languageAdapter = new Adapter_No_Evaluation1(null);
        mRcvSay1.setLayoutManager(new GridLayoutManager(activity, 2));
        languageAdapter.bindToRecyclerView(mRcvSay1);
        mRcvSay1.setAdapter(languageAdapter);

        // The heading text comes from the argument "cd454".
        mTvSayTop.setText(getArguments().getString("cd454"));

        scoreAdapter = new Adapter_No_Evaluation2(null);
        mRcvSay1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRcvSay2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setupLinearRecyclerView(mRcvSay2, scoreAdapter);

        // The header's right-hand action, labelled 发布 (publish), calls onBackClick, which submits
        // the evaluation.
        setHeadRightClickListener(view -> onBackClick(view));
    }

    /**
     * Only forwards to submitEvaluation; the clicked view is not used.
     */
    private void onBackClick(View view) {
        submitEvaluation();
    }

    @Override
    public void initData() {
        // The phrase and score requests are independent and fill separate adapters, so their order
        // of arrival does not matter.
        String jsonData = HttpJSonHelper.buildEmptyRequestJson();
        HttpUtil.sendRequest(this,
                HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_StationEvaluationLanguage_1_0_selectList),
                jsonData,
                Bean_Comment_Text_List.class,
                new callBackListener() {
                    @Override
                    protected void onDefeated(int what, Response response) {
                        //失败回调
                    }

                    @Override
                    protected void onState10000(int what, Response response, Object result) {
                        Bean_Comment_Text_List list = (Bean_Comment_Text_List) result;
                        handleComments(what, response, list);
                    }

                    protected void handleComments(int what, Response response, Bean_Comment_Text_List list) {
                        // Replaces the grid contents with the phrases from the server.
                        languageAdapter.setNewData(list.getRecord());
                    }
                });
        String jsonData1 = HttpJSonHelper.buildDefaultRequestJson();
        HttpUtil.sendRequest(this,
                HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_StationEvaluationScore_1_0_selectList),
                jsonData1,
                Bean_Score_List.class,
                new callBackListener() {
                    @Override
                    protected void onDefeated(int what, Response response) {
                        //失败回调
                    }

                    @Override
                    protected void onState10000(int what, Response response, Object result) {
                        Bean_Score_List list = (Bean_Score_List) result;
                        handleScores(what, response, list);
                    }

                    protected void handleScores(int what, Response response, Bean_Score_List list) {
                        // Each item starts unrated (未评价); the adapter then keeps the user's rating.
                        for (Bean_Score_List.RecordBean item : list.getRecord()) {
                            item.setScore(0);
                        }
                        scoreAdapter.setNewData(list.getRecord());
                    }
                });
    }

    private void submitEvaluation() {
        // Checks run in this order, so with nothing chosen at all only the phrase prompt
        // ("请选择文字评价!") appears. Nothing is sent until both checks pass.
        if(languageAdapter.getSelectedIds().size()==0){
            ToastUtil_Old.showDefaultToast(activity,"请选择文字评价!");
            return;
        }
        // At least one score item must be rated; otherwise a toast asks the user to score at least
        // one item and nothing is sent.
        if(scoreAdapter.getRatedRecords().size()==0){
            ToastUtil_Old.showDefaultToast(activity,"电站评分请至少选择一项进行评分");
            return;
        }
        // The payload combines the arguments "cd47u7bcvg" and "cd4y65bcvg" with the selected
        // phrase ids and rated records, read from the adapters at the moment of the tap.
        String str= HttpJSonHelper.buildStationEvaluationJson(activity,getArguments().getLong("cd47u7bcvg"),
                getArguments().getLong("cd4y65bcvg"),languageAdapter.getSelectedIds(),scoreAdapter.getRatedRecords());
        HttpUtil.sendRequest(this, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_StationEvaluation_1_0_save),
                str, BaseBean.class, new callBackListener() {
                    @Override
                    protected void onState10000(int requestWhat, Response response, Object result) {
                        BaseBean baseBean = (BaseBean)result;
                        handleSubmitResult(requestWhat,response,baseBean);
                    }

                    protected void handleSubmitResult(int requestWhat, Response response,BaseBean baseBean) {
                        ToastUtil.showShort("评价成功!");
                        // Posts an RX_Change_To_Evaluation carrying the record id from
                        // "cd4y65bcvg" to bus subscribers before the activity closes.
                        BusProvider.getBus().post(new RX_Change_To_Evaluation(Fragment_chargeRecord_No_EvaLuation.this.getArguments().getLong("cd4y65bcvg")));
                        // On success the host activity finishes. A failed save does nothing, so
                        // the user stays on this screen with their choices intact.
                        activity.finish();
                    }

                    @Override
                    protected void onDefeated(int requestWhat, Response response) {

                    }
                });
    }
}
