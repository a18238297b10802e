/*
 * Shows one refund record. initViews sets the title and reads the refund id from the arguments,
 * then initData queries that id and writes the returned record into the views bound through
 * @BindView. initData depends on refundId, so initViews has to run before it, or the query goes
 * out with id 0.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Quit_History_Detail;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_money_refund)
public class Fragment_Money_Refund extends SuperBaseFragment {
    @BindView(R.id.iv_refund_top)
    ImageView    mIvRefundTop;
    @BindView(R.id.tv_refund_top1)
    TextView     mTvRefundTop1;
    @BindView(R.id.tv_refund_top2)
    TextView     mTvRefundTop2;
    @BindView(R.id.iv_refund_left)
    ImageView    mIvRefundLeft;
    @BindView(R.id.tv_refund_1)
    TextView     mTvRefund1;
    @BindView(R.id.tv_refund_2)
    TextView     mTvRefund2;
    @BindView(R.id.tv_refund_3)
    TextView     mTvRefund3;
    @BindView(R.id.tv_refund_4)
    TextView     mTvRefund4;
    private int refundId;

    @Override
    public void initViews() {
        setHeadTitle("退款详情", "", 0);

        // getInt returns 0 when the key is missing; with no arguments set at all, getArguments()
        // returns null and this line throws.
        refundId = getArguments().getInt("cds5");
    }

    @Override
    public void initData() {
        // The id is sent as text inside the JSON built by the helper.
        String jSon = HttpJSonHelper.buildRefundQueryJson(refundId + "");
        HttpUtil.sendRequest(this, true, true,
                HttpUrlHelper.getApiUrl(96),
                jSon,
                Bean_Quit_History_Detail.class,
                new callBackListener() {
                    @Override
                    protected void onState10000(int what, Response response, Object bean) {
                        handleRefundDetail(what, response, (Bean_Quit_History_Detail) bean);
                    }

                    protected void handleRefundDetail(int what, Response response, Bean_Quit_History_Detail bean) {

                        // Every line reads bean.getRecord(), so the reply must carry a record.
                        mTvRefundTop1.setText("退款金额" + bean.getRecord().getRefundMoney() + "元");
                        mTvRefundTop2.setText("退款编号：" + bean.getRecord().getTransactionNumber());
                        // The first and third rows both show the record's update date.
                        mTvRefund1.setText(bean.getRecord().getUpdateDate());
                        mTvRefund2.setText("退款申请已提交");
                        mTvRefund3.setText(bean.getRecord().getUpdateDate());
                        mTvRefund4.setText(bean.getRecord().getRefundContent());

                        Bean_Quit_History_Detail.RecordBean record = bean.getRecord();
                        String channel;
                        // Refund sources 1, 2 and 3 each map to a channel name, and any other
                        // value gets the fallback name; the name is shown only when the status is
                        // 0.
                        if (record.getRefundSource() == 1) {
                            channel = "支付宝";
                        } else if (record.getRefundSource() == 2) {
                            channel = "微信";
                        } else if (record.getRefundSource() == 3) {
                            channel = "银行卡";
                        } else {
                            channel = "未知渠道";
                        }

                        //判断退费状态
                        if (bean.getRecord().getRefundStatus() == 0) {
                            //已退款
                            mIvRefundLeft.setImageResource(R.mipmap.icon_sel_gou);
                            // Overwrites the refund content set above with the refunded-to-channel
                            // sentence, e.g. source 3 with status 0 names the third channel. Any
                            // other status leaves the content and the left icon unchanged.
                            mTvRefund4.setText("已退款至您的" + channel + "账户中");
                        }

                    }
                }
        );
    }


}
